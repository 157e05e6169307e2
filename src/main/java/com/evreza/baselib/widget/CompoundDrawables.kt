/*
 * Sets a drawable resource on a TextView's left or right compound slot through one shared helper,
 * while passing the view's other current drawables back in. The static methods forward to the
 * helper, and setIcon is another entry to setDrawableLeft.
 */
package com.evreza.baselib.widget

import android.widget.TextView

object CompoundDrawables {
    private val helper = CompoundDrawableHelper()

    @JvmStatic
    fun setDrawableLeft(view: TextView, resId: Int) {
        helper.setDrawableLeft(view, resId)
    }

    /**
     * The icon before the text, as the settings rows bind it.
     */
    @JvmStatic
    fun setIcon(view: TextView, resId: Int) {
        setDrawableLeft(view, resId)
    }

    class CompoundDrawableHelper {
        fun setDrawableLeft(view: TextView, resId: Int) {
            // Entries 1 to 3 of compoundDrawablesRelative are top, end and bottom, and they are
            // passed back as top, right and bottom.
            view.setCompoundDrawablesWithIntrinsicBounds(
                view.context.resources.getDrawable(resId, null),
                view.compoundDrawablesRelative[1],
                view.compoundDrawablesRelative[2],
                view.compoundDrawablesRelative[3]
            )
        }

        fun setDrawableRight(view: TextView, resId: Int) {
            // getDrawable with a null theme throws Resources.NotFoundException for an unknown id.
            val drawable = view.context.resources.getDrawable(resId, null)
            // Entry 0 (start) is passed back as left, and the new drawable goes into the right
            // slot.
            view.setCompoundDrawablesWithIntrinsicBounds(
                view.compoundDrawablesRelative[0],
                view.compoundDrawablesRelative[1],
                drawable,
                view.compoundDrawablesRelative[3]
            )
        }
    }
}
