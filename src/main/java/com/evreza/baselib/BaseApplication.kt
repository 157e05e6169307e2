package com.evreza.baselib

import android.app.Application
import com.evreza.baselib.net.ApiFactory
import com.evreza.baselib.util.ActivityTracker
import com.evreza.baselib.util.SpHelper

/**
 * 应用基类: holds the instance, the push client id and the handler of expired sessions.
 */
open class BaseApplication : Application() {

    /**
     * 推送的client id, null until the push SDK has reported one.
     */
    private var token: String? = null

    /**
     * Waits for the client id when getPushId is called before it has arrived.
     */
    var tokenListener: ((String) -> Unit)? = null

    /**
     * Receives the client id from the push service; registerTokenConsumer replaces it.
     */
    var clientIdListener: (String) -> Unit = { setToken(it) }

    private var unauthorizedConsumer: UnauthorizedConsumer? = null

    override fun onCreate() {
        super.onCreate()
        instance = this
        // ToastUtils and ResourceUtils read the application and the top activity through the tracker.
        ActivityTracker.getInstance().init(this)
        SpHelper.init(this)
    }

    fun setToken(token: String) {
        this.token = token
    }

    fun registerTokenConsumer(consumer: (String) -> Unit) {
        clientIdListener = consumer
    }

    /**
     * Hands over the client id at once if it is known, otherwise when it arrives (through tokenListener).
     */
    fun getPushId(listener: (String) -> Unit) {
        val current = token
        if (current.isNullOrEmpty()) {
            tokenListener = listener
        } else {
            listener.invoke(current)
        }
    }

    fun registerUnauthorizedConsumer(consumer: UnauthorizedConsumer) {
        unauthorizedConsumer = consumer
    }

    /**
     * 登录过期: called by the request observers when the server answers code 401.
     */
    fun onUnauthorized() {
        ApiFactory.clearCookies()
        unauthorizedConsumer?.onConsume()
    }

    fun getActivityTracker(): ActivityTracker {
        return ActivityTracker.getInstance()
    }

    interface UnauthorizedConsumer {
        fun onConsume()
    }

    companion object {
        /**
         * The getter keeps another JVM name so that getInstance() can stand beside the property.
         */
        @get:JvmName("instanceProperty")
        lateinit var instance: BaseApplication
            private set

        @JvmStatic
        fun getInstance(): BaseApplication = instance

        @JvmStatic
        fun app(): BaseApplication = instance
    }
}
