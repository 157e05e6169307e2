package com.jalronor.zuqi.ui.crane_control.util

import android.content.Context
import android.net.wifi.WifiManager
import java.net.Inet4Address
import java.net.NetworkInterface

class NetworkUtil private constructor(private val context: Context) {

    //当前连接的 Wi-Fi 是否为 ssid（系统返回的名称带引号）
    fun isConnectedTo(ssid: String): Boolean {
        val wifiManager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager? ?: return false
        val current = wifiManager.connectionInfo?.ssid ?: return false
        return current == ssid || current == "\"$ssid\""
    }

    companion object {
        @Volatile
        private var instance: NetworkUtil? = null

        fun getInstance(context: Context?): NetworkUtil =
            instance ?: NetworkUtil(context!!.applicationContext).also { instance = it }

        //本机在局域网中的 IPv4 地址（Wi-Fi 或热点），吊车控制器用它连接本机
        fun getLANIP(context: Context): String {
            for (networkInterface in NetworkInterface.getNetworkInterfaces() ?: return "") {
                if (networkInterface.isLoopback || !networkInterface.isUp) continue
                for (address in networkInterface.inetAddresses) {
                    if (address is Inet4Address) return address.hostAddress ?: ""
                }
            }
            return ""
        }
    }
}
