/*
 * Answers two Wi-Fi questions: whether the current network has a given SSID, and which IPv4
 * address this device has on the local network. When Wi-Fi reports no address, it falls back to
 * the network interfaces.
 */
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

        /**
         * The first call must pass a non-null context, or the !! throws. Later calls return the
         * stored instance and ignore their argument.
         */
        fun getInstance(context: Context?): NetworkUtil =
            instance ?: NetworkUtil(context!!.applicationContext).also { instance = it }

        //本机在局域网中的 IPv4 地址，吊车控制器用它连接本机
        fun getLANIP(context: Context): String {
            val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager?
            val ip = wifiManager?.connectionInfo?.ipAddress ?: 0
            if (ip != 0) {
                // ipAddress holds the first octet in its lowest byte, so 0x0101A8C0 becomes
                // 192.168.1.1.
                return "${ip and 0xFF}.${ip shr 8 and 0xFF}.${ip shr 16 and 0xFF}.${ip shr 24 and 0xFF}"
            }
            //未连 Wi-Fi（如本机开热点）时取网卡上的 IPv4 地址
            for (networkInterface in NetworkInterface.getNetworkInterfaces() ?: return "") {
                if (networkInterface.isLoopback || !networkInterface.isUp) continue
                for (address in networkInterface.inetAddresses) {
                    // Returns the first IPv4 address of the first interface that is up and not
                    // loopback. An empty string means no such address was found.
                    if (address is Inet4Address) return address.hostAddress ?: ""
                }
            }
            return ""
        }
    }
}
