/*
 * Shows the luo-zu variant of the contract details screen on ContractModuleDetailsActivity,
 * filling the amount, basic, deadline and other adapters from view-model builders over
 * contractModuleDetails. The device info stub is inflated before the basic section and the cost
 * stub after it. Listeners set in bindViewStubListeners bind both stubs to the contract once they
 * inflate. onViewClicked maps ids to the exit settlement report, the repayment plan, the first
 * device's status and the first device's details, and the first two of these are keyed by contract
 * id.
 */
package com.jalronor.zuqi.ui.contract.details

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.evreza.baselib.util.ActivityNavigator
import com.jalronor.zuqi.binding.ContractEnterLeaveItemBinding
import com.jalronor.zuqi.binding.ContractModuleBinding3
import com.jalronor.zuqi.ui.contract.luo_zu.BackMoneyPlanActivity
import com.jalronor.zuqi.ui.contract.luo_zu.DeviceStatusActivity
import com.jalronor.zuqi.ui.contract.luo_zu.ExitSettleActivity
import com.jalronor.zuqi.ui.device.details.DeviceDetailsActivity
import com.sanycrane.eyes.R

class ContractLuoZuActivity : ContractModuleDetailsActivity() {
    override fun setupAmountSection() {
        super.setupAmountSection()
        amountAdapter.setItems(viewModel.buildInstallmentCostItems(contractModuleDetails))
    }

    override fun setupBasicInfoSection() {
        super.setupBasicInfoSection()
        basicInfoAdapter.setItems(viewModel.buildSummaryItems(contractModuleDetails))
    }

    override fun onAfterInflateBasic() {
        // As with the other stub, viewStub is null after inflation, so a repeat call does nothing.
        binding.vsCostLuoZu.viewStub?.inflate()
    }

    override fun setupDeadlineSection() {
        super.setupDeadlineSection()
        deadlineAdapter.setItems(viewModel.buildContractLeaseDateItems(contractModuleDetails))
    }

    override fun onBeforeInflateBasic() {
        binding.vsLuoZuDeviceInfo.viewStub?.inflate()
    }

    override fun onViewClicked(v: View) {
        super.onViewClicked(v)
        val vId = v.id
        // Ids not listed here take no further action beyond what super.onViewClicked did.
        when (vId) {
            R.id.tv_exit_settle_report -> {
                val bundle = Bundle()
                bundle.putString("contractId", contractModuleDetails.id)
                ActivityNavigator.start(this, ExitSettleActivity::class.java, bundle)
            }
            R.id.tv_contract_plan -> {
                val bundle = Bundle()
                bundle.putString("contractId", contractModuleDetails.id)
                ActivityNavigator.start(this, BackMoneyPlanActivity::class.java, bundle)
            }
            R.id.tv_device_related_num -> {
                // ceInoutList[0] is only read when getDeviceCount reports at least one device;
                // with a count of 0 the tap does nothing.
                if (viewModel.getDeviceCount(contractModuleDetails)>0) {
                    val bundle = Bundle()
                    bundle.putParcelable("deviceEnterLeaveEntity", contractModuleDetails.ceInoutList[0])
                    ActivityNavigator.start(this, DeviceStatusActivity::class.java, bundle)
                }
            }
            // The device name and type views both open the same details screen for the first
            // entry.
            R.id.device_name, R.id.tv_device_type -> {
                if (viewModel.getDeviceCount(contractModuleDetails)>0) {
                    val bundle = Bundle()
                    bundle.putString("deviceId", contractModuleDetails.ceInoutList[0].equipmentId)
                    ActivityNavigator.start(instance, DeviceDetailsActivity::class.java, bundle)
                }
            }
        }
    }

    override fun setupOtherSection() {
        super.setupOtherSection()
        otherAdapter.setItems(viewModel.buildReturnItems(contractModuleDetails))
    }

    override fun loadData() {
        // Only sets the binding's amount variable to a string resource.
        binding.amount = getString(R.string.luo_zu_contract_details)
    }

    override fun bindViewStubListeners() {
        super.bindViewStubListeners()
        // Show the first device entry, if any, once the device info stub is inflated
        binding.vsLuoZuDeviceInfo.setOnInflateListener { stub, inflated ->
            val binding = DataBindingUtil.bind<ContractEnterLeaveItemBinding>(inflated)
            binding?.run {
                val deviceCount = viewModel.getDeviceCount(contractModuleDetails)
                // With a count of 0 the enabled flag is false and no entity is set, so the layout
                // shows no device.
                setEnabledFlag(deviceCount > 0)
                if (deviceCount > 0) {
                    setEntity(contractModuleDetails.ceInoutList[0])
                }
            }
        }

        binding.vsCostLuoZu.setOnInflateListener { stub, inflated ->
            val binding = DataBindingUtil.bind<ContractModuleBinding3>(inflated)
            binding?.run {
                // Neither listener here calls executePendingBindings, so the values reach the
                // views on the next binding pass.
                setModuleDetails(contractModuleDetails)
            }
        }
    }
}
