/*
 * Carries one located latitude, longitude and address and flattens them into a Parcel so they can
 * travel in Intents or Bundles; the companion is named CREATOR so that it becomes the static
 * CREATOR field Android looks up when rebuilding the object.
 */
package com.evreza.baselib.location

import android.os.Parcel
import android.os.Parcelable

/**
 * 定位得到的经纬度与地址
 */
data class AddressEntity(val latitude: Double, val longitude: Double, val address: String) :
    Parcelable {
    override fun writeToParcel(dest: Parcel?, flags: Int) {
        if (dest != null) {
            // Fields are written in this order and read back in the same order in
            // createFromParcel; changing one side without the other mixes up the values.
            dest.writeDouble(latitude)
            dest.writeDouble(longitude)
            dest.writeString(address)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR :
        Parcelable.Creator<AddressEntity> {

        override fun createFromParcel(parcel: Parcel?): AddressEntity? {
            if (parcel == null) {
                return null
            }
            // Arguments evaluate left to right, so the first double read becomes the latitude; a
            // null address string in the parcel throws here.
            return AddressEntity(parcel.readDouble(), parcel.readDouble(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<AddressEntity?> {
            return arrayOfNulls(size)
        }
    }
}
