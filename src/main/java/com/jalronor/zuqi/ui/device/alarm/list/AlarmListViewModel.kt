/*
 * Fetches alarm pages, alarm counts by level, dictionary entries and device brands from
 * DeviceRepository, and publishes each result into its own LiveData. The date-based public methods
 * turn one calendar day into a "00:00:00" to "23:59:59" range. The "recent" methods use a rolling
 * window ending now, with type fixed to 3. Both kinds of method go through the private helpers
 * loadAlarmPage and loadAlarmNum, which set the LiveData in onNext. The methods share no state
 * except these LiveData fields, so each new response replaces the previous value.
 */
package com.jalronor.zuqi.ui.device.alarm.list

import androidx.lifecycle.MutableLiveData
import com.evreza.baselib.data.BaseData
import com.evreza.baselib.data.PageEntity
import com.evreza.baselib.util.DateUtils
import com.evreza.baselib.viewmodel.BaseViewModel
import com.jalronor.zuqi.api.DeviceRepository
import com.jalronor.zuqi.data.comm.DictionaryDataEntity
import com.jalronor.zuqi.data.device.AlarmItemEntity
import com.jalronor.zuqi.data.device.AlarmNumWithLevelEntity
import com.jalronor.zuqi.data.device.DeviceBrandEntity
import com.jalronor.zuqi.utils.ViewModelSubscriber
import java.util.Calendar
import java.util.Date

class AlarmListViewModel : BaseViewModel() {

    /**
     * Created on first use and then reused by every load in this ViewModel.
     */
    private val repository: DeviceRepository by lazy { DeviceRepository() }

    /**
     * These fields are written with setValue inside the subscribers, and LiveData only accepts
     * setValue on the main thread.
     */
    val alarmNumLiveData = MutableLiveData<AlarmNumWithLevelEntity>()
    val alarmPageLiveData = MutableLiveData<PageEntity<AlarmItemEntity>>()
    val dictLiveData = MutableLiveData<List<DictionaryDataEntity>>()
    val brandPageLiveData = MutableLiveData<PageEntity<DeviceBrandEntity>>()

    fun loadDeviceBrands() {
        // The request takes no paging or filter arguments, and the whole page object is published.
        repository.getEquipmentBrands(object : ViewModelSubscriber<BaseData<PageEntity<DeviceBrandEntity>>>(this) {
            override fun onNext(t: BaseData<PageEntity<DeviceBrandEntity>>) {
                super.onNext(t)
                brandPageLiveData.value = t.data
            }
        })
    }

    /**
     * 按日期查询警报
     * @param date 日期
     */
    fun loadAlarmsByDate(
            type: Int?,
            level: Int?,
            equipmentId: String?,
            pageNum: Int,
            pageSize: Int,
            date: Date?
    ) {
        // A null date falls back to the current moment. A day D becomes the range "D 00:00:00" to
        // "D 23:59:59", so the whole day is covered whatever time the Date carried.
        val dateStr = DateUtils.formatDate((date ?: Date()).time, "yyyy-MM-dd")
        loadAlarmPage(type, level, equipmentId, "$dateStr 00:00:00", "$dateStr 23:59:59", pageNum, pageSize)
    }

    private fun loadAlarmPage(
            type: Int?,
            level: Int?,
            equipmentId: String?,
            startDate: String,
            endDate: String,
            pageNum: Int,
            pageSize: Int
    ) {
        // Null type, level or equipmentId values are handed to the repository unchanged.
        repository.listAlarms(
                type, level, equipmentId, startDate, endDate,
                pageNum, pageSize,
                object : ViewModelSubscriber<BaseData<PageEntity<AlarmItemEntity>>>(this, false) {
                    override fun onNext(t: BaseData<PageEntity<AlarmItemEntity>>) {
                        super.onNext(t)
                        // Stores the requested type on the page through setmState before
                        // publishing it, so the page carries the filter it was loaded with; type
                        // may be null here.
                        t.data.setmState(type)
                        alarmPageLiveData.value = t.data
                    }
                })
    }

    /**
     * 按日期查询警报数量
     * @param date 日期
     */
    fun loadAlarmNumByDate(date: Date?, equipmentId: String?) {
        // Uses the same whole-day range as loadAlarmsByDate, but the type filter is always null
        // for counts.
        val dateStr = DateUtils.formatDate(
                (date ?: Date()).time,
                "yyyy-MM-dd")
        loadAlarmNum("$dateStr 00:00:00", "$dateStr 23:59:59", null, equipmentId)
    }

    private fun loadAlarmNum(
            startDate: String,
            endDate: String,
            type: Int?,
            equipmentId: String?
    ) {
        // The count result goes into alarmNumLiveData, and loadRecentAlarmNum writes to the same
        // field, so the later response wins.
        repository.getAlarmNumWithLevel(
                startDate, endDate, type, equipmentId,
                object : ViewModelSubscriber<BaseData<AlarmNumWithLevelEntity>>(this) {
                    override fun onNext(t: BaseData<AlarmNumWithLevelEntity>) {
                        super.onNext(t)
                        alarmNumLiveData.value = t.data
                    }
                })
    }

    /**
     * 加载最近3天的警报数量
     */
    fun loadRecentAlarmNum() {
        // apply is used only to read timeInMillis once. 3*24*60*60*1000L is 259,200,000 ms, so the
        // start is exactly 72 hours before now and keeps the time of day, unlike the whole-day
        // ranges.
        Calendar.getInstance().apply {
            val timeInMill = timeInMillis
            val startDate = DateUtils.formatDate(
                    timeInMill - 3 * 24 * 60 * 60 * 1000L,
                    "yyyy-MM-dd HH:mm:ss")
            // Reads the same Calendar's timeInMillis, so the end equals the instant captured in
            // timeInMill.
            val endDate = DateUtils.formatDate(
                    timeInMillis,
                    "yyyy-MM-dd HH:mm:ss")
            // Type is fixed to 3, and there is no equipment filter.
            loadAlarmNum(
                    startDate,
                    endDate,
                    3,
                    null)
        }
    }

    /**
     * 加载最近3天的警报分页
     */
    fun loadRecentAlarmPage(pageNum: Int, pageSize: Int) {
        // Builds the same 72-hour window as loadRecentAlarmNum, so the count and the page cover
        // matching ranges.
        Calendar.getInstance().apply {
            val timeInMill = timeInMillis
            val startDate = DateUtils.formatDate(
                    timeInMill - 3 * 24 * 60 * 60 * 1000L,
                    "yyyy-MM-dd HH:mm:ss")
            val endDate = DateUtils.formatDate(
                    timeInMillis,
                    "yyyy-MM-dd HH:mm:ss")
            val type = 3
            // Level and equipmentId are left null, and type 3 is also the value setmState stores
            // on the page.
            loadAlarmPage(type, null, null,
                    startDate, endDate,
                    pageNum, pageSize)
        }
    }


    /**
     * 加载字典
     */
    fun loadDictionary(dictCode: String) {
        // The dictionary list for dictCode replaces whatever dictLiveData held before.
        repository.getDictionaryData(dictCode, object : ViewModelSubscriber<BaseData<List<DictionaryDataEntity>>>(this) {
            override fun onNext(t: BaseData<List<DictionaryDataEntity>>) {
                super.onNext(t)
                dictLiveData.value = t.data
            }
        })
    }
}
