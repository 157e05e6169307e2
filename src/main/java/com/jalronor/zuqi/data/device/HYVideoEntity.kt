/*
 * Pairs a status code and message with a list of video items.
 */
package com.jalronor.zuqi.data.device

data class HYVideoEntity(
        val msg: String,
        val status: Int,
        val data: List<HYVideoItemEntity>
)
