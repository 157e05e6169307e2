/*
 * Fetches a contract or sub-contract detail record through ContractRepository and publishes it in
 * a LiveData field, then turns parts of such records into ordered lists of label and value rows
 * (LeftAndRightTextEntity) for display. Only the two load methods make requests and write state;
 * every build and count method maps the entity or list passed in and reads no field of the view
 * model. The result of a load can therefore be observed and then handed to the builders in any
 * order. In each row the label comes from getString with a string resource, and most amounts go
 * through NumberUtils formatters. The device methods rely on the inOut codes 1 and 2 in
 * ceInoutList.
 */
package com.jalronor.zuqi.ui.contract.details.info

import androidx.lifecycle.MutableLiveData

import com.evreza.baselib.data.BaseData
import com.evreza.baselib.util.NumberUtils
import com.evreza.baselib.viewmodel.BaseViewModel
import com.jalronor.zuqi.api.ContractRepository
import com.jalronor.zuqi.data.LeftAndRightTextEntity
import com.jalronor.zuqi.data.contract.ContractModuleDetailsEntity
import com.jalronor.zuqi.data.contract.ContractModuleDeviceEnterLeaveItemEntity
import com.jalronor.zuqi.data.contract.ContractModulePartAEntity
import com.jalronor.zuqi.data.contract.ContractModulePartBEntity
import com.jalronor.zuqi.data.contract.SubContractDetailsEntity
import com.jalronor.zuqi.data.contract.SubContractPartBEntity
import com.jalronor.zuqi.utils.ViewModelSubscriber
import com.sanycrane.eyes.R

/**
 * 合同信息Model
 */
class ContractDetailsViewModel : BaseViewModel() {

    /**
     * Created lazily on the first load call, so one repository instance serves all requests made
     * by this view model.
     */
    private val service by lazy {
        ContractRepository()
    }

    /**
     * Written only by loadContractDetails; holds the latest contract record returned by the
     * repository, or stays unset until the first successful response.
     */
    val contractDetails = MutableLiveData<ContractModuleDetailsEntity>()

    /**
     * Written only by loadSubContractDetails; it is independent of contractDetails, so loading one
     * kind of record never clears or replaces the other.
     */
    val subContractDetails = MutableLiveData<SubContractDetailsEntity>()

    /**
     * 加载合同详情
     * @param id 合同id
     */
    fun loadContractDetails(id: String) {
        // Called before the request is issued; loadSubContractDetails makes no such call.
        showIdle()
        // The subscriber receives this view model as its constructor argument, and the result
        // arrives through onSuccess rather than as a return value, so this method returns before
        // any data is available.
        service.getContractModuleDetails(
            id,
            object : ViewModelSubscriber<BaseData<ContractModuleDetailsEntity>>(this) {
                override fun onSuccess(t: BaseData<ContractModuleDetailsEntity>) {
                    // The base handler runs before the LiveData is updated, so whatever it does
                    // with the response happens before observers see the new value.
                    super.onSuccess(t)
                    // MutableLiveData.value must be set on the main thread; observers are notified
                    // with the data field of the wrapper, not the wrapper itself.
                    contractDetails.value = t.data
                }
            })
    }

    /**
     * 加载子合同详情
     * @param id 合同id
     */
    fun loadSubContractDetails(id: String) {
        // Same request-and-publish pattern as loadContractDetails, but for the sub-contract
        // endpoint.
        service.getSubContractDetails(
            id,
            object : ViewModelSubscriber<BaseData<SubContractDetailsEntity>>(this) {
                override fun onSuccess(t: BaseData<SubContractDetailsEntity>) {
                    super.onSuccess(t)
                    // Replaces any earlier sub-contract value, so a second load with a different
                    // id overwrites what observers saw before.
                    subContractDetails.value = t.data
                }
            })
    }

    /**
     * 甲方信息项
     */
    fun buildPartAItems(entity: ContractModulePartAEntity): List<LeftAndRightTextEntity> {
        // Each row pairs a localized label with the raw entity value; values are passed through
        // unformatted, so what the entity holds is shown as is.
        val appellation = LeftAndRightTextEntity(getString(R.string.appellation), entity.customerName)
        val linkType = LeftAndRightTextEntity(getString(R.string.link_type), entity.contactInfomation)
        val idCard = LeftAndRightTextEntity(getString(R.string.id_card_number), entity.idNumber)
        val openBankAccount = LeftAndRightTextEntity(getString(R.string.open_account_bank), entity.openingBank)
        val bankAccountName = LeftAndRightTextEntity(getString(R.string.account_name), entity.accountName)
        val bankAccount = LeftAndRightTextEntity(getString(R.string.bank_account), entity.bankNumber)
        val address = LeftAndRightTextEntity(getString(R.string.address), entity.address)

        // Row order follows this literal: seven party rows from name down to address, and the same
        // order is used for party B.
        return mutableListOf(
            appellation,
            linkType,
            idCard,
            openBankAccount,
            bankAccountName,
            bankAccount,
            address
        )
    }

