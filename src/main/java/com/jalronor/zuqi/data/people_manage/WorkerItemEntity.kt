/*
 * Describes a worker as an OperateHandItemEntity extended with four worker-specific properties.
 */
package com.jalronor.zuqi.data.people_manage

/**
 * Only the last four parameters become properties here; the other eighteen are forwarded
 * positionally to the superclass. Most are Strings, so reordering either list could swap values
 * without a compile error. Only address accepts null.
 */
class WorkerItemEntity(
    address: String?,
    certificateReviewStr: String,
    company: String,
    certificateType: Int,
    equipmentIds: String,
    id: String,
    idNum: String,
    language: String,
    name: String,
    orderSqlStr: String,
    phone: String,
    professional: String,
    experience: Int,
    tenantId: String,
    status: Int,
    typeLable: String,
    updateTime: String,
    userId: String,
    val operatorUser: String,
    val workFlg: Int,
    val workerType: Int,
    val workerTypeLabel: String
) : OperateHandItemEntity(
    address,
    certificateReviewStr,
    company,
    certificateType,
    equipmentIds,
    id,
    idNum,
    language,
    name,
    orderSqlStr,
    phone,
    professional,
    experience,
    tenantId,
    status,
    typeLable,
    updateTime,
    userId
)
