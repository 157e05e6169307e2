/*
 * Shows an empty view in the subclass's container when onNoData fires, using customEmptyView or
 * else a default layout, and removes it on tap when isEmptyViewEnabled is true.
 */
package com.evreza.baselib.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.evreza.baselib.R
import com.evreza.baselib.viewmodel.BaseViewModel

abstract class EmptyStateFragment<T : ViewDataBinding, VM : BaseViewModel> : BaseFragment<T, VM>() {
    private val defaultEmptyView: View by lazy {
        // Inflated once with the container for layout params but not attached; later calls reuse
        // the same view.
        LayoutInflater.from(requireContext()).inflate(R.layout.base_layout_empty, container, false)
    }
    protected open val customEmptyView: View?
        get() = null

    abstract val container: ViewGroup
    private fun removeEmptyView() {
        val container = container
        val childCount = container.childCount
        // Only the last child is checked because onNoData appends the empty view; with no
        // children, getChildAt(-1) gives null and nothing is removed.
        val childAt = container.getChildAt(childCount - 1)
        if (childAt == defaultEmptyView || childAt == customEmptyView) {
            container.removeView(childAt)
        }
    }

    /**
     * 如有开启缺省页效果，在点击空页面时将移除当前空页面视图
     */
    protected open val isEmptyViewEnabled: Boolean
        get() = false

    protected open fun onEmptyClick() {
        if (isEmptyViewEnabled) {
            removeEmptyView()
        }
    }

    /**
     * 无数据时显示空页面
     */
    override fun onNoData() {
        super.onNoData()
        var emptyView = customEmptyView
        if (emptyView == null) {
            emptyView = defaultEmptyView
        }
        emptyView?.setOnClickListener { onEmptyClick() }
        (emptyView?.parent as? ViewGroup)?.removeView(emptyView)
        container.addView(emptyView)
    }

}
