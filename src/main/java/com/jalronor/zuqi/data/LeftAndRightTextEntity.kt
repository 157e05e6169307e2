package com.jalronor.zuqi.data

/**
 * 左右两边的数据
 */
data class LeftAndRightTextEntity(val leftStr : String?,
                                  val rightStr : String?,
                                  val isLinkType : Boolean = false,
                                  val isAddress : Boolean = false,
                                  val isGuarantor : Boolean = false,
                                  val otherInfo : Any? = null)
