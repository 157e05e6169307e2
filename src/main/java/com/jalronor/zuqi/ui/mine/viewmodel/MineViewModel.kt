/*
 * Backs the personal-center screens by building the function, people-management and settings lists
 * from the locally stored function configuration. It also runs network requests and publishes
 * their results through MutableLiveData fields. Requests go through a lazily created
 * UserRepository or DeviceRepository, each given a ViewModelSubscriber bound to this view model,
 * and the success callback sets the matching LiveData. QR handling takes two steps: parseQrCode
 * pulls out a device ID, then loadDeviceByQrCode fetches the device's basic info and posts a
 * QRDeviceEntity to qrDeviceResult. The list getters keep no state and rebuild on every read.
 */
package com.jalronor.zuqi.ui.mine.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.evreza.baselib.data.BaseData
import com.evreza.baselib.data.PageEntity
import com.evreza.baselib.util.LogUtils
import com.evreza.baselib.viewmodel.BaseViewModel
import com.jalronor.zuqi.api.DeviceRepository
import com.jalronor.zuqi.data.Community
import com.jalronor.zuqi.data.LocalFunctionConfigEntity
import com.jalronor.zuqi.data.comm.AppVersionEntity
import com.jalronor.zuqi.data.device.DeviceBasicInfo
import com.jalronor.zuqi.data.home.HomeFunctionItem
import com.jalronor.zuqi.data.mine.QRDeviceEntity
import com.jalronor.zuqi.data.mine.UserBindDeviceEntity
import com.jalronor.zuqi.data.mine.UserSettingEntity
import com.jalronor.zuqi.ui.contract.daily.create.list.DailyListActivity
import com.jalronor.zuqi.ui.contract.settlement.ApplyLeaseSettlementActivity
import com.jalronor.zuqi.ui.contract.survey.create.list.SurveyRecordListActivity
import com.jalronor.zuqi.ui.crane_control.MainActivityCraneControl
import com.jalronor.zuqi.ui.device.alarm.list.DeviceAlarmLatestListActivity
import com.jalronor.zuqi.ui.device.check.list.CheckListActivity
import com.jalronor.zuqi.ui.device.enter_exit.list.EnterListActivity
import com.jalronor.zuqi.ui.device.enter_exit.list.ExitListActivity
import com.jalronor.zuqi.ui.device.fix.list.FixPlanListActivity
import com.jalronor.zuqi.ui.device.point_check.list.PointCheckListActivity
import com.jalronor.zuqi.ui.device.repair.record.DeviceRepairRecordActivity
import com.jalronor.zuqi.ui.device.search.DeviceSearchActivity
import com.jalronor.zuqi.ui.device.video.VideoDeviceListActivity
import com.jalronor.zuqi.ui.people_manage.client.ClientListActivity
import com.jalronor.zuqi.ui.people_manage.operate_hand.OperateHandListActivity
import com.jalronor.zuqi.ui.people_manage.supplier.SupplierListActivity
import com.jalronor.zuqi.utils.ViewModelSubscriber
import com.sanycrane.eyes.R

class MineViewModel : BaseViewModel() {

    /**
     * Created on the first request, then reused for the life of the view model.
     */
    private val repository: UserRepository
            by lazy { UserRepository() }

    private val deviceInfoApi: DeviceRepository
            by lazy {DeviceRepository() }

    /**
     * Receives the device ID with true when the scanned device has a nonzero data permission type;
     * otherwise it receives the raw scanned text with false.
     */
    val qrDeviceResult = MutableLiveData<QRDeviceEntity>()


    /**
     * 根据设备ID查询设备数据权限
     */
    private fun loadDeviceByQrCode(deviceId: String, qrCode: String) {
        deviceInfoApi.getDeviceBasicInfo(deviceId, object: ViewModelSubscriber<BaseData<DeviceBasicInfo>>(this) {

            override fun onDataSuccess(data: BaseData<DeviceBasicInfo>) {
                super.onDataSuccess(data)
                // A null or 0 dataPermissionType counts as no permission; e.g. type 0 yields
                // QRDeviceEntity(qrCode, false), and type 1 yields QRDeviceEntity(deviceId, true).
                // The !! is reached only after the null check in the same condition.
                if (data.data.dataPermissionType == null || data.data.dataPermissionType!! == 0) {
                    qrDeviceResult.value = QRDeviceEntity(qrCode, false)
                } else {
                    qrDeviceResult.value = QRDeviceEntity(deviceId, true)
                }
            }
        })
    }


