/*
 * Data class of four strings where path and prefix alone may be null or reassigned.
 */
package com.evreza.baselib.data

data class FileUploadResultEntity(var path: String?,
                                   var prefix: String?,
                                   val url: String,
                                   val id: String)
