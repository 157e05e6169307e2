/*
 * Fetches a contract's exit settlement record and turns it into display rows. loadSettleRecord
 * publishes the first record of the returned page on settleRecordLiveData or reports an empty
 * state. buildDetailItems maps a record the observer receives into eleven label and value pairs in
 * a fixed order. Seven money amounts go through NumberUtils.formatYuan, the day count uses
 * toString, and date, type label and device code are shown as they are.
 */
package com.jalronor.zuqi.ui.contract.luo_zu.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evreza.baselib.data.BaseData
import com.evreza.baselib.data.PageEntity
import com.evreza.baselib.util.NumberUtils
import com.evreza.baselib.viewmodel.BaseViewModel
import com.jalronor.zuqi.api.ContractRepository
import com.jalronor.zuqi.data.LeftAndRightTextEntity
import com.jalronor.zuqi.data.contract.ExitSettleRecordEntity
import com.jalronor.zuqi.utils.ViewModelSubscriber
import com.sanycrane.eyes.R

/**
 * 退场结算单
 */
class ExitSettleViewModel : BaseViewModel() {

    /**
     * Created lazily on the first load, so constructing the view model creates no repository.
     */
    private val apiService by lazy { ContractRepository() }

    val settleRecordLiveData = MutableLiveData<ExitSettleRecordEntity>()

    /**
     * 获取退场结算记录
     */
    fun loadSettleRecord(contractId: String) {
        apiService.getExitSettleRecordList(contractId, 1, 1, object : ViewModelSubscriber<BaseData<PageEntity<ExitSettleRecordEntity>>>(this) {
            override fun onSuccess(t: BaseData<PageEntity<ExitSettleRecordEntity>>) {
                super.onSuccess(t)
                val rows = t.data.rows
                // With rows present, rows[0] is published and any observer rebinds. With none,
                // showEmpty gets the no-record message and the live data keeps its previous value,
                // if any.
                if (rows.size > 0) {
                    settleRecordLiveData.value = rows[0]
                } else {
                    showEmpty(getString(R.string.error_no_exit_settlement_record))
                }
            }
        })
    }

    /**
     * 构建详情信息
     */
    fun buildDetailItems(entity: ExitSettleRecordEntity): List<LeftAndRightTextEntity> = arrayListOf(
        LeftAndRightTextEntity(getString(R.string.settle_start_date), entity.createDate),
        LeftAndRightTextEntity(getString(R.string.type), entity.rentRecordTypeLable),
        LeftAndRightTextEntity(getString(R.string.device_no), entity.deviceCode),
        LeftAndRightTextEntity(getString(R.string.overdue_amount), NumberUtils.formatYuan(entity.overdueAmount)),
        LeftAndRightTextEntity(getString(R.string.deposit), NumberUtils.formatYuan(entity.deposit)),
        LeftAndRightTextEntity(getString(R.string.claim_amount), NumberUtils.formatYuan(entity.claim)),
        LeftAndRightTextEntity(getString(R.string.bad_amount), NumberUtils.formatYuan(entity.badDebt)),
        LeftAndRightTextEntity(getString(R.string.everyday_amount), NumberUtils.formatYuan(entity.dayRent)),
        LeftAndRightTextEntity(getString(R.string.enter_factory_amount), NumberUtils.formatYuan(entity.slotAmount)),
        LeftAndRightTextEntity(getString(R.string.enter_day), entity.inDays.toString()),
        LeftAndRightTextEntity(getString(R.string.month_lease_amount), NumberUtils.formatYuan(entity.monthRent))
    )

}