    /**
     * Turns each configured "other function" entity into a tile with its icon and target screen,
     * in the order the configuration returns them. Entities with no branch here are dropped, and
     * an entity listed twice gives two tiles. A new list is built on every read.
     */
    val homeFunctionItems: List<HomeFunctionItem>
        get() {
            val items: MutableList<HomeFunctionItem> = ArrayList()
            val result =
                LocalFunctionConfigEntity.get()
                    .getFunctionList("个人中心获取其它功能")
            for (entity in result) {

                // Entities are compared with == against the Community constants, so matching
                // follows their equals. Each tile copies the entity's privis and name and passes 0
                // as the fourth argument.
                if (entity == Community.FUNCTION_DEVICE_IN_FACTORY) {
                    // 进场
                    items.add(
                        HomeFunctionItem(
                            entity.privis,
                            entity.name,
                            R.mipmap.ic_device_enter_arena,
                            0,
                            EnterListActivity::class.java
                        )
                    )
                } else if (entity == Community.FUNCTION_DEVICE_OUT_FACTORY) {
                    // 出场
                    items.add(
                        HomeFunctionItem(
                            entity.privis,
                            entity.name,
                            R.mipmap.ic_device_exit,
                            0,
                            ExitListActivity::class.java
                        )
                    )
                } else if (entity == Community.FUNCTION_DEVICE_CHECK) {
                    items.add(
                        HomeFunctionItem(
                            entity.privis,
                            entity.name,
                            R.mipmap.ic_device_check,
                            0,
                            CheckListActivity::class.java
                        )
                    )
                } else if (entity == Community.FUNCTION_DEVICE_FIX) {
                    items.add(
                        HomeFunctionItem(
                            entity.privis,
                            entity.name,
                            R.mipmap.ic_device_fix,
                            0,
                            FixPlanListActivity::class.java
                        )
                    )
                } else if (entity == Community.FUNCTION_VIDEO_MONITOR) {
                    // 视频监控
                    items.add(
                        HomeFunctionItem(
                            entity.privis,
                            entity.name,
                            R.mipmap.ic_video_monitoring,
                            0,
                            VideoDeviceListActivity::class.java
                        )
                    )
                } else if (entity == Community.FUNCTION_HISTORY_TRACK) {
                    // 历史轨迹
                    items.add(
                        HomeFunctionItem(
                            entity.privis,
                            entity.name,
                            R.mipmap.ic_track_query,
                            0,
                            DeviceSearchActivity::class.java
                        )
                    )
                } else if (entity == Community.FUNCTION_POINT_CHECK) {
                    // 点检
                    items.add(
                        HomeFunctionItem(
                            entity.privis,
                            entity.name,
                            R.mipmap.ic_point_check_home,
                            0,
                            PointCheckListActivity::class.java
                        )
                    )
                } else if (entity == Community.FUNCTION_CRANE_CONTROL) {
                    items.add(
                        HomeFunctionItem(
                            entity.privis,
                            entity.name,
                            R.mipmap.ic_crane_control,
                            0,
                            MainActivityCraneControl::class.java
                        )
                    )
                } else if (entity == Community.FUNCTION_DEVICE_REPAIR) {
                    // 设备报修
                    items.add(
                        HomeFunctionItem(
                            entity.privis,
                            entity.name,
                            R.mipmap.ic_device_repair,
                            0,
                            DeviceRepairRecordActivity::class.java
                        )
                    )
                } else if (entity == Community.FUNCTION_HIGH_DANGER_ALARM) {
                    // 高危报警
                    items.add(HomeFunctionItem(entity.privis, entity.name, R.drawable.ic_mine_alarm, 0, DeviceAlarmLatestListActivity::class.java))
                } else if (entity == Community.FUNCTION_LEASE_SETTLEMENT) {
                    // 租赁结算
                    items.add(HomeFunctionItem(entity.privis, entity.name, R.drawable.ic_mine_lease_settlement, 0, ApplyLeaseSettlementActivity::class.java))
                } else if (entity == Community.FUNCTION_PROJECT_SURVEY) {
                    // 工程踏勘
                    items.add(HomeFunctionItem(entity.privis, entity.name, R.drawable.ic_mine_project_survey, 0, SurveyRecordListActivity::class.java))
                } else if (entity == Community.FUNCTION_PROJECT_DAILY) {
                    // 工程日报
                    items.add(HomeFunctionItem(entity.privis, entity.name, R.drawable.ic_mine_project_daily, 0, DailyListActivity::class.java))
                }
            }
            // An empty configuration list gives an empty list, not null.
            return items
        }

    /**
     * 个人中心-人员管理: operators (workPeopleType 1), check/fix staff (2), clients and suppliers,
     * each when its function is configured, in the configured order.
     */
    val peopleManageItems: List<HomeFunctionItem>
        get() {
            val items: MutableList<HomeFunctionItem> = ArrayList()
            for (entity in LocalFunctionConfigEntity.get().getFunctionList("个人中心获取人员管理功能")) {
                // Matches by equality; entities not listed are skipped, and the order follows the
                // configuration.
                when (entity) {
                    // Work people and check/fix people both open OperateHandListActivity.
                    // PeopleManageViewHolder tells them apart by comparing the item's funId with
                    // each constant's privis and putting workPeopleType 1 or 2 in the bundle.
                    Community.FUNCTION_WORK_PEOPLE -> items.add(HomeFunctionItem(entity.privis, entity.name, R.drawable.ic_mine_work_people, 0, OperateHandListActivity::class.java))
                    Community.FUNCTION_CHECK_FIX_PEOPLE -> items.add(HomeFunctionItem(entity.privis, entity.name, R.drawable.ic_mine_check_people, 0, OperateHandListActivity::class.java))
                    Community.FUNCTION_CLIENT -> items.add(HomeFunctionItem(entity.privis, entity.name, R.drawable.ic_mine_client, 0, ClientListActivity::class.java))
                    Community.FUNCTION_SUPPLIER -> items.add(HomeFunctionItem(entity.privis, entity.name, R.drawable.ic_mine_supplier, 0, SupplierListActivity::class.java))
                }
            }
            return items
        }

