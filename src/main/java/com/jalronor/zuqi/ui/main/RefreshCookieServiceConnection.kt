/*
 * Receives the RefreshCookieService binding and asks the service to schedule its refresh once
 * connected; disconnects are ignored.
 */
package com.jalronor.zuqi.ui.main

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import com.jalronor.zuqi.utils.RefreshCookieService

class RefreshCookieServiceConnection : ServiceConnection {
    override fun onServiceDisconnected(name: ComponentName?) {
    }

    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        if (service == null) return
        // The cast requires the service's in-process LocalBinder; a null binder returns earlier
        // without scheduling.
        val binder = service as RefreshCookieService.LocalBinder
        binder.getService().scheduleRefresh()
    }
}
