/*
 * Backs a device details screen: it loads basic info, work-condition data and rate, and paged
 * check and fix records through DeviceRepository, each into its own LiveData field. Permission
 * answers come from a function list read from LocalFunctionConfigEntity and tested for Community
 * constants. buildContractHistoryItem and hasDataPermission read the current deviceInfo value, so
 * they return null or false until loadDeviceInfo has succeeded. The load methods are independent
 * of each other and can be called in any order.
 */
package com.jalronor.zuqi.ui.device.details.viewmodel

import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.evreza.baselib.data.BaseData
import com.evreza.baselib.data.PageEntity
import com.evreza.baselib.viewmodel.BaseViewModel
import com.jalronor.zuqi.api.DeviceRepository
import com.jalronor.zuqi.data.Community
import com.jalronor.zuqi.data.LocalFunctionConfigEntity
import com.jalronor.zuqi.data.contract.ContractHistoryItemEntity
import com.jalronor.zuqi.data.device.CarWorkConditionEntity
import com.jalronor.zuqi.data.device.CarWorkConditionRateEntity
import com.jalronor.zuqi.data.device.DeviceBasicInfo
import com.jalronor.zuqi.data.device.DeviceCheckEntity
import com.jalronor.zuqi.data.device.FixRecordItemEntity
import com.jalronor.zuqi.data.login.FunctionEntity
import com.jalronor.zuqi.utils.ViewModelSubscriber
import com.sanycrane.eyes.R

class DeviceDetailsViewModel: BaseViewModel() {

    private val apiService: DeviceRepository by lazy { DeviceRepository() }
    /**
     * Read once, on the first permission or tab query; later changes to the stored configuration
     * are not seen by this instance.
     */
    private val functionList: List<FunctionEntity> by lazy {
        LocalFunctionConfigEntity.get().getFunctionList("设备详情页面判断用户是否拥有某项功能权限")
    }
    val deviceInfo = MutableLiveData<DeviceBasicInfo>()
    val workConditionRate = MutableLiveData<CarWorkConditionRateEntity>()
    val workCondition = MutableLiveData<CarWorkConditionEntity>()
    /**
     * Like fixRecords, holds only the latest page, because each successful load replaces the
     * value.
     */
    val checkRecords = MutableLiveData<PageEntity<DeviceCheckEntity>>()
    val fixRecords = MutableLiveData<PageEntity<FixRecordItemEntity>>()


    //车辆工况数据
    fun loadWorkCondition(deviceId: String?, date: String?){
        // Both arguments may be null and are passed to the repository unchanged.
        apiService.getCarWorkCondition(deviceId, date,
            object : ViewModelSubscriber<BaseData<CarWorkConditionEntity>>(this) {
                override fun onSuccess(t: BaseData<CarWorkConditionEntity>) {
                    super.onSuccess(t)
                    workCondition.value = t.data
                }
            })
    }

    //获取车辆工况率
    fun loadWorkConditionRate(deviceId: String){
        apiService.getCarRateWorkCondition(deviceId,
            object : ViewModelSubscriber<BaseData<CarWorkConditionRateEntity>>(this) {
                override fun onSuccess(t: BaseData<CarWorkConditionRateEntity>) {
                    super.onSuccess(t)
                    workConditionRate.value = t.data
                }
            })
    }

    //巡检记录
    fun loadCheckRecords(deviceId: String, page: Int, pageSize: Int) {
        apiService.listChecks(deviceId, page, pageSize,
            object : ViewModelSubscriber<BaseData<PageEntity<DeviceCheckEntity>>>(this, false) {
                override fun onSuccess(t: BaseData<PageEntity<DeviceCheckEntity>>) {
                    super.onSuccess(t)
                   // Posts t.data without checks; the setValue call must run on the main thread.
                   checkRecords.value = t.data
                }
            })
    }

    //设备基本信息
    fun loadDeviceInfo(deviceId: String) {
        apiService.getDeviceBasicInfo(
            deviceId,
            object : ViewModelSubscriber<BaseData<DeviceBasicInfo>>(this) {
                override fun onSuccess(t: BaseData<DeviceBasicInfo>) {
                    super.onSuccess(t)
                    deviceInfo.value = t.data
                }
            })
    }

