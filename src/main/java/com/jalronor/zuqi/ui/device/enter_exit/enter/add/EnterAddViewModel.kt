/*
 * Holds the form state for a device entry request, loads its dropdown options, contracts and
 * approval records through DeviceRepository, and submits it. The UI sets the choice fields
 * directly, or fillFrom copies them from an existing list item, while fetched lists are published
 * through the LiveData fields. loadContracts needs leaseType chosen first. submit calls
 * validateInput and then reads each field with non-null assertions, so an override of
 * validateInput must still reject every null field that submit reads.
 */
package com.jalronor.zuqi.ui.device.enter_exit.enter.add

import androidx.lifecycle.MutableLiveData
import com.evreza.baselib.data.BaseData
import com.evreza.baselib.location.AddressEntity
import com.evreza.baselib.viewmodel.BaseViewModel
import com.jalronor.zuqi.api.DeviceRepository
import com.jalronor.zuqi.data.Community
import com.jalronor.zuqi.data.device.ChooseDataEntity
import com.jalronor.zuqi.data.device.ContractInfoWithLeaseTypeEntity
import com.jalronor.zuqi.data.device.DeviceEnterExitListItemEntity
import com.jalronor.zuqi.data.device.EnterExitRecordItemEntity
import com.jalronor.zuqi.data.device.RecordItemEntity
import com.jalronor.zuqi.utils.ViewModelSubscriber
import com.sanycrane.eyes.R

open class EnterAddViewModel : BaseViewModel() {

    var leaseType: ChooseDataEntity? = null
    var contract: ContractInfoWithLeaseTypeEntity? = null
    var deviceType: ChooseDataEntity? = null
    var deviceModel: ChooseDataEntity? = null
    var inFactoryDate: String? = null
    var location: AddressEntity? = null


    val leaseTypeOptions = MutableLiveData<List<ChooseDataEntity>>()
    val modelOptions = MutableLiveData<List<ChooseDataEntity>>()
    val typeOptions = MutableLiveData<List<ChooseDataEntity>>()
    val records = MutableLiveData<List<RecordItemEntity>>()

    val contracts = MutableLiveData<List<ContractInfoWithLeaseTypeEntity>>()

    protected open val apiClient: DeviceRepository by lazy { DeviceRepository() }

    /**
     * Flattens the nested groups in order into one list and flags its two ends, e.g. [[a, b], [c]]
     * gives a (isFirst), b, c (isLast). The response must hold at least one item, because first()
     * throws on an empty list.
     */
    private fun buildRecordItems(list: List<List<EnterExitRecordItemEntity>>) {
        val result = mutableListOf<RecordItemEntity>()
        list.forEach { innerList ->
            innerList.forEach {
                val item = RecordItemEntity(it)
                result.add(item)
            }
        }
        result.first().isFirst = true
        result.last().isLast = true
        records.value = result
    }

    /**
     * Serves cached options where it can and requests only what is missing. For example,
     * "equipment_type" with types cached but no models re-posts the types, switches code to
     * "equipment_model" and fetches only the models. With nothing cached, it fetches the types and
     * then calls itself with "equipment_model". Any other code goes straight to the request.
     */
    fun loadDictionary(dictCode: String) {
        var code = dictCode
        // Cached options are re-posted; only missing ones are requested
        when (code) {
            "contract_lease_type" -> {
                val data = leaseTypeOptions.value
                if (!data.isNullOrEmpty()) {
                    // Assigning the same list again makes observers fire, so a screen that opens
                    // later still gets its options.
                    leaseTypeOptions.value = data
                    return
                }
            }
            "equipment_type" -> {
                val data = typeOptions.value
                if (!data.isNullOrEmpty()) {
                    typeOptions.value = data
                    val secondCode = modelOptions.value
                    if (!secondCode.isNullOrEmpty()) {
                        modelOptions.value = secondCode
                        return
                    }
                    code = "equipment_model"
                }
            }
        }

        // The callback reads code when the response arrives, so a switched code routes the result
        // to modelOptions.
        apiClient.getEnterReportChooseData(code,
            object :
                ViewModelSubscriber<BaseData<List<ChooseDataEntity>>>(this, true) {
                override fun onSuccess(t: BaseData<List<ChooseDataEntity>>) {
                    super.onSuccess(t)
                    when (code) {
                        "contract_lease_type" -> leaseTypeOptions.value = t.data
                        "equipment_model" -> modelOptions.value = t.data
                        "equipment_type" -> {
                            typeOptions.value = t.data
                            loadDictionary("equipment_model")
                        }
                    }
                }
            })
    }

