/*
 * Data binding adapter that sets a view's background from a resource id given to setBackgroundRes
 * in a layout.
 */
package com.jalronor.zuqi.widget

import android.view.View
import androidx.databinding.BindingAdapter

class BackgroundHelper {
    companion object {
        @BindingAdapter("setBackgroundRes")
        @JvmStatic
        fun setBackgroundRes(view: View, res: Int) {
            view.setBackgroundResource(res)
        }
    }
}
