/*
 * A Parcelable record of one device search history entry, built from a DeviceSearchSimpleEntity
 * plus a time string. Equality ignores plateNo and time, so repeated searches for the same device
 * compare equal. The parcel writer and reader must keep the same five-string field order, and
 * getDeviceCode and getTimeStr turn the stored fields into display text.
 */
package com.jalronor.zuqi.data.device

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.evreza.baselib.util.DateUtils

data class DeviceSearchHistoryEntity(
    val id: String,
    val name: String,
    val equipmentNo: String,
    val plateNo: String?,
    var time: String
) : Parcelable {
    constructor(entity: DeviceSearchSimpleEntity, time: String): this(
        id = entity.id,
        name = entity.name,
        equipmentNo = entity.equipmentNo,
        plateNo = entity.plateNo,
        time = time
    )

    /**
     * Only id, name and equipmentNo count; hashCode below sums the same three hashes so equal
     * entries always hash alike.
     */
    override fun equals(other: Any?): Boolean {
        return other is DeviceSearchHistoryEntity
                && other.id == id
                && other.name == name
                && other.equipmentNo == equipmentNo
    }

    override fun hashCode(): Int {
        return id.hashCode() + name.hashCode() + equipmentNo.hashCode()
    }

    companion object CREATOR : Parcelable.Creator<DeviceSearchHistoryEntity> {
        /**
         * Reads the strings back in the order writeToParcel wrote them; a missing time becomes an
         * empty string.
         */
        override fun createFromParcel(parcel: Parcel?): DeviceSearchHistoryEntity? {
            if (parcel != null) {
                return DeviceSearchHistoryEntity(
                    id = parcel.readString()!!,
                    name = parcel.readString()!!,
                    equipmentNo = parcel.readString()!!,
                    plateNo = parcel.readString(),
                    time = parcel.readString() ?: ""
                )
            }
            return null
        }

        override fun newArray(size: Int): Array<DeviceSearchHistoryEntity?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel?, flags: Int) {
        if (parcel != null) {
            parcel.writeString(this.id)
            parcel.writeString(this.name)
            parcel.writeString(this.equipmentNo)
            parcel.writeString(this.plateNo)
            parcel.writeString(this.time)
        }
    }

    /**
     * 设备编号，车牌号或名称与其不同时附在括号内
     */
    fun getDeviceCode(): String {
        // Example: equipmentNo A1 with plateNo B2 gives A1(B2); with plateNo XA1, which contains
        // A1, only A1 is returned.
        return if (!TextUtils.isEmpty(plateNo)) {
            if (plateNo!!.contains(equipmentNo)) equipmentNo
            else "$equipmentNo(${plateNo})"
        } else {
            if (!TextUtils.isEmpty(name)) {
                if (name.equals(equipmentNo)) equipmentNo
                else "$equipmentNo(${name})"
            } else equipmentNo
        }
    }

    fun getTimeStr(): String {
        // An empty time string is formatted as 0L; any other value must parse as a Long.
        return DateUtils.formatSimpleTime(if (TextUtils.isEmpty(time)) 0L else time.toLong())
    }
}
