/*
 * Specialises the contract details screen for the bao zu and ling zu contract kinds. It fills the
 * inherited amount, basic info, deadline and remark adapters from view-model builders and adds two
 * ViewStub sections, one for device info and one for cost. bindViewStubListeners registers inflate
 * listeners that capture each stub's binding and fill it from contractModuleDetails. The
 * onBeforeInflateBasic and onAfterInflateBasic hooks inflate those stubs, and the listeners fire
 * only if they were registered before those inflate() calls. Device rows open the device details
 * or the enter/leave records, and the cost, settlement and list-toggle views are handled in
 * onViewClicked.
 */
package com.jalronor.zuqi.ui.contract.details

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.evreza.baselib.ui.ItemClickAdapter
import com.evreza.baselib.util.ActivityNavigator
import com.jalronor.zuqi.binding.ContractListBinding
import com.jalronor.zuqi.binding.ContractModuleDetailsBinding2
import com.jalronor.zuqi.data.LeftAndRightTextEntity
import com.jalronor.zuqi.ui.contract.bao_zu_ling_zu.BaoZuLingZuSettlementListActivity
import com.jalronor.zuqi.ui.contract.bao_zu_ling_zu.EnterLeaveRecordActivity
import com.jalronor.zuqi.ui.contract.bao_zu_ling_zu.ExpenseReimbursementActivity
import com.jalronor.zuqi.ui.device.details.DeviceDetailsActivity
import com.sanycrane.eyes.R

class ContractBaoZuLingZuActivity : ContractModuleDetailsActivity() {

    /**
     * Assigned only inside the device stub's inflate listener, so any code reading it relies on
     * that stub already having been inflated.
     */
    private lateinit var deviceBinding: ContractListBinding
    private lateinit var costBinding: ContractModuleDetailsBinding2

    /**
     * A row whose otherInfo is a String uses it as the device id for the device details screen;
     * any other otherInfo makes the tap do nothing.
     */
    private val deviceNumAdapter by lazy {
        ItemClickAdapter<LeftAndRightTextEntity>(
            this,
            R.layout.layout_contract_module_basic_info_left_right_text) { item, _ ->
            val other = item.otherInfo
            if (other != null && other is String) {
                val extras = Bundle()
                extras.putString("deviceId", other)
                ActivityNavigator.start(this, DeviceDetailsActivity::class.java, extras)
            }
        }
    }
    /**
     * Follows the same rule as deviceNumAdapter, but also passes the contract id along with the
     * device id.
     */
    private val enterLeaveAdapter by lazy {
        ItemClickAdapter<LeftAndRightTextEntity>(
            this,
            R.layout.layout_contract_module_basic_info_left_right_text) { item, _ ->
            val other = item.otherInfo
            if (other != null && other is String) {
                val extras = Bundle()
                extras.putString("deviceId", other)
                extras.putString("contractId", contractModuleDetails.id)
                ActivityNavigator.start(this,
                    EnterLeaveRecordActivity::class.java, extras)
            }
        }
    }

    override fun setupAmountSection() {
        super.setupAmountSection()
        amountAdapter.setData(viewModel
            .buildInstallmentAmountItems(contractModuleDetails))
    }

    override fun setupBasicInfoSection() {
        super.setupBasicInfoSection()
        basicInfoAdapter.setData(viewModel
            .buildBasicInfoItems(contractModuleDetails))
    }

    override fun onAfterInflateBasic() {
        // viewStub becomes null once the stub is inflated, so the safe call turns a repeat call
        // into a no-op.
        binding.vsCostBaoZuLingZu.viewStub?.inflate()
    }

    override fun setupDeadlineSection() {
        super.setupDeadlineSection()
        deadlineAdapter.setData(viewModel
            .buildDateItems(contractModuleDetails))
    }

    override fun onBeforeInflateBasic() {
        binding.vsBaoZuLingZuDeviceInfo.viewStub?.inflate()
    }

    override fun onViewClicked(view: View) {
        super.onViewClicked(view)
        when (view.id) {
            R.id.tv_cost_pay -> {
                val extras = Bundle()
                extras.putString("contractId", contractModuleDetails.id)
                ActivityNavigator.start(this,
                    ExpenseReimbursementActivity::class.java, extras)
            }
            R.id.tv_settle_report -> {
                val extras = Bundle()
                extras.putString("contractId", contractModuleDetails.id)
                ActivityNavigator.start(this,
                    BaoZuLingZuSettlementListActivity::class.java, extras)
            }
            R.id.tv_device_enter_leave_num -> {
                // The toggle runs only while the count view is enabled; a null flag counts as
                // false, so the first tap shows the list.
                if (deviceBinding.tvDeviceEnterLeaveNum.isEnabled) {
                    deviceBinding.setShowDeviceEnterLeaveList(!(deviceBinding.showDeviceEnterLeaveList ?: false))
                }
            }
            R.id.tv_device_num -> {
                if (deviceBinding.tvDeviceNum.isEnabled) {
                    deviceBinding.setShowDeviceNumList(!(deviceBinding.showDeviceNumList ?: false))
                }
            }
        }
    }

    override fun setupOtherSection() {
        super.setupOtherSection()
        otherAdapter.setData(viewModel
            .buildRemarkItems(contractModuleDetails))
    }

    override fun loadData() {
        // A missing contractType defaults to 2. A value of 2 selects the bao zu title and any
        // other value selects the ling zu title, and the chosen string is written into
        // binding.amount.
        val type = intent.getIntExtra("contractType", 2)
        binding.amount = if (type == 2) getString(
            R.string.bao_zu_contract_details) else
            getString(R.string.ling_zu_contract_details)
    }

    override fun bindViewStubListeners() {
        super.bindViewStubListeners()
        // Fills the device section once its layout exists. It sets the device count, the enter
        // count in typeCode and the exit count in count, then builds two vertical lists from
        // ceInoutList.
        binding.vsBaoZuLingZuDeviceInfo.setOnInflateListener { stub, inflated ->
            DataBindingUtil.getBinding<ContractListBinding>(inflated)?.let {
                deviceBinding = it
                deviceBinding.deviceCount = viewModel
                    .getDeviceCount(contractModuleDetails)
                deviceBinding.typeCode =
                    viewModel
                    .countEnterItems(contractModuleDetails)
                deviceBinding.count = viewModel
                    .countExitItems(contractModuleDetails)
                deviceBinding.rvDeviceNum.layoutManager =
                    LinearLayoutManager(this)
                deviceBinding.rvDeviceNum.adapter = deviceNumAdapter
                deviceNumAdapter.setData(viewModel
                    .buildDeviceTypeItems(contractModuleDetails.ceInoutList))
                deviceBinding.rvEnterLeaveDevice.layoutManager =
                    LinearLayoutManager(this)
                deviceBinding.rvEnterLeaveDevice.adapter = enterLeaveAdapter
                enterLeaveAdapter.setData(viewModel
                    .buildDeviceEnterLeaveItems(contractModuleDetails.ceInoutList))
            }
        }
        // The cost section takes all of its values from the contract details bound here.
        binding.vsCostBaoZuLingZu.setOnInflateListener { stub, inflated ->
            DataBindingUtil.getBinding<ContractModuleDetailsBinding2>(inflated)?.let {
                costBinding = it
                costBinding.details = contractModuleDetails
            }
        }
    }
}
