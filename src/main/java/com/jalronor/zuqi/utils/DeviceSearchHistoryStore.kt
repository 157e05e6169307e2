/*
 * Saves device searches as a JSON list in SpHelper, latest first. An empty stored string means no
 * history, and that is also what clearing writes.
 */
package com.jalronor.zuqi.utils

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evreza.baselib.util.SpHelper
import com.jalronor.zuqi.data.Community
import com.jalronor.zuqi.data.device.DeviceSearchHistoryEntity

class DeviceSearchHistoryStore {
    fun addDeviceSearch(data: DeviceSearchHistoryEntity) {
        val deviceHistoryList = getDeviceSearchHistory()
        // An equal earlier entry is removed, so repeating a search moves it to the front; the list
        // is not trimmed.
        if (deviceHistoryList.contains(data)) {
            deviceHistoryList.remove(data)
        }
        deviceHistoryList.add(0, data)
        val type = object : TypeToken<List<DeviceSearchHistoryEntity?>?>() {}.type
        val json = Gson().toJson(deviceHistoryList, type)
        SpHelper.putString(Community.SP_DEVICE_SEARCH_HISTORY_KEY, json)
    }

    fun clearDeviceSearchHistory() {
        SpHelper.putString(Community.SP_DEVICE_SEARCH_HISTORY_KEY, "")
    }

    fun getDeviceSearchHistory(): MutableList<DeviceSearchHistoryEntity> {
        val json: String = SpHelper.getString(Community.SP_DEVICE_SEARCH_HISTORY_KEY, "")
        return if (TextUtils.isEmpty(json)) {
            arrayListOf()
        } else {
            val type = object : TypeToken<List<DeviceSearchHistoryEntity?>?>() {}.type
            // Gson builds an ArrayList for a List type, so addDeviceSearch can change the returned
            // list.
            Gson().fromJson(json, type)
        }
    }
}
