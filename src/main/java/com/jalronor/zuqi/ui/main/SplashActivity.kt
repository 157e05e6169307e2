/*
 * A full-screen launch screen that skips status bar setup, waits one second, then opens
 * LoginActivity and finishes. Back presses do nothing during the wait, and onDestroy drops the
 * pending jump so a destroyed splash does not start login.
 */
package com.jalronor.zuqi.ui.main

import android.os.Bundle
import android.os.Handler
import android.view.Window
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import com.evreza.baselib.util.ActivityNavigator
import com.evreza.baselib.ui.BaseActivity
import com.evreza.baselib.viewmodel.BaseViewModel
import com.jalronor.zuqi.binding.EmptyViewBinding
import com.jalronor.zuqi.ui.login.LoginActivity
import com.sanycrane.eyes.R

class SplashActivity : BaseActivity<EmptyViewBinding, BaseViewModel>() {

    /**
     * Created lazily in initView on the main thread; the no-argument Handler binds to that
     * thread's Looper.
     */
    private val handler by lazy { Handler() }

    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(this).get(BaseViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        //去掉Activity上面的状态栏
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        super.onCreate(savedInstanceState)
    }

    override fun setupStatusBar() {

    }

    /**
     *
     * 初始化数据
     */
    override fun initData() {

    }

    /**
     *
     * 初始化View
     */
    override fun initView() {
        // The jump runs after 1000 ms; finish keeps the splash out of the back stack.
        handler.postDelayed({
            ActivityNavigator.jump(this@SplashActivity, LoginActivity::class.java)
            finish()
        }, 1000)
    }

    override fun onBackPressed() {
        // 不处理
    }

    override fun onDestroy() {
        // A null token removes every pending callback and message on this handler, including the
        // delayed jump.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

}
