package com.evreza.baselib.net

import android.content.Context
import com.evreza.baselib.BaseApplication
import com.evreza.baselib.R

/**
 * 服务器地址: read on every request from the preferences file "app_settings" (keys "base_url" and
 * "zq_base_url"), falling back to the string resources of the same names. Each ends with "/".
 */
object NetConfig {

    const val SETTINGS_FILE = "app_settings"
    const val KEY_BASE_URL = "base_url"
    const val KEY_ZQ_BASE_URL = "zq_base_url"

    /**
     * The main server, which also serves the files whose relative paths the replies carry.
     */
    fun getApi(): String {
        return read(KEY_BASE_URL, R.string.base_url)
    }

    /**
     * The second server, for the requests with the header useZQBaseUrl:true.
     */
    fun getZqApi(): String {
        return read(KEY_ZQ_BASE_URL, R.string.zq_base_url)
    }

    private fun read(key: String, defaultRes: Int): String {
        val context = BaseApplication.getInstance()
        val url = context.getSharedPreferences(SETTINGS_FILE, Context.MODE_PRIVATE).getString(key, null)
        val value = if (url.isNullOrEmpty()) context.getString(defaultRes) else url
        return if (value.endsWith("/")) value else "$value/"
    }
}