    fun loadContracts() {
        if (leaseType == null) {
            showToastResource(R.string.error_please_choose_lease_type_first)
            return
        }
        // This local shadows the property; the null check above ensures the selection exists, but
        // dictvalue itself is asserted non-null.
        val leaseType = leaseType?.dictvalue!!
        apiClient.getEnterContractInfoList(leaseType,
            object :
                ViewModelSubscriber<BaseData<List<ContractInfoWithLeaseTypeEntity>>>(this) {
                override fun onSuccess(t: BaseData<List<ContractInfoWithLeaseTypeEntity>>) {
                    super.onSuccess(t)
                    contracts.value = t.data
                }
            })
    }


    /**
     * Once loaded, records are only re-posted, so later calls ignore item even if it names a
     * different process.
     */
    fun loadRecords(item: DeviceEnterExitListItemEntity) {
        val data = records.value
        if (data != null) {
            records.value = data
            return
        }

        apiClient.enterExitProcessList(item.procInstId,
            item.procInstIdHistory,
            object :
                ViewModelSubscriber<BaseData<List<List<EnterExitRecordItemEntity>>>>(this) {
                override fun onSuccess(t: BaseData<List<List<EnterExitRecordItemEntity>>>) {
                    super.onSuccess(t)
                    buildRecordItems(t.data)
                }
            }
        )
    }


    /**
     * processInstanceId may be null, but historyProcessInstanceId is required.
     */
    fun submit(processInstanceId: String?, historyProcessInstanceId: String) {
        if (!validateInput()) {
            return
        }
        // These assertions depend on validateInput having returned true, and location's address
        // must also be non-null.
        val contractId = contract?.id!!
        val location = location?.address!!
        val inFactoryDate = inFactoryDate!!
        val leaseType = leaseType?.dictvalue!!
        val model = deviceModel?.dictvalue!!
        val type = deviceType?.dictvalue!!
        apiClient.applyDeviceEnter(contractId,
            location,
            inFactoryDate,
            processInstanceId,
            historyProcessInstanceId,
            leaseType,
            model,
            type,
            object : ViewModelSubscriber<BaseData<Any>>(this) {
                override fun onFinish() {
                    super.onFinish()
                }

                override fun onSuccess(t: BaseData<Any>) {
                    super.onSuccess(t)
                    // Sets uiState to tell observers the request was accepted.
                    uiState.value = Community.DATA_COMMIT_SUCCESS
                }
            })
    }

    /**
     * Checks run in form order and stop at the first missing field, so only one toast shows at a
     * time. Type and model share a single message.
     */
    protected open fun validateInput(): Boolean {
        if (leaseType == null) {
            showToastResource(R.string.error_please_choose_lease_type)
            return false
        }
        if (contract == null) {
            showToastResource(R.string.error_please_choose_contract_info)
            return false
        }
        if (deviceType == null || deviceModel == null) {
            showToastResource(R.string.error_please_choose_device_type)
            return false
        }
        if (inFactoryDate == null) {
            showToastResource(R.string.error_please_choose_enter_time)
            return false
        }
        if (location == null) {
            showToastResource(R.string.error_please_choose_approve_location)
            return false
        }
        return true
    }

    /**
     * Rebuilds the selections from the item's stored values and labels so that validateInput
     * passes for an edited record.
     */
    fun fillFrom(item: DeviceEnterExitListItemEntity) {
        leaseType = ChooseDataEntity(item.leaseType, item.leaseTypeLable)
        contract = ContractInfoWithLeaseTypeEntity(
            item.contractId,
            item.contractNo,
            item.contractName
        )
        deviceModel = ChooseDataEntity(item.equipmentModel, item.equipmentModelLable)
        deviceType = ChooseDataEntity(item.equipmentType, item.equipmentTypeLable)
        inFactoryDate = item.inFactoryDate
        // The coordinates are set to -1.0, and submit reads only the address text.
        location = AddressEntity(-1.0, -1.0, item.location)
    }
}
