/*
 * Shows the lease-with-sale variant of the contract details screen on top of
 * ContractModuleDetailsActivity, filling each section adapter from a view-model builder applied to
 * contractModuleDetails. Two view stubs are inflated around the basic section, with device info
 * before it and cost after it, and their inflate listeners bind the inflated layouts to the same
 * contract data. Those listeners are registered in bindViewStubListeners and only fire if they are
 * registered before the stubs inflate. doClick routes three ids to the related-device list, the
 * repayment plan and the first device's details.
 */
package com.jalronor.zuqi.ui.contract.details

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.evreza.baselib.util.ActivityNavigator
import com.jalronor.zuqi.binding.ContractModuleDetailsBinding3
import com.jalronor.zuqi.binding.ContractModuleDeviceEnterLeaveItemBinding
import com.jalronor.zuqi.data.contract.ContractModuleDeviceEnterLeaveItemEntity
import com.jalronor.zuqi.ui.contract.lease_with_sale.ContractBackMoneyActivity
import com.jalronor.zuqi.ui.contract.lease_with_sale.DeviceRelatedActivity
import com.jalronor.zuqi.ui.device.details.DeviceDetailsActivity
import com.sanycrane.eyes.R
import java.util.ArrayList

class ContractLeaseWithSaleActivity : ContractModuleDetailsActivity() {
    override fun setupAmountSection() {
        super.setupAmountSection()
        amountAdapter.setItems(viewModel.buildAmountDetailItems(contractModuleDetails))
    }

    override fun setupBasicInfoSection() {
        super.setupBasicInfoSection()
        basicInfoAdapter.setItems(viewModel.buildSimpleInfoItems(contractModuleDetails))

    }

    override fun onAfterInflateBasic() {
        // viewStub turns null once the stub has inflated, so the safe call makes a second call do
        // nothing.
        binding.vsCostLeaseWithSale.viewStub?.inflate()
    }

    override fun setupDeadlineSection() {
        super.setupDeadlineSection()
        deadlineAdapter.setItems(viewModel.buildLeaseDateItems(contractModuleDetails))
    }

    override fun onBeforeInflateBasic() {
        binding.vsLeaseWithSaleDeviceInfo.viewStub?.inflate()
    }

    override fun setupOtherSection() {
        super.setupOtherSection()
        otherAdapter.setItems(viewModel.buildOtherTermItems(contractModuleDetails))
    }

    override fun loadData() {
        // Only sets the binding's amount variable to a string resource; nothing is fetched here.
        binding.amount = getString(R.string.lease_with_sale_contract_details)
    }

    override fun doClick(view: View?) {
        super.doClick(view)
        val vId = view?.id
        if (vId != null && vId == R.id.tv_device_related_num) {
            val bundle = Bundle()
            // putParcelableArrayList needs a java.util.ArrayList, so the list is copied into one
            // before it goes into the bundle.
            val cars = ArrayList<ContractModuleDeviceEnterLeaveItemEntity>()
            cars.addAll(contractModuleDetails.ceInoutList)
            bundle.putParcelableArrayList("contractInfoCarList", cars)
            ActivityNavigator.start(this, DeviceRelatedActivity::class.java, bundle)
        }else if (vId != null && vId == R.id.tv_contract_plan) {
            val bundle = Bundle()
            bundle.putString("contractId", contractModuleDetails.id)
            ActivityNavigator.start(instance, ContractBackMoneyActivity::class.java, bundle)
        }else if (vId != null && vId == R.id.tv_device_type) {
            val cars = contractModuleDetails.ceInoutList
            // isNotEmpty is checked first so cars[0] cannot go out of range; with an empty list
            // the click does nothing.
            if (cars.isNotEmpty() && cars[0] != null) {
                val bundle = Bundle()
                bundle.putString("deviceId", cars[0].equipmentId)
                ActivityNavigator.start(this, DeviceDetailsActivity::class.java, bundle)
            }
        }
    }

    override fun bindViewStubListeners() {
        super.bindViewStubListeners()
        // Show the first device entry, if any, once the device info stub is inflated
        binding.vsLeaseWithSaleDeviceInfo.setOnInflateListener { stub, inflated ->
            val binding = DataBindingUtil.bind<ContractModuleDeviceEnterLeaveItemBinding>(inflated)
            binding?.run {
                val cars = contractModuleDetails.ceInoutList
                if (cars.isNotEmpty() && cars[0] != null) {
                    // The flag is true only when a first entry exists; otherwise it is false and
                    // no item is set.
                    setFlag(true)
                    setItem(cars[0])
                }else {
                    setFlag(false)
                }
                // Applies the flag and item at once instead of on the next frame.
                executePendingBindings()
            }
        }

        binding.vsCostLeaseWithSale.setOnInflateListener { stub, inflated ->
            val binding = DataBindingUtil.bind<ContractModuleDetailsBinding3>(inflated)
            binding?.run {
                setModule(contractModuleDetails)
            }
        }
    }
}
