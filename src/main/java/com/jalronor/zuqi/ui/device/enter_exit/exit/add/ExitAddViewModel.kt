/*
 * Drives the form for applying a device exit, reusing the lease type, contract, date, location and
 * API client inherited from EnterAddViewModel. The steps run in order: a chosen lease type loads
 * its contracts, a chosen contract loads the devices that can exit, and submitExit validates every
 * field before sending the application. fillFromListItem can instead pre-fill the whole form from
 * an existing list entry. Success is reported through the inherited uiState.
 */
package com.jalronor.zuqi.ui.device.enter_exit.exit.add

import androidx.lifecycle.MutableLiveData
import com.evreza.baselib.data.BaseData
import com.evreza.baselib.location.AddressEntity
import com.jalronor.zuqi.data.Community
import com.jalronor.zuqi.data.device.CanExitDeviceItemEntity
import com.jalronor.zuqi.data.device.ChooseDataEntity
import com.jalronor.zuqi.data.device.ContractInfoWithLeaseTypeEntity
import com.jalronor.zuqi.data.device.DeviceEnterExitListItemEntity
import com.jalronor.zuqi.ui.device.enter_exit.enter.add.EnterAddViewModel
import com.jalronor.zuqi.utils.ViewModelSubscriber
import com.sanycrane.eyes.R

class ExitAddViewModel : EnterAddViewModel() {
    val canExitDeviceListLiveData = MutableLiveData<List<CanExitDeviceItemEntity>>()

    /**
     * Set by the screen or by fillFromListItem; submitExit sends only its id.
     */
    var selectedDevice: CanExitDeviceItemEntity? = null

    fun loadLeaseTypeInfo() {
        // Contracts are listed per lease type, so the request needs the dictionary value of the
        // chosen type; without one only a toast is shown.
        if (leaseType == null) {
            showToastResource(R.string.error_please_choose_lease_type_first)
            return
        }
        apiClient.exitContractInfoList(leaseType?.dictvalue!!,
                object : ViewModelSubscriber<BaseData<List<ContractInfoWithLeaseTypeEntity>>>(this) {
                    override fun onSuccess(t: BaseData<List<ContractInfoWithLeaseTypeEntity>>) {
                        super.onSuccess(t)
                        // Writes into the inherited contracts LiveData, so the observers of that
                        // LiveData receive the exit-side contract list.
                        contracts.value = t.data
                    }
                })
    }

    fun loadContractInfo() {
        // Devices are listed per contract id; without a chosen contract only a toast is shown.
        if (contract == null) {
            showToastResource(R.string.error_please_choose_contract_first)
            return
        }
        apiClient.listCanExitDevices(contract?.id!!,
                object : ViewModelSubscriber<BaseData<List<CanExitDeviceItemEntity>>>(this) {
                    override fun onSuccess(t: BaseData<List<CanExitDeviceItemEntity>>) {
                        super.onSuccess(t)
                        canExitDeviceListLiveData.value = t.data
                    }
                })
    }

    fun fillFromListItem(deviceEnterExitListItemEntity: DeviceEnterExitListItemEntity) {
        val leaseType = ChooseDataEntity(deviceEnterExitListItemEntity.leaseType,
                deviceEnterExitListItemEntity.leaseTypeLable)
        this.leaseType = leaseType
        val contract = ContractInfoWithLeaseTypeEntity(deviceEnterExitListItemEntity.contractId,
                deviceEnterExitListItemEntity.contractNo, deviceEnterExitListItemEntity.contractName)
        this.contract = contract
        selectedDevice = CanExitDeviceItemEntity(deviceEnterExitListItemEntity.equipmentNo,
                deviceEnterExitListItemEntity.equipmentId, deviceEnterExitListItemEntity.equipmentName)
        // The inherited inFactoryDate field carries the exit date here; validateInput and
        // submitExit read it as the exit time.
        inFactoryDate = deviceEnterExitListItemEntity.outFactoryDate

        // Only the address text is carried over, and submitExit reads nothing from the location
        // but its address.
        val location = AddressEntity(-1.0, -1.0,
                deviceEnterExitListItemEntity.location)
        this.location = location
    }

    /**
     * Checks fields in form order and stops at the first missing one, so only one toast appears at
     * a time. Returns true only when all five fields are set.
     */
    override fun validateInput(): Boolean {
        if (leaseType == null) {
            showToastResource(R.string.error_please_choose_lease_type)
            return false
        }
        if (contract == null) {
            showToastResource(R.string.error_please_choose_contract_info)
            return false
        }
        if (selectedDevice == null) {
            showToastResource(R.string.error_please_choose_device_info)
            return false
        }
        if (inFactoryDate == null) {
            showToastResource(R.string.error_please_choose_exit_time)
            return false
        }
        if (location == null) {
            showToastResource(R.string.error_please_choose_approve_location)
            return false
        }
        return true
    }

    fun submitExit(memo: String?, filePath: String) {
        if (!validateInput()) {
            return
        }
        // All values come from the fields validateInput has just checked, except the memo, which
        // may be null and is passed through as is.
        apiClient.applyExit(contract?.id!!, selectedDevice?.id!!,
                location?.address!!, inFactoryDate!!,
                memo, filePath, leaseType?.dictvalue!!,
                object : ViewModelSubscriber<BaseData<Any>>(this) {
                    override fun onSuccess(t: BaseData<Any>) {
                        super.onSuccess(t)
                        uiState.value = Community.DATA_COMMIT_SUCCESS
                    }
                })
    }
}
