/*
 * Shows the details screen of a project contract by filling in the hooks of
 * ContractModuleDetailsActivity: it inflates extra view stubs for project info, records, device
 * entry and exit, costs and sub-contracts. When each stub inflates, its listener binds the view,
 * stores the binding in a lateinit field, hands it contractModuleDetails and gives it an adapter
 * whose rows come from the mViewModel builders. doClick then flips show or hide flags on those
 * bindings, or opens related screens with the contract id in a Bundle. A ViewStub inflate listener
 * only fires if it is registered before that stub inflates, and these bindings are set nowhere
 * else.
 */
package com.jalronor.zuqi.ui.contract.details

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.evreza.baselib.ui.ItemClickAdapter
import com.evreza.baselib.util.ActivityNavigator
import com.jalronor.zuqi.binding.AbstractContractDetailsBinding
import com.jalronor.zuqi.binding.ContractListBinding
import com.jalronor.zuqi.binding.ContractModuleBinding
import com.jalronor.zuqi.binding.ContractModuleDetailsBinding2
import com.jalronor.zuqi.binding.RecyclerPanelBinding
import com.jalronor.zuqi.data.LeftAndRightTextEntity
import com.jalronor.zuqi.data.contract.SubContractItemEntity
import com.jalronor.zuqi.ui.contract.bao_zu_ling_zu.BaoZuLingZuSettlementListActivity
import com.jalronor.zuqi.ui.contract.bao_zu_ling_zu.EnterLeaveRecordActivity
import com.jalronor.zuqi.ui.contract.bao_zu_ling_zu.ExpenseReimbursementActivity
import com.jalronor.zuqi.ui.contract.daily.contract.DailyListFromContractActivity
import com.jalronor.zuqi.ui.contract.survey.record.list.SurveyRecordListWithContractActivity
import com.jalronor.zuqi.ui.device.details.DeviceDetailsActivity
import com.sanycrane.eyes.R

/**
 * 租赁合同>工程项目
 */
class ContractProjectActivity : ContractModuleDetailsActivity() {
    //基本信息>工程项目
    private val basicInfoAdapter2 by lazy {
        // Holds the project rows of the project-info panel and has no click handler; bindBasicInfo
        // fills it once that panel inflates.
        ItemClickAdapter<LeftAndRightTextEntity>(this, R.layout.layout_contract_module_basic_info_left_right_text)
    }

    private val deviceNumAdapter by lazy {
        // Clicking a device row opens device details only when the row's otherInfo is a String,
        // which it passes as "deviceId"; null or other types do nothing.
        ItemClickAdapter<LeftAndRightTextEntity>(
            this,
            R.layout.layout_contract_module_basic_info_left_right_text,
            { item, _ ->
            val deviceId = item.otherInfo
                if (deviceId is String) {
                    val bundle = Bundle()
                    bundle.putString("deviceId", deviceId)
                    ActivityNavigator.navigate(this, DeviceDetailsActivity::class.java, bundle)
                }
            })
    }

    private val enterLeaveAdapter by lazy {
        // Works like deviceNumAdapter but opens the enter/leave records, passing both the row's
        // device id and the current contract id.
        ItemClickAdapter<LeftAndRightTextEntity>(
            this,
            R.layout.layout_contract_module_basic_info_left_right_text,
            { item, _ ->
                val deviceId = item.otherInfo
                if (deviceId is String) {
                    val bundle = Bundle()
                    bundle.putString("deviceId", deviceId)
                    bundle.putString("contractId", contractModuleDetails.id)
                    ActivityNavigator.navigate(this, EnterLeaveRecordActivity::class.java, bundle)
                }
            })
    }

    private val subContractAdapter by lazy {
        // Only rows whose otherInfo is a SubContractItemEntity navigate, and they pass that
        // entity's id as "subContractId".
        ItemClickAdapter<LeftAndRightTextEntity>(
            this,
            R.layout.layout_contract_module_basic_info_left_right_text,
            { bean, _ ->
                if (bean.otherInfo != null && bean.otherInfo is SubContractItemEntity) {
                    val bundle = Bundle()
                    bundle.putString("subContractId", (bean.otherInfo as SubContractItemEntity).id)
                    ActivityNavigator.navigate(this, SubContractDetailsActivity::class.java, bundle)
                }
            })
    }