    /**
     * 乙方信息项
     */
    fun buildPartBItems(
        entity: ContractModulePartBEntity,
        hideGuarantor: Boolean
    ): List<LeftAndRightTextEntity> {
        // These seven rows mirror buildPartAItems field for field, but read from the party B
        // entity type.
        val appellation = LeftAndRightTextEntity(getString(R.string.appellation), entity.customerName)
        val linkType = LeftAndRightTextEntity(getString(R.string.link_type), entity.contactInfomation)
        val idCard = LeftAndRightTextEntity(getString(R.string.id_card_number), entity.idNumber)
        val openBankAccount = LeftAndRightTextEntity(getString(R.string.open_account_bank), entity.openingBank)
        val bankAccountName = LeftAndRightTextEntity(getString(R.string.account_name), entity.accountName)
        val bankAccount = LeftAndRightTextEntity(getString(R.string.bank_account), entity.bankNumber)
        val address = LeftAndRightTextEntity(getString(R.string.address), entity.address)

        // All four guarantor rows are built up front even when hideGuarantor is true; they are
        // simply not added in that case.
        val guarantor = LeftAndRightTextEntity(getString(R.string.guarantor), entity.guaName)
        val guarantorLinkType = LeftAndRightTextEntity(getString(R.string.guarantor_link_type), entity.guaContant)
        val guarantorIdCard = LeftAndRightTextEntity(getString(R.string.guarantor_id_card_number), entity.guaIdNumber)
        val guarantorAddress = LeftAndRightTextEntity(getString(R.string.guarantor_address), entity.guaAddress)

        // Started as a mutable list so the guarantor rows can be appended below; the declared
        // return type still exposes it only as a read-only List.
        val items = mutableListOf(
            appellation,
            linkType,
            idCard,
            openBankAccount,
            bankAccountName,
            bankAccount,
            address
        )

        // With hideGuarantor false the result has eleven rows (seven party rows plus four
        // guarantor rows); with true it has only the first seven.
        if (!hideGuarantor) {
            items.add(guarantor)
            items.add(guarantorLinkType)
            items.add(guarantorIdCard)
            items.add(guarantorAddress)
        }

        // Guarantor rows, when present, always come after the address row, never interleaved with
        // the party fields.
        return items
    }

    /**
     * 担保人信息项
     */
    fun buildGuarantorItems(entity: ContractModulePartBEntity): List<LeftAndRightTextEntity> {
        // Returns the same four guarantor fields that buildPartBItems can append, in the same
        // order, as a list of their own; the id number row here uses the id_card_number label.
        return mutableListOf(
            LeftAndRightTextEntity(getString(R.string.guarantor), entity.guaName),
            LeftAndRightTextEntity(getString(R.string.guarantor_link_type), entity.guaContant),
            LeftAndRightTextEntity(getString(R.string.id_card_number), entity.guaIdNumber),
            LeftAndRightTextEntity(getString(R.string.guarantor_address), entity.guaAddress)
        )
    }

    /**
     * 乙方展示项
     */
    fun buildSubPartBItems(entity: SubContractPartBEntity): List<LeftAndRightTextEntity> {
        // Sub-contract party B uses different field names (name, contactsInfo, cardId, openBank,
        // accountBank) but the same seven labels and order as buildPartAItems.
        return mutableListOf(
            LeftAndRightTextEntity(getString(R.string.appellation), entity.name),
            LeftAndRightTextEntity(getString(R.string.link_type), entity.contactsInfo),
            LeftAndRightTextEntity(getString(R.string.id_card_number), entity.cardId),
            LeftAndRightTextEntity(getString(R.string.open_account_bank), entity.openBank),
            LeftAndRightTextEntity(getString(R.string.account_name), entity.accountName),
            LeftAndRightTextEntity(getString(R.string.bank_account), entity.accountBank),
            LeftAndRightTextEntity(getString(R.string.address), entity.address)
        )
    }

