/*
 * Shows one sub-contract's details. It reads the id from the intent, registers an observer, and
 * then asks the view model to load the entity. Each emission stores the entity, sets the header
 * text and inflates the view stubs. Each setup override fills one section (amount, basic info,
 * deadline, party A, party B) from the stored entity through a view-model item builder. Because
 * the entity is lateinit, any of these overrides throws if it runs before the first emission.
 */
package com.jalronor.zuqi.ui.contract.details

import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.evreza.baselib.util.NumberUtils
import com.jalronor.zuqi.data.contract.SubContractDetailsEntity
import com.sanycrane.eyes.R

/**
 * 子合同详情
 */
class SubContractDetailsActivity : ContractModuleDetailsActivity() {

    /**
     * 子合同对象
     */
    private lateinit var subContractDetailsEntity: SubContractDetailsEntity
    /**
     * 子合同id
     */
    private lateinit var subContractId: String

    override fun setupAmountSection() {
        // The subtitle shows the pre-tax amount as formatted by NumberUtils to two decimals, while
        // the list rows come from the fee items.
        amountBinding.subtitle = NumberUtils.formatTwoDecimalsString(subContractDetailsEntity.amountBeforeTax)
        amountBinding.listView.layoutManager = LinearLayoutManager(this)
        amountBinding.listView.adapter = amountAdapter
        amountAdapter.setData(viewModel.buildSubContractFeeItems(subContractDetailsEntity))
    }

    override fun setupBasicInfoSection() {
        basicInfoBinding.title = subContractDetailsEntity.contractNo
        basicInfoBinding.listView.layoutManager = LinearLayoutManager(this)
        basicInfoBinding.listView.adapter = basicInfoAdapter
        basicInfoAdapter.setData(viewModel.buildSubContractBasicItems(subContractDetailsEntity))
    }

    /**
     * The deadline title is the planned expiry date, and its rows are the schedule items.
     */
    override fun setupDeadlineSection() {
        deadlineBinding.title = subContractDetailsEntity.planExpiryDate
        deadlineBinding.listView.layoutManager = LinearLayoutManager(instance)
        deadlineBinding.listView.adapter = deadlineAdapter
        deadlineAdapter.setData(viewModel.buildSubContractScheduleItems(subContractDetailsEntity))
    }

    override fun inflateViewStubs() {
        binding.label3.viewStub?.inflate()
        binding.label2.viewStub?.inflate()
        binding.value1.viewStub?.inflate()
        binding.value2.viewStub?.inflate()
        binding.value4.viewStub?.inflate()
    }

    /**
     * Party A can be null. Then the title becomes null and the adapter is attached but receives no
     * rows.
     */
    override fun setupPartAInfo() {
        val partA = subContractDetailsEntity.customerA
        partAInfoBinding.title = partA?.customerName
        partAInfoBinding.rvList.layoutManager = LinearLayoutManager(this)
        partAInfoBinding.rvList.adapter = partAAdapter
        if (partA != null) {
            partAAdapter.setData(viewModel.buildPartAItems(partA))
        }
    }

    /**
     * Party B is handled like party A: when it is null, the list stays attached and empty.
     */
    override fun setupPartBInfo() {
        val partB = subContractDetailsEntity.customerB
        partBInfoBinding.title = partB?.name
        partBInfoBinding.listView.layoutManager = LinearLayoutManager(this)
        partBInfoBinding.listView.adapter = partBAdapter
        if (partB != null) {
            partBAdapter.setData(viewModel.buildSubPartBItems(partB))
        }
    }

    /**
     * A missing or empty "subContractId" extra shows a toast and returns false, which stops
     * initialization.
     */
    override fun shouldInitialize(): Boolean {
        if (TextUtils.isEmpty(intent.getStringExtra("subContractId"))) {
            showToast(R.string.error_contract_id)
            return false
        }

        // The !! cannot throw here, because the check above already returned for a null or empty
        // value.
        subContractId = intent.getStringExtra("subContractId")!!
        return true
    }

    override fun initData() {
        // The observer is registered before the load call, so the first result is not missed.
        // Later emissions replace the stored entity.
        viewModel.subContractDetails.observe(this) {
            subContractDetailsEntity = it

            // The header's amount field is given the contract number, not a money value.
            binding.amount = subContractDetailsEntity.contractNo

            // The ?. calls skip any stub whose proxy no longer holds one after inflation, so
            // repeated emissions do not inflate twice.
            inflateViewStubs()
        }
        viewModel.loadSubContractDetails(subContractId)
    }

    override fun initView() {
        super.initView()

        binding.selected = true
    }

    /**
     * Loading starts from initData instead, so this override does nothing.
     */
    override fun loadData() {
    }
}
