package com.evreza.cranecontrol.widget

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.view.View
import com.jalronor.zuqi.ui.crane_control.MainActivityCraneControl
import com.jalronor.zuqi.ui.crane_control.util.NetworkUtil

class WifiConnectReceiver : BroadcastReceiver() {
    private lateinit var tvWifiConnect: View
    override fun onReceive(context: Context?, intent: Intent?) {

        // In maintenance mode the view is left as it is. Otherwise, once the view is set, it is hidden
        // while connected to the named network and shown when not.
        if (!MainActivityCraneControl.isMaintain() && ::tvWifiConnect.isInitialized){//非维护模式
            if (NetworkUtil.getInstance(context).isConnectedTo("LAPTOP-83227FGN 5096")) {
                tvWifiConnect.visibility = View.GONE
            } else {
                tvWifiConnect.visibility = View.VISIBLE
            }
        }

    }
}
