/*
 * Data binding adapter for card_background: it resolves a color resource id and applies the result
 * as the CardView's background color.
 */
package com.jalronor.zuqi.widget

import android.os.Build
import androidx.cardview.widget.CardView
import androidx.databinding.BindingAdapter

class CardBackgroundHelper {
    companion object {
        /**
         * 设置Card的背景颜色
         */
        @BindingAdapter("card_background")
        @JvmStatic
        fun setCardColor(view: CardView, id: Int) {
            // API 23 and up resolve the id with the context's getColor, which applies the theme;
            // older releases use the Resources method instead.
            view.setCardBackgroundColor(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    view.context.getColor(id)
                } else {
                    view.context.resources.getColor(id)
                }
            )
        }
    }
}
