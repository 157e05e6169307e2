/*
 * Reads the running app's version name from its installed package info.
 */
package com.evreza.baselib.util

import com.evreza.baselib.BaseApplication

/**
 * 应用信息
 */
object AppUtils {

    fun getAppVersionName(): String {
        val context = BaseApplication.getInstance()
        // A missing version name gives an empty string.
        return context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()
    }
}
