package com.jalronor.zuqi.data.contract

/**合同_金额
 *
 * @property contractCounts Int  合同数量
 * @property equipmentCount Int  设备数量
 * @property contractStateLable String  合同类型状态
 * @property outAmount String  垫付款
 * @property overdueAmount String  逾期费
 * @property totalActualAmount String  实收款
 * @property totalAmount String  待收款金额
 */
class ContractAmountEntity(
        val contractCounts: Int,//  合同数量
        val equipmentCount: Int,//  设备数量
        val contractStateLable: String,//  合同类型状态
        val outAmount: String,//  垫付款
        val overdueAmount: String,//  逾期费
        val totalActualAmount: String,//  实收款
        val totalAmount: String,//  待收款金额
)
