/*
 * Holds one entry of an equipment enter/exit list and carries it between Android components as a
 * Parcelable, with helpers that pick a status drawable and build display strings. writeToParcel
 * writes every constructor property in declaration order, and the CREATOR companion reads them
 * back in that same order. The two sides therefore form one fixed layout. Adding, removing or
 * reordering a property means changing both sides the same way, or each later field is read from
 * the wrong slot.
 */
package com.jalronor.zuqi.data.device

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.sanycrane.eyes.R

/**
 * Only outFactoryDate, partyAMgr and partyBMgr are nullable; every other String is expected to be
 * present, both when built and when read from a parcel.
 */
data class DeviceEnterExitListItemEntity(val allowedEquipmentOut: Int,
                                         val contractId: String,
                                         val contractName: String,
                                         val contractNo: String,
                                         val createDate: String,
                                         val equipmentId: String,
                                         val equipmentModel: Int,
                                         val equipmentModelLable: String,
                                         val equipmentName: String,
                                         val equipmentNo: String,
                                         val equipmentType: Int,
                                         val equipmentTypeLable: String,
                                         val groupImg: String,
                                         val id: String,
                                         val inFactoryDate: String,
                                         val inOut: Int,
                                         val inOutLable: String,
                                         val leaseType: Int,
                                         val location: String,
                                         val operatorId: String,
                                         val operatorName: String,
                                         val operatorPhone: String,
                                         val outFactoryDate: String?,
                                         val partyAMgr: String?,
                                         val partyBMgr: String?,
                                         val procInstId: String,
                                         val procInstIdHistory: String,
                                         val processState: Int,
                                         val processStateLabel: String,
                                         val remark: String,
                                         val updateTime: String,
                                         val userId: String,
                                         val plateNo: String,
                                         val leaseTypeLable: String) : Parcelable {

    // Writes the six Int fields with writeInt and the rest with writeString, in constructor order;
    // createFromParcel relies on exactly this sequence of types.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(allowedEquipmentOut)
        parcel.writeString(contractId)
        parcel.writeString(contractName)
        parcel.writeString(contractNo)
        parcel.writeString(createDate)
        parcel.writeString(equipmentId)
        parcel.writeInt(equipmentModel)
        parcel.writeString(equipmentModelLable)
        parcel.writeString(equipmentName)
        parcel.writeString(equipmentNo)
        parcel.writeInt(equipmentType)
        parcel.writeString(equipmentTypeLable)
        parcel.writeString(groupImg)
        parcel.writeString(id)
        parcel.writeString(inFactoryDate)
        parcel.writeInt(inOut)
        parcel.writeString(inOutLable)
        parcel.writeInt(leaseType)
        parcel.writeString(location)
        parcel.writeString(operatorId)
        parcel.writeString(operatorName)
        parcel.writeString(operatorPhone)
        // These three nullable fields go through writeString, which accepts null, so readString
        // returns null for them on the other side.
        parcel.writeString(outFactoryDate)
        parcel.writeString(partyAMgr)
        parcel.writeString(partyBMgr)
        parcel.writeString(procInstId)
        parcel.writeString(procInstIdHistory)
        parcel.writeInt(processState)
        parcel.writeString(processStateLabel)
        parcel.writeString(remark)
        parcel.writeString(updateTime)
        parcel.writeString(userId)
        parcel.writeString(plateNo)
        parcel.writeString(leaseTypeLable)
    }

    // Returns 0 because nothing written here needs special marshalling flags.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion CREATOR gives the class a static CREATOR field, which the Parcelable
    // framework looks up to rebuild instances.
    companion object CREATOR : Parcelable.Creator<DeviceEnterExitListItemEntity> {
        /**
         * A null parcel yields null rather than an entity. Each non-nullable String is read with
         * !!, so a parcel holding null at one of those positions throws NullPointerException
         * instead of building a partial object.
         */
        override fun createFromParcel(parcel: Parcel?): DeviceEnterExitListItemEntity? {
            return parcel?.let {
                DeviceEnterExitListItemEntity(
                    it.readInt(),
                    it.readString()!!,
                    it.readString()!!,
                    it.readString()!!,
                    it.readString()!!,
                    it.readString()!!,
                    it.readInt(),
                    it.readString()!!,
                    it.readString()!!,
                    it.readString()!!,
                    it.readInt(),
                    it.readString()!!,
                    it.readString()!!,
                    it.readString()!!,
                    it.readString()!!,
                    it.readInt(),
                    it.readString()!!,
                    it.readInt(),
                    it.readString()!!,
                    it.readString()!!,
                    it.readString()!!,
                    it.readString()!!,
                    it.readString(),
                    it.readString(),
                    it.readString(),
                    it.readString()!!,
                    it.readString()!!,
                    it.readInt(),
                    it.readString()!!,
                    it.readString()!!,
                    it.readString()!!,
                    it.readString()!!,
                    it.readString()!!,
                    it.readString()!!
                )
            }
        }

        /**
         * Returns an array of the requested size with every slot null; the framework fills it
         * while unparcelling arrays.
         */
        override fun newArray(size: Int): Array<DeviceEnterExitListItemEntity?> {
            return arrayOfNulls(size)
        }
    }

    // Picks a background drawable from processState. The value 1 maps to the rounded shape, 3 maps
    // to its own rect drawable, and any other value, including 0, 2 or negatives, falls back to
    // the last drawable.
    fun getStatusBackground(): Int {
        return when (processState) {
            1 -> {
                R.drawable.shape_radius_ltrb_10dp_solid_979797
            }
            3 -> {
                R.drawable.rect_br_10dp_tl_10dp_solid_13ca40
            }
            else -> {
                R.drawable.rect_br_10dp_tl_10dp_solid_4574fa
            }
        }
    }

    // Returns "plate/name" when plateNo is non-empty, for example "A1" and "Crane" give
    // "A1/Crane". An empty plateNo gives just "Crane". equipmentName is not checked, so an empty
    // name yields "A1/".
    fun getCarPlateNoAndName():String{
        return if (!TextUtils.isEmpty(plateNo)){
            plateNo + "/" + equipmentName
        }else equipmentName
    }

    // Uses the same rule with contractName as the optional prefix: "Lease" and "C-7" give
    // "Lease/C-7", while an empty contractName returns contractNo alone.
    fun getContractNameAndNo():String{
        return if (!TextUtils.isEmpty(contractName)){
            contractName + "/" + contractNo
        }else contractNo
    }
}
