/*
 * Writes log messages at error level behind a print switch, tagged either with the application's
 * package name or with a given tag.
 */
package com.evreza.baselib.util

import android.util.Log
import com.evreza.baselib.BaseApplication

/**
 * @description: 日志打印工具类
 */
class LogUtils {

    companion object {
        /**
         * 获取当前包名，作为Log的tag，打印传入的字符串[content]
         */
        @JvmStatic
        fun log(content: String) {
            val tag = BaseApplication.getInstance().packageName
            logWithTag(tag, content)
        }

        /**
         * 根据指定tag[tag]打印[content]

         */
        fun logWithTag(tag: String, content: String) {
            // Passes false, so messages sent through log or logWithTag are not printed. Only
            // direct printLog calls with true reach Log.e.
            printLog(tag, content, false)
        }

        /**
         * 总开关，判断是否要打印
         */
        fun printLog(tag: String, content: String, isPrint: Boolean) {
            if (isPrint) {
                Log.e(tag, content)
            }
        }
    }

}
