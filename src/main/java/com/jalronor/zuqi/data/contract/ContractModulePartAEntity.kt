/*
 * Holds 23 read-only, non-null constructor properties for one party record: 21 strings and the two
 * ints customnerType and delFlg. It has no behaviour of its own and is not Parcelable.
 */
package com.jalronor.zuqi.data.contract

open class ContractModulePartAEntity (
    val accountName: String,
    val address: String,
    val bankNumber: String,
    val contactInfomation: String,
    val contacts: String,
    val customerName: String,
    val customerShortName: String,
    val customnerType: Int,
    val customnerTypeLabel: String,
    val delFlg: Int,
    val guaAddress: String,
    val guaContant: String,
    val guaIdNumber: String,
    val guaName: String,
    val id: String,
    val idNumber: String,
    val language: String,
    val legalPerson: String,
    val openingBank: String,
    val orderSqlStr: String,
    val tenantId: String,
    val updateTime: String,
    val userId: String
)
