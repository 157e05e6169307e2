/*
 * One Serializable repair bill cost line, with its money stored as text.
 */
package com.jalronor.zuqi.data.device

import java.io.Serializable

data class RepairDetailCostItem(
        val type: Int, // 账单明细分类
        val money: String, // 费用
        val typeLabel: String?, // 账单名称
        val id: String?
) : Serializable