    //维修记录
    fun loadFixRecords(deviceId:String, page: Int, pageSize: Int) {
        apiService.listDeviceFixRecords(
            deviceId, page, pageSize,
            object : ViewModelSubscriber<BaseData<PageEntity<FixRecordItemEntity>>>(this, false) {
                override fun onSuccess(t: BaseData<PageEntity<FixRecordItemEntity>>) {
                    super.onSuccess(t)
                    fixRecords.value = t.data
                }
            })
    }

    /**
     * Turns the contract fields of the loaded device into a ContractHistoryItemEntity, or returns
     * null when no device is loaded or it has no contract.
     */
    fun buildContractHistoryItem(): ContractHistoryItemEntity? {
        val device = deviceInfo.value
        if (device != null) {
            // TextUtils.isEmpty is true for both null and "", so either kind of contractId ends
            // the method with null.
            if (TextUtils.isEmpty(device.contractId)) return null //空合同
        } else {
            return null
        }
        // Nine fields are copied; the names differ for two of them: id takes contractId, and
        // leaseType and its label take contractLeaseType and contractLeaseTypeLable.
        return ContractHistoryItemEntity(
            businessMgrName = device.businessMgrName,
            contractNo = device.contractNo,
            contractState = device.contractState,
            contractStateLable = device.contractStateLable,
            id = device.contractId,
            leaseType = device.contractLeaseType,
            leaseTypeLable = device.contractLeaseTypeLable,
            partyBName = device.partyBName,
            signingDate = device.signingDate,
        )
    }

    /**
     * Adds a tab title for each function present, in a fixed order; e.g. with only the
     * history-contract and check-record functions the result is [history_contract, check_info]. It
     * can hold zero to five titles.
     */
    fun getAvailableTabs() : List<String>{
        val tabs : MutableList<String> = mutableListOf()
        if (functionList.contains(Community.FUNCTION_DEVICE_DETAILS)) { //设备详情
            tabs.add(getString(R.string.device_info))
        }
        if (functionList.contains(Community.FUNCTION_HISTORY_CONTRACT)) { //历史合同
            tabs.add(getString(R.string.history_contract))
        }
        if (functionList.contains(Community.FUNCTION_FIX_RECORD)) { //维修保养记录
            tabs.add(getString(R.string.fix_record_1))
        }
        if (functionList.contains(Community.FUNCTION_CHECK_RECORD)) { //巡检记录
            tabs.add(getString(R.string.check_info))
        }
        if (functionList.contains(Community.FUNCTION_DEVICE_REPAIR)) { //设备维修
            tabs.add(getString(R.string.device_repair_record))
        }
        return tabs
    }

    /**
     * 是否有数据权限
     */
    fun hasDataPermission() : Boolean {
        val device = deviceInfo.value
        // Example: a type of 1 or 2 gives true, while 3, a null type or no loaded device gives
        // false.
        if (device == null || device.dataPermissionType == null) return false
        var isPermission = false
        device.dataPermissionType?.let {
            isPermission =  it == 1 || it == 2
        }
        return isPermission
    }

    /**
     * 是否有巡检记录权限
     */
    fun hasCheckRecordPermission() = functionList.contains(Community.FUNCTION_CHECK_RECORD)

    /**
     * 是否有维修记录权限
     */
    fun hasFixRecordPermission() = functionList.contains(Community.FUNCTION_FIX_RECORD)

    /**
     * 是否有历史合同权限
     */
    fun hasHistoryContractPermission() = functionList.contains(Community.FUNCTION_HISTORY_CONTRACT)
    /**
     * 是否有营收的权限
     */
    fun hasRevenuePermission() = functionList.contains(Community.FUNCTION_REVENUE)

    /**
     * 是否有工况权限
     */
    fun hasWorkConditionPermission() = functionList.contains(Community.FUNCTION_WORK_CONDITION)

}
