/*
 * Dictionary entry with a numeric value, an optional name and optional amount text. Android can
 * pass it between components as a Parcelable: writeToParcel writes the fields in a fixed order,
 * and the Parcel constructor reads them back in that same order.
 */
package com.jalronor.zuqi.data.comm

import android.os.Parcel
import android.os.Parcelable

class DictionaryDataEntity constructor(
    var dictvalue: Int,
    var dictname: String?,
    val imgvalue: Int,
    val index: Int,
    var inputAmount: String?
) : Parcelable {
    /**
     * A null name shows as empty text instead of the word null.
     */
    override fun toString() = dictname ?: ""
    /**
     * Reads must follow the write order: int, string, int, int, string. Any mismatch shifts every
     * later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(dictvalue)
        parcel.writeString(dictname)
        parcel.writeInt(imgvalue)
        parcel.writeInt(index)
        parcel.writeString(inputAmount)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this object by the name CREATOR when it rebuilds instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<DictionaryDataEntity> {
        override fun createFromParcel(parcel: Parcel): DictionaryDataEntity {
            return DictionaryDataEntity(parcel)
        }

        override fun newArray(size: Int): Array<DictionaryDataEntity?> {
            return arrayOfNulls(size)
        }
    }
}