    /**
     * 基本信息项
     */
    fun buildSubContractBasicItems(entity: SubContractDetailsEntity): List<LeftAndRightTextEntity> {
        // Nine basic rows for a sub-contract; all values are shown as stored, with the state and
        // type rows taking the already-labelled fields rather than codes.
        return mutableListOf(
            LeftAndRightTextEntity(getString(R.string.contract_no), entity.contractNo),
            LeftAndRightTextEntity(getString(R.string.contract_name), entity.contractName),
            LeftAndRightTextEntity(getString(R.string.sign_date), entity.signDate),
            LeftAndRightTextEntity(getString(R.string.contract_charge_person), entity.businessName),
            LeftAndRightTextEntity(getString(R.string.contract_type), entity.contractTypeLable),
            LeftAndRightTextEntity(getString(R.string.contract_status), entity.contractStateLable),
            LeftAndRightTextEntity(getString(R.string.project_business), entity.projectName),
            LeftAndRightTextEntity(getString(R.string.project_address), entity.projectAddress),
            LeftAndRightTextEntity(getString(R.string.project_content), entity.projectContent)
        )
    }

    /**
     * 费用信息项
     */
    fun buildSubContractFeeItems(entity: SubContractDetailsEntity): List<LeftAndRightTextEntity> {
        // Eleven fee rows: the money fields go through NumberUtils.formatYuan, the rate and
        // payment progress ratio are shown raw, and the quality retention ratio has a percent sign
        // appended, so a stored value of "5" is shown as "5%".
        return mutableListOf(
            LeftAndRightTextEntity(getString(R.string.contract_total_amount_include_tax), NumberUtils.formatYuan(entity.amountBeforeTax)),
            LeftAndRightTextEntity(getString(R.string.contract_total_amount_no_tax), NumberUtils.formatYuan(entity.amountAfterTax)),
            LeftAndRightTextEntity(getString(R.string.rate), entity.rate),
            LeftAndRightTextEntity(getString(R.string.tax_amount), NumberUtils.formatYuan(entity.taxes)),
            LeftAndRightTextEntity(getString(R.string.actual_contract_total_amount),NumberUtils.formatYuan( entity.actualContractAmount)),
            LeftAndRightTextEntity(getString(R.string.sign_amount), NumberUtils.formatYuan(entity.amountVisa)),
            LeftAndRightTextEntity(getString(R.string.quality_retention_money), NumberUtils.formatYuan(entity.qualityAssuranceAmount)),
            LeftAndRightTextEntity(getString(R.string.quality_retention_ratio), entity.qualityMoneyProportion + "%"),
            LeftAndRightTextEntity(getString(R.string.settlement_type), entity.settleMethodLable),
            LeftAndRightTextEntity(getString(R.string.pay_type), entity.payWayLable),
            LeftAndRightTextEntity(getString(R.string.pay_progress_ratio), entity.paymentProgressRatio)
        )
    }

    /**
     * 日期信息项
     */
    fun buildSubContractScheduleItems(entity: SubContractDetailsEntity): List<LeftAndRightTextEntity> {
        // Seven schedule rows for a sub-contract, planned dates first, then actual dates, then
        // installment, retention expiry and terms; all values are shown unformatted.
        return mutableListOf(
            LeftAndRightTextEntity(getString(R.string.plan_start_time), entity.planEffectiveDate),
            LeftAndRightTextEntity(getString(R.string.plan_end_time), entity.planExpiryDate),
            LeftAndRightTextEntity(getString(R.string.actual_start_date), entity.effectiveDate),
            LeftAndRightTextEntity(getString(R.string.actual_end_date), entity.expiryDate),
            LeftAndRightTextEntity(getString(R.string.installment_settlement_date), entity.installmentDate),
            LeftAndRightTextEntity(getString(R.string.quality_retention_end_date), entity.qualityAssuranceExpiry),
            LeftAndRightTextEntity(getString(R.string.contract_terms), entity.termsContract)
        )
    }