    /**
     * Each of these is assigned only in its stub's inflate listener, so reading one before its
     * panel inflates, for example in doClick, throws UninitializedPropertyAccessException.
     */
    private lateinit var projectViewBinding: AbstractContractDetailsBinding
    private lateinit var recordBinding: ContractModuleBinding
    private lateinit var deviceBinding: ContractListBinding
    private lateinit var costBinding: ContractModuleDetailsBinding2
    private lateinit var subContractBinding: RecyclerPanelBinding

    override fun hasGuarantor(): Boolean {
        // Always tells the base class that this contract type has a guarantor.
        return true
    }

    override fun onBeforeInflateBasic() {
        // ViewStubProxy gives a null viewStub after inflation, so the safe call makes a repeated
        // call do nothing.
        mBinding.vsProjectDeviceInfo.viewStub?.inflate()
    }

    override fun onAfterInflateBasic() {
        // Runs after the base basic-info section, so the cost panel is inflated after it.
        mBinding.vsCostProject.viewStub?.inflate()
    }

    override fun initView() {
        super.initView()
        (mBinding.tvContractInfo.apply { text = getString(R.string.basic_info) })
    }

    override fun inflateViewStubs() {
        // Inflates the base stubs first, then the three project panels, and each one triggers its
        // listener below.
        super.inflateViewStubs()
        mBinding.vsContractProjectInfo.viewStub?.inflate()
        mBinding.vsProjectRecord.viewStub?.inflate()
        mBinding.vsSubContractInfo.viewStub?.inflate()
    }

    override fun loadData() {
        // In this subclass only the amount variable is set, to the project-details title string,
        // and no data is fetched here.
        mBinding.amount = getString(R.string.project_contract_details)
    }

    override fun doClick(v: View?) {
        // The base class handles its own ids first; ids not listed here fall through with no
        // effect.
        super.doClick(v)
        when (v?.id) {
            R.id.tv_settle_report -> {
                val bundle = Bundle()
                bundle.putString("contractId", contractModuleDetails.id)
                ActivityNavigator.navigate(
                    this,
                    BaoZuLingZuSettlementListActivity::class.java,
                    bundle
                )
            }
            R.id.tv_cost_pay -> {
                val bundle = Bundle()
                bundle.putString("contractId", contractModuleDetails.id)
                ActivityNavigator.navigate(this, ExpenseReimbursementActivity::class.java, bundle)
            }
            R.id.cl_contract_project_info -> {
                // A null flag counts as false, so the first click hides the project numbers: null
                // gives true, then false.
                val hidden: Boolean = projectViewBinding.hiddenProjectNo ?: false
                projectViewBinding.hiddenProjectNo = !hidden
            }
            R.id.tv_device_num -> {
                // The toggle is ignored while the count text view is disabled, so an empty list
                // cannot be expanded.
                if (deviceBinding.tvDeviceNum.isEnabled) {
                    val expanded: Boolean = deviceBinding.showDeviceNumList ?: false
                    deviceBinding.showDeviceNumList = !expanded
                }
            }
            R.id.tv_device_enter_leave_num -> {
                if (deviceBinding.tvDeviceEnterLeaveNum.isEnabled) {
                    // Same toggle as above for the entry/exit list, gated on its own text view
                    // being enabled.
                    val expanded: Boolean = deviceBinding.showDeviceEnterLeaveList ?: false
                    deviceBinding.showDeviceEnterLeaveList = !expanded
                }
            }
            R.id.tv_project_explore -> {
                val bundle = Bundle()
                bundle.putString("contractId", contractModuleDetails.id)
                ActivityNavigator.navigate(
                    this,
                    SurveyRecordListWithContractActivity::class.java,
                    bundle
                )
            }
            R.id.cl_sub_contract_info -> {
                // The sub-contract list starts shown, and null is treated as not hidden, so the
                // first click hides it.
                val hide: Boolean = subContractBinding.hideNumber ?: false
                subContractBinding.hideNumber = !hide
            }
            R.id.tv_project_daily -> {
                val bundle = Bundle()
                bundle.putString("contractId", contractModuleDetails.id)
                ActivityNavigator.navigate(
                    this,
                    DailyListFromContractActivity::class.java,
                    bundle
                )
            }
        }
    }