    /**
     * 个人中心-设置列表
     */
    val userSettings: List<UserSettingEntity>
        get() {
            // The list has four entries when scanning is configured and three otherwise, so each
            // fixed entry's index shifts by one between the two cases; e.g. revise password is at
            // index 1 with scanning and at index 0 without.
            val result = ArrayList<UserSettingEntity>()
            // Only the presence of FUNCTION_SCAN_QRCODE matters here; when present, the scan entry
            // is always first.
            if (LocalFunctionConfigEntity.get()
                        .getFunctionList("个人中心获取是否存在二维码扫描功能")
                        .contains(Community.FUNCTION_SCAN_QRCODE)
            ) {
                result.add(
                    UserSettingEntity(
                        getString(R.string.scan_qr_code),
                        R.mipmap.ic_scan_qr_code
                    )
                )
            }
            // Revise password, exit account and about follow in this fixed order whatever the
            // configuration holds.
            result.add(
                UserSettingEntity(
                    getString(R.string.revise_password),
                    R.mipmap.lock_icon
                )
            )
            result.add(
                UserSettingEntity(
                    getString(R.string.exit_account),
                    R.mipmap.ic_exit
                )
            )
            result.add(
                UserSettingEntity(
                    getString(R.string.about_zuqi),
                    R.mipmap.about_us
                )
            )
            return result
        }

    /**
     * 获取用户已绑定设备
     */
    fun loadBindDevice() {
        // Only success is overridden: it publishes the payload as-is to bindDeviceResult, and
        // every other outcome is left to ViewModelSubscriber.
        val subscriber = object : ViewModelSubscriber<BaseData<UserBindDeviceEntity>>(this) {
            override fun onDataSuccess(data: BaseData<UserBindDeviceEntity>) {
                super.onDataSuccess(data)
                bindDeviceResult.value = data.data
            }
        }
        repository.fetchBindDevice(subscriber)
    }

    /**
     * Observers receive nothing until loadBindDevice has succeeded at least once, because no
     * initial value is set.
     */
    val bindDeviceResult = MutableLiveData<UserBindDeviceEntity>()

    /**
     * Only ever set to true; it serves as the completion signal for RevisePasswordActivity.
     */
    val passwordRevised = MutableLiveData<Boolean>()

    fun revisePassword(passwordOld: String, password: String) {
        // The response has no payload (Void), so both the empty callback and the success callback
        // count as a completed revision.
        val subscriber = object : ViewModelSubscriber<BaseData<Void>>(this) {
            override fun onDataEmpty() {
                super.onDataEmpty()
                Log.v("devuser", "修改密码 onDataEmpty")
                passwordRevised.value = true
            }

            override fun onDataSuccess(data: BaseData<Void>) {
                super.onDataSuccess(data)
                Log.v("devuser", "修改密码 onDataSuccess")
                passwordRevised.value = true
            }
        }
        // Sends the new password once; the repository fills both of its new-password fields with
        // it.
        repository.revisePassword2(passwordOld, password, subscriber)
    }

    /**
     * Holds the page of app versions from the last successful checkAppVersion.
     */
    val appVersionResult = MutableLiveData<PageEntity<AppVersionEntity>>()

    fun checkAppVersion() {
        val subscriber =
            object : ViewModelSubscriber<BaseData<PageEntity<AppVersionEntity>>>(this) {
                override fun onDataSuccess(data: BaseData<PageEntity<AppVersionEntity>>) {
                    super.onDataSuccess(data)
                    // The payload is passed on unchanged; no version is picked here.
                    appVersionResult.value = data.data
                }
            }
        repository.checkAppVersion(subscriber)
    }

    /**
     * 解析二维码
     */
    fun parseQrCode(qrCode: String) {
        LogUtils.log("扫描结果:$qrCode")

        // The scanned text must contain the marker; e.g. "x/equipmentqrcode.html?equipmentId=A7"
        // splits into "x/" and "A7", so A7 becomes the device ID. Text without the marker, or with
        // it more than once (three or more parts), shows the wrong-QR-code toast and sends no
        // request.
        if (qrCode.contains("equipmentqrcode.html?equipmentId=")) {
            val splits =
                qrCode.split("equipmentqrcode.html?equipmentId=")
            if (splits.size == 2) {
                // Everything after the marker is taken as the ID, including any later query
                // parameters. Text that ends at the marker gives an empty ID, which is still sent.
                val deviceId = splits[1]
                LogUtils.log("获取到的设备ID:$deviceId")
                // The scanned text is passed as well, so it can be returned when the device has no
                // data permission.
                loadDeviceByQrCode(deviceId, qrCode)
            } else showToastResource(R.string.error_please_scan_right_qrcode)
        } else showToastResource(R.string.error_please_scan_right_qrcode)
    }

}
