/*
 * Pairs an optional device with an optional check record and makes the pair Parcelable by nesting
 * each part's own parcel form. Equipment is written first and record second, and CREATOR reads
 * them back in that order.
 */
package com.jalronor.zuqi.data.device

import android.os.Parcel
import android.os.Parcelable

data class CheckPlanItemEntity(
    val equipment: CheckPlanDeviceEntity?,
    val record: CheckPlanRecordEntity?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CheckPlanItemEntity> {
            // The thread's context class loader is used to find each nested type while reading.
            override fun createFromParcel(parcel: Parcel?) = if (parcel == null) null else CheckPlanItemEntity(
                parcel.readParcelable<CheckPlanDeviceEntity>(Thread.currentThread().contextClassLoader),
                parcel.readParcelable<CheckPlanRecordEntity>(Thread.currentThread().contextClassLoader)
            )

            override fun newArray(size: Int) = arrayOfNulls<CheckPlanItemEntity>(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A null field is written as null and comes back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(equipment, flags)
        parcel.writeParcelable(record, flags)
    }
}
