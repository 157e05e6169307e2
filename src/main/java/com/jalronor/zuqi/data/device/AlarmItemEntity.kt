/*
 * Holds one alarm record for a machine or vehicle. It carries the record between Android
 * components as a Parcelable and turns its device type and alarm level into an icon, a background
 * drawable and a label. writeToParcel writes the properties in constructor order, and
 * CREATOR.createFromParcel reads them back in that same order, so the two must always be edited
 * together. The icon getters combine the device type with rentAlarmLevel. getLevelBg and
 * getLevelText share one electronic-fence check, which overrides the level when it matches. The
 * only mutable state is the var properties address and type, which the getters read at call time.
 */
package com.jalronor.zuqi.data.device

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.evreza.baselib.util.LogUtils
import com.evreza.baselib.util.ResourceUtils
import com.jalronor.zuqi.data.Community
import com.jalronor.zuqi.data.comm.DictionaryDataManager
import com.sanycrane.eyes.R

/**
 * As a data class, equals, hashCode, toString and copy cover every constructor property, including
 * both attachment lists. The parcel layout depends on the exact order and Int/String kind of these
 * properties, so adding, removing or reordering one means changing writeToParcel and
 * createFromParcel to match.
 */
data class AlarmItemEntity(
    val alaLocation: String?,
    val alarmFrom: Int,
    val alarmFromStr: String?,
    val alarmLev: String?,
    val alarmLevStr: String?,
    val alarmName: String?,
    val alarmNum: Int,
    val alarmTypeStr: String?,
    val alarmTypeTag: String?,
    val alatypeDealSuggest: String?,
    val areaId: String?,
    val baseType: String?,
    val beginTime: String?,
    val beginTimeStr: String?,
    val carId: String?,
    val carLocation: String?,
    val carNo: String?,
    val curLat: String?,
    val curLng: String?,
    val driverName: String?,
    val endTime: String?,
    val endTimeStr: String?,
    val energyType: String?,
    val extInfo: String?,
    val faultCode: String?,
    val faultSource: String?,
    val handleDesc: String?,
    val handleId: String?,
    val handleModel: String?,
    val handleModelStr: String?,
    val handleState: String?,
    val handleStateStr: String?,
    val handleTime: String?,
    val handleTimeStr: String?,
    val handleUser: String?,
    val handleUserId: String?,
    val handleWay: String?,
    val handleWayStr: String?,
    val id: String?,
    val language: String?,
    val lat: String?,
    val lng: String?,
    val lngLat: String?,
    val modelCode: String?,
    val orangeNum: String?,
    val orderSqlStr: String?,
    val redNum: Int,
    val rentAlarmLevel:Int,//   租界实际报警等级 (1,2,3)
    val selfNo: String?,
    val simNo: String?,
    val speed: String?,
    val tboxFaultState: String?,
    val tboxId: String?,
    val terminalId: String?,
    val vehicleCode: String?,
    val vehicleCodeNew: String?,
    val vin: String?,
    val warnType: String?,
    val warnUuid: String?,
    val yellowNum: Int,
    var address: String?,
    var type: Int,//设备类型，决定显示的图片
    val videoAttachList: MutableList<AlarmPicVideoItemEntity>?,
    val imagettachList: MutableList<AlarmPicVideoItemEntity>?,
) : Parcelable {

    // Writes every property as one flat sequence with no field names, so the reader must consume
    // them in the same order and with the same Int or String call. A null parcel is skipped by the
    // safe call, and nothing is written.
    override fun writeToParcel(parcel: Parcel?, flags: Int) {
        parcel?.run {
            writeString(alaLocation)
            // alarmFrom is an Int among strings, so the reader calls readInt at exactly this
            // second position.
            writeInt(alarmFrom)
            writeString(alarmFromStr)
            writeString(alarmLev)
            writeString(alarmLevStr)
            writeString(alarmName)
            writeInt(alarmNum)
            writeString(alarmTypeStr)
            writeString(alarmTypeTag)
            writeString(alatypeDealSuggest)
            writeString(areaId)
            writeString(baseType)
            writeString(beginTime)
            writeString(beginTimeStr)
            writeString(carId)
            writeString(carLocation)
            writeString(carNo)
            writeString(curLat)
            writeString(curLng)
            writeString(driverName)
            writeString(endTime)
            writeString(endTimeStr)
            writeString(energyType)
            writeString(extInfo)
            writeString(faultCode)
            writeString(faultSource)
            writeString(handleDesc)
            writeString(handleId)
            writeString(handleModel)
            writeString(handleModelStr)
            writeString(handleState)
            writeString(handleStateStr)
            writeString(handleTime)
            writeString(handleTimeStr)
            writeString(handleUser)
            writeString(handleUserId)
            writeString(handleWay)
            writeString(handleWayStr)
            writeString(id)
            writeString(language)
            writeString(lat)
            writeString(lng)
            writeString(lngLat)
            writeString(modelCode)
            writeString(orangeNum)
            writeString(orderSqlStr)
            // redNum and rentAlarmLevel are the two Ints written between the orangeNum and selfNo
            // strings, which matches the pair of readInt calls in createFromParcel.
            writeInt(redNum)
            writeInt(rentAlarmLevel)
            writeString(selfNo)
            writeString(simNo)
            writeString(speed)
            writeString(tboxFaultState)
            writeString(tboxId)
            writeString(terminalId)
            writeString(vehicleCode)
            writeString(vehicleCodeNew)
            writeString(vin)
            writeString(warnType)
            writeString(warnUuid)
            // The tail alternates kinds: yellowNum as Int, address as String, then type as Int.
            // Swapping any of them would shift every later read.
            writeInt(yellowNum)
            writeString(address)
            writeInt(type)
            // writeTypedList writes an element count followed by each element through its own
            // writeToParcel. The two lists go last, so readTypedList consumes them after all the
            // scalars.
            writeTypedList(videoAttachList)
            writeTypedList(imagettachList)
        }
    }

    //根据类型图片的资源
    fun getCarImageByLevel(): Int {
        // First maps the raw type through DictionaryDataManager.getImageType to an image category,
        // where 1 to 7 pick a machine family. Within each family, rentAlarmLevel 1 gives the
        // yellow icon, 2 orange, 3 red, and any other value, such as 0, blue. For example,
        // category 3 with level 2 returns ic_tashi_orange.
        return when (DictionaryDataManager.getInstance().getImageType(type)) {
            1 -> {//汽车
                when (rentAlarmLevel) {
                    2 -> {//橙色
                        R.mipmap.ic_qi_che_orange
                    }
                    1 -> {//黄色
                        R.mipmap.ic_qi_che_yellow
                    }
                    3 -> {//红色
                        R.mipmap.ic_qi_che_red
                    }
                    else -> {//蓝色
                        R.mipmap.ic_qi_che_blue
                    }
                }
            }
            2 -> {//履带
                when (rentAlarmLevel) {
                    2 -> {//橙色
                        R.mipmap.ic_lv_dai_orange
                    }
                    1 -> {//黄色
                        R.mipmap.ic_lv_dai_yellow
                    }
                    3 -> {//红色
                        R.mipmap.ic_lv_dai_red
                    }
                    else -> {//蓝色
                        R.mipmap.ic_lv_dai_blue
                    }
                }
            }
            3 -> {//塔式吊
                when (rentAlarmLevel) {
                    2 -> {//橙色
                        R.mipmap.ic_tashi_orange
                    }
                    1 -> {//黄色
                        R.mipmap.ic_tashi_yellow
                    }
                    3 -> {//红色
                        R.mipmap.ic_tashi_red
                    }
                    else -> {//蓝色
                        R.mipmap.ic_tashi_blue
                    }
                }
            }
            4 -> {//随车吊
                when (rentAlarmLevel) {
                    2 -> {//橙色
                        R.mipmap.ic_suiche_orange
                    }
                    1 -> {//黄色
                        R.mipmap.ic_suiche_yellow
                    }
                    3 -> {//红色
                        R.mipmap.ic_suiche_red
                    }
                    else -> {//蓝色
                        R.mipmap.ic_suiche_blue
                    }
                }
            }
            5 -> {//货车
                when (rentAlarmLevel) {
                    2 -> {//橙色
                        R.mipmap.ic_huoche_orange
                    }
                    1 -> {//黄色
                        R.mipmap.ic_huoche_yellow
                    }
                    3 -> {//红色
                        R.mipmap.ic_huoche_red
                    }
                    else -> {//蓝色
                        R.mipmap.ic_huoche_blue
                    }
                }
            }
            6 -> {//车
                when (rentAlarmLevel) {
                    2 -> {//橙色
                        R.mipmap.ic_car_orange
                    }
                    1 -> {//黄色
                        R.mipmap.ic_car_yellow
                    }
                    3 -> {//红色
                        R.mipmap.ic_car_red
                    }
                    else -> {//蓝色
                        R.mipmap.ic_car_blue
                    }
                }
            }
            7 -> {//拖车
                when (rentAlarmLevel) {
                    2 -> {//橙色
                        R.mipmap.ic_tuo_orange
                    }
                    1 -> {//黄色
                        R.mipmap.ic_tuo_yellow
                    }
                    3 -> {//红色
                        R.mipmap.ic_tuo_red
                    }
                    else -> {//蓝色
                        R.mipmap.ic_tuo_blue
                    }
                }
            }
            else -> {//其他
                // Any category outside 1 to 7, including whatever getImageType returns for an
                // unmapped type, uses the generic icon set with the same level-to-colour rule.
                when (rentAlarmLevel) {
                    2 -> {//橙色
                        R.mipmap.ic_other_orange
                    }
                    1 -> {//黄色
                        R.mipmap.ic_other_yellow
                    }
                    3 -> {//红色
                        R.mipmap.ic_other_red
                    }
                    else -> {//蓝色
                        R.mipmap.ic_other_blue
                    }
                }
            }
        }
    }

    // Unlike getCarImageByLevel, this tests the raw type field directly and skips the dictionary
    // lookup. type 1 picks the qi_che icons, and every other type, for example 5, falls back to
    // the lv_dai icons. The level colours follow the same 1 yellow, 2 orange, 3 red, otherwise
    // blue rule.
    fun getCarImageWithLevel(): Int {
        return if (type == 1) {
            when (rentAlarmLevel) {
                2 -> {//橙色
                    R.mipmap.ic_qi_che_orange
                }
                1 -> {//黄色
                    R.mipmap.ic_qi_che_yellow
                }
                3 -> {//红色
                    R.mipmap.ic_qi_che_red
                }
                else -> {
                    R.mipmap.ic_qi_che_blue
                }
            }
        } else {
            when (rentAlarmLevel) {
                2 -> {//橙色
                    R.mipmap.ic_lv_dai_orange
                }
                1 -> {//黄色
                    R.mipmap.ic_lv_dai_yellow
                }
                3 -> {//红色
                    R.mipmap.ic_lv_dai_red
                }
                else -> {
                    R.mipmap.ic_lv_dai_blue
                }
            }
        }

    }

    fun getLevelBg(): Int {
        // A fence alarm needs both alarmFrom equal to ALARM_FROM_IN_OUT_FENCE and warnType equal,
        // as a string, to the in-fence or out-fence constant. TextUtils.equals tolerates a null
        // warnType and simply returns false against the non-null constant text. A match gives the
        // grey background whatever the level is.
        return if (alarmFrom == Community.ALARM_FROM_IN_OUT_FENCE && (TextUtils.equals(
                warnType,
                Community.ALARM_WARN_TYPE_IN_FENCE.toString()
            ) || TextUtils.equals(warnType, Community.ALARM_WARN_TYPE_OUT_FENCE.toString()))
        ) {//区域管理的报警
            R.drawable.rect_lt_10dp_rb_10dp_solid_4c4c4c
        } else {
            // Here level 1 is yellow and 3 is red, while every other value, including 2 and 0,
            // gets orange. So a level-0 alarm shows a blue icon from the getters above but an
            // orange f29c00 background.
            when (rentAlarmLevel) {
                1 -> {//黄色
                    R.drawable.rect_lt_10dp_rb_10dp_solid_ecda00
                }
                3 -> {//红色
                    R.drawable.rect_lt_10dp_rb_10dp_solid_ff0000
                }
                else -> {//橙色
                    R.drawable.rect_lt_10dp_rb_10dp_solid_f29c00
                }
            }
        }

    }

    fun getLevelText(): String {
        // Uses the same fence condition as getLevelBg, so the label and background stay
        // consistent. A fence alarm reads as electronic_fence on grey, and level 3 reads as
        // alarm_high on red.
        return if (alarmFrom == Community.ALARM_FROM_IN_OUT_FENCE && (TextUtils.equals(
                warnType,
                Community.ALARM_WARN_TYPE_IN_FENCE.toString()
            ) || TextUtils.equals(warnType, Community.ALARM_WARN_TYPE_OUT_FENCE.toString()))
        ) {//区域管理的报警
            ResourceUtils.getString(R.string.electronic_fence)
        } else {
            // Any level other than 1 or 3 falls to alarm_middle, which matches the orange
            // background chosen for the same levels in getLevelBg.
            when (rentAlarmLevel) {
                1 -> {//黄色
                    ResourceUtils.getString(R.string.alarm_low)
                }
                3 -> {//红色
                    ResourceUtils.getString(R.string.alarm_high)
                }
                else -> {//橙色
                    ResourceUtils.getString(R.string.alarm_middle)
                }
            }
        }

    }

    // Returns 0 because the record holds no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // A companion object named CREATOR becomes a static field called CREATOR on the outer class,
    // which is where Android looks for the Parcelable factory.
    companion object CREATOR : Parcelable.Creator<AlarmItemEntity> {
        override fun createFromParcel(parcel: Parcel?): AlarmItemEntity {
            // Fresh, non-null lists are always handed to readTypedList, so after a round trip both
            // attachment properties are non-null even if they were null when written.
            val videoAttachList = mutableListOf<AlarmPicVideoItemEntity>()
            val imagettachList = mutableListOf<AlarmPicVideoItemEntity>()
            // Logs dataPosition, which is the current read offset in the parcel, not a count of
            // items left to read.
            LogUtils.log("可读取的数量:${parcel?.dataPosition()}")
            // Arguments are read in the exact order writeToParcel wrote them. With a null parcel,
            // the first readString yields null and the following readInt()!! throws a
            // NullPointerException. After that !!, parcel is smart-cast to non-null, which lets
            // the remaining reads drop the safe call.
            return AlarmItemEntity(
                parcel?.readString(),
                parcel?.readInt()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                videoAttachList.apply {
                    // readTypedList fills the list in place using each element's CREATOR, and
                    // apply then returns that same list as the constructor argument.
                    parcel.readTypedList(this, AlarmPicVideoItemEntity.CREATOR)
                },
                imagettachList.apply {
                    parcel.readTypedList(this, AlarmPicVideoItemEntity.CREATOR)
                }
            )
        }

        /**
         * Required by Parcelable.Creator for building typed arrays. The slots start as null until
         * they are filled.
         */
        override fun newArray(size: Int): Array<AlarmItemEntity?> {
            return arrayOfNulls(size)
        }
    }

}
