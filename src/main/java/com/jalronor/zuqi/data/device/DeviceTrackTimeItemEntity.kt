/*
 * Holds one track playback time range: display and real start and end strings, a playing flag and
 * style values.
 */
package com.jalronor.zuqi.data.device

import android.text.TextUtils

import com.sanycrane.eyes.R

class DeviceTrackTimeItemEntity(
    var startTime: String,
    var endTime: String,
    var startTimeReal: String,
    var endTimeReal: String,
    var isPlaying: Boolean = false,
    var timeBg: Int,
    var timeColor: Int
) {

    /**
     * Items with the same real start and end times are equal even if their display text, style or
     * playing state differs. Otherwise only the same instance is equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other != null && other is DeviceTrackTimeItemEntity) {
            if (TextUtils.equals(other.startTimeReal, this.startTimeReal)
                && TextUtils.equals(other.endTimeReal, this.endTimeReal)
            ) {
                return true
            }
        }
        return super.equals(other)
    }

    override fun hashCode(): Int {
        return startTimeReal.hashCode() + endTimeReal.hashCode()
    }

    fun showPlayImage(): Int {
        return if (isPlaying) R.mipmap.ic_play_playing else R.mipmap.ic_play_pause
    }
}
