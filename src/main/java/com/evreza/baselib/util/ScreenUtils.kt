/*
 * Reads the current display width and height, in pixels, from the given context's resources.
 */
package com.evreza.baselib.util

import android.content.Context

/**
 * 屏幕尺寸, in pixels.
 */
object ScreenUtils {

    fun getScreenWidth(context: Context): Int {
        return context.resources.displayMetrics.widthPixels
    }

    fun getScreenHeight(context: Context): Int {
        return context.resources.displayMetrics.heightPixels
    }
}
