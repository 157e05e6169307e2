/*
 * Holds one alarm picture or video file record and makes it Parcelable so it can be passed between
 * Android components. writeToParcel writes the eleven fields in constructor order, and the CREATOR
 * companion reads them back in exactly that order. Adding, removing or reordering a field
 * therefore needs the same change on both sides, or later values are read into the wrong fields.
 */
package com.jalronor.zuqi.data.device

import android.os.Parcel
import android.os.Parcelable

/**
 * 车辆告警图片/视频数据结构
 */
data class AlarmPicVideoItemEntity(
    val createTime: String?,
    val fileSize: String?,
    val fileType: Int,
    val id: String?,
    val terminalId: String?,
    val transferState: Int,
    val updateTime: String?,
    val urlPrefix: String?,
    val videoTboxId: String?,
    val warnFile: String?,
    val warnUuid: String?
) :Parcelable{
    /**
     * Full file location is the prefix joined to the file name; with Kotlin's nullable string
     * plus, a null part becomes the text "null".
     */
    fun getPath() = urlPrefix + warnFile

    /**
     * With a null parcel nothing is written.
     */
    override fun writeToParcel(parcel: Parcel?, flags: Int) {
        if (parcel != null) {
            parcel.writeString(createTime)
            parcel.writeString(fileSize)
            parcel.writeInt(fileType)
            parcel.writeString(id)
            parcel.writeString(terminalId)
            parcel.writeInt(transferState)
            parcel.writeString(updateTime)
            parcel.writeString(urlPrefix)
            parcel.writeString(videoTboxId)
            parcel.writeString(warnFile)
            parcel.writeString(warnUuid)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AlarmPicVideoItemEntity> {
        /**
         * The !! on the third read stops a null parcel there, which lets the remaining reads call
         * parcel directly.
         */
        override fun createFromParcel(parcel: Parcel?): AlarmPicVideoItemEntity {
            val createTime = parcel?.readString()
            val fileSize = parcel?.readString()
            // a null parcel fails here; the reads below rely on it being non-null
            val fileType = parcel?.readInt()!!
            return AlarmPicVideoItemEntity(
                createTime,
                fileSize,
                fileType,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Entries start as null until filled.
         */
        override fun newArray(size: Int): Array<AlarmPicVideoItemEntity?> = arrayOfNulls(size)
    }
}
