/*
 * Keeps the three most recently chosen cities as a JSON list in SpHelper, newest first. Each write
 * reads the stored list, edits it and stores it again. Clearing writes an empty string, which
 * reads back as an empty list.
 */
package com.jalronor.zuqi.utils

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evreza.baselib.util.SpHelper
import com.jalronor.zuqi.data.CityInfoItemEntity
import com.jalronor.zuqi.data.Community

class CityHistoryStore {
    fun clearCityHistory() {
        SpHelper.putString(Community.SP_CITY_HISTORY, "")
    }

    fun getCityHistory(): MutableList<CityInfoItemEntity> {
        var historyList: MutableList<CityInfoItemEntity> = arrayListOf()
        val json: String = SpHelper.getString(Community.SP_CITY_HISTORY, "")
        if (!TextUtils.isEmpty(json)) {
            val type = object : TypeToken<List<CityInfoItemEntity?>?>() {}.type
            historyList = Gson().fromJson(json, type)
        }
        return historyList
    }

    fun getCityHistoryWithAll(): MutableList<CityInfoItemEntity> {
        val historyList = getCityHistory()
        // This fixed first entry is added only to the returned list and is never written back to
        // storage.
        historyList.add(0, CityInfoItemEntity(-1, "", "全国", "", -1, -1, -1, -1, -1, -1, -1, "QUANGUO", "Q"))
        return historyList
    }

    fun addCityToHistory(city: CityInfoItemEntity) {
        val historyList = getCityHistory()
        // Matching uses the entity's equals, so a city chosen again moves to the front instead of
        // appearing twice.
        if (historyList.contains(city)) {
            historyList.remove(city)
        }
        historyList.add(0, city)
        val temp: MutableList<CityInfoItemEntity> = arrayListOf()
        for (i in historyList.indices) {
            // Keeps indices 0 to 2. From [A, B, C], adding D stores [D, A, B], and adding B stores
            // [B, A, C].
            if (i < 3) {
                temp.add(historyList[i])
            }
        }
        val json = Gson().toJson(temp)
        SpHelper.putString(Community.SP_CITY_HISTORY, json)
    }
}
