/*
 * Carries a device's id, name, equipment number and plate number through an Android Parcel, and
 * builds a display label from the plate and name. The secondary constructors copy the same four
 * fields from the search history, search result and basic info entities.
 */
package com.jalronor.zuqi.data.device

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

data class DeviceSimpleEntity(
    val id: String?,
    val name: String?,
    val equipmentNo: String?,
    val plateNo: String?
) : Parcelable {

    val numberAndName: String
        get() {
            // An empty or null plate gives just the name, or the fallback text if the name is
            // null. Otherwise both are joined, so plate "A1" with a null name reads "A1/null".
            return if (TextUtils.isEmpty(plateNo)) {
                name ?: "Unknow Car"
            } else {
                "$plateNo/$name"
            }
        }

    constructor(entity: DeviceSearchHistoryEntity) : this(
        entity.id,
        entity.name,
        entity.equipmentNo,
        entity.plateNo
    )

    constructor(enyity: DeviceSearchSimpleEntity) : this(
        enyity.id,
        enyity.name,
        enyity.equipmentNo,
        enyity.plateNo
    )

    constructor(entity: DeviceBasicInfo) : this(
        entity.id,
        entity.name,
        entity.equipmentNo,
        entity.plateNo
    )

    /**
     * createFromParcel reads the fields back in this same order, so the two must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(equipmentNo)
        parcel.writeString(plateNo)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeviceSimpleEntity> {
        override fun createFromParcel(parcel: Parcel?): DeviceSimpleEntity? {
            if (parcel != null) {
                return DeviceSimpleEntity(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }
            return null
        }

        override fun newArray(size: Int): Array<DeviceSimpleEntity?> {
            return arrayOfNulls(size)
        }
    }
}
