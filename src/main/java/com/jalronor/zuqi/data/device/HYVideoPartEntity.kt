/*
 * VideoPartEntity subtype that passes its begin and end times upward and keeps the parent's time.
 */
package com.jalronor.zuqi.data.device

data class HYVideoPartEntity(
        override val beginTime: String,
        override val endTime: String) : VideoPartEntity(beginTime, endTime){

    override val time: String
        get() = super.time
}
