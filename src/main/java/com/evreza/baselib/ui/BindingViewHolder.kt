package com.evreza.baselib.ui

import android.view.View
import androidx.databinding.ViewDataBinding
import com.evreza.baselib.BR

/**
 * Pushes position, index, data and a click listener into the layout's BR variables. DataBinding
 * silently skips variables that a layout does not declare.
 */
abstract class BindingViewHolder<T>(private val binding: ViewDataBinding) : BaseViewHolder<T>(binding.root) {
    /**
     * The getter keeps another JVM name so that getItemPosition() can stand beside the property.
     */
    @get:JvmName("itemPositionValue")
    var itemPosition = 0
    var itemIndex = 0

    /**
     * The position of the holder's row, as the click handlers read it.
     */
    val currentPosition: Int
        get() = itemPosition

    fun getItemPosition(): Int = itemPosition

    /**
     * 点击事件的绑定变量
     */

    private val clickVariable: Int
        get() = BR.click
    private val dataVariable: Int
        get() = BR.data

    open fun bind(data: T) {
        // itemPosition and itemIndex are read here, so they must be set before bind is called.
        binding.setVariable(BR.position, itemPosition)
        binding.setVariable(BR.itemIndex, itemIndex)
        binding.setVariable(dataVariable, data)
        binding.setVariable(clickVariable, View.OnClickListener { view: View? ->
            if (view != null) {
                doClick(view)
            }
        })
        // Applies the bindings immediately rather than on the next frame, so a recycled view never
        // shows the previous item's data.
        binding.executePendingBindings()
    }

    open fun doClick(view: View) {}

    open fun getBinding(): ViewDataBinding {
        return binding
    }

}
