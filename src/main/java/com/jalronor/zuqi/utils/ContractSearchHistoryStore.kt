/*
 * Stores contract search items as a JSON list in SpHelper, newest first. Adding reads the saved
 * list, puts the item at the front and writes the whole list back. Nothing here trims the list, so
 * it grows by one for each distinct item.
 */
package com.jalronor.zuqi.utils

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evreza.baselib.util.SpHelper
import com.jalronor.zuqi.data.Community
import com.jalronor.zuqi.data.contract.ContractSearchItemEntity

class ContractSearchHistoryStore {

    fun getContractSearchHistory(): MutableList<ContractSearchItemEntity> {
        val historyList = arrayListOf<ContractSearchItemEntity>()
        val json: String = SpHelper.getString(Community.CACHE_CONTRACT_SEARCH, "")
        if (!TextUtils.isEmpty(json)) {
            val type = object : TypeToken<List<ContractSearchItemEntity?>?>() {}.type
            val records: List<ContractSearchItemEntity> = Gson().fromJson(json, type)
            historyList.addAll(records)
        }
        return historyList
    }

    fun addContractSearch(item: ContractSearchItemEntity) {
        val historyList = getContractSearchHistory()
        // Both branches put the item first; an empty list only skips the duplicate check.
        if (historyList.isNullOrEmpty()) {
            historyList.add(0, item)
        } else {
            if (historyList.contains(item)) {
                historyList.remove(item)
            }
            historyList.add(0, item)
        }
        val type = object : TypeToken<List<ContractSearchItemEntity?>?>() {}.type
        val json = Gson().toJson(historyList, type)
        SpHelper.putString(Community.CACHE_CONTRACT_SEARCH, json)
    }
}
