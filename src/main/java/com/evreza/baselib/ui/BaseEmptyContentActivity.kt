/*
 * Adds an empty-state placeholder to a screen: when the view model reports the empty state, the
 * view from getCustomEmptyView, or else an inflated default layout, is appended to container and
 * given a click handler. A click removes the placeholder only when isEmptyClickRefresh returns
 * true. The status bar is set up against overlayView when a screen supplies one; otherwise the
 * base light status bar is used.
 */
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
     * Inflated against container for its layout parameters but not attached; onEmptyState adds it.
     */
    private val defaultEmptyView by lazy {
        LayoutInflater.from(this).inflate(R.layout.base_layout_empty, container, false)
    }

    private fun removeEmptyView(){
        // Only the last child is checked, since onEmptyState appends the placeholder at the end;
        // if other views were added after it, nothing is removed.
        val child = container.getChildAt(container.childCount - 1)
        if (child == defaultEmptyView || child == getCustomEmptyView()) {
            container.removeView(child)
        }
    }

    override fun onEmptyState() {
        super.onEmptyState()
        var view = getCustomEmptyView()
        if (view == null) {
            view = defaultEmptyView
        }
        view?.setOnClickListener {
            onEmptyViewClick()
        }
        // A view that already has a parent is not added again, so repeated empty states show one
        // placeholder instead of making addView throw.
        if (view.parent == null) {
            container.addView(view)
        }
    }

    /**
     * 最外层的ViewGroup; screens give it as container or emptyViewContainer.
     */
    open val container: ViewGroup
        get() = emptyViewContainer

    /**
     * Reading container when neither property is overridden throws, so such a screen fails on its
     * first empty state.
     */
    open val emptyViewContainer: ViewGroup
        get() = throw IllegalStateException("${javaClass.simpleName} names no container")

    /**
     * @return 自定义空View
     */
    protected open fun getCustomEmptyView(): View? {
        return null
    }

    /**
     * 覆盖顶上的View，用于设置透明变色的; screens give it as overlayView or emptyView.
     */
    open val overlayView: View?
        get() = emptyView

    open val emptyView: View?
        get() = null

    override fun setupStatusBar() {
        val overlayView = overlayView
        if (overlayView != null) {
            ImmersionBarUtils.initActivityTitleBar(this, overlayView)
        } else {
            super.setupStatusBar()
        }
    }

    protected open fun onEmptyViewClick() {
        // With the default false a click on the placeholder does nothing; when true the
        // placeholder is only removed, and any reload is up to the override.
        if(isEmptyClickRefresh()){
            removeEmptyView()
        }
    }

    protected open fun isEmptyClickRefresh() = false
}
