/*
 * Loads data for a device monitor screen: filter conditions, a paged device list with optional
 * alarm levels, and the work-condition rate for one device, each published through its own
 * LiveData. When loadDevicePage is called with withAlarmInfo, the page is held until
 * attachAlarmInfo gets the alarm levels for its rows and matches them by index. Only then is
 * devicePage posted.
 */
package com.jalronor.zuqi.ui.device.monitor

import androidx.lifecycle.MutableLiveData
import com.evreza.baselib.data.BaseData
import com.evreza.baselib.data.PageEntity
import com.evreza.baselib.viewmodel.BaseViewModel
import com.jalronor.zuqi.api.DeviceRepository
import com.jalronor.zuqi.data.device.CarWorkConditionRateEntity
import com.jalronor.zuqi.data.device.DeviceAlarmItemEntity
import com.jalronor.zuqi.data.device.DeviceConditionEntity
import com.jalronor.zuqi.data.device.DeviceConditionItemEntity
import com.jalronor.zuqi.data.device.DeviceItemEntity
import com.jalronor.zuqi.data.device.DeviceListRequestEntity
import com.jalronor.zuqi.utils.ViewModelSubscriber

class DeviceMonitorViewModel : BaseViewModel() {

    private val apiClient: DeviceRepository by lazy { DeviceRepository() }

    val devicePage = MutableLiveData<PageEntity<DeviceItemEntity>>()

    val conditionList = MutableLiveData<List<DeviceConditionEntity>>()

    val workConditionRate = MutableLiveData<CarWorkConditionRateEntity>()

    /**
     * Pairs alarms with rows by position, so rows[i] gets alarms[i]. If the counts differ, for
     * example 10 rows and 9 alarms, an error is shown, no alarm info is attached, and the page is
     * still posted.
     */
    fun attachAlarmInfo(itemPage: PageEntity<DeviceItemEntity>) {
        apiClient.queryCarAlarmLevel(
            itemPage.rows,
            object : ViewModelSubscriber<BaseData<List<DeviceAlarmItemEntity>>>(this, false) {
                override fun onSuccess(t: BaseData<List<DeviceAlarmItemEntity>>) {
                    super.onSuccess(t)
                    val alarms = t.data
                    if (itemPage.rows.size != alarms.size) {
                        showError("请求到的数据不对应，请检查数据")
                    } else {
                        for (i in alarms.indices) {
                            itemPage.rows[i].deviceAlarmInfo = alarms[i]
                        }
                    }
                    // The page is posted whether or not the alarms matched, so the list still
                    // refreshes.
                    devicePage.value = itemPage
                }
            })
    }

    fun loadWorkConditionRate(deviceId: String) {
        apiClient.getCarRateWorkCondition(
            deviceId,
            object : ViewModelSubscriber<BaseData<CarWorkConditionRateEntity>>(this) {
                // Errors post null, so observers clear any rate shown for a previous device.
                override fun onError(code: Int, message: String) {
                    super.onError(code, message)
                    workConditionRate.value = null
                }

                override fun onFinish() {
                    super.onFinish()
                    workConditionRate.value = null
                }

                override fun onSuccess(t: BaseData<CarWorkConditionRateEntity>) {
                    super.onSuccess(t)
                    workConditionRate.value = t.data
                }
            })
    }

    fun loadConditions() {
        apiClient.listDeviceConditions(object :
            ViewModelSubscriber<BaseData<List<DeviceConditionEntity>>>(this) {
            override fun onSuccess(t: BaseData<List<DeviceConditionEntity>>) {
                super.onSuccess(t)
                val conditions = t.data
                // Each group gets a "全部" entry with id -1 inserted at index 0. These lists come
                // from a fresh response, so repeated loads do not stack duplicate entries.
                conditions?.forEach {
                    val emptyItem =
                        DeviceConditionItemEntity(
                            -1,
                            "全部",
                            true
                        )
                    it.distList.add(0, emptyItem)
                }
                conditionList.value = conditions
            }
        })
    }


    /**
     * By default the page is posted as fetched. With withAlarmInfo set, posting waits for the
     * second request in attachAlarmInfo.
     */
    fun loadDevicePage(requestEntity: DeviceListRequestEntity, withAlarmInfo: Boolean = false) {
        apiClient.listDevices(
            requestEntity,
            object :
                ViewModelSubscriber<BaseData<PageEntity<DeviceItemEntity>>>(this, false) {
                override fun onSuccess(t: BaseData<PageEntity<DeviceItemEntity>>) {
                    super.onSuccess(t)
                    if (withAlarmInfo) {
                        attachAlarmInfo(t.data)
                    } else {
                        devicePage.value = t.data
                    }
                }
            }
        )
    }
}
