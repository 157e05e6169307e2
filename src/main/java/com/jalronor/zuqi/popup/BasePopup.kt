/*
 * Wraps a PopupWindow that lists items in a RecyclerView whose adapter a subclass supplies. The
 * window, binding and adapter are lazy and chained: first use of the window inflates the binding,
 * which creates the adapter through createAdapter, so subclass fields are set by then. onClick is
 * only stored here for subclass adapters to call.
 */
package com.jalronor.zuqi.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.LinearLayoutManager
import com.evreza.baselib.ui.BindingViewHolder
import com.evreza.baselib.ui.ItemAdapter
import com.jalronor.zuqi.binding.PopDeviceDetailsOtherBinding

/**
 * Drop-down popup that shows a list of items and reports the clicked one.
 */
abstract class BasePopup<T>(
    protected val context: Context, protected val onClick: (T, Int) -> Unit
) {
    /**
     * Width and height are read once, when the window is created, so overrides of getWindowWidth
     * or getWindowHeight take effect only if they apply before the first show.
     */
    private val popupWindow by lazy {
        PopupWindow(binding.root, getWindowWidth(), getWindowHeight()).apply {
            isOutsideTouchable = true
        }
    }

    private val adapter by lazy {
        createAdapter()
    }

    fun dismiss() {
        if (popupWindow.isShowing)
            popupWindow.dismiss()
    }

    protected open fun getWindowHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    protected open fun getWindowWidth(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    protected val binding by lazy {
        PopDeviceDetailsOtherBinding.inflate(LayoutInflater.from(context)).apply {
            rvContent.layoutManager = LinearLayoutManager(context)
            rvContent.adapter = adapter
        }
    }

    fun setBackgroundRes(@DrawableRes resId: Int) {
        binding.rvContent.setBackgroundResource(resId)
    }

    abstract fun createAdapter(): ItemAdapter<T, BindingViewHolder<T>>

    /**
     * Touches only the adapter, so items can be set before the window is shown; the same adapter
     * is attached later when the binding is inflated.
     */
    fun setItems(datas: List<T>) {
        adapter.setData(datas)
    }

    open fun showPopup(view: View, xOff: Int, yOff: Int) {
        popupWindow.showAsDropDown(view, xOff, yOff)
    }

}
