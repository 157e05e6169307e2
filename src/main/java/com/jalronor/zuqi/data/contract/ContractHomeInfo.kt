/*
 * Holds contract home totals, each amount given both as a raw string and as a separate display
 * string.
 */
package com.jalronor.zuqi.data.contract

data class ContractHomeInfo(
    val totalActualAmount: String,
    val totalActualAmountStr: String,
    val totalAmount: String,
    val totalAmountStr: String,
    val totalPaymentDue: String,
    val totalPaymentDueStr: String
)
