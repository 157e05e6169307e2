/*
 * Carries one survey record as string fields and lets it pass between Android components inside a
 * Parcel. Read-only properties build display text each time they are read: the creation time
 * reformatted, the person's name shortened and the exploration date with slashes. Unlike the other
 * fields, createTime may be null. formatCreateTime treats null the same as empty, and a round trip
 * through the Parcel keeps it null.
 */
package com.jalronor.zuqi.data.contract.survey

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.evreza.baselib.util.DateUtils

class SurveyRecordItemEntity() : Parcelable {
    var content: String = ""
    var contractId: String = ""
    var createTime: String? = null
    var createUser: String = ""
    var createUserName: String = ""
    var details: String = ""
    var id: String = ""
    var person: String = ""
    var projectName: String = ""
    var projectNo: String = ""
    var remark: String = ""
    var tenantId: String = ""
    var updateTime: String = ""
    var updateUser: String = ""
    var explorationDate: String = ""

    val formatCreateTime: String
        get() = if (TextUtils.isEmpty(createTime)) {
            ""
        } else {
            // Reached only when createTime is neither null nor empty, since TextUtils.isEmpty
            // treats both cases as empty.
            DateUtils.formatTime(
                DateUtils.parseTime(createTime), "yyyy-MM-dd HH:mm"
            )
        }

    // Names longer than 6 characters are cut to their first 4 characters plus ".."
    val formatPerson: String
        get() = if (!TextUtils.isEmpty(person)) {
            // For example, the 8-character "abcdefgh" becomes "abcd..", while "abcdef" is returned
            // as it is.
            if (person.length <= 6) person else person.slice(0..3) + ".."
        } else {
            ""
        }

    /**
     * Every hyphen becomes a slash, and an empty explorationDate stays empty.
     */
    val formatSurveyDate: String
        get() = explorationDate.replace("-", "/")

    /**
     * The order must mirror writeToParcel. createTime is read without !!, so a null written there
     * comes back as null, while a null string in any other field throws.
     */
    constructor(parcel: Parcel) : this() {
        content = parcel.readString()!!
        contractId = parcel.readString()!!
        createTime = parcel.readString()
        createUser = parcel.readString()!!
        createUserName = parcel.readString()!!
        details = parcel.readString()!!
        id = parcel.readString()!!
        person = parcel.readString()!!
        projectName = parcel.readString()!!
        projectNo = parcel.readString()!!
        remark = parcel.readString()!!
        tenantId = parcel.readString()!!
        updateTime = parcel.readString()!!
        updateUser = parcel.readString()!!
        explorationDate = parcel.readString()!!
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        parcel.writeString(contractId)
        parcel.writeString(createTime)
        parcel.writeString(createUser)
        parcel.writeString(createUserName)
        parcel.writeString(details)
        parcel.writeString(id)
        parcel.writeString(person)
        parcel.writeString(projectName)
        parcel.writeString(projectNo)
        parcel.writeString(remark)
        parcel.writeString(tenantId)
        parcel.writeString(updateTime)
        parcel.writeString(updateUser)
        parcel.writeString(explorationDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Lets Android rebuild instances from a Parcel through the Parcel constructor; newArray
     * returns an array of nulls for the platform to fill.
     */
    companion object CREATOR : Parcelable.Creator<SurveyRecordItemEntity> {
        override fun createFromParcel(parcel: Parcel): SurveyRecordItemEntity {
            return SurveyRecordItemEntity(parcel)
        }

        override fun newArray(size: Int): Array<SurveyRecordItemEntity?> {
            return arrayOfNulls(size)
        }
    }
}
