/*
 * Loads a contract's paged history and its details through DeviceRepository, putting each result
 * into its own LiveData field, and turns a loaded ContractDetailsEntity into titled sections of
 * label/value rows. The load methods and the build methods share no state: a caller observes
 * contractDetails and passes its value into the five build methods itself. Each build method makes
 * a fresh list of LeftAndRightTextEntity rows, pairing a string from getString with one entity
 * field, and wraps that list with a section title in a ContractCustomBuildEntity. Row order in
 * each section is the order of the add calls.
 */
package com.jalronor.zuqi.ui.device.details.viewmodel

import androidx.lifecycle.MutableLiveData

import com.evreza.baselib.data.BaseData
import com.evreza.baselib.data.PageEntity
import com.evreza.baselib.viewmodel.BaseViewModel
import com.jalronor.zuqi.api.DeviceRepository
import com.jalronor.zuqi.data.LeftAndRightTextEntity
import com.jalronor.zuqi.data.contract.ContractCustomBuildEntity
import com.jalronor.zuqi.data.contract.ContractDetailsEntity
import com.jalronor.zuqi.data.contract.ContractHistoryItemEntity
import com.jalronor.zuqi.utils.ViewModelSubscriber
import com.sanycrane.eyes.R

class ContractDetailsViewModel: BaseViewModel() {

    /**
     * Created on first use by a load call, so each ViewModel instance keeps a single repository.
     */
    private val apiService: DeviceRepository by lazy { DeviceRepository() }
    /**
     * Holds only the latest page: each successful loadContractHistory replaces the value rather
     * than appending, so a caller that pages must keep earlier pages itself.
     */
    val contractHistory = MutableLiveData<PageEntity<ContractHistoryItemEntity>>()
    val contractDetails = MutableLiveData<ContractDetailsEntity>()

    //历史合同
    fun loadContractHistory(deviceId: String, page:Int, pageSize: Int) {
        // page and pageSize go to the repository unchanged; this method applies no range checks or
        // defaults.
        apiService.listContractHistory(deviceId, page, pageSize,
        object : ViewModelSubscriber<BaseData<PageEntity<ContractHistoryItemEntity>>>(this, false) {
            override fun onSuccess(t: BaseData<PageEntity<ContractHistoryItemEntity>>) {
                super.onSuccess(t)
                // Posts t.data as it is, with no checks; MutableLiveData.setValue must run on the
                // main thread, so this callback has to be delivered there.
                contractHistory.value = t.data
            }
        })
    }

    fun loadContractDetails(contractId: String) {
        apiService.getContractDetails(contractId,
            object : ViewModelSubscriber<BaseData<ContractDetailsEntity>>(this) {
                override fun onSuccess(t: BaseData<ContractDetailsEntity>) {
                    super.onSuccess(t)
                    // Replaces any earlier details, so observers see only the contract from the
                    // most recent successful call.
                    contractDetails.value = t.data
                }
            })
    }

    /**
     * Builds five rows in a fixed order: number, type, signing date, business manager and status,
     * using the label fields of type and status rather than raw codes.
     */
    fun buildBasicInfo(entity: ContractDetailsEntity) : ContractCustomBuildEntity {
        val basicInfos : MutableList<LeftAndRightTextEntity> = mutableListOf()
        basicInfos.add(LeftAndRightTextEntity(getString(R.string.contract_no), entity.contractNo,))
        basicInfos.add(LeftAndRightTextEntity(getString(R.string.contract_type), entity.contractTypeLable,))
        basicInfos.add(LeftAndRightTextEntity(getString(R.string.sign_date), entity.signingDate,))
        basicInfos.add(LeftAndRightTextEntity(getString(R.string.business_manager), entity.businessMgrName,))
        basicInfos.add(LeftAndRightTextEntity(getString(R.string.contract_status), entity.contractStateLable,))
        return ContractCustomBuildEntity(getString(R.string.basic_info), basicInfos)
    }


    /**
     * Builds twelve rows under one title, covering planned and actual dates, lease term, deposit,
     * settlement and installment settings, and the amounts.
     */
    fun buildPaymentInfo(entity: ContractDetailsEntity) : ContractCustomBuildEntity{
        val deadlineInfos : MutableList<LeftAndRightTextEntity> = mutableListOf()
        deadlineInfos.add(LeftAndRightTextEntity(getString(R.string.start_date), entity.startDate,))
        deadlineInfos.add(LeftAndRightTextEntity(getString(R.string.end_date), entity.endDate,))
        // leaseTerm is the only field in this section passed through toString before it becomes
        // the row text; every other row uses the entity field directly.
        deadlineInfos.add(LeftAndRightTextEntity(getString(R.string.lease_date), entity.leaseTerm.toString(),))
        deadlineInfos.add(LeftAndRightTextEntity(getString(R.string.actual_start_date), entity.actualStartDate,))
        deadlineInfos.add(LeftAndRightTextEntity(getString(R.string.actual_end_date), entity.actualEndDate,))
        deadlineInfos.add(LeftAndRightTextEntity(getString(R.string.security_deposit), entity.bondAccount,))
        deadlineInfos.add(LeftAndRightTextEntity(getString(R.string.settlement_type), entity.settlementWayLable,))
        deadlineInfos.add(LeftAndRightTextEntity(getString(R.string.installment_pay_type), entity.settleMethodLable,))
        deadlineInfos.add(LeftAndRightTextEntity(getString(R.string.installment_pay_day), entity.installmentDate,))
        deadlineInfos.add(LeftAndRightTextEntity(getString(R.string.total_amount), entity.amount,))
        deadlineInfos.add(LeftAndRightTextEntity(getString(R.string.first_pay_amount), entity.firstPay,))
        deadlineInfos.add(LeftAndRightTextEntity(getString(R.string.every_periods_pay_amount), entity.everyPay,))
        return ContractCustomBuildEntity(getString(R.string.contract_amount_deadline), deadlineInfos)
    }


