package com.jalronor.zuqi.data.contract

import java.io.Serializable

/**
 * Money, day counts and dates are all kept as strings and only type is an Int, so sums or date
 * comparisons need parsing first. Data class equality covers every field, not just id.
 */
data class BaoZuLingZuSettlementRentItemEntity(
        val badDebt: String,//坏账
        val balanceDate: String,//结算到期日期
        val businessId: String,//商户Id
        val claim: String,//理赔
        val contractId: String,//合同Id
        val contractNo: String,//合同编号
        val createDate: String,//创建时间
        val creator: String,//创建人
        val dayRent: String,//日租金
        val deposit: String,//押金
        val deviceCode: String,//设备编码
        val filePaths: String,//文件路径
        val id: String,//id
        val inDays: String,//结算天数
        val language: String,//语言
        val memo: String,//备注
        val modifier: String,//修改人
        val monthRent: String,//月租金
        val orderSqlStr: String,//排序
        val outPay: String,//垫付款
        val overdueAmount: String,//逾期费
        val payWay: String,//付款方式
        val rentRecordTypeLable: String,//类型
        val slotAmount: String,//租金
        val tenantId: String,//租户ID
        val totalActualAmount: String,//实付金额
        val totalBalanceAmount: String,//结算金额
        val totalExitAmount: String,//结算合计
        val type: Int,//租金类型
        val updateDate: String,
        val startDate: String,//结算开始日期
):Serializable
