/*
 * Pairs a prompt string with an integer image size.
 */
package com.jalronor.zuqi.data.message

data class ImageFilesEntity(
    val prompt: String,
    val imageSize: Int
)
