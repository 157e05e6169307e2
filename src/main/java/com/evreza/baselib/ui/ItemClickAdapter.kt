/*
 * Single-layout adapter that reports a row tap to clickListener as the row's item and position.
 * Every row's view type is layoutId, which ItemAdapter hands back unchanged as the layout to
 * inflate, and each holder's doClick looks up the item at its itemPosition.
 */
package com.evreza.baselib.ui

import android.content.Context
import android.view.View
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding

/**
 * 带有点击事件的adapter
 *
 */
class ItemClickAdapter<T>(context: Context, @param:LayoutRes private val layoutId: Int, private val clickListener: ((T, Int) -> Unit)? = null) : ItemAdapter<T, BindingViewHolder<T>>(context) {


    override fun getItemViewType(position: Int): Int {
        return layoutId
    }

    override fun createViewHolder(binding: ViewDataBinding): BindingViewHolder<T> {
        return object : BindingViewHolder<T>(binding) {
            override fun bind(data: T) {
                super.bind(data)
            }

            override fun doClick(view: View) {
                super.doClick(view)
                // itemPosition is the position given at bind time; a null item is not reported.
                val data: T? = getItem(itemPosition)
                if (data != null) {
                    clickListener?.invoke(data, itemPosition)
                }
            }
        }
    }

    init {
        // 默认关闭点击
        setClickEnabled(false)
    }

    /**
     * ItemAdapter's setClickEnabled changes nothing, so taps reach doClick whatever clickable is.
     */
    constructor(context: Context, layoutId: Int, clickListener: ((T, Int) -> Unit)? = null, clickable: Boolean = false) : this(context, layoutId, clickListener) {
        // 设置是否允许点击
        setClickEnabled(clickable)
    }
}
