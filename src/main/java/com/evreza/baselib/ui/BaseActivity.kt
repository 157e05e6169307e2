/*
 * Base for data-bound screens: onCreate inflates the layout from getLayoutId into mBinding,
 * applies the status bar, runs the initialization hooks and then subscribes to the view model's
 * uiState and loadingMessage. The view model comes from createViewModel on first access, and its
 * integer uiState drives one shared LoadingDialog and the state hooks that subclasses override.
 * Page statistics go to Umeng through onResume and onPause, and the soft keyboard is hidden on
 * back and on touch-down. mBinding and instance are lateinit and can be read only from onCreate
 * onward.
 */
package com.evreza.baselib.ui

import android.content.Context
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.evreza.baselib.R
import com.evreza.baselib.util.ImmersionBarUtils
import com.evreza.baselib.util.ToastUtils
import com.evreza.baselib.util.UiUtils
import com.evreza.baselib.viewmodel.BaseViewModel
import com.evreza.baselib.widget.LoadingDialog
import com.umeng.analytics.MobclickAgent

/**
 * 基类
 *
 * @param T ViewDataBinding的子类
 */
abstract class BaseActivity<T : ViewDataBinding, VM : BaseViewModel> : FragmentActivity() {
    /**
     * The getter keeps another JVM name so that getInstance() can stand beside the property.
     */
    @get:JvmName("instanceActivity")
    protected lateinit var instance: FragmentActivity
    protected lateinit var mBinding: T
    /**
     * Created on first access, at the latest when onCreate observes uiState, so createViewModel
     * must not rely on anything set up after that point.
     */
    protected val viewModel: VM by lazy { createViewModel() }

    /** [mBinding] and [viewModel] under the other names the screens use. */
    protected val binding: T
        get() = mBinding
    protected val mViewModel: VM
        get() = viewModel

    /** This activity, under the names the screens use. */
    protected val mActivity: FragmentActivity
        get() = this
    protected val mContext: Context
        get() = this

    protected fun getInstance(): FragmentActivity = instance

    protected fun getActivityContext(): Context = this

    protected fun getCurrentActivity(): FragmentActivity = this
    open var loadingDialog: LoadingDialog? = null
    protected open var pageName = ""

    private fun initializeIfNeeded() {
        // When shouldInitialize returns false none of the view or data hooks run, but status bar
        // setup, page tracking and the uiState observers in onCreate still do.
        if (shouldInitialize()) {
            initView()
            // after initView, so that a screen's title set here replaces the one its parent screen set there
            setupViews()
            setupToolbar()
            initData()
        }
    }

    /**
     * @return 是否可以初始化视图和数据
     */
    open fun shouldInitialize() = true

    /**
     * 初始化控件. Screens override this, or one of the hooks it calls, which are the same step under
     * the other names the screens use.
     */
    open fun initView() {
        // These hooks run in this fixed order and are all empty by default, so a screen may
        // override any of them; a subclass that overrides initView itself skips them unless it
        // calls super.
        initViews()
        initToolbar()
        initTitle()
        initTitleBar()
        setupTitle()
        bindData()
    }

    open fun initViews() {}

    open fun setupViews() {}

    open fun setupToolbar() {}

    open fun initToolbar() {}

    open fun initTitle() {}

    open fun initTitleBar() {}

    open fun setupTitle() {}

    open fun bindData() {}

    /**
     * 初始化数据
     */
    abstract fun initData()

    abstract fun createViewModel(): VM

    /**
     * 页面点击事件
     *
     * @param view 控件
     */
    protected open fun onViewClicked(view: View) {
        // Only the shared back arrow is handled; subclasses that override this and call super keep
        // back navigation.
        if (view.id == R.id.iv_back) {
            onBackPressed()
        }
    }

    /**
     * 隐藏弹框
     */
    open fun dismissLoading() {
        loadingDialog?.dismiss()
    }

    /**
     * 统计打开页面
     *
     * @param context Context
     */
    open fun trackPage(context: Context) {
        // Only stores the simple class name; the Umeng page counts come from the onResume and
        // onPause calls.
        pageName = context.javaClass.simpleName
    }

    /**
     * 统计事件
     *
     * @param eventId String
     */
    open fun trackEvent(eventId: String) {
        MobclickAgent.onEvent(this, eventId)
    }

