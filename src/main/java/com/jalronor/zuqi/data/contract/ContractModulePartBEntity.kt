/*
 * Declares a subclass of ContractModulePartAEntity that adds no members of its own and only
 * forwards its constructor arguments.
 */
package com.jalronor.zuqi.data.contract

/**
 * All 23 parameters go to the parent constructor by position in the same order, so a parameter
 * added or reordered here must be matched in ContractModulePartAEntity; swapping two adjacent
 * String values would still compile.
 */
class ContractModulePartBEntity(
    accountName: String,
    address: String,
    bankNumber: String,
    contactInfomation: String,
    contacts: String,
    customerName: String,
    customerShortName: String,
    customerType: Int,
    customnerTypeLabel: String,
    guaType: Int,
    guaAddress: String,
    guaContant: String,
    guaIdNumber: String,
    guaName: String,
    id: String,
    idNumber: String,
    language: String,
    legalPerson: String,
    openingBank: String,
    orderSqlStr: String,
    tenantId: String,
    updateTime: String,
    userId: String
): ContractModulePartAEntity(
    accountName,
    address,
    bankNumber,
    contactInfomation,
    contacts,
    customerName,
    customerShortName,
    customerType,
    customnerTypeLabel,
    guaType,
    guaAddress,
    guaContant,
    guaIdNumber,
    guaName,
    id,
    idNumber,
    language,
    legalPerson,
    openingBank,
    orderSqlStr,
    tenantId,
    updateTime,
    userId
)
