/*
 * Keeps one running total of settlement amounts plus the actual amount and shows it in
 * tvAllAmount. It also sums every rent record into the bad-debt, slot and actual-amount entries.
 * Settlement amounts arrive per position through safeSettlementAmount and are kept in
 * amountByIndex. Amount reports from the parent's adapters come through actualAmount, which
 * redraws the total.
 */
package com.jalronor.zuqi.ui.message.todo.todo_process.form

import com.evreza.baselib.util.NumberUtils

open class AmountSummaryFragment : ProcessDetailFragment() {

    /**
     * Latest settlement amount per position. A repeated position overwrites its old value, so each
     * position adds to the total once.
     */
    private val amountByIndex = LinkedHashMap<Int, String?>()

    override fun actualAmount(amount: String?) {
        super.actualAmount(amount)
        // The parent stores the amount first, so the total below reads the new actualAmount.
        showTotalAmount()
    }

    override fun rentRecordAdapterAmountListener(position: Int, flag: Boolean, errorInfo: String) {
        super.rentRecordAdapterAmountListener(position, flag, errorInfo)
        // The three sums are rebuilt over all records on each call. For example, two records with
        // receiveTotalAmount 10.0 and 5.5 set actualAmountEntity's value to "15.5".
        var rentRecordTotal = 0.0
        var deviceColDamageTotal = 0.0
        var rentRecordColAmountTotal = 0.0
        for (entity in mRentRecordAdapter.data) {
            rentRecordTotal = rentRecordTotal + entity.receiveTotalAmount
            deviceColDamageTotal += entity.badAmountTotal
            rentRecordColAmountTotal += entity.enterAmountTotal
        }
        badDebtEntity?.value = deviceColDamageTotal.toString()
        slotAmountEntity?.value = rentRecordColAmountTotal.toString()
        actualAmountEntity?.value = rentRecordTotal.toString()
        disableEditAdapter.notifyDataSetChanged()
        enableEditAdapter.notifyDataSetChanged()
    }

    override fun safeSettlementAmount(position: Int, amount: String?) {
        super.safeSettlementAmount(position, amount)
        amountByIndex[position] = amount
        updateTotalAmount()
    }

    private fun updateTotalAmount() {
        var totalAmount = 0.0
        // For example, positions 0 -> "10" and 1 -> "2.5" with actualAmount "7" give 19.5 before
        // formatting.
        amountByIndex.forEach { (_, value) ->
            totalAmount += NumberUtils.toDouble(value)
        }
        totalAmount += NumberUtils.toDouble(actualAmount)
        mBinding.tvAllAmount.text = NumberUtils.formatTwoDecimals(totalAmount).toString()
    }

    private fun showTotalAmount() {
        // Once any settlement amount exists, the summed total wins. Otherwise only actualAmount is
        // shown, and a null actualAmount leaves the label unchanged.
        if (amountByIndex.isNotEmpty()) {
            updateTotalAmount()
            return
        }
        actualAmount?.let {
            mBinding.tvAllAmount.text = NumberUtils.formatTwoDecimalsString(it)
        }
    }
}
