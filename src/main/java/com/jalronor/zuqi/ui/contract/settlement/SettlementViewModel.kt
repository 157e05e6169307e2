/*
 * Holds the state of one lease settlement form in a single ApplyLeaseSettlementEntity, checks it
 * and sends it through ContractRepository. Three load methods fill LiveData lists from three
 * repositories: settlement modules for the chosen settlement type, devices for the chosen
 * contract, and charge persons. The load methods need fields to be set first: settlementType
 * before loadContractModules, and contractId before loadDeviceList. loadDeviceList also copies the
 * devices into the entity, which commitSettlement requires to be non-empty. Module and person
 * lists stay cached in their LiveData and are posted again without a new request.
 */
package com.jalronor.zuqi.ui.contract.settlement

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.evreza.baselib.data.BaseData
import com.evreza.baselib.data.PageEntity
import com.evreza.baselib.data.UserInfoEntity
import com.evreza.baselib.viewmodel.BaseViewModel
import com.jalronor.zuqi.api.ContractRepository
import com.jalronor.zuqi.api.DeviceRepository
import com.jalronor.zuqi.api.PeopleContractRepository
import com.jalronor.zuqi.data.Community
import com.jalronor.zuqi.data.contract.ApplyLeaseSettlementEntity
import com.jalronor.zuqi.data.contract.ContractModuleItemEntity
import com.jalronor.zuqi.data.contract.ContractTypeSimpleEntity
import com.jalronor.zuqi.data.device.LeaseSettlementDeviceItemEntity
import com.jalronor.zuqi.utils.ViewModelSubscriber
import com.sanycrane.eyes.R
import java.util.Calendar

class SettlementViewModel : BaseViewModel() {

    private val settlementRepository by lazy {
        ContractRepository()
    }

    private val contractDeviceRepository by lazy {
        DeviceRepository()
    }

    private val userRepository by lazy {
        PeopleContractRepository()
    }

    /**
     * The one form instance that the UI and every method here change in place;
     * settlementEntityLiveData starts out holding this same object.
     */
    val settlementEntity by lazy {
        ApplyLeaseSettlementEntity()
    }

    val settlementEntityLiveData by lazy {
        MutableLiveData<ApplyLeaseSettlementEntity>().apply {
            value = settlementEntity
        }
    }

    /**
     * Only YEAR is moved, to the current year plus 30, so month, day and time stay as they were at
     * first access; lazy, so it is fixed once per ViewModel.
     */
    val calendar by lazy {
        Calendar.getInstance().run {
            val future = Calendar.getInstance()
            future.set(Calendar.YEAR, this.get(Calendar.YEAR) + 30)
            future
        }
    }

    /**
     * Built on first access, so getString runs only then; each label is paired with its numeric
     * type value.
     */
    val contractTypes by lazy {
        listOf(
                ContractTypeSimpleEntity(2, getString(R.string.bao_zu_settlement)),
                ContractTypeSimpleEntity(1, getString(R.string.ling_zu_settlement))
        )
    }

    val yesNoOptions by lazy {
        listOf(getString(R.string.yes), getString(R.string.no))
    }

    val contractModules = MutableLiveData<List<ContractModuleItemEntity>>()

    /**
     * The settlementType that the current contractModules list was loaded for; it is set only
     * after a non-empty successful load and is compared with ==.
     */
    private var contractModulesType: Any? = null

    val deviceList = MutableLiveData<List<LeaseSettlementDeviceItemEntity>>()

    val chargePersons = MutableLiveData<List<UserInfoEntity>>()


    //提交结算
    fun commitSettlement() {
        // The checks run in order, and the first one that fails shows its toast and returns, so
        // nothing is sent.
        val entity = settlementEntity
        if (TextUtils.isEmpty(entity.contractId)) {
            showToastResource(R.string.error_please_choose_contract_info)
            return
        }
        if (TextUtils.isEmpty(entity.settlementStartDate)) {
            showToastResource(R.string.error_invalid_start_date)
            return
        }

        if (TextUtils.isEmpty(entity.settlementEndDate)) {
            showToastResource(R.string.error_choose_end_date)
            return
        }

        if (TextUtils.isEmpty(entity.planGatherDate)) {
            showToastResource(R.string.error_choose_plan_gathering_date)
            return
        }

        if (TextUtils.isEmpty(entity.settlementName)) {
            showToastResource(R.string.error_enter_settlement_name)
            return
        }

        if (entity.deviceList.isEmpty()) {
            showToastResource(R.string.error_no_device)
            return
        }

        // Checked only for null, so any value that has been chosen passes, including a negative
        // answer.
        if (entity.isInitiateFinanceSettlement == null) {
            showToastResource(R.string.error_choose_is_settlement)
            return
        }

        if (TextUtils.isEmpty(entity.personId)) {
            showToastResource(R.string.error_choose_urge_charge_person)
            return
        }
        // Blank device prices are set to "0" in the entity itself, so the change stays even if the
        // request fails.
        entity.deviceList.forEach {
            if (TextUtils.isEmpty(it.price)) {
                it.price = "0"
            }
        }

        if (TextUtils.isEmpty(settlementEntity.settlementTotalAmount)) {
            settlementEntity.settlementTotalAmount = "0"
        }

        settlementRepository.applyLeaseSettlement(settlementEntity, object : ViewModelSubscriber<BaseData<Any>>(this) {
            override fun onSuccess(t: BaseData<Any>) {
                showToastResource(R.string.commit_success)
                // Observers of uiState get DATA_COMMIT_SUCCESS only on a successful response.
                uiState.value = Community.DATA_COMMIT_SUCCESS
            }

            override fun onComplete() {
                super.onComplete()
            }
        })
    }