    override fun bindViewStubListeners() {
        super.bindViewStubListeners()
        // DataBindingUtil.bind gives null when the view is not a data-binding layout root; the
        // early return then leaves projectViewBinding unset.
        mBinding.vsContractProjectInfo.setOnInflateListener { _, view ->
            val bind: AbstractContractDetailsBinding =
                DataBindingUtil.bind(view)
                    ?: return@setOnInflateListener
            projectViewBinding = bind
            bind.details = contractModuleDetails
            bind.rvContractProjectInfo.layoutManager = LinearLayoutManager(instance)
            bind.rvContractProjectInfo.adapter = basicInfoAdapter2
            // The project rows need the adapter attached first, so they are filled only after the
            // panel exists.
            bindBasicInfo()
        }

        mBinding.vsProjectRecord.setOnInflateListener { stub, view ->
            val bind: ContractModuleBinding = DataBindingUtil.bind(view) ?: return@setOnInflateListener
            recordBinding = bind
            bind.details = contractModuleDetails
        }

        //设备进出场记录
        mBinding.vsProjectDeviceInfo.setOnInflateListener { stub, view ->
            val bind: ContractListBinding = DataBindingUtil.bind(view) ?: return@setOnInflateListener
            deviceBinding = bind
            // typeCode receives the entry count and count the exit count; both, and deviceCount,
            // are worked out from contractModuleDetails by the view model.
            bind.typeCode = mViewModel.countEnterItems(contractModuleDetails)
            bind.deviceCount = mViewModel.getDeviceCount(contractModuleDetails)
            bind.count = mViewModel.countExitItems(contractModuleDetails)

            deviceBinding.rvDeviceNum.layoutManager = LinearLayoutManager(this)
            deviceBinding.rvDeviceNum.adapter = deviceNumAdapter
            // Both device lists are built from the same ceInoutList, one grouped by device type
            // and one as entry/exit rows.
            deviceNumAdapter.setData(mViewModel.buildDeviceTypeItems(contractModuleDetails.ceInoutList))

            deviceBinding.rvEnterLeaveDevice.layoutManager = LinearLayoutManager(this)
            deviceBinding.rvEnterLeaveDevice.adapter = enterLeaveAdapter
            enterLeaveAdapter.setData(mViewModel.buildDeviceEnterLeaveItems(contractModuleDetails.ceInoutList))
        }

        //收退款&费用
        mBinding.vsCostProject.setOnInflateListener { stub, view ->
            val bind: ContractModuleDetailsBinding2? = DataBindingUtil.bind(view)
            // If binding fails, costBinding stays unset and the panel keeps its layout defaults.
            if (bind != null) {
                costBinding = bind
                bind.details = contractModuleDetails
            }
        }

        //分合同
        mBinding.vsSubContractInfo.setOnInflateListener { stub, view ->
            val bind: RecyclerPanelBinding? = DataBindingUtil.bind(view)
            if (bind != null) {
                subContractBinding = bind
                // A null subList shows 0, so the panel header always gets a number.
                subContractBinding.count = contractModuleDetails.subList?.size ?: 0
                subContractBinding.subContractList.layoutManager = LinearLayoutManager(this)
                subContractBinding.subContractList.adapter = subContractAdapter
                subContractAdapter.setData(mViewModel.buildSubContractItems(contractModuleDetails))
            }
        }
    }

    override fun setupAmountSection() {
        // Each setup override lets the base prepare the section, then sets the adapter to this
        // contract type's rows from the view model.
        super.setupAmountSection()
        amountAdapter.setData(mViewModel.buildPaymentItems(contractModuleDetails))
    }

    override fun setupDeadlineSection() {
        // Fills the deadline section with the period rows built for this contract.
        super.setupDeadlineSection()
        deadlineAdapter.setData(mViewModel.buildPeriodItems(contractModuleDetails))
    }

    override fun setupOtherSection() {
        super.setupOtherSection()
        // Fills the other section with the return and remark rows.
        otherAdapter.setData(mViewModel.buildReturnRemarkItems(contractModuleDetails))
    }

    override fun setupBasicInfoSection() {
        super.setupBasicInfoSection()
        // Fills the shared basic-info list with contract rows; the project rows go to
        // basicInfoAdapter2 instead.
        basicInfoAdapter.setData(mViewModel.buildContractInfoItems(contractModuleDetails))
    }

    private fun bindBasicInfo() {
        // Called only from the project-info inflate listener, so it depends on that panel having
        // been inflated.
        basicInfoAdapter2.setData(mViewModel.buildProjectItems(contractModuleDetails))
    }

}
