/*
 * Carries one daily work record as plain string fields and lets it pass between Android components
 * inside a Parcel. Three read-only properties build display text from the stored fields each time
 * they are read: a reformatted creation time, a shortened reporter name and a work date with
 * slashes. writeToParcel and the Parcel constructor must handle the same fields in the same order,
 * because a Parcel holds no field names.
 */
package com.jalronor.zuqi.data.contract.daily

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.evreza.baselib.util.DateUtils

class DailyRecordItemEntity() : Parcelable {
    var content: String = ""
    var contractId: String = ""
    var coordination: String = ""
    var createTime: String =""
    var createUser: String = ""
    var createUserName: String = ""
    var dateWork: String = ""
    var id: String = ""
    var planMorrow: String = ""
    var projectName: String = ""
    var projectNo: String = ""
    var reporter: String = ""
    var tenantId: String = ""
    var updateTime: String = ""
    var updateUser: String = ""
    var weather: String = ""

    /**
     * An empty createTime gives an empty string without calling DateUtils; any other value is
     * parsed and written out again as "yyyy-MM-dd HH:mm".
     */
    val formatCreateTime: String
        get() = if (TextUtils.isEmpty(createTime)) {
            ""
        } else {
            DateUtils.formatTime(
                DateUtils.parseTime(createTime), "yyyy-MM-dd HH:mm"
            )
        }

    // Names longer than 6 characters are cut to their first 4 characters plus ".."
    val formatReport: String
        get() = if (!TextUtils.isEmpty(reporter)) {
            // A 6-character name is kept whole, while a 7-character "abcdefg" becomes "abcd..".
            if (reporter.length <= 6) reporter else reporter.slice(0..3) + ".."
        } else {
            ""
        }

    /**
     * Every hyphen is replaced, so text in the form "yyyy-MM-dd" reads as "yyyy/MM/dd"; text
     * without hyphens passes through unchanged.
     */
    val formatDateWork: String
        get() = dateWork.replace("-", "/")

    /**
     * Reads the fields in the exact order writeToParcel writes them; the !! makes a null string in
     * the Parcel throw instead of landing in a non-null field.
     */
    constructor(parcel: Parcel) : this() {
        content = parcel.readString()!!
        contractId = parcel.readString()!!
        coordination = parcel.readString()!!
        createTime = parcel.readString()!!
        createUser = parcel.readString()!!
        createUserName = parcel.readString()!!
        dateWork = parcel.readString()!!
        id = parcel.readString()!!
        planMorrow = parcel.readString()!!
        projectName = parcel.readString()!!
        projectNo = parcel.readString()!!
        reporter = parcel.readString()!!
        tenantId = parcel.readString()!!
        updateTime = parcel.readString()!!
        updateUser = parcel.readString()!!
        weather = parcel.readString()!!
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        parcel.writeString(contractId)
        parcel.writeString(coordination)
        parcel.writeString(createTime)
        parcel.writeString(createUser)
        parcel.writeString(createUserName)
        parcel.writeString(dateWork)
        parcel.writeString(id)
        parcel.writeString(planMorrow)
        parcel.writeString(projectName)
        parcel.writeString(projectNo)
        parcel.writeString(reporter)
        parcel.writeString(tenantId)
        parcel.writeString(updateTime)
        parcel.writeString(updateUser)
        parcel.writeString(weather)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android finds it as the static field a Parcelable needs, and it rebuilds
     * instances through the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<DailyRecordItemEntity> {
        override fun createFromParcel(parcel: Parcel): DailyRecordItemEntity {
            return DailyRecordItemEntity(parcel)
        }

        override fun newArray(size: Int): Array<DailyRecordItemEntity?> {
            return arrayOfNulls(size)
        }
    }
}