    //加载结算模块
    fun loadContractModules() {
        // Cache hit: a non-empty list loaded for the same type is set again so observers are
        // notified, and no request is made. Only the last type is remembered, so picking 2, then
        // 1, then 2 again sends three requests.
        if (settlementEntity.settlementType != null) {
            val lastSettlementModules = contractModules.value
            if (lastSettlementModules != null && lastSettlementModules.isNotEmpty()
                    && contractModulesType == settlementEntity.settlementType) {
                contractModules.value = lastSettlementModules
                return
            }
            // The type is captured at request time, so the cache key matches what was asked for
            // even if settlementType changes before the reply.
            val requestedType = settlementEntity.settlementType

            settlementRepository.getContractModuleList(
                    settlementEntity.settlementType!!,
                    object : ViewModelSubscriber<BaseData<PageEntity<ContractModuleItemEntity>>>(this) {
                        override fun onSuccess(t: BaseData<PageEntity<ContractModuleItemEntity>>) {
                            super.onSuccess(t)
                            val moduleList = t.data.rows
                            // An empty result leaves the previous list and contractModulesType
                            // unchanged.
                            if (moduleList.isEmpty()) {
                                showToastResource(R.string.error_no_have_usable_contract_info)
                                return
                            }
                            contractModulesType = requestedType
                            contractModules.value = moduleList
                        }
                    }
            )
        } else {
            showToastResource(R.string.error_please_choose_settlement_type)
        }

    }

    //加载结算设备
    fun loadDeviceList() {
        if (!TextUtils.isEmpty(settlementEntity.contractId)) {
            contractDeviceRepository.listDevicesWithSettlement(
                    settlementEntity.contractId!!,
                    object : ViewModelSubscriber<BaseData<PageEntity<LeaseSettlementDeviceItemEntity>>>(this) {
                        override fun onSuccess(t: BaseData<PageEntity<LeaseSettlementDeviceItemEntity>>) {
                            super.onSuccess(t)
                            val data = t.data
                            // If data is null, or its rows are null or empty, the same toast is
                            // shown and the entity's devices are left untouched.
                            if (data != null) {
                                if (data.rows.isNullOrEmpty()) {
                                    showToastResource(R.string.error_no_have_usable_device)
                                    return
                                }
                            } else {
                                showToastResource(R.string.error_no_have_usable_device)
                                return
                            }
                            // The device list is replaced, not appended. The LiveData is then set
                            // again with the same instance to notify observers, and deviceList
                            // exposes the rows on their own.
                            settlementEntity.deviceList.clear()
                            settlementEntity.deviceList.addAll(data.rows)
                            settlementEntityLiveData.value = settlementEntity
                            deviceList.value = data.rows
                        }
                    }
            )
            // Returns so that the missing-contract toast below runs only when contractId is empty.
            return
        }
        showToastResource(R.string.error_please_choose_contract_info)
    }

    //加载督费人
    fun loadChargePersons() {
        // There is no cache key here, so once a non-empty list has loaded it is never fetched
        // again while this ViewModel lives.
        val lastChargePersons = chargePersons.value
        if (lastChargePersons != null && lastChargePersons.isNotEmpty()) {
            chargePersons.value = lastChargePersons
            return
        }
        userRepository.getAllUsers(
                object : ViewModelSubscriber<BaseData<List<UserInfoEntity>>>(this) {
                    override fun onSuccess(t: BaseData<List<UserInfoEntity>>) {
                        super.onSuccess(t)
                        val userList = t.data
                        if (userList.isNullOrEmpty()) {
                            showToastResource(R.string.error_not_have_usable_charge_person)
                            return
                        }
                        chargePersons.value = userList
                    }
                }
        )
    }
}
