/*
 * Base fragment that inflates a data-binding layout, hands the layout's click variable to itself
 * and drives a shared loading dialog from ViewModel state codes. onCreateView inflates getLayoutId
 * into mBinding. onActivityCreated then runs onPreInit, observes uiState and loadingMessage with
 * the view lifecycle, and calls initView and then initData, so both can use binding and viewModel.
 * The dialog is created on the first showLoading, reused by every state handler and closed in
 * onDestroy, while onPause and onResume report to the analytics agent.
 */
package com.evreza.baselib.ui

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.evreza.baselib.BR
import com.evreza.baselib.viewmodel.BaseViewModel
import com.evreza.baselib.widget.LoadingDialog
import com.umeng.analytics.MobclickAgent

abstract class BaseFragment<T : ViewDataBinding, VM : BaseViewModel> : Fragment(), View.OnClickListener {
    /**
     * View Data Binding
     */
    protected lateinit var mBinding: T
    /**
     * createViewModel runs once, on the first read; in this class that first read is in
     * onActivityCreated, after the view exists.
     */
    protected val viewModel: VM by lazy { createViewModel() }

    /** [mBinding] under the other name the screens use. */
    protected val binding: T
        get() = mBinding
    /**
     * Null until the first showLoading, then kept and reused for every later show and hide.
     */
    open var loadingDialog: LoadingDialog? = null

    /**
     * 创建Fragment
     * @param savedInstanceState Bundle?
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logFragment(this)
    }

    /**
     * 获取当前加载显示的Fragment类名
     */
    open fun logFragment(fragment: Fragment) {
        val fragmentName = fragment.javaClass.simpleName
    }

    /**
     * 监听ViewModel状态
     * @param savedInstanceState Bundle?
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs before the observers attach and before initView, so setup done here is in place
        // before any state arrives.
        onPreInit()
        // 根据ViewModel分发的状态回调对应方法
        viewModel.uiState.observe(viewLifecycleOwner, Observer {
            // Codes map to fixed handlers: for example 3 calls onRequestStart, which shows the
            // dialog by default, and 7 calls onNetworkError, which goes through onLoadFailed to
            // hideLoading; any other code, such as 0 or 8, goes to onOtherState.
            when (it) {
                1 -> showLoading()
                2 -> hideLoading()
                3 -> onRequestStart()
                4 -> onRequestEnd()
                5 -> onLoadFailed()
                6 -> onNoData()
                7 -> onNetworkError()
                else -> onOtherState(it)
            }
        })
        // A non-null message replaces the dialog's text before it is shown, and a null one shows
        // the dialog with its previous text.
        viewModel.loadingMessage.observe(viewLifecycleOwner, Observer { message: String? -> showLoading(message) })
        // Views are set up before initData starts filling them.
        initView()
        initData()
    }

    /**
     * 加载布局资源文件，并进行DataBinding绑定
     * @param inflater LayoutInflater
     * @param container ViewGroup?
     * @param savedInstanceState Bundle?
     * @return View?
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment adds the returned root itself; reading
        // binding before this line throws, since mBinding is lateinit.
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // Taps bound to the layout's click variable reach onClick, which forwards non-null views
        // to doClick.
        mBinding.setVariable(BR.click, this)
        // With the view's lifecycle, LiveData bound in the layout updates only while this view
        // exists.
        mBinding.lifecycleOwner = viewLifecycleOwner
        return mBinding.root
    }

    /**
     * fragment初始化前执行的工作
     */
    open fun onPreInit() {}

    /**
     * fragment销毁时调用
     */
    override fun onDestroy() {
        // Any dialog still showing is closed before the fragment goes.
        loadingDialog?.dismiss()
        super.onDestroy()
    }

    /**
     * 请求开始
     */
    open fun onRequestStart() {
        showLoading()
    }

    /**
     * 请求结束
     */
    open fun onRequestEnd() {
        hideLoading()
    }

    /**
     * 当加载失败
     */
    protected open fun onLoadFailed() {
        hideLoading()
    }

    /**
     * 当加载无数据时调用
     */
    protected open fun onNoData() {
        hideLoading()
    }

    /**
     * 当ViewModel分发未知状态时调用
     * @param state Int
     */
    open fun onOtherState(state: Int) {}

    /**
     * 当网络错误
     */
    protected open fun onNetworkError() {
        // By default, a network error is handled the same way as a failed load.
        onLoadFailed()
    }

    /**
     * 显示加载中
     * @param message String
     */
    open fun showLoading(message: String? = null) {
        // Built with requireContext(), so calling this while the fragment is detached throws.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(requireContext())
        }
        if (message != null) {
            loadingDialog?.message = message
        }
        // Showing only when hidden means repeated start states do not show the dialog again.
        if (loadingDialog?.isShowing() == false) {
            loadingDialog?.show()
        }
    }

    /**
     * 隐藏加载中
     */
    open fun hideLoading() {
        if (loadingDialog != null && loadingDialog?.isShowing() == true) {
            loadingDialog?.dismiss()
        }
    }

    /**
     * 按钮等可点击事件的回调
     * @param view View
     */
    open fun doClick(view: View) {}

    /**
     * 布局ID
     * @return Int
     */
    @LayoutRes
    abstract fun getLayoutId(): Int

    /**
     * 子类可以使用默认方法进行数据初始化
     *
     */
    abstract fun initData()

    /**
     * 子类可以使用默认方法进行视图初始化
     *
     */
    abstract fun initView()

    /**
     * 创建ViewModel
     * @return VM
     */
    abstract fun createViewModel(): VM

    /**
     * 点击回调
     * @param v View
     */
    override fun onClick(v: View?) {
        // The platform may pass a null view, and doClick takes only non-null ones.
        if (v != null) {
            doClick(v)
        }
    }

    /**
     * 获取app对应的颜色资源
     * @return 对应的资源
     */
    protected fun getColor3(colorId: Int): Int {
        val color: Int
        // The getColor overload with a theme exists from API 23 (M); older devices use the
        // one-argument form, and a null theme is passed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            color = requireContext().resources.getColor(colorId, null)
        } else {
            color = requireContext().resources.getColor(colorId)
        }
        return color
    }

    override fun onPause() {
        super.onPause()
        // The pause and resume calls pair up so that the analytics agent records the time this
        // fragment is in front.
        MobclickAgent.onPause(context)
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onResume(context)
    }
}
