package com.evreza.baselib.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.evreza.baselib.R
import com.evreza.baselib.util.ImmersionBarUtils
import com.evreza.baselib.viewmodel.BaseViewModel

/**
 * 空界面的Activity
 *
 */
abstract class BaseEmptyContentActivity<T : ViewDataBinding, VM : BaseViewModel> :
    BaseActivity<T, VM>() {

    /**
     * Inflated against the container, for its layout params, but not attached; onEmptyState adds
     * it.
     */
    private val emptyView by lazy {
        LayoutInflater.from(this).inflate(R.layout.base_layout_empty, getContainer(), false)
    }

    private fun removeEmptyView(){
        // Only the last child is checked, since addView appends the empty view at the end; a view
        // added after it hides it from this check.
        val child = getContainer().getChildAt(getContainer().childCount - 1)
        if (child == emptyView || child == getCustomEmptyView()) {
            getContainer().removeView(child)
        }
    }

    override fun onEmptyState() {
        super.onEmptyState()
        var view = getCustomEmptyView()
        if (view == null) {
            view = emptyView
        }
        view?.setOnClickListener {
            onEmptyViewClicked()
        }
        // The parent check keeps repeated empty states from adding the same view twice, which
        // addView would reject.
        if (view.parent == null) {
            getContainer().addView(view)
        }
    }

    /**
     * @return 最外层的ViewGroup
     */
    abstract fun getContainer(): ViewGroup

    /**
     * @return 自定义空View
     */
    protected open fun getCustomEmptyView(): View? {
        return null
    }

    /**
     * @return 覆盖顶上的View，用于设置透明变色的
     */
    abstract fun getOverlayView(): View?

    override fun setupStatusBar() {
        // Runs from onCreate, after setContentView, so the overlay view can already be looked up.
        val overlayView = getOverlayView()
        if (overlayView != null) {
            ImmersionBarUtils.initActivityTitleBar(this, overlayView)
        } else {
            super.setupStatusBar()
        }
    }

    protected open fun onEmptyViewClicked() {
        // Off by default, so a click on the empty view changes nothing unless a subclass enables
        // it.
        if(isEmptyClickRefresh()){
            removeEmptyView()
        }
    }

    protected open fun isEmptyClickRefresh() = false
}
