/*
 * Limits the check list to one device, passed as the "deviceInfo" intent extra, and replaces the
 * right-icon search with a date picker. shouldInitialize stores that device in mCarInfo, or shows
 * a toast and finishes when it is missing. initTitleBar and loadData read mCarInfo later. A picked
 * date is saved as yyyy-MM-dd and reloads the list; until then the date filter is null.
 */
package com.jalronor.zuqi.ui.device.check.list

import com.evreza.baselib.util.DateUtil
import com.jalronor.zuqi.data.device.DeviceSimpleEntity
import com.jalronor.zuqi.dialog.TimePickerHelper
import com.sanycrane.eyes.R
import java.util.Date

/**
 * 指定设备点检列表
 */
open class CheckListWithCarActivity : CheckListActivity() {
    /**
     * Assigned only in shouldInitialize; reading it before then throws.
     */
    protected lateinit var mCarInfo: DeviceSimpleEntity
    protected var selectedDate: String? = null

    private val dateDialog by lazy {
        TimePickerHelper(this, ::afterChooseDate)
    }

    private fun afterChooseDate(date: Date) {
        // The pattern gives a four-digit year, a zero-padded month and a zero-padded day, joined
        // by hyphens, before page 1 is reloaded.
        selectedDate = DateUtil.formatTime(date.time, "yyyy-MM-dd")
        loadData()
    }

    override fun openDeviceSearch() {
        dateDialog.show()
    }

    override fun shouldInitialize(): Boolean {
        val deviceInfo = intent.getParcelableExtra<DeviceSimpleEntity>("deviceInfo")
        if (deviceInfo != null && deviceInfo is DeviceSimpleEntity) {
            mCarInfo = deviceInfo
            // The base class's answer is still returned, so its own checks can stop
            // initialization.
            return super.shouldInitialize()
        } else {
            showToast(R.string.error_need_device_info)
            finish()
            return false
        }
    }

    override fun initData() {
        super.initData()
    }

    override fun initTitleBar() {
        super.initTitleBar()
        mBinding.setPageIndex(R.mipmap.ic_choose_date)
        mBinding.setTitle(mCarInfo.numberAndName)
    }

    override fun loadData() {
        viewModel.loadTaskList(mCarInfo.id, selectedDate, 1)
    }

}
