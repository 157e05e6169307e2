/*
 * Holds one user's id, display name and login name as a plain value.
 */
package com.jalronor.zuqi.data.message

data class ProcessChangePersonEntity(
    val userId: String,
    val userName: String,
    val loginName: String
)
