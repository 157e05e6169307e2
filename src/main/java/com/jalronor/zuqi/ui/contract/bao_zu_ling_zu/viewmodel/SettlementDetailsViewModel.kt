/*
 * Turns a settlement's rent records into display rows locally, without any network request.
 */
package com.jalronor.zuqi.ui.contract.bao_zu_ling_zu.viewmodel

import com.evreza.baselib.viewmodel.BaseViewModel
import com.jalronor.zuqi.data.LeftAndRightTextEntity
import com.jalronor.zuqi.data.contract.BaoZuLingZuSettlementRentItemEntity
import com.sanycrane.eyes.R

class SettlementDetailsViewModel : BaseViewModel() {
    /**
     * Each record becomes one row, in the same order: the settlement time label on the left, its
     * balance date on the right, and the record kept in otherInfo. An empty input gives an empty
     * list.
     */
    fun toLeftRightItems(list: List<BaoZuLingZuSettlementRentItemEntity>): MutableList<LeftAndRightTextEntity> {
        val items = mutableListOf<LeftAndRightTextEntity>()
        list.forEach {
            items.add(LeftAndRightTextEntity(getString(R.string.settlement_time), it.balanceDate, otherInfo = it))
        }
        return items
    }
}
