/*
 * A bound service that calls refreshCookie on a timer. scheduleRefresh posts the first run five
 * minutes out, and each run then queues the next one ten minutes later before it sends its
 * request. A failed request stops the service and may close every tracked activity, and onDestroy
 * removes the pending run.
 */
package com.jalronor.zuqi.utils

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.Handler
import android.os.IBinder
import com.evreza.baselib.BaseApplication
import com.evreza.baselib.data.BaseData
import com.evreza.baselib.net.ApiFactory
import com.evreza.baselib.net.BaseObserver
import com.evreza.baselib.net.RxTransformer
import com.evreza.baselib.util.ApkInstaller
import com.jalronor.zuqi.data.api.OtherApi

class RefreshCookieService : Service(), Runnable {

    private val binder = LocalBinder()
    /**
     * Handler() binds to the looper of the creating thread, so run executes on the thread that
     * created the service.
     */
    private val handler = Handler()
    private var isRefreshScheduled: Boolean = false
    private val api: OtherApi by lazy { ApiFactory.create(OtherApi::class.java) }

    override fun run() {
        // This is queued before the request, so the cycle goes on whatever the outcome; 10 * 60 *
        // 1000 = 600000 ms.
        handler.postDelayed(this, 10 * 60 * 1000)
        api.refreshCookie()
                .compose(RxTransformer.applySchedulers())
                .subscribe(object : BaseObserver<BaseData<Any>>() {
                    override fun onRequestStart() {}

                    override fun onRequestSuccess(data: BaseData<Any>) {}

                    override fun onRequestError(code: Int, message: String?) {
                        shutdown()
                    }

                    // Only the error callback leads to shutdown.
                    override fun onRequestEnd() {}
                })
    }

    override fun onBind(intent: Intent?): IBinder {
        return this.binder
    }

    /** The timer ends with the service, so no refresh goes out once the app has let it go (logout). */
    override fun onDestroy() {
        handler.removeCallbacks(this)
        super.onDestroy()
    }

    inner class LocalBinder : Binder() {
        // Returns this service so clients can call its public methods
        fun getService(): RefreshCookieService {
            return this@RefreshCookieService
        }
    }

    fun scheduleRefresh() {
        // The flag is never cleared, so only the first call posts; 5 * 60 * 1000 = 300000 ms.
        if (!isRefreshScheduled) {
            handler.postDelayed(this, 5 * 60 * 1000)
            isRefreshScheduled = true
        }
    }

    private fun shutdown() {
        stopSelf()
        // Activities are finished only when ApkInstaller.isReady() returns true, while the service
        // stops in either case.
        if (ApkInstaller.isReady()) {
            BaseApplication.getInstance().getActivityTracker().finishAll()
        }
    }
}
