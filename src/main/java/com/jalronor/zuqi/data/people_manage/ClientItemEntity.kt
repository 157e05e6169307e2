package com.jalronor.zuqi.data.people_manage

import java.io.Serializable

/**
 * 客户档案条目
 */
class ClientItemEntity(
        val accountName: String, //开户名
        val address: String,
        val bankNumber: String, //开户人账号
        val contactInfomation: String, //客户录入人联系方式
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
        val idNumber: String, //统一社会信用代码/身份证号码
        val language: String,
        val legalPerson: String,
        val openingBank: String,
        val orderSqlStr: String,
        val tenantId: String,
        val updateTime: String,
        val userId: String
) : Serializable
