/*
 * Base for video segments: time joins beginTime and endTime with a tilde, and subclasses may
 * override both.
 */
package com.jalronor.zuqi.data.device

/**
 * 简述：视频类的基类
 */
open class VideoPartEntity(
    open val beginTime: String,
    open val endTime: String
) {
    open val time: String
        get() = "$beginTime~$endTime"
    open val videoSize: String
        get() = "Unknow"
}