    /**
     * 租金费用项
     */
    fun buildInstallmentCostItems(entity: ContractModuleDetailsEntity): List<LeftAndRightTextEntity> {
        // Seven rental cost rows. The deposit-and-payment row is built from two terms rather than
        // a single field: with pledgeTerm 1 and paymentTerm 3 it shows "押1付3". Every money value
        // goes through formatYuan.
        return mutableListOf(
            LeftAndRightTextEntity(
                getString(R.string.contract_total_amount),
                NumberUtils.formatYuan(entity.amount)
            ),
            LeftAndRightTextEntity(
                getString(R.string.settlement_type),
                entity.settlementWayLable
            ),
            LeftAndRightTextEntity(
                getString(R.string.every_periods_pay),
                NumberUtils.formatYuan(entity.everyPay)
            ),
            LeftAndRightTextEntity(
                getString(R.string.first_pay),
                NumberUtils.formatYuan(entity.firstPay)
            ),
            LeftAndRightTextEntity(
                getString(R.string.deposit_pay),
                "押${entity.pledgeTerm}付${entity.paymentTerm}"
            ),
            LeftAndRightTextEntity(
                getString(R.string.month_amount),
                NumberUtils.formatYuan(entity.monthRent)
            ),
            LeftAndRightTextEntity(
                getString(R.string.deposit),
                NumberUtils.formatYuan(entity.deposit)
            )
        )
    }

    /**
     * 日期信息项
     */
    fun buildPeriodItems(entity: ContractModuleDetailsEntity): List<LeftAndRightTextEntity> {
        // Eight date rows: the six rows of buildDateItems in the same order, followed by the bond
        // return date and the retention expiry date.
        return mutableListOf(
            LeftAndRightTextEntity(getString(R.string.contract_start_date), entity.startDate),
            LeftAndRightTextEntity(getString(R.string.contract_end_date), entity.endDate),
            LeftAndRightTextEntity(getString(R.string.actual_start_date), entity.actualStartDate),
            LeftAndRightTextEntity(getString(R.string.actual_end_date), entity.actualEndDate),
            LeftAndRightTextEntity(getString(R.string.start_lease_day), entity.leaseInception),
            LeftAndRightTextEntity(getString(R.string.installment_settlement_date), entity.installmentDate),
            LeftAndRightTextEntity(getString(R.string.date_of_recovery_of_performance_bond), entity.marginBackDate),
            LeftAndRightTextEntity(getString(R.string.margin_due_date), entity.qualityAssuranceExpiry)
        )
    }

    /**
     * 日期信息项
     */
    fun buildDateItems(entity: ContractModuleDetailsEntity): List<LeftAndRightTextEntity> {
        // Each row is built as a named local first and collected below; the result is a six-row
        // subset of buildPeriodItems with no bond or retention dates.
        val startDate = LeftAndRightTextEntity(getString(R.string.contract_start_date), entity.startDate)
        val endDate = LeftAndRightTextEntity(getString(R.string.contract_end_date), entity.endDate)
        val actualStartDate = LeftAndRightTextEntity(
            getString(R.string.actual_start_date), entity.actualStartDate
        )
        val actualEndDate = LeftAndRightTextEntity(
            getString(R.string.actual_end_date), entity.actualEndDate
        )
        val startLeaseDay = LeftAndRightTextEntity(
            getString(R.string.start_lease_day), entity.leaseInception
        )
        val installmentDate = LeftAndRightTextEntity(
            getString(R.string.installment_settlement_date), entity.installmentDate
        )

        // Order here sets display order: contract dates, actual dates, lease start day,
        // installment date.
        return mutableListOf(
            startDate,
            endDate,
            actualStartDate,
            actualEndDate,
            startLeaseDay,
            installmentDate
        )
    }

    /**
     * 返还备注及条款项
     */
    fun buildReturnRemarkItems(entity: ContractModuleDetailsEntity): List<LeftAndRightTextEntity> {
        // Five rows starting with the return acceptance place; the last row shows
        // otherInstructions under the remark label, whereas buildReturnItems shows the same field
        // under other_term.
        return mutableListOf(
            LeftAndRightTextEntity(
                getString(R.string.device_back_check_location),
                entity.returnAcceptPlace
            ),
            LeftAndRightTextEntity(getString(R.string.insurance_bear), entity.insuranceParty),
            LeftAndRightTextEntity(getString(R.string.insurance_company), entity.insuranceCompany),
            LeftAndRightTextEntity(getString(R.string.device_fix_date), entity.warrantyPeriod),
            LeftAndRightTextEntity(getString(R.string.remark), entity.otherInstructions)
        )
    }

