/*
 * Carries the user and memo details attached to an enter/exit record task.
 */
package com.jalronor.zuqi.data.device

data class EnterExitRecordItemUserEntity(
    val userIdStart: String?,
    val loginNameStart: String?,
    val userNameStart: String?,
    val userName: String?,
    val memo: String?
)
