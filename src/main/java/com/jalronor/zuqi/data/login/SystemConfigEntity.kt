/*
 * Carries one system configuration entry: a typed value with its name, remark and language.
 */
package com.jalronor.zuqi.data.login

class SystemConfigEntity(
    val language: String,
    val orderSqlStr: String,
    val typeName: String,
    val typeRemark: String,
    val typeVal: String
)