    /**
     * 备注及条款项
     */
    fun buildOtherTermItems(entity: ContractModuleDetailsEntity): List<LeftAndRightTextEntity> {
        // Seven rows. Only the installment amount is numeric, and it goes through
        // formatTwoDecimalsString rather than formatYuan like the other amounts in this class, so
        // its text can differ from those rows.
        return mutableListOf(
            LeftAndRightTextEntity(getString(R.string.remark), entity.remark),
            LeftAndRightTextEntity(getString(R.string.other_term), entity.otherInstructions),
            LeftAndRightTextEntity(getString(R.string.device_check_location), entity.acceptPlace),
            LeftAndRightTextEntity(getString(R.string.insurance_bear), entity.insuranceParty),
            LeftAndRightTextEntity(getString(R.string.insurance_company), entity.insuranceCompany),
            LeftAndRightTextEntity(getString(R.string.device_fix_date), entity.warrantyPeriod),
            LeftAndRightTextEntity(getString(R.string.installment_settlement_amount), NumberUtils.formatTwoDecimalsString(
                entity.installmentPayAccount))
        )
    }

    /**
     * 租期日期信息项
     */
    fun buildLeaseDateItems(entity: ContractModuleDetailsEntity): List<LeftAndRightTextEntity> {
        // Uses the plain start_date and end_date labels instead of the contract_ variants and adds
        // a lease term row; unlike buildDateItems there is no lease start day row.
        val startDate = LeftAndRightTextEntity(getString(R.string.start_date), entity.startDate)
        val endDate = LeftAndRightTextEntity(getString(R.string.end_date), entity.endDate)
        val leaseDate = LeftAndRightTextEntity(getString(R.string.lease_date), entity.leaseTerm)
        val actualStartDate = LeftAndRightTextEntity(
            getString(R.string.actual_start_date), entity.actualStartDate
        )
        val actualEndDate = LeftAndRightTextEntity(
            getString(R.string.actual_end_date), entity.actualEndDate
        )
        val installmentDate = LeftAndRightTextEntity(
            getString(R.string.installment_settlement_date), entity.installmentDate
        )

        // Six rows in this order: start, end, lease term, actual start, actual end, installment
        // date.
        return mutableListOf(startDate, endDate, leaseDate, actualStartDate, actualEndDate, installmentDate)
    }

    /**
     * 合同及租期日期信息项
     */
    fun buildContractLeaseDateItems(entity: ContractModuleDetailsEntity): List<LeftAndRightTextEntity> {
        // The union of buildLeaseDateItems and buildDateItems: contract-labelled start and end
        // dates, lease term, actual dates, lease start day and installment date, seven rows in
        // all.
        val startDate = LeftAndRightTextEntity(getString(R.string.contract_start_date), entity.startDate)
        val endDate = LeftAndRightTextEntity(getString(R.string.contract_end_date), entity.endDate)
        val leaseDate = LeftAndRightTextEntity(getString(R.string.lease_date), entity.leaseTerm)
        val actualStartDate = LeftAndRightTextEntity(
            getString(R.string.actual_start_date), entity.actualStartDate
        )
        val actualEndDate = LeftAndRightTextEntity(
            getString(R.string.actual_end_date), entity.actualEndDate
        )
        val startLeaseDay = LeftAndRightTextEntity(
            getString(R.string.start_lease_day), entity.leaseInception
        )
        val installmentDate = LeftAndRightTextEntity(
            getString(R.string.installment_settlement_date), entity.installmentDate
        )

        return mutableListOf(
            startDate,
            endDate,
            leaseDate,
            actualStartDate,
            actualEndDate,
            startLeaseDay,
            installmentDate
        )
    }

    /**
     * 备注信息项
     */
    fun buildRemarkItems(entity: ContractModuleDetailsEntity): List<LeftAndRightTextEntity> {
        // Six rows; otherInstructions appears last under the contract_terms label, while remark is
        // the first row.
        return mutableListOf(
            LeftAndRightTextEntity(getString(R.string.remark), entity.remark),
            LeftAndRightTextEntity(getString(R.string.device_back_check_location), entity.returnAcceptPlace),
            LeftAndRightTextEntity(getString(R.string.insurance_bear), entity.insuranceParty),
            LeftAndRightTextEntity(getString(R.string.insurance_company), entity.insuranceCompany),
            LeftAndRightTextEntity(getString(R.string.device_fix_date), entity.warrantyPeriod),
            LeftAndRightTextEntity(getString(R.string.contract_terms), entity.otherInstructions)
        )
    }

