/*
 * Gives the activity's status bar a solid color, turning off translucency and letting the window
 * draw the bar's background so the color can show.
 */
package com.jalronor.zuqi.ui.crane_control.util

import android.app.Activity
import android.view.WindowManager
import androidx.annotation.ColorInt

object StatusBarHelper {

    //状态栏着色
    fun setStatusBarColor(activity: Activity, @ColorInt color: Int) {
        val window = activity.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = color
    }
}
