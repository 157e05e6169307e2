/*
 * Holds contract counts for a home view; the counts are fixed at construction while the name
 * fields stay reassignable.
 */
package com.jalronor.zuqi.data.contract

class ContractHomeNameNumEntity(
    val contractCounts: Int,
    val endInSevenDaysContractCounts: Int,
    val overdueContractCounts: Int,
    val withoutEquipmentContractCounts: Int,
    var name: String,
    var Type1Name: String,
    var Type2Name: String,
    var Type3Name: String
)