    /**
     * The acceptance address row is the only row in this section built with isAddress = true.
     */
    fun buildOtherTermsInfo(entity: ContractDetailsEntity) : ContractCustomBuildEntity{
        val otherTermsInfos : MutableList<LeftAndRightTextEntity> = mutableListOf()
        otherTermsInfos.add(LeftAndRightTextEntity(getString(R.string.device_deliver_check_address), entity.acceptPlace, isAddress = true, ))
        otherTermsInfos.add(LeftAndRightTextEntity(getString(R.string.insurance_bear), entity.insuranceParty, ))
        otherTermsInfos.add(LeftAndRightTextEntity(getString(R.string.insurance_company), entity.insuranceCompany, ))
        otherTermsInfos.add(LeftAndRightTextEntity(getString(R.string.device_insurance_company), entity.insuranceCompany, ))
        otherTermsInfos.add(LeftAndRightTextEntity(getString(R.string.installment_settlement_amount), entity.installmentPayAccount, ))
        otherTermsInfos.add(LeftAndRightTextEntity(getString(R.string.contract_terms), entity.otherInstructions, ))
        return ContractCustomBuildEntity(getString(R.string.other_terms), otherTermsInfos)
    }


    /**
     * Party A section. The contact row is built with isLinkType = true and the last row with canCopy
     * = true. The other rows use the defaults.
     */
    fun buildPartAInfo(entity: ContractDetailsEntity) : ContractCustomBuildEntity{
        // Builds seven rows for party A; only the contact row sets isLinkType and only the address
        // row sets isAddress, while the remaining five use the constructor defaults.
        val partAInfos : MutableList<LeftAndRightTextEntity> = mutableListOf()
        partAInfos.add(LeftAndRightTextEntity(getString(R.string.appellation), entity.partyAName, ))
        partAInfos.add(LeftAndRightTextEntity(getString(R.string.link_type), entity.AContact, isLinkType = true, ))
        partAInfos.add(LeftAndRightTextEntity(getString(R.string.id_card_number), entity.idNumberA, ))
        partAInfos.add(LeftAndRightTextEntity(getString(R.string.open_account_bank), entity.openingBankA, ))
        partAInfos.add(LeftAndRightTextEntity(getString(R.string.account_name), entity.accountNameA, ))
        partAInfos.add(LeftAndRightTextEntity(getString(R.string.bank_account), entity.bankNumberA, ))
        partAInfos.add(LeftAndRightTextEntity(getString(R.string.address), entity.addressA, isAddress = true, ))
        return ContractCustomBuildEntity(getString(R.string.part_a_info), partAInfos)
    }


    /**
     * Builds eleven rows: the first seven mirror buildPartAInfo with the B fields, and the last
     * four describe the guarantor under the same section title.
     */
    fun buildPartBInfo(entity: ContractDetailsEntity) : ContractCustomBuildEntity{
        val partBInfos : MutableList<LeftAndRightTextEntity> = mutableListOf()
        partBInfos.add(LeftAndRightTextEntity(getString(R.string.appellation), entity.partyBName, ))
        partBInfos.add(LeftAndRightTextEntity(getString(R.string.link_type), entity.BContact, isLinkType = true, ))
        partBInfos.add(LeftAndRightTextEntity(getString(R.string.id_card_number), entity.idNumberB, ))
        partBInfos.add(LeftAndRightTextEntity(getString(R.string.open_account_bank), entity.openingBankB, ))
        partBInfos.add(LeftAndRightTextEntity(getString(R.string.account_name), entity.accountNameB, ))
        partBInfos.add(LeftAndRightTextEntity(getString(R.string.bank_account), entity.bankNumberB, ))
        partBInfos.add(LeftAndRightTextEntity(getString(R.string.address), entity.addressB, isAddress = true, ))
        // This row is the only one built with isGuarantor = true, and it marks where the guarantor
        // rows begin.
        partBInfos.add(LeftAndRightTextEntity(getString(R.string.guarantor), entity.guaName, isGuarantor = true, ))
        // The guarantor's contact is also flagged isLinkType, so this section has two link rows,
        // one for party B and one for the guarantor.
        partBInfos.add(LeftAndRightTextEntity(getString(R.string.link_type), entity.guaContant, isLinkType = true, ))
        partBInfos.add(LeftAndRightTextEntity(getString(R.string.id_card_number), entity.guaIdNumber, ))
        // Like the party B address row, the guarantor address sets isAddress, giving the section
        // two address rows.
        partBInfos.add(LeftAndRightTextEntity(getString(R.string.address), entity.guaAddress, isAddress = true, ))
        return ContractCustomBuildEntity(getString(R.string.part_b_info), partBInfos)
    }
}