    /**
     * 返还备注及条款项
     */
    fun buildReturnItems(entity: ContractModuleDetailsEntity): List<LeftAndRightTextEntity> {
        // The same five fields as buildReturnRemarkItems in the same order, differing only in the
        // label of the last row.
        return mutableListOf(
            LeftAndRightTextEntity(getString(R.string.device_back_check_location), entity.returnAcceptPlace),
            LeftAndRightTextEntity(getString(R.string.insurance_bear), entity.insuranceParty),
            LeftAndRightTextEntity(getString(R.string.insurance_company), entity.insuranceCompany),
            LeftAndRightTextEntity(getString(R.string.device_fix_date), entity.warrantyPeriod),
            LeftAndRightTextEntity(getString(R.string.other_term), entity.otherInstructions)
        )
    }

    /**
     * 基本信息项
     */
    fun buildBasicInfoItems(entity: ContractModuleDetailsEntity): List<LeftAndRightTextEntity> {
        // Nine basic rows; the acceptance place is labelled as hand-over location and the manager
        // name as the contract's person in charge.
        val contractNo = LeftAndRightTextEntity(getString(R.string.contract_no), entity.contractNo)
        val contractName = LeftAndRightTextEntity(getString(R.string.contract_name), entity.contractName)
        val signingDate = LeftAndRightTextEntity(getString(R.string.sign_date), entity.signingDate)
        val leaseTypeLable = LeftAndRightTextEntity(getString(R.string.lease_type), entity.leaseTypeLable)
        val projectName = LeftAndRightTextEntity(getString(R.string.project_name), entity.projectName)
        val deviceCheckLocation = LeftAndRightTextEntity(getString(R.string.hand_over_location), entity.acceptPlace)
        val businessName = LeftAndRightTextEntity(getString(R.string.contract_charge_person), entity.businessMgrName)
        val contractState = LeftAndRightTextEntity(getString(R.string.contract_status), entity.contractStateLable)
        val contractType = LeftAndRightTextEntity(getString(R.string.contract_type), entity.contractTypeLable)

        // buildSummaryItems returns this list unchanged, so any change to these rows or their
        // order also changes the summary.
        return mutableListOf(
            contractNo, contractName, signingDate, leaseTypeLable,
            projectName, deviceCheckLocation, businessName, contractState, contractType
        )
    }

    /**
     * 合同信息项
     */
    fun buildContractInfoItems(entity: ContractModuleDetailsEntity): List<LeftAndRightTextEntity> {
        // Seven rows sharing most fields with buildBasicInfoItems, without lease type and project
        // name, and with the manager under the person_in_charge label.
        return mutableListOf(
            LeftAndRightTextEntity(getString(R.string.contract_no), entity.contractNo),
            LeftAndRightTextEntity(getString(R.string.contract_name), entity.contractName),
            LeftAndRightTextEntity(getString(R.string.sign_date), entity.signingDate),
            LeftAndRightTextEntity(getString(R.string.person_in_charge), entity.businessMgrName),
            LeftAndRightTextEntity(getString(R.string.hand_over_location), entity.acceptPlace),
            LeftAndRightTextEntity(getString(R.string.contract_type), entity.contractTypeLable),
            LeftAndRightTextEntity(getString(R.string.contract_status), entity.contractStateLable)
        )
    }

    /**
     * 概要信息项
     */
    fun buildSummaryItems(entity: ContractModuleDetailsEntity): List<LeftAndRightTextEntity> {
        // Delegates entirely; each call builds a new list, so callers may not assume the two
        // methods return the same instance.
        return buildBasicInfoItems(entity)
    }

    /**
     * 简洁信息项
     */
    fun buildSimpleInfoItems(entity: ContractModuleDetailsEntity): List<LeftAndRightTextEntity> {
        val contractNo = LeftAndRightTextEntity(getString(R.string.contract_no), entity.contractNo)
        // This row carries the contract_type label but its value is leaseTypeLable, not
        // contractTypeLable.
        val leaseTypeLable = LeftAndRightTextEntity(getString(R.string.contract_type), entity.leaseTypeLable)
        val signingDate = LeftAndRightTextEntity(getString(R.string.sign_date), entity.signingDate)
        val businessName = LeftAndRightTextEntity(getString(R.string.business_manager), entity.businessMgrName)
        val contractState = LeftAndRightTextEntity(getString(R.string.contract_status), entity.contractStateLable)

        // Five rows in this order: number, type, sign date, manager, state.
        return mutableListOf(contractNo, leaseTypeLable, signingDate, businessName, contractState)
    }

