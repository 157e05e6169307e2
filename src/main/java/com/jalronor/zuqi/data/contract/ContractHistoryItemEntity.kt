/*
 * Carries one contract history record, pairing the contractState and leaseType codes with
 * ready-made label strings.
 */
package com.jalronor.zuqi.data.contract

data class ContractHistoryItemEntity(
    val businessMgrName: String,
    val contractNo: String,
    val contractState: Int,
    val contractStateLable: String,
    val id: String,
    val leaseType: Int,
    val leaseTypeLable: String,
    val partyBName: String,
    val signingDate: String
)
