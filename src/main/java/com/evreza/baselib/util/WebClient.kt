package com.evreza.baselib.util

import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * 网页: keeps links inside the WebView, and sets a WebView up for the server's pages and videos.
 */
class WebClient : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        view.loadUrl(request.url.toString())
        return true
    }

    companion object {

        @JvmStatic
        fun configure(settings: WebSettings) {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.useWideViewPort = true
            settings.loadWithOverviewMode = true
            // Videos start without a tap.
            settings.mediaPlaybackRequiresUserGesture = false
        }

        @JvmStatic
        fun initSettings(settings: WebSettings) = configure(settings)
    }
}
