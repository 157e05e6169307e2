/*
 * Immutable app version record: download URL, version text, release detail and integer flags.
 */
package com.jalronor.zuqi.data.comm

class AppVersionEntity constructor(
    val downloadUrl: String,
    val forceUpdate: Int,
    val id: String,
    val phoneType: Int,
    val version: String,
    val versionDetail: String,
    val isUpdate: Int,
)
