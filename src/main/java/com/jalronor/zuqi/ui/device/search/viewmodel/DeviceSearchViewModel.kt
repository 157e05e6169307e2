/*
 * Backs a device search screen: it writes and reads search history through a local store and sends
 * device searches through the repository. Results go out on two LiveData fields. Each call to
 * search takes a new value from the counter, so only the reply to the newest call updates
 * simpleResults, and a late reply to an earlier call is dropped.
 */
package com.jalronor.zuqi.ui.device.search.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.evreza.baselib.data.BaseData
import com.evreza.baselib.viewmodel.BaseViewModel
import com.jalronor.zuqi.api.DeviceRepository
import com.jalronor.zuqi.data.device.DeviceSearchHistoryEntity
import com.jalronor.zuqi.data.device.DeviceSearchSimpleEntity
import com.jalronor.zuqi.utils.DeviceSearchHistoryStore
import com.jalronor.zuqi.utils.ViewModelSubscriber
import com.sanycrane.eyes.R
import java.util.concurrent.atomic.AtomicInteger

class DeviceSearchViewModel : BaseViewModel() {

    /** 历史存储 */
    private val historyHelper by lazy { DeviceSearchHistoryStore() }

    /** 设备查询 */
    private val searchApi by lazy { DeviceRepository() }
    val simpleResults: MutableLiveData<List<DeviceSearchSimpleEntity>> = MutableLiveData()
    val historyResults: MutableLiveData<List<DeviceSearchHistoryEntity>> = MutableLiveData()

    // 最近一次查询的序号
    private val requestSeq = AtomicInteger(0)

    /** 保存搜索历史 */
    fun saveHistory(entity: DeviceSearchHistoryEntity) {
        historyHelper.addDeviceSearch(entity)
    }

    /** 读取搜索历史 */
    fun loadHistory() {
        // The history is read synchronously and assigned with value, so this must run on the main
        // thread.
        historyResults.value = historyHelper.getDeviceSearchHistory()
    }

    /** 查询 */
    fun search(searchStr: String, simpleDeviceInfo: Int?, lastStatusState: Int?) {
        // A null or zero-length string stops here with a toast and sends no request; a string of
        // only spaces is not empty and is still searched.
        if (TextUtils.isEmpty(searchStr)) {
            showToastResource(R.string.please_enter_search_content)
            return
        }
        // Example: calls get seq 1 and then 2; if reply 1 arrives after call 2 has started, 1 does
        // not equal 2, so that reply is ignored.
        val seq = requestSeq.incrementAndGet()
        searchApi.listSimpleDevices(searchStr, simpleDeviceInfo, lastStatusState,
            object : ViewModelSubscriber<BaseData<List<DeviceSearchSimpleEntity>>>(this, false) {
                override fun onSuccess(t: BaseData<List<DeviceSearchSimpleEntity>>) {
                    super.onSuccess(t)
                    // Each response to the latest search replaces the previous list instead of
                    // appending to it.
                    if (seq == requestSeq.get()) {
                        simpleResults.value = t.data
                    }
                }
            })


    }
}