    /**
     * 统计带参数的事件
     *
     * @param eventId String
     */
    open fun trackEventWithMap(eventId: String, map: Map<String, Any>) {
        MobclickAgent.onEventObject(this, eventId, map)
    }

    protected open fun onIdleState() {
        dismissLoading()
    }

    protected open fun onEmptyState() {
        dismissLoading()
    }

    protected open fun onRequestErrorState() {
        dismissLoading()
    }

    protected open fun onNetworkErrorState() {
        dismissLoading()
    }

    protected open fun showDefaultLoading() {
        showLoading()
    }

    protected open fun onOtherState(state: Int) {

    }


    /**
     * 初始化状态栏
     */
    open fun setupStatusBar() {
        ImmersionBarUtils.setActivityLightStatusBar(this, true)
    }

    open fun doClick(v: View?) {
        if (v != null) {
            onViewClicked(v)
        }
    }

    open fun showToast(@StringRes resId: Int) {
        ToastUtils.showShortResource(resId)
    }

    open fun showToastMessage(message: String) {
        ToastUtils.showShortFormatted(message)
    }

    /**
     * 展示加载框
     *
     * @param [message] 加载提示内容
     * @see [LoadingDialog]
     */
    open fun showLoading(message: String? = null) {
        // One dialog is created per activity and reused; a null message keeps the text it last
        // showed, and a call while it is visible only changes the text, so repeated calls never
        // stack dialogs.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(this)
        }
        message?.let {
            loadingDialog?.message = it
        }
        if (loadingDialog?.isShowing == false) {
            loadingDialog?.show()
        }
    }

    override fun onBackPressed() {
        // Reads mBinding, so it relies on onCreate having set the content view first.
        UiUtils.hideKeyboard(mBinding.root)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before setContentView and the hooks so that getInstance works from inside them.
        instance = this
        // The default getLayoutId defers to getLayoutId2, which throws IllegalStateException, so
        // every screen must override one of the two.
        mBinding = DataBindingUtil.setContentView(this, getLayoutId())
        // Lets LiveData bound in the layout update the views while this activity is started.
        mBinding.lifecycleOwner = this
        setupStatusBar()
        initializeIfNeeded()

        //统计打开页面
        trackPage(this)

        // 根据页面状态切换加载框和占位视图
        viewModel.uiState.observe(this, Observer<Int> {
            // For example, uiState 1 shows the dialog with its last message and 5 ends in
            // dismissLoading by default; values outside 1 to 7 go to onOtherState, which does
            // nothing unless overridden.
            when (it) {
                1 -> showLoading()
                2 -> dismissLoading()
                3 -> showDefaultLoading()
                4 -> onIdleState()
                5 -> onRequestErrorState()
                6 -> onEmptyState()
                7 -> onNetworkErrorState()
                else -> onOtherState(it)
            }
        })

        viewModel.loadingMessage.observe(this, Observer<String> {
            // Each new message shows the dialog with that text, opening it if it is closed.
            showLoading(it);
        })
    }

    override fun onDestroy() {
        // Closing the dialog first keeps Android from reporting a leaked window for a dialog still
        // attached to a finishing activity.
        if (loadingDialog != null && loadingDialog!!.isShowing) {
            loadingDialog!!.dismiss()
        }
        super.onDestroy()
    }

    /**
     * 布局ID. Screens override this or [getLayoutId2].
     */
    open fun getLayoutId(): Int = getLayoutId2()

    open fun getLayoutId2(): Int = throw IllegalStateException("${javaClass.simpleName} names no layout")

    override fun onPause() {
        super.onPause()
        // Umeng's onResume and onPause are called in pairs so that it can measure session and page
        // durations.
        MobclickAgent.onPause(this)
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onResume(this)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val v = currentFocus
        if (event.action == MotionEvent.ACTION_DOWN) {
            // The token is null when the focused view is not attached to a window, and then there
            // is nothing to hide.
            if (v != null && v.windowToken != null) {
                imm.hideSoftInputFromWindow(v!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            }
        }
        // Returning the super result leaves touch handling unchanged; an activity's onTouchEvent
        // only receives touches that no view consumed.
        return super.onTouchEvent(event)
    }
}
