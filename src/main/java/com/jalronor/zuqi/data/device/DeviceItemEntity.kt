/*
 * Holds one device row for lists and maps, built from the server fields or from a DeviceBasicInfo.
 * Its helpers turn those fields into display text, icons and colors. Icons go through
 * DictionaryDataManager, which maps the numeric type to an image type; for the small icon, the
 * alarm level of an attached DeviceAlarmItemEntity then picks the color. The entity is passed
 * between Android components as a Parcelable, so writeToParcel and CREATOR must list the fields in
 * exactly the constructor order.
 */
package com.jalronor.zuqi.data.device

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.evreza.baselib.util.DateUtils
import com.evreza.baselib.util.NumberUtils
import com.evreza.baselib.util.ResourceUtil
import com.jalronor.zuqi.data.comm.DictionaryDataManager
import com.sanycrane.eyes.R

/**
 * The primary constructor order is the contract for both the secondary constructor and the parcel
 * read in CREATOR, so adding or moving a parameter means changing all three. Only
 * dataPermissionType and supplierName may be null.
 */
data class DeviceItemEntity(
    val belong: Int,
    val belongLabel: String,
    val currentDate: String,
    val currentLeaseTerm: Int,
    val equipmentNo: String,
    val id: String,
    val isOnline: String,
    val lastPlanGatherDate: String,
    var lat: String,
    val leaseStatus: Int,
    val leaseStatusLabel: String,
    val lettingRate: String,
    var lng: String,
    val model: Int,
    val modelLabel: String,
    val name: String,
    val overdueAmount: String,
    val planGatherDate: String,
    val plateNo: String,
    val type: Int,
    val typeLabel: String,
    val unusedDays: Int,
    val contractEndDate: String,
    val contractId: String,
    val contractNo: String,
    val contractStateLable: String,
    val contractVo: String,
    val overdueStateLable: String,
    val dataPermissionType: Int?,
    val locationTime:String,
    val supplierName:String?   // 厂商名称
) : Parcelable {
    /**
     * Declared in the body, so it stays out of the generated copy and toString and is not written
     * to the parcel; a restored instance starts again at this default, and deviceAlarmInfo below
     * starts again at null.
     */
    var myAddress:String = "未定位"

    //辅助获取告警信息
    var deviceAlarmInfo: DeviceAlarmItemEntity? = null

    /**
     * Copies each field of details in constructor order; supplierName is not taken from details
     * and is set to the placeholder "--".
     */
    constructor(details: DeviceBasicInfo) : this(
        details.belong,
        details.belongLabel,
        details.currentDate,
        details.currentLeaseTerm,
        details.equipmentNo,
        details.id,
        details.isOnline,
        details.lastPlanGatherDate,
        details.lat,
        details.leaseStatus,
        details.leaseStatusLabel,
        details.lettingRate,
        details.lng,
        details.model,
        details.modelLabel,
        details.name,
        details.overdueAmount,
        details.planGatherDate,
        details.plateNo,
        details.type,
        details.typeLabel,
        details.unusedDays,
        details.contractEndDate,
        details.contractId,
        details.contractNo,
        details.contractStateLable,
        details.contractVo,
        details.overdueStateLable,
        details.dataPermissionType,
        details.locationTime,
        "--"
    )

    /**
     * Two entities are equal when id, name and equipmentNo all match by TextUtils.equals;
     * differences in any other field, such as lat, lng or alarm info, are ignored. When one of the
     * three differs, super.equals falls back to reference identity.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null || other !is DeviceItemEntity) {
            return false
        } else {
            val details = other
            return if (TextUtils.equals(
                    details.id,
                    id
                ) && TextUtils.equals(details.name, name) && TextUtils.equals(
                    details.equipmentNo, equipmentNo
                )
            ) {
                true
            } else super.equals(other)
        }
    }

    /**
     * Sums the hash codes of the same three fields that equals compares, so entities that are
     * equal by those fields hash alike; an overflowing sum simply wraps.
     */
    override fun hashCode(): Int {
        return id.hashCode() + name.hashCode() + equipmentNo.hashCode()
    }

    /**
     * 获取大图片
     */
    fun getCarTypeImageLarge(): Int {
        // The image type comes from the dictionary lookup of type, not from type itself; values 1
        // to 7 each have a large image, and any other value gets the generic one.
        return when (DictionaryDataManager.getInstance().getImageType(type)) {
            1 -> R.mipmap.ic_qi_che_diao_large
            2 -> R.mipmap.ic_lv_dai_diao_large
            3 -> R.mipmap.ic_ta_large
            4 -> R.mipmap.ic_suiche_large
            5 -> R.mipmap.ic_huoche_large
            6 -> R.mipmap.ic_car_large
            7 -> R.mipmap.ic_tuoche_large
            else -> R.mipmap.ic_other_large
        }
    }

    /**
     * 构建车辆类型小图标
     */
    val carTypeRes: Int
        get() {
            // Alarm colors apply only when deviceAlarmInfo has been set and its alarmLevel is
            // non-empty. Within each image type, level 1, 2 and 3 pick yellow, orange and red, and
            // any other level picks blue; for example, image type 3 with alarmLevel "2" gives
            // ic_tashi_orange.
            if (deviceAlarmInfo != null && !TextUtils.isEmpty(deviceAlarmInfo?.alarmLevel)) {
                when (DictionaryDataManager.getInstance().getImageType(type)) {
                    1 -> return when (NumberUtils.toInt(deviceAlarmInfo?.alarmLevel)) {
                        1 -> R.mipmap.ic_qi_che_yellow
                        2 -> R.mipmap.ic_qi_che_orange
                        3 -> R.mipmap.ic_qi_che_red
                        else -> R.mipmap.ic_qi_che_blue
                    }
                    2 -> return when (NumberUtils.toInt(deviceAlarmInfo?.alarmLevel)) {
                        1 -> R.mipmap.ic_lv_dai_yellow
                        2 -> R.mipmap.ic_lv_dai_orange
                        3 -> R.mipmap.ic_lv_dai_red
                        else -> R.mipmap.ic_lv_dai_blue
                    }
                    3 -> return when (NumberUtils.toInt(deviceAlarmInfo?.alarmLevel)) {
                        1 -> R.mipmap.ic_tashi_yellow
                        2 -> R.mipmap.ic_tashi_orange
                        3 -> R.mipmap.ic_tashi_red
                        else -> R.mipmap.ic_tashi_blue
                    }
                    4 -> return when (NumberUtils.toInt(deviceAlarmInfo?.alarmLevel)) {
                        1 -> R.mipmap.ic_suiche_yellow
                        2 -> R.mipmap.ic_suiche_orange
                        3 -> R.mipmap.ic_suiche_red
                        else -> R.mipmap.ic_suiche_blue
                    }
                    5 -> return when (NumberUtils.toInt(deviceAlarmInfo?.alarmLevel)) {
                        1 -> R.mipmap.ic_huoche_yellow
                        2 -> R.mipmap.ic_huoche_orange
                        3 -> R.mipmap.ic_huoche_red
                        else -> R.mipmap.ic_huoche_blue
                    }
                    6 -> return when (NumberUtils.toInt(deviceAlarmInfo?.alarmLevel)) {
                        1 -> R.mipmap.ic_car_yellow
                        2 -> R.mipmap.ic_car_orange
                        3 -> R.mipmap.ic_car_red
                        else -> R.mipmap.ic_car_blue
                    }
                    7 -> return when (NumberUtils.toInt(deviceAlarmInfo?.alarmLevel)) {
                        1 -> R.mipmap.ic_tuo_yellow
                        2 -> R.mipmap.ic_tuo_orange
                        3 -> R.mipmap.ic_tuo_red
                        else -> R.mipmap.ic_tuo_blue
                    }
                    else -> return when (NumberUtils.toInt(deviceAlarmInfo?.alarmLevel)) {
                        1 -> R.mipmap.ic_other_yellow
                        2 -> R.mipmap.ic_other_orange
                        3 -> R.mipmap.ic_other_red
                        else -> R.mipmap.ic_other_blue
                    }
                }
            } else {
                // Without alarm info this branch also matches the dictionary image type, and
                // always gives the blue icon.
                when (DictionaryDataManager.getInstance().getImageType(type)) {
                    1 -> return R.mipmap.ic_qi_che_blue
                    2 -> return R.mipmap.ic_lv_dai_blue
                    3 -> return R.mipmap.ic_tashi_blue
                    4 -> return R.mipmap.ic_suiche_blue
                    5 -> return R.mipmap.ic_huoche_blue
                    6 -> return R.mipmap.ic_car_blue
                    7 -> return R.mipmap.ic_tuo_blue
                    else -> return R.mipmap.ic_other_blue
                }
            }
        }

    /**
     * 获取是否在线的Icon
     */
    fun getOnLineIcon(): Int {
        // Only an exact match with this label gives the offline icon; an empty value or any other
        // value shows the online icon.
        return if (TextUtils.equals(isOnline, "离线")) {
            R.drawable.ic_video_no_online
        } else {
            R.drawable.ic_video_online
        }
    }

    /**
     * 判断是否具有经纬度
     */
    fun haveLocation(): Boolean {
        // A device counts as located when either parsed coordinate is non-zero, so lat "0" with
        // lng "116.4" gives true; only both coordinates at zero give false.
        return NumberUtils.toDouble(lat) != 0.0 || NumberUtils.toDouble(lng) != 0.0
    }

    /**
     * 设备名称(车牌号)
     */
    fun getTitle(): String {
        // Adds the plate in parentheses only when plateNo is non-empty, so name "A1" and plateNo
        // "B2" give "A1(B2)", and an empty name leaves just "(B2)".
        val sb = StringBuilder(name)
        if (!TextUtils.isEmpty(plateNo)) {
            sb.append("(")
                .append(plateNo)
                .append(")")
        }
        return sb.toString()
    }

    /**
     * 设备名称
     */
    fun getDeviceName(): String {
        // Falls back to the un_know string when name is empty; getDeviceNo does the same for
        // equipmentNo.
        return if (TextUtils.isEmpty(name)) ResourceUtil.getString(R.string.un_know)
        else name
    }

    /**
     * 设备编号
     */
    fun getDeviceNo(): String {
        return if (TextUtils.isEmpty(equipmentNo)) ResourceUtil.getString(R.string.un_know)
        else equipmentNo
    }

    fun getEndDate(): String {
        // leaseStatus 1 returns only the no-contract text and ignores contractEndDate.
        if (leaseStatus == 1) {
            //未签约
            return ResourceUtil.getString(R.string.no_sign_contract_info)
        } else {
            val stateLable = overdueStateLable
            // Overdue is detected by comparing overdueStateLable with the is_overdue string
            // resource, so the label must match that text exactly; any other label, including an
            // empty one, gives the date followed by the maturity text.
            return if (TextUtils.equals(stateLable, ResourceUtil.getString(R.string.is_overdue))) {
                //逾期
                contractEndDate + " " + ResourceUtil.getString(R.string.is_overdue)
            } else {
                contractEndDate + " " + ResourceUtil.getString(R.string.is_maturity)
            }
        }
    }

    fun getEndDateTextColor(): Int {
        var textColor: Int
        // Unlike getEndDate, this method chooses its no-contract branch from an empty
        // contractEndDate, not from leaseStatus.
        if (TextUtils.isEmpty(contractEndDate)) {
            //未签约
            textColor = R.color.color_464646
        } else {
            val endTime: Long = DateUtils.getTime(contractEndDate, "yyyy-MM-dd")
            val currentTime: Long = System.currentTimeMillis()
            val stateLable: String = overdueStateLable
            // The overdue label is checked first. Otherwise an end date within ten days
            // (86,400,000 ms times 10 is 864,000,000 ms, which fits in an Int) gets color_f4a914;
            // a date five days ahead leaves about 432,000,000 ms. A date already past gives a
            // negative difference and gets the same color.
            if (TextUtils.equals(stateLable, ResourceUtil.getString(R.string.is_overdue))) {
                //逾期
                textColor = R.color.color_e02020
            } else if (endTime - currentTime <= (86400000 * 10)) {
                //10天内
                textColor = R.color.color_f4a914
            } else {
                //其他
                textColor = R.color.color_464646
            }
        }
        return ResourceUtil.getColor(textColor)
    }

    /**
     * Writes nothing when parcel is null. Each write must keep the same order and type as the
     * matching read in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel?, flags: Int) {
        if (parcel != null) {
            parcel.writeInt(belong)
            parcel.writeString(belongLabel)
            parcel.writeString(currentDate)
            parcel.writeInt(currentLeaseTerm)
            parcel.writeString(equipmentNo)
            parcel.writeString(id)
            parcel.writeString(isOnline)
            parcel.writeString(lastPlanGatherDate)
            parcel.writeString(lat)
            parcel.writeInt(leaseStatus)
            parcel.writeString(leaseStatusLabel)
            parcel.writeString(lettingRate)
            parcel.writeString(lng)
            parcel.writeInt(model)
            parcel.writeString(modelLabel)
            parcel.writeString(name)
            parcel.writeString(overdueAmount)
            parcel.writeString(planGatherDate)
            parcel.writeString(plateNo)
            parcel.writeInt(type)
            parcel.writeString(typeLabel)
            parcel.writeInt(unusedDays)
            parcel.writeString(contractEndDate)
            parcel.writeString(contractId)
            parcel.writeString(contractNo)
            parcel.writeString(contractStateLable)
            parcel.writeString(contractVo)
            parcel.writeString(overdueStateLable)
            // A null dataPermissionType is written as -1 and read back with readInt, so after a
            // round trip it arrives as -1 rather than null.
            parcel.writeInt(dataPermissionType?:-1)
            parcel.writeString(locationTime)
            parcel.writeString(supplierName)
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<DeviceItemEntity> = object : Parcelable.Creator<DeviceItemEntity> {

            override fun createFromParcel(parcel: Parcel?): DeviceItemEntity? {
                // Returns null for a null parcel. Every string except the last is read with !!, so
                // those values must have been written non-null; supplierName, the last value,
                // stays nullable.
                return parcel?.run {
                    DeviceItemEntity(
                        readInt(),
                        readString()!!,
                        readString()!!,
                        readInt(),
                        readString()!!,
                        readString()!!,
                        readString()!!,
                        readString()!!,
                        readString()!!,
                        readInt(),
                        readString()!!,
                        readString()!!,
                        readString()!!,
                        readInt(),
                        readString()!!,
                        readString()!!,
                        readString()!!,
                        readString()!!,
                        readString()!!,
                        readInt(),
                        readString()!!,
                        readInt(),
                        readString()!!,
                        readString()!!,
                        readString()!!,
                        readString()!!,
                        readString()!!,
                        readString()!!,
                        readInt(),
                        readString()!!,
                        readString()
                    )
                }

            }

            // Returns an array of the requested size with every slot null.
            override fun newArray(size: Int): Array<DeviceItemEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
