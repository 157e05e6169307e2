/*
 * Value holder of four strings; only path and prefix are nullable and reassignable.
 */
package com.evreza.baselib.data

data class DeviceFileUploadResultEntity(var path: String?,
                                   var prefix: String?,
                                   val url: String,
                                   val id: String)
