/*
 * Carries one record of 28 contract, equipment, date, contact and paging values (7 ints and 21
 * strings) and makes it Parcelable, so it can travel through an Android Parcel such as an Intent
 * extra or Bundle. writeToParcel emits the values in constructor order, and CREATOR reads them
 * back in that order to rebuild the object. Together the two lists are the parcel's layout, so
 * they must always change together.
 */
package com.jalronor.zuqi.data.contract

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property is a read-only val set once by the constructor. equipmentId is the only nullable
 * one, and it is the one string that CREATOR reads without !!.
 */
open class ContractModuleDeviceEnterLeaveItemEntity(
    val contractNo: String,
    val equipmentNo: String,
    val equipmentType: Int,
    val equipmentTypeLable: String,
    val groupImg: String,
    val id: String,
    val inFactoryDate: String,
    val inOut: Int,
    val inOutLable: String,
    val language: String,
    val leftAfterImg: String,
    val leftBeforeImg: String,
    val licenseImg: String,
    val operatorName: String,
    val operatorPhone: String,
    val orderSqlStr: String,
    val ortherImg: String,
    val outFactoryDate: String,
    val pageLimit: Int,
    val pageNum: Int,
    val pageOffset: Int,
    val pageSize: Int,
    val partyAMgr: String,
    val partyBMgr: String,
    val rightAfterImg: String,
    val rightBeforImg: String,
    val rows: Int,
    val equipmentId: String?
) : Parcelable {

    /**
     * Values are written one after another with no names or tags, so position alone ties a value
     * to its field. Inserting, removing or retyping a line here without the same edit in CREATOR
     * shifts every later read onto the wrong field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(contractNo)
        parcel.writeString(equipmentNo)
        parcel.writeInt(equipmentType)
        parcel.writeString(equipmentTypeLable)
        parcel.writeString(groupImg)
        parcel.writeString(id)
        parcel.writeString(inFactoryDate)
        parcel.writeInt(inOut)
        parcel.writeString(inOutLable)
        parcel.writeString(language)
        parcel.writeString(leftAfterImg)
        parcel.writeString(leftBeforeImg)
        parcel.writeString(licenseImg)
        parcel.writeString(operatorName)
        parcel.writeString(operatorPhone)
        parcel.writeString(orderSqlStr)
        parcel.writeString(ortherImg)
        parcel.writeString(outFactoryDate)
        parcel.writeInt(pageLimit)
        parcel.writeInt(pageNum)
        parcel.writeInt(pageOffset)
        parcel.writeInt(pageSize)
        parcel.writeString(partyAMgr)
        parcel.writeString(partyBMgr)
        parcel.writeString(rightAfterImg)
        parcel.writeString(rightBeforImg)
        parcel.writeInt(rows)
        parcel.writeString(equipmentId)
    }

    /**
     * Zero says the parcelled contents hold no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContractModuleDeviceEnterLeaveItemEntity> =
            object : Parcelable.Creator<ContractModuleDeviceEnterLeaveItemEntity> {
                // Reads the fields in the same order as writeToParcel
                override fun createFromParcel(parcel: Parcel?): ContractModuleDeviceEnterLeaveItemEntity? {
                    // A null parcel yields null instead of throwing.
                    return parcel?.let {
                        // Arguments are positional, so the read order must also follow the
                        // constructor's parameter order. Each readString()!! throws
                        // NullPointerException if the parcel holds null at that position; only the
                        // last argument, equipmentId, may come back null.
                        ContractModuleDeviceEnterLeaveItemEntity(
                            it.readString()!!,
                            it.readString()!!,
                            it.readInt(),
                            it.readString()!!,
                            it.readString()!!,
                            it.readString()!!,
                            it.readString()!!,
                            it.readInt(),
                            it.readString()!!,
                            it.readString()!!,
                            it.readString()!!,
                            it.readString()!!,
                            it.readString()!!,
                            it.readString()!!,
                            it.readString()!!,
                            it.readString()!!,
                            it.readString()!!,
                            it.readString()!!,
                            it.readInt(),
                            it.readInt(),
                            it.readInt(),
                            it.readInt(),
                            it.readString()!!,
                            it.readString()!!,
                            it.readString()!!,
                            it.readString()!!,
                            it.readInt(),
                            it.readString()
                        )
                    }
                }

                // The returned array has the requested size with every slot null, ready to be
                // filled when typed arrays are unparcelled.
                override fun newArray(size: Int): Array<ContractModuleDeviceEnterLeaveItemEntity?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
