package com.evreza.baselib.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * popup的基类
 *
 */
abstract class BasePopup<T: ViewDataBinding>(
    /**
     * Context
     */
    protected val context: Context) : PopupWindow.OnDismissListener {

    /**
     * View Data Binding
     */
    protected lateinit var mBinding: T

    /**
     * Created on first use by showAt, dismiss or isOutsideTouchable. inflateLayout must have
     * set mBinding before that, or the lateinit access throws. Dismissals are reported to
     * onDismiss.
     */
    private val popupWindow: PopupWindow by lazy {
        val pw = PopupWindow(mBinding.root, popupWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        pw.setOnDismissListener(this)
        pw
    }

    /**
     * 是否点击popup以外该popup消失
     */
    open var isOutsideTouchable: Boolean
        get() = popupWindow.isOutsideTouchable
        set(outsideTouchable) {
            popupWindow.isOutsideTouchable = outsideTouchable
        }

    open val popupWidth: Int
        get() = ViewGroup.LayoutParams.WRAP_CONTENT

    @LayoutRes
    abstract fun getLayoutId(): Int

    /**
     * 通过DataBinding加载布局资源
     * @param layoutId Int
     * @param parent ViewGroup?
     */
    open fun inflateLayout(layoutId: Int, parent: ViewGroup?) {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, parent, false)
    }

    /**
     * Anchored below the view and shifted by the given pixel offsets.
     */
    fun showAt(view: View, xOffset: Int, yOffset: Int) {
        popupWindow.showAsDropDown(view, xOffset, yOffset)
    }

    fun dismiss() {
        popupWindow.dismiss()
    }

    /**
     * Hook with no behaviour; subclasses override it to react to dismissal.
     */
    override fun onDismiss() {}
}
