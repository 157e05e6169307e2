/*
 * Sets up the status bar of an activity or fragment through ImmersionBar: its color, whether the
 * layout fits system windows, whether its text is dark, and a top margin for a title view. Each
 * public method builds an ImmersionBar chain that ends with init(), which applies the chained
 * settings. The two light-bar methods share applyStatusBar, while the title-bar and transparent
 * methods build their chains inline.
 */
package com.evreza.baselib.util

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar
import com.evreza.baselib.R

/**
 * @description: [ImmersionBar]的封装工具类
 */
class ImmersionBarUtils {

    companion object {

        private fun applyStatusBar(
            activity: Activity?,
            fragment: Fragment?,
            fitsSystemWindows: Boolean,
            color: Int,
            darkFont: Boolean
        ) {
            // The activity is used when both are given. With neither, target is null, so the ?.
            // chain skips every setting, including init().
            val target = when {
                activity != null -> {
                    ImmersionBar.with(activity)
                }
                fragment != null -> {
                    ImmersionBar.with(fragment)
                }
                else -> {
                    null
                }
            }
            target?.statusBarColor(color)?.fitsSystemWindows(fitsSystemWindows)?.run {
                if (darkFont) {
                    // Devices that support dark status bar text get it directly; others get the
                    // two-argument overload with 0.2f.
                    if (ImmersionBar.isSupportStatusBarDarkFont()) {
                        statusBarDarkFont(true)
                    } else {
                        statusBarDarkFont(true, 0.2f)
                    }
                } else {
                    statusBarDarkFont(false)
                }
                // init() must come last, because the settings chained before it only take effect
                // when it runs.
                init()
            }
        }

        /**
         * 初始化Activity界面的层级关系，顶部留出状态栏的位置，避免状态栏遮挡title
         * @param darkFont true，状态栏字体黑色，false，默认状态下为白色
         */
        fun initActivityTitleBar(activity: Activity, view: View, darkFont: Boolean = false) {
            // Makes the bar transparent and calls titleBarMarginTop, which pushes view down so the
            // bar does not cover the title. With darkFont false, the text color is left at the
            // library default.
            ImmersionBar.with(activity).statusBarColor(R.color.transparent)
                .titleBarMarginTop(view).run {
                    if (darkFont) {
                        statusBarDarkFont(true)
                    }
                    init()
                }
        }

        /**
         * 初始化Fragment界面的层级关系，顶部留出状态栏的位置，避免状态栏遮挡title
         */
        fun initFragmentTitleBar(fragment: Fragment, view: View) {
            ImmersionBar.with(fragment).statusBarColor(R.color.transparent)
                .titleBarMarginTop(view).init()
        }

        /**
         * [activity] 的状态栏为透明色，状态栏文字色为黑色，需要配合[ImmersionBar.with]的[fitsSystemWindows]方法使用
         */
        fun setStatusBarTransparent(activity: Activity, fitsSystemWindows: Boolean) {
            // Same settings as applyStatusBar with a transparent color and dark text, written
            // inline for an activity only.
            ImmersionBar.with(activity)?.statusBarColor(R.color.transparent)?.fitsSystemWindows(
                fitsSystemWindows
            )?.run {
                if (ImmersionBar.isSupportStatusBarDarkFont()) {
                    this.statusBarDarkFont(true)
                } else {
                    this.statusBarDarkFont(true, 0.2f)
                }
            }?.init()
        }

        /**
         * 将Activity界面的状态栏修改为白色，并且将字体的颜色修改为黑色
         */
        fun setActivityLightStatusBar(activity: Activity, fitsSystemWindows: Boolean) {
            // White bar with dark text, so the text stays readable against it.
            applyStatusBar(activity, null, fitsSystemWindows, R.color.white, true)
        }

        /**
         * 将Fragment界面的状态栏修改为白色
         */
        fun setFragmentLightStatusBar(fragment: Fragment, fitsSystemWindows: Boolean) {
            applyStatusBar(null, fragment, fitsSystemWindows, R.color.white, true)
        }
    }
}