    /**
     * 项目信息项
     */
    fun buildProjectItems(entity: ContractModuleDetailsEntity): List<LeftAndRightTextEntity> {
        // Four project rows; the row under the project_business label shows projectMgrName.
        return mutableListOf(
            LeftAndRightTextEntity(getString(R.string.project_no), entity.projectNo),
            LeftAndRightTextEntity(getString(R.string.project_name), entity.projectName),
            LeftAndRightTextEntity(getString(R.string.project_business), entity.projectMgrName),
            LeftAndRightTextEntity(getString(R.string.project_state), entity.projectStateLable)
        )
    }

    /**
     * 分期费用项
     */
    fun buildInstallmentAmountItems(entity: ContractModuleDetailsEntity): List<LeftAndRightTextEntity> {
        // Six installment amount rows; the settlement row uses settleMethodLable, while
        // buildAmountDetailItems and buildPaymentItems use settlementWayLable.
        val amounts = LeftAndRightTextEntity(getString(R.string.contract_total_amount), NumberUtils.formatYuan(entity.amount))
        val actualAmount = LeftAndRightTextEntity(getString(R.string.actual_contract_total_amount), NumberUtils.formatYuan(entity.actualAmount))
        val settleMethodLable = LeftAndRightTextEntity(getString(R.string.installment_settlement_type), entity.settleMethodLable)
        val securityDeposit = LeftAndRightTextEntity(getString(R.string.deposit), NumberUtils.formatYuan(entity.deposit))
        val everyPay = LeftAndRightTextEntity(getString(R.string.every_periods_pay), NumberUtils.formatYuan(entity.everyPay))
        val firstPay = LeftAndRightTextEntity(getString(R.string.first_pay_lease_amount), NumberUtils.formatYuan(entity.firstPay))

        return mutableListOf(amounts, actualAmount, settleMethodLable, securityDeposit, everyPay, firstPay)
    }

    /**
     * 金额明细项
     */
    fun buildAmountDetailItems(entity: ContractModuleDetailsEntity): List<LeftAndRightTextEntity> {
        // Same six money fields as buildInstallmentAmountItems but with different labels and
        // order: deposit moves to the end and settlement uses settlementWayLable.
        val totalAmount = LeftAndRightTextEntity(getString(R.string.total_amount), NumberUtils.formatYuan(entity.amount))
        val actualAmount = LeftAndRightTextEntity(getString(R.string.actual_contract_total_amount), NumberUtils.formatYuan(entity.actualAmount))
        val settlementWayLable = LeftAndRightTextEntity(getString(R.string.settlement_type), entity.settlementWayLable)
        val everyPay = LeftAndRightTextEntity(getString(R.string.every_periods_pay_amount), NumberUtils.formatYuan(entity.everyPay))
        val firstPay = LeftAndRightTextEntity(getString(R.string.first_pay_amount1), NumberUtils.formatYuan(entity.firstPay))
        val securityDeposit = LeftAndRightTextEntity(getString(R.string.security_deposit), NumberUtils.formatYuan(entity.deposit))

        return mutableListOf(totalAmount, actualAmount, settlementWayLable, everyPay, firstPay, securityDeposit)
    }

    /**
     * 付款信息项
     */
    fun buildPaymentItems(entity: ContractModuleDetailsEntity): List<LeftAndRightTextEntity> {
        // Eight payment rows combining the amount fields with the deposit-and-payment text and the
        // quality retention values.
        val amount = LeftAndRightTextEntity(getString(R.string.contract_total_amount), NumberUtils.formatYuan(entity.amount))
        val actualAmount = LeftAndRightTextEntity(getString(R.string.actual_contract_total_amount), NumberUtils.formatYuan(entity.actualAmount))
        val settlementWayLable = LeftAndRightTextEntity(getString(R.string.settlement_type), entity.settlementWayLable)
        val securityDeposit = LeftAndRightTextEntity(getString(R.string.deposit), NumberUtils.formatYuan(entity.deposit))
        // Built the same way as in buildInstallmentCostItems, so both show matching text for the
        // same entity.
        val depositPay = LeftAndRightTextEntity(
            getString(R.string.deposit_pay), "押${entity.pledgeTerm}付${entity.paymentTerm}"
        )
        val everyPay = LeftAndRightTextEntity(getString(R.string.every_periods_pay), NumberUtils.formatYuan(entity.everyPay))
        val retention = LeftAndRightTextEntity(
            getString(R.string.quality_retention_money), NumberUtils.formatYuan(entity.qualityAssuranceAmount)
        )
        // Appends a percent sign to the stored ratio text, the same way buildSubContractFeeItems
        // does.
        val retentionProportion = LeftAndRightTextEntity(
            getString(R.string.quality_retention_ratio), entity.qualityMoneyProportion + "%"
        )

        // Row order: totals, settlement, deposit, deposit-and-payment terms, per-period pay, then
        // the two retention rows.
        return mutableListOf(
            amount,
            actualAmount,
            settlementWayLable,
            securityDeposit,
            depositPay,
            everyPay,
            retention,
            retentionProportion
        )
    }

