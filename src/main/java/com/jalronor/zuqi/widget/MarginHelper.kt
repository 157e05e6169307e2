/*
 * Data binding adapters that set a view's top, start or bottom margin from a dp value in the
 * layout. Each converts the value to pixels with DensityUtils.dp2px, writes that one margin into
 * the view's existing MarginLayoutParams, and assigns them back so the view requests a new layout.
 */
package com.jalronor.zuqi.widget

import android.view.View
import android.view.ViewGroup
import androidx.databinding.BindingAdapter
import com.evreza.baselib.util.DensityUtils

class MarginHelper {
    companion object {
        /**
         * 设置 TopMargin
         */
        @BindingAdapter("topMargin")
        @JvmStatic
        fun setTopMargin(view: View, topMargin: Int) {
            // Precondition: the view's layout params must already be MarginLayoutParams, or the
            // cast throws.
            val params: ViewGroup.MarginLayoutParams =
                view.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = DensityUtils.dp2px(topMargin.toFloat())
            view.layoutParams = params
        }


        /**
         * 设置 StartMargin
         */
        @BindingAdapter("startMargin")
        @JvmStatic
        fun setStartMargin(view: View, startMargin: Int) {
            val params: ViewGroup.MarginLayoutParams =
                view.layoutParams as ViewGroup.MarginLayoutParams
            // marginStart is the leading edge, so in right-to-left layouts this becomes the right
            // margin.
            params.marginStart = DensityUtils.dp2px(startMargin.toFloat())
            view.layoutParams = params
        }


        /**
         * 设置底部 Margin
         */
        @BindingAdapter("bottomMargin")
        @JvmStatic
        fun setBottomMargin(view: View, bottomMargin: Int) {
            val params: ViewGroup.MarginLayoutParams =
                view.layoutParams as ViewGroup.MarginLayoutParams
            params.bottomMargin = DensityUtils.dp2px(bottomMargin.toFloat())
            view.layoutParams = params
        }
    }
}
