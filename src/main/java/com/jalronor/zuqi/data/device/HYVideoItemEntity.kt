/*
 * Video item holding five string fields, made Parcelable by hand so it can travel in Android
 * Bundles and Intents.
 */
package com.jalronor.zuqi.data.device

import android.os.Parcel
import android.os.Parcelable

data class HYVideoItemEntity(
        val partsSn: String,
        val ptz: String,
        val recurl: String,
        val hdurl: String,
        val url: String
):Parcelable{

    override fun describeContents() = 0

    /**
     * Field order here must match the read order in createFromParcel; a null dest writes nothing.
     */
    override fun writeToParcel(dest: Parcel?, flags: Int) {
        dest?.writeString(partsSn)
        dest?.writeString(ptz)
        dest?.writeString(recurl)
        dest?.writeString(hdurl)
        dest?.writeString(url)
    }

    companion object CREATOR : Parcelable.Creator<HYVideoItemEntity> {
        /**
         * Each `!!` throws NullPointerException if the parcel holds a null string where a field is
         * expected.
         */
        override fun createFromParcel(parcel: Parcel): HYVideoItemEntity = HYVideoItemEntity(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
        )

        override fun newArray(size: Int): Array<HYVideoItemEntity?> = arrayOfNulls(size)
    }

}
