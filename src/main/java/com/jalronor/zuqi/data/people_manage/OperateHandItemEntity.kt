/*
 * Serializable, read-only record of one operator entry: identity, phone, company, professional
 * details, certificate review status and equipment ids. It is declared open so it can be
 * subclassed, and only certificateReview accepts null.
 */
package com.jalronor.zuqi.data.people_manage

import java.io.Serializable

open class OperateHandItemEntity(
        val certificateReview: String?,
        val certificateReviewStr: String,
        val company: String,
        val delFlg: Int,
        val equipmentIds: String,
        val id: String,
        val idNum: String,
        val language: String,
        val name: String,
        val orderSqlStr: String,
        val phone: String,
        val professional: String,
        val rows: Int,
        val tenantId: String,
        val type: Int,
        val typeLable: String,
        val updateTime: String,
        val userId: String
) : Serializable