    /**
     * 设备数量
     */
    fun getDeviceCount(entity: ContractModuleDetailsEntity): Int {
        // The emptiness check and the size give the same number, so an empty list yields 0 either
        // way; every entry is counted whatever its inOut code.
        return if (entity.ceInoutList.isNotEmpty()) {
            entity.ceInoutList.size
        } else {
            0
        }
    }

    /**
     * 进场设备数量
     */
    fun countEnterItems(entity: ContractModuleDetailsEntity): Int {
        return if (entity.ceInoutList.isNotEmpty()) {
            // Counts only entries with inOut 1, the code that buildDeviceEnterLeaveItems pairs
            // with inFactoryDate; for a list with codes 1, 1, 2 and 3 this returns 2.
            entity.ceInoutList.filter { it.inOut == 1 }.size
        } else {
            0
        }
    }

    /**
     * 出场设备数量
     */
    fun countExitItems(entity: ContractModuleDetailsEntity): Int {
        return if (entity.ceInoutList.isNotEmpty()) {
            // Counts only entries with inOut 2; for the list 1, 1, 2, 3 this returns 1. An entry
            // with any other code is counted by getDeviceCount but by neither this method nor
            // countEnterItems.
            entity.ceInoutList.filter { it.inOut == 2 }.size
        } else {
            0
        }
    }

    /**
     * 创建展示项
     */
    fun buildDeviceTypeItems(list: List<ContractModuleDeviceEnterLeaveItemEntity>): List<LeftAndRightTextEntity> {
        // One row per input entry, in input order: the equipment number on the left, its type
        // label on the right, and the equipment id kept in otherInfo for later lookup.
        return mutableListOf<LeftAndRightTextEntity>().apply {
            list.forEach {
                this.add(
                    LeftAndRightTextEntity(
                        it.equipmentNo, it.equipmentTypeLable, otherInfo = it.equipmentId
                    )
                )
            }
        }
    }

    /**
     * 创建展示项
     */
    fun buildDeviceEnterLeaveItems(list: List<ContractModuleDeviceEnterLeaveItemEntity>): List<LeftAndRightTextEntity> {
        return mutableListOf<LeftAndRightTextEntity>().apply {
            list.forEach {
                // Entries whose inOut is neither 1 nor 2 produce no row, so the result can be
                // shorter than the input list.
                if (it.inOut == 1 || it.inOut == 2) {
                    // Code 1 shows the in-factory date and code 2 the out-factory date; only one
                    // of the two dates appears per row.
                    val date = if (it.inOut == 1) it.inFactoryDate else it.outFactoryDate
                    // The right-hand text joins the chosen date and the in/out label with no
                    // separator between them.
                    this.add(
                        LeftAndRightTextEntity(
                            it.equipmentNo, date + it.inOutLable, otherInfo = it.equipmentId
                        )
                    )
                }
            }
        }
    }

    /**
     * 子合同展示项
     */
    fun buildSubContractItems(entity: ContractModuleDetailsEntity): List<LeftAndRightTextEntity> {
        // Copied into a local so the null check below also lets the compiler treat it as non-null
        // inside the block.
        val subList = entity.subList
        // A null or empty sub-contract list skips row building entirely.
        if (subList != null && subList.isNotEmpty()) {
            val items = mutableListOf<LeftAndRightTextEntity>()
            for (item in subList) {
                // Each row shows the sub-contract number and state label, and stores the whole
                // sub-contract item in otherInfo, not just an id as the device rows do.
                items.add(
                    LeftAndRightTextEntity(
                        item.contractNo, item.contractStateLable, otherInfo = item
                    )
                )
            }
            return items
        }
        // Returns a read-only empty list; the non-empty branch returns a mutable list, though both
        // are exposed as List.
        return emptyList()
    }
}
