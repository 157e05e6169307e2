/*
 * Holds one video channel's number, display name, optional HY video details and status flags, and
 * passes it between Android components through Parcelable. writeToParcel and the CREATOR's
 * createFromParcel must keep the same field order, because a Parcel is read back strictly in the
 * sequence it was written.
 */
package com.jalronor.zuqi.data.device

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.evreza.baselib.util.ResourceUtils
import com.sanycrane.eyes.R

/**
 * 简述：视频通道实体类
 */
data class VideoChannelItemEntity(val channelNumber: Int,
                                  var channelName: String = "",
                                  var hyVideoItemEntity: HYVideoItemEntity? = null,
                                  var isHYVideo: Boolean = false,
                                  var isOnline: Boolean = false,
                                  var canEdit: Boolean = false) : Parcelable {

    /**
     * Uses the custom name when one is set; otherwise it shows the channel resource string plus a
     * one-based index, so channelNumber 0 displays as that string followed by 1.
     */
    override fun toString(): String {
        return if (!TextUtils.isEmpty(channelName)) {
            channelName
        } else ResourceUtils.getString(R.string.channel) + (channelNumber + 1)
    }

    override fun writeToParcel(parcel: Parcel?, flags: Int) {
        parcel?.writeInt(channelNumber)
        parcel?.writeString(channelName)
        // A presence byte (1 or 0) comes before the nested entity so the reader knows whether to
        // call readParcelable; without it every later read would shift.
        if (hyVideoItemEntity != null) {
            parcel?.writeByte(1)
            parcel?.writeParcelable(hyVideoItemEntity, flags)
        } else {
            parcel?.writeByte(0)
        }
        parcel?.writeByte(if (isHYVideo) 1 else 0)
        parcel?.writeByte(if (isOnline) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VideoChannelItemEntity> {
        override fun createFromParcel(parcel: Parcel): VideoChannelItemEntity {
            val channelNumber = parcel.readInt()
            val channelName = parcel.readString()
            val hyVideoItemEntity: HYVideoItemEntity? =
                    if (parcel.readByte() == 1.toByte()) parcel.readParcelable(HYVideoItemEntity::class.java.classLoader) else null
            val isHYVideo = parcel.readByte() == 1.toByte()
            val isOnline = parcel.readByte() == 1.toByte()
            // The !! relies on writeToParcel always writing channelName, which is non-null.
            return VideoChannelItemEntity(channelNumber, channelName!!, hyVideoItemEntity, isHYVideo, isOnline)
        }

        override fun newArray(size: Int): Array<VideoChannelItemEntity?> {
            return arrayOfNulls(size)
        }
    }

}
