/*
 * Groups a titled section with its list of left-and-right text rows.
 */
package com.jalronor.zuqi.data.contract

import com.jalronor.zuqi.data.LeftAndRightTextEntity

data class ContractCustomBuildEntity(
    val title: String,
    val list:List<LeftAndRightTextEntity>
)
