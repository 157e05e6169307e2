/*
 * Carries a device's id, number, name and plate number as a Parcelable. writeToParcel writes the
 * four strings in the same order that CREATOR reads them back, so both must change together.
 */
package com.jalronor.zuqi.data.device

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

data class CheckPlanDeviceEntity(
    val id: String,
    val equipmentNo: String,
    val name: String,
    val plateNo: String
) : Parcelable {
    /**
     * With plate "A1" and name "Pump" this gives "A1/Pump"; a null or empty plate gives just the
     * name.
     */
    val plateNoAndName: String get() {
        return if (TextUtils.isEmpty(plateNo)) {
            name
        } else {
            "$plateNo/$name"
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CheckPlanDeviceEntity> {
            // Each string is asserted non-null, so a parcel holding a null string throws here.
            override fun createFromParcel(parcel: Parcel?) = if (parcel == null) null else CheckPlanDeviceEntity(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )

            override fun newArray(size: Int) = arrayOfNulls<CheckPlanDeviceEntity>(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A null parcel is skipped and nothing is written.
     */
    override fun writeToParcel(parcel: Parcel?, flags: Int) {
        parcel?.writeString(id)
        parcel?.writeString(equipmentNo)
        parcel?.writeString(name)
        parcel?.writeString(plateNo)
    }
}
