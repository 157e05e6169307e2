package com.evreza.baselib.ui

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.evreza.baselib.BR

/**
 * Pushes position, index, data and a click listener into the layout's BR variables. DataBinding
 * silently skips variables that a layout does not declare.
 */
abstract class BindingViewHolder<T>(private val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
    var itemPosition = 0
    var itemIndex = 0

    /**
     * 点击事件的绑定变量
     */

    private val clickVariable: Int
        get() = BR.click
    private val dataVariable: Int
        get() = BR.data

    open fun bind(data: T?) {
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

    open fun getBinding2(): ViewDataBinding {
        return binding
    }

}
