/*
 * Shows a web page in a WebView: onCreate inflates the layout, applies the title bar, installs
 * WebClient and its settings, reads the title and address from the intent extras WebViewTitle and
 * WebViewPath and then loads the address. The title is handed to the binding through its url
 * variable, and the back arrow finishes the activity through doClick.
 */
package com.evreza.baselib.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.evreza.baselib.R
import com.evreza.baselib.databinding.ActivityWebViewBinding
import com.evreza.baselib.util.ImmersionBarUtils
import com.evreza.baselib.util.WebClient

/**
 * @ClassName: WebViewActivity
 * @Description:H5 页面显示
 */
class WebViewActivity : AppCompatActivity() {
    private lateinit var mBinding: ActivityWebViewBinding
    private var title: String? = null
    private var path: String? = null

    private fun readIntentExtras() {
        title = intent.getStringExtra("WebViewTitle")
        path = intent.getStringExtra("WebViewPath")
    }

    fun doClick(v: View) {
        // Only the back arrow id is handled; other views that use this handler do nothing.
        if (v.id == R.id.iv_back) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_web_view)
        ImmersionBarUtils.initActivityTitleBar(this, mBinding.layoutTitle.tvTitle, true)
        // Client and settings are applied before loadUrl so the first page load already uses them.
        mBinding.web.webViewClient = WebClient()
        WebClient.configure(mBinding.web.settings)
        readIntentExtras()
        mBinding.url = title
        // A missing or empty WebViewPath loads nothing and leaves the page blank.
        if (!TextUtils.isEmpty(path)) {
            mBinding.web.loadUrl(path)
        }
    }

}
