/*
 * Converts Chinese text to pinyin through the Pinyin library, and lets callers add readings for
 * words its dictionary lacks. registerPinyin keeps every added pair in a shared map and
 * re-initialises the library with all of them. toPinyin then converts using whatever configuration
 * was applied last.
 */
package com.evreza.baselib.util

import com.github.promeg.pinyinhelper.Pinyin
import com.github.promeg.pinyinhelper.PinyinMapDict

/**
 * @description: 汉字转拼音工具类
 */
class PinyinUtils {


    companion object {

        /**
         * Shared across all calls. A repeated hanzi overwrites its earlier pinyin, and
         * registration order is kept.
         */
        private val mappings: MutableMap<String, String> = LinkedHashMap()

        /**
         * 对于词库中没有的文字，自定义转换词库
         */
        fun registerPinyin(hanzi: String, pinyin: String) {
            // Each call builds a fresh config holding every character/pinyin pair registered so far
            // and then passes it to Pinyin.init.
            mappings[hanzi] = pinyin
            val config = Pinyin.newConfig()
            mappings.forEach { (h, p) -> config.with(PinyinMapping(h, p)) }
            Pinyin.init(config)
        }

        /**
         * [hanzi]中文中提取连接符[subStr]提取拼音
         */
        fun toPinyin(hanzi: String, subStr: String): String {
            // subStr is placed between the converted syllables; for example, "-" joins them with
            // hyphens.
            return Pinyin.toPinyin(hanzi, subStr)
        }

        /**
         * 用户自定义拼音,内部类，只能在本文件中使用
         */
        private class PinyinMapping(
            private val character: String,
            private val pinyin: String
        ) :
            PinyinMapDict() {
            /**
             * One-entry dictionary that maps the stored word to a single reading.
             */
            override fun mapping(): Map<String?, Array<String?>?>? {
                val map: MutableMap<String?, Array<String?>?> = LinkedHashMap()
                map[character] = arrayOf(pinyin)
                return map
            }
        }
    }

}
