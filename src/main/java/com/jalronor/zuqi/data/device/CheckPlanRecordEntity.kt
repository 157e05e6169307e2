/*
 * Describes one check plan run. Its numeric status becomes a text colour, a background drawable
 * and a label, and it formats the start date for display. It travels between components as a
 * Parcelable: writeToParcel and createFromParcel must keep the same field order, three required
 * strings around the status int, then the three nullable strings.
 */
package com.jalronor.zuqi.data.device

import android.os.Parcel
import android.os.Parcelable
import com.evreza.baselib.util.DateUtils
import com.evreza.baselib.util.ResourceUtil
import com.sanycrane.eyes.R

data class CheckPlanRecordEntity(
    val chkRecId: String,
    val schemaName: String,
    val status: Int,
    val createDate: String,
    val progress: String?,
    val totalProgress: String?,
    val startDate: String?
) : Parcelable {
    /**
     * Parses startDate into a timestamp, then renders only its date part.
     */
    fun formatStartDate(): String {
        val timeStamp = DateUtils.parseTime(this.startDate)
        return DateUtils.formatTime(timeStamp, "yyyy-MM-dd")
    }

    //未完成:灰色 进行中：蓝色 已完成：绿色
    val progressColorWithStatus: Int
        get() {
            // Status 0 and unknown values share the gray colour; 1 is blue and 2 is green.
            return when (this.status) {
                0 -> ResourceUtil.getColor(R.color.color_404040)
                1 -> ResourceUtil.getColor(R.color.color_4574fa)
                2 -> ResourceUtil.getColor(R.color.color_13ca40)
                else -> ResourceUtil.getColor(R.color.color_404040)
            }
        }

    /*状态显示样式*/
    val statusBg: Int
        get() {
//0未开始 1进行中 2已完成
            return when (this.status) {
                // Not-started and in-progress share the blue drawable; only 2 is green, and
                // unknown values get the gray one.
                0 -> R.drawable.rect_br_10dp_tl_10dp_solid_4574fa
                1 -> R.drawable.rect_br_10dp_tl_10dp_solid_4574fa
                2 -> R.drawable.rect_br_10dp_tl_10dp_solid_13ca40
                else -> R.drawable.rect_br_10dp_tl_10dp_solid_979797
            }
        }

    val statusStr: String
        get() {
//0未开始 1进行中 2已完成
            return when (this.status) {
                // Any value outside 0 to 2 shows the already_fail label.
                0 -> ResourceUtil.getString(R.string.no_start)
                1 -> ResourceUtil.getString(R.string.working)
                2 -> ResourceUtil.getString(R.string.already_complete)
                else -> ResourceUtil.getString(R.string.already_fail)
            }
        }

    /**
     * Writes fields in constructor order; a null parcel writes nothing.
     */
    override fun writeToParcel(parcel: Parcel?, flags: Int) {
        if (parcel != null) {
            parcel.apply {
                writeString(chkRecId)
                writeString(schemaName)
                writeInt(status)
                writeString(createDate)
                writeString(progress)
                writeString(totalProgress)
                writeString(startDate)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CheckPlanRecordEntity> {
        /**
         * Reads in the same order as writeToParcel; the `!!` on the first, second and fourth
         * strings matches the constructor's non-null parameters. A null parcel yields null.
         */
        override fun createFromParcel(parcel: Parcel?): CheckPlanRecordEntity? {
            return if (parcel != null) {
                with(parcel) {
                    CheckPlanRecordEntity(
                        readString()!!,
                        readString()!!,
                        readInt(),
                        readString()!!,
                        readString(),
                        readString(),
                        readString()
                    )
                }
            } else null
        }

        /**
         * Returns an array of the given size with every slot null.
         */
        override fun newArray(size: Int): Array<CheckPlanRecordEntity?> {
            return arrayOfNulls(size)
        }
    }
}
