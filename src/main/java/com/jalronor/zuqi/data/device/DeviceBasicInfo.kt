/*
 * Holds one device's details for display, covering contract, lease schedule, payment, location and
 * ownership, mostly as preformatted strings and labels. It is Serializable, so a whole instance
 * can be passed between screens. The getters check the matching label field rather than the raw
 * value, so a "-" label yields a placeholder instead of a number.
 */
package com.jalronor.zuqi.data.device

import android.text.TextUtils
import com.evreza.baselib.util.NumberUtils
import com.sanycrane.eyes.R
import java.io.Serializable

data class DeviceBasicInfo(
    val id: String,
    val name: String,
    val totalAmount: String,
    val leaseStatusLabel: String,
    val belong: Int,
    val belongLabel: String,
    var lng: String,//经度
    var lat: String,//纬度
    val equipmentNo: String,//机械编号
    val typeLabel: String,
    val plateNo: String,//车牌号
    val factoryDate: String,//出厂日期
    val personCharge: String,//设备负责人
    val amount: String,
    val currentLeaseTerm: Int,//当前期次
    val leaseTerm: Int,//总期次
    val planGatherAmount: String,
    val actualReceipts: String,
    val overdueAmount: String,
    val outAmount: String,
    val contractEndDate: String,
    val contractVo: String,
    val contractState: Int,
    val contractId: String,
    val contractNo: String,
    val businessMgrName: String,
    val partyBName: String,
    val contractStateLable: String,
    val signingDate: String,
    val procurementDate: String,
    val procurementAmount: String,
    val carLicense: String,
    val driveLicenseLable: String,
    val personChargePhone: String,
    val equipmentSeries: String,
    val equipmentBrand: String,
    val equipmentBrandLabel: String,
    val outAmountLable: String,
    val currentLeaseTermLable: String,//期数
    val lettingRate: String,
    val currentDate: String,
    val isOnline: String,
    val lastPlanGatherDate: String,
    val leaseStatus: Int,
    val model: Int,
    val modelLabel: String,
    val planGatherDate: String,
    val type: Int,
    val unusedDays: Int,
    val contractLeaseType: Int,
    val contractLeaseTypeLable: String,
    val overdueStateLable: String,//逾期状态
    val dataPermissionType: Int?,
    val locationTime: String,
) : Serializable {


    val balance: String
        get() {
            // Formatted amounts get a trailing space, while the "-" placeholder does not.
            return if (!TextUtils.equals(outAmountLable, "-"))
                NumberUtils.formatMoney(outAmount, true) + " "
            else
                "-"
        }

    // Both start as the unlocated text and are mutable, so they can be filled in after
    // construction.
    var localAddress: String = "未定位"
    var deviceStatusAndLocation: String = "未定位"

    // A device counts as unlocated only when both coordinates equal 0.0, so a single zero
    // coordinate still counts as a location.
    fun haveLocation() = !(NumberUtils.toDouble(lat) == 0.0 && NumberUtils.toDouble(lng) == 0.0)

    //查询期数/总期数
    val term: String
        get() {
            // For example, currentLeaseTerm 3 and leaseTerm 12 give "3/12". A "-" label gives
            // "-/-" whatever the numbers are.
            return if (TextUtils.equals(currentLeaseTermLable, "-"))
                "-/-"
            else
                currentLeaseTerm.toString() + "/" + leaseTerm
        }

    // Only type 1 selects the first image, and every other value, including unknown ones, falls
    // back to the second.
    val carTypeImageLarge: Int
        get() = if (type == 1) R.mipmap.ic_qi_che_diao_large else R.mipmap.ic_lv_dai_diao_large


}
