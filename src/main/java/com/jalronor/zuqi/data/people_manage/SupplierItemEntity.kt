/*
 * Holds one supplier record together with its guarantor's details as immutable values; the
 * guarantor and supplier fields sit side by side with no nested types.
 */
package com.jalronor.zuqi.data.people_manage

import java.io.Serializable

/**
 * As a data class, equality, hashCode and copy cover all 23 properties, and Serializable permits
 * Java serialization of the whole record.
 */
data class SupplierItemEntity(
    val delFlg: Int,
    val guarantorAddress: String,
    val guarantorIdNum: String,
    val guarantorName: String,
    val guarantorPhone: String,
    val id: String,
    val language: String,
    val orderSqlStr: String,
    val supplierAccountName: String,
    val supplierAddress: String,
    val supplierBankNumber: String,
    val supplierContact: String,
    val supplierIdNum: String,
    val supplierLegalPerson: String,
    val supplierName: String,
    val supplierOpenBank: String,
    val supplierPhone: String,
    val supplierShortName: String,
    val supplierType: Int,
    val supplierTypeLabel: String,
    val tenantId: String,
    val updateTime: String,
    val userId: String
):Serializable
