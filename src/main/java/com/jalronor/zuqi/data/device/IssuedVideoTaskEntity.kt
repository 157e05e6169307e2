package com.jalronor.zuqi.data.device

/**
 * 下发视频抓拍任务 返回
 */
data class IssuedVideoTaskEntity(
    val ret: String,
    val retDesc: String,
    val seqId: String,
    val snapCount: String,
    val snapTime: String,
    val state: Int,
    val stateDesc: String,
    val taskCode: Int,
    val taskTime: String,
    val terminalId: String
)
