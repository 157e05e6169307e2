/*
 * Loads a day's trip time ranges and turns them into palette-colored list items. It then loads the
 * track points for a chosen item, and separately loads the vehicle's work condition. Results reach
 * the UI only through the three LiveData fields. loadTrackPoints takes an item built by
 * buildTimeItems, so the time list must be loaded first.
 */
package com.jalronor.zuqi.ui.device.map.track

import androidx.lifecycle.MutableLiveData
import com.evreza.baselib.data.BaseData
import com.evreza.baselib.util.DateUtils
import com.evreza.baselib.viewmodel.BaseViewModel
import com.jalronor.zuqi.api.DeviceRepository
import com.jalronor.zuqi.data.device.CarWorkConditionEntity
import com.jalronor.zuqi.data.device.DeviceTrackPointEntity
import com.jalronor.zuqi.data.device.DeviceTrackTimeItemEntity
import com.jalronor.zuqi.utils.ViewModelSubscriber
import com.sanycrane.eyes.R
import java.util.Collections

class TrackViewModel :BaseViewModel() {
    /**
     * The drawable and color arrays are parallel: entry k of each belongs to the same palette
     * slot, and both hold four entries.
     */
    private val drawableResIds by lazy {
        arrayOf(
            R.drawable.shape_radius_4dp_solid_ff6c6c,
            R.drawable.shape_radius_4dp_solid_1fc2c3,
            R.drawable.shape_radius_4dp_solid_4574fa,
            R.drawable.shape_radius_4dp_solid_404040
        )
    }
    private val colorResIds by lazy {
        arrayOf(
            getColor(R.color.color_ff6c6c),
            getColor(R.color.color_1fc2c3),
            getColor(R.color.color_4574fa),
            getColor(R.color.color_404040)
        )
    }
    val timeListLiveData = MutableLiveData<List<DeviceTrackTimeItemEntity>>()
    /**
     * 轨迹点数据
     */
    val trackPointLiveData = MutableLiveData<DeviceTrackPointEntity>()

    /**
     * 车辆工况数据
     */
    val workConditionLiveData = MutableLiveData<CarWorkConditionEntity>()

    private val trackRepository by lazy { TrackRepository() }
    private val deviceService by lazy { DeviceRepository() }


    /**
     * 获取车辆工况
     */
    fun loadWorkCondition(vehicleCode :String?, dayStr :String?) {
        deviceService.getCarWorkCondition(vehicleCode, dayStr, object : ViewModelSubscriber<BaseData<CarWorkConditionEntity>>(this){
            override fun onNext(t: BaseData<CarWorkConditionEntity>) {
                super.onNext(t)
                workConditionLiveData.value = t.data
            }
        })
    }

    /**
     * 获取时间列表的数据
     */
    fun loadTimeList(dayStr :String, vehicleCode :String) {
        trackRepository.fetchTimeList(dayStr, vehicleCode, object : ViewModelSubscriber<BaseData<List<String>>>(this) {
            override fun onNext(t: BaseData<List<String>>) {
                super.onNext(t)
                buildTimeItems(t.data)
            }
        })
    }

    /**
     * 获取轨迹点的数据
     */
    fun loadTrackPoints(tractTimeItemEntity: DeviceTrackTimeItemEntity, vehicleCode :String) {
        trackRepository.fetchTrackPoints(vehicleCode, tractTimeItemEntity.startTimeReal, tractTimeItemEntity.endTimeReal, object : ViewModelSubscriber<BaseData<DeviceTrackPointEntity>>(this){
            override fun onNext(t: BaseData<DeviceTrackPointEntity>) {
                super.onNext(t)
                val trackPointEntity = t.data
                // Reverses listPoint in place before publishing, so observers see the points in
                // the opposite order to the server response.
                Collections.reverse(trackPointEntity.listPoint)
                // Copies the chosen item's timeColor and the item itself onto the entity, so
                // observers receive both together with the points.
                trackPointEntity.trackColor = tractTimeItemEntity.timeColor
                trackPointEntity.timeItem = tractTimeItemEntity
                trackPointLiveData.value = trackPointEntity
            }
        })
    }

    /**
     * 组装成 Item
     */
    fun buildTimeItems(timeListStr: List<String>) {
        if (timeListStr.isNotEmpty()) {
            // 时间列表
            val list = ArrayList<DeviceTrackTimeItemEntity>()
            for (i in timeListStr.indices) {
                val splitTimeArr = timeListStr[i].split(",")
                // Each entry must split into exactly a start and an end. One bad entry shows a
                // toast and returns, which discards the items already built and leaves
                // timeListLiveData unchanged.
                if (splitTimeArr.size != 2) {
                    showToast("时间格式错误")
                    return
                }
                // The formatted times are for display. The raw strings are kept unchanged because
                // loadTrackPoints sends them as the request range.
                val startTime = DateUtils.formatTimeAmPm(splitTimeArr[0])
                val endTime = DateUtils.formatTimeAmPm(splitTimeArr[1])
                val startTimeReal = splitTimeArr[0]
                val endTimeReal = splitTimeArr[1]
                // Colors cycle through the four-entry palette: item 0 gets the first entry, and
                // item 5 gets index 5 % 4 = 1, the second. Indexing colorResIds with
                // drawableResIds.size works only while both arrays have the same length.
                val pointResId = drawableResIds[i % drawableResIds.size]
                val colorResId = colorResIds[i % drawableResIds.size]
                list.add(DeviceTrackTimeItemEntity(startTime, endTime, startTimeReal, endTimeReal, false, pointResId, colorResId))
            }
            timeListLiveData.value = list
        } else {
            // An empty list publishes nothing, so the previous timeListLiveData value stays.
            showToast("没有可用的时间")
        }
    }
}
