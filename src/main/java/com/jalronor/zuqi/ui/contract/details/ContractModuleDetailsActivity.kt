/*
 * Shows one contract's details as collapsible sections, each inflated from a view stub only once
 * the details have arrived. shouldInitialize pulls the contract id from the launching intent and
 * aborts with a toast if it is missing. initView runs the subclass's loadData and registers an
 * inflate listener on every stub. initData asks the view model to load the contract and observes
 * the result. Each emitted entity is stored and the stubs are inflated, and their listeners bind
 * the inflated views, keep the bindings and fill each section. Header clicks flip a flag on the
 * matching binding.
 */
package com.jalronor.zuqi.ui.contract.details

import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.evreza.baselib.ui.BaseActivity
import com.evreza.baselib.ui.ItemClickAdapter
import com.evreza.baselib.util.ClickGuard
import com.evreza.baselib.util.ImmersionBarUtils
import com.evreza.baselib.util.NumberUtils
import com.jalronor.zuqi.binding.ContentListBinding
import com.jalronor.zuqi.binding.ContractModulePartBinding
import com.jalronor.zuqi.binding.ExpandableBinding
import com.jalronor.zuqi.binding.ExpandableItemBinding
import com.jalronor.zuqi.binding.ExpandableListBinding
import com.jalronor.zuqi.binding.RecyclerListBinding2
import com.jalronor.zuqi.binding.ToggleFormBinding
import com.jalronor.zuqi.data.LeftAndRightTextEntity
import com.jalronor.zuqi.data.contract.ContractModuleDetailsEntity
import com.jalronor.zuqi.ui.contract.details.info.ContractDetailsViewModel
import com.sanycrane.eyes.R

abstract class ContractModuleDetailsActivity : BaseActivity<ExpandableListBinding, ContractDetailsViewModel>() {

    /**
     * Assigned only by the contractDetails observer. In this class the setup methods that read it
     * run only from stub inflation, which the observer triggers after assigning it.
     */
    protected lateinit var contractModuleDetails: ContractModuleDetailsEntity
    private lateinit var contractId: String

    /**
     * Each section binding is assigned only when its stub inflates, so reading one earlier, for
     * example in doClick, throws UninitializedPropertyAccessException.
     */
    protected open lateinit var basicInfoBinding: RecyclerListBinding2
    protected open lateinit var amountBinding: ContentListBinding
    protected open lateinit var deadlineBinding: ToggleFormBinding
    protected open lateinit var partAInfoBinding: ExpandableItemBinding
    protected open lateinit var partBInfoBinding: ExpandableBinding
    private lateinit var partBGuarantorInfoBinding: ContractModulePartBinding

    /**
     * The adapters are created on first access with the activity as context, and all use the same
     * left/right text row layout.
     */
    protected val basicInfoAdapter by lazy {
        ItemClickAdapter<LeftAndRightTextEntity>(this, R.layout.layout_contract_module_basic_info_left_right_text)
    }
    protected val amountAdapter by lazy {
        ItemClickAdapter<LeftAndRightTextEntity>(this, R.layout.layout_contract_module_basic_info_left_right_text)
    }
    protected val deadlineAdapter by lazy {
        ItemClickAdapter<LeftAndRightTextEntity>(this, R.layout.layout_contract_module_basic_info_left_right_text)
    }
    protected open val partAAdapter by lazy {
        ItemClickAdapter<LeftAndRightTextEntity>(this, R.layout.layout_contract_module_basic_info_left_right_text)
    }
    protected open val partBAdapter by lazy {
        ItemClickAdapter<LeftAndRightTextEntity>(this, R.layout.layout_contract_module_basic_info_left_right_text)
    }
    private val guarantorAdapter by lazy {
        ItemClickAdapter<LeftAndRightTextEntity>(this, R.layout.layout_contract_module_basic_info_left_right_text)
    }
    protected val otherAdapter by lazy {
        ItemClickAdapter<LeftAndRightTextEntity>(this, R.layout.layout_contract_module_basic_info_left_right_text)
    }

    abstract fun loadData()

    /**
     * When true, the basic section gets the contract-info title, part B starts selected,
     * buildPartBItems receives true and the guarantor stub is inflated.
     */
    protected open fun hasGuarantor(): Boolean = false

    protected open fun setupBasicInfoSection() {
        if (hasGuarantor()) {
            basicInfoBinding.titleView.text = getString(R.string.contract_info)
        }
        basicInfoBinding.title = contractModuleDetails.contractNo
        basicInfoBinding.listView.layoutManager = LinearLayoutManager(instance)
        basicInfoBinding.listView.adapter = basicInfoAdapter
    }

    protected open fun setupAmountSection() {
        amountBinding.subtitle = NumberUtils.formatTwoDecimalsString(contractModuleDetails.amount)
        amountBinding.listView.layoutManager = LinearLayoutManager(instance)
        amountBinding.listView.adapter = amountAdapter
    }

    protected open fun setupDeadlineSection() {
        deadlineBinding.title = contractModuleDetails.endDate
        deadlineBinding.listView.layoutManager = LinearLayoutManager(instance)
        deadlineBinding.listView.adapter = deadlineAdapter
    }

    protected open fun setupPartAInfo() {
        // A null customerA leaves the title null and skips building items, so the list keeps
        // whatever items it already had.
        partAInfoBinding.title = contractModuleDetails.customerA?.customerName
        partAInfoBinding.rvList.layoutManager = LinearLayoutManager(this)
        partAInfoBinding.rvList.adapter = partAAdapter
        contractModuleDetails.customerA?.let {
            partAAdapter.setItems(this@ContractModuleDetailsActivity.viewModel.buildPartAItems(it))
        }
    }

    protected open fun setupPartBInfo() {
        partBInfoBinding.selected = hasGuarantor()
        partBInfoBinding.title = contractModuleDetails.customerB?.customerName
        partBInfoBinding.listView.layoutManager = LinearLayoutManager(this)
        partBInfoBinding.listView.adapter = partBAdapter
        // The guarantor flag is passed on so the view model can shape part B's rows differently
        // when a guarantor section is also shown.
        contractModuleDetails.customerB?.let {
            partBAdapter.setItems(this@ContractModuleDetailsActivity.viewModel.buildPartBItems(it, hasGuarantor()))
        }
    }

    // Inflating a stub fires the listener registered in bindViewStubListeners, which sets up that section
    protected open fun inflateViewStubs() {
        // A data binding ViewStubProxy drops its viewStub reference once inflated, so later
        // emissions find null here and neither reinflate nor re-run the section setups. Only the
        // hooks and setupOtherSection run again.
        binding.label3.viewStub?.inflate()
        binding.label2.viewStub?.inflate()
        binding.value1.viewStub?.inflate()
        binding.value2.viewStub?.inflate()
        binding.value4.viewStub?.inflate()

        // The guarantor stub is left uninflated without a guarantor, so partBGuarantorInfoBinding
        // stays unassigned and its header click would throw.
        if (hasGuarantor())
            binding.value3.viewStub?.inflate()

        // Both hooks run here in this order, after the stubs above have inflated and their
        // listeners have finished, and both do nothing by default.
        onBeforeInflateBasic()
        onAfterInflateBasic()

        setupOtherSection()
    }

    protected open fun onBeforeInflateBasic() = Unit

    protected open fun onAfterInflateBasic() = Unit

    protected open fun setupOtherSection() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = otherAdapter
    }

    override fun shouldInitialize(): Boolean {
        // A missing or empty "contractId" extra stops initialisation before the base class runs.
        val stringExtra = intent.getStringExtra("contractId")
        if (TextUtils.isEmpty(stringExtra)) {
            showToast(R.string.error_contract_id)
            return false
        }
        // The value cannot be null here because TextUtils.isEmpty returns true for null as well as
        // for a zero-length string.
        contractId = stringExtra!!
        return super.shouldInitialize()
    }

    override fun initData() {
        viewModel.loadContractDetails(contractId)
        // Every emission overwrites the stored details before inflation, so the listeners read the
        // latest entity.
        viewModel.contractDetails.observe(this, Observer {
            contractModuleDetails = it
            inflateViewStubs()
        })
    }

    override fun initView() {
        loadData()
        bindViewStubListeners()
    }

    override fun setupStatusBar() {
        ImmersionBarUtils.initActivityTitleBar(this, binding.headerLayout.tvTitle)
    }

    // Each header click toggles the collapsed state of its section
    override fun doClick(view: View?) {
        // The base handler runs before the fast-click check, so it still sees clicks that are
        // dropped here.
        super.doClick(view)
        if (ClickGuard.isFastClick()) {
            return
        }
        when (view?.id) {
            // Comparing with != true treats null as false, so a flag that was never set becomes
            // true on the first click. The sequence is null, then true, then false.
            R.id.cl_contract_part_b_guarantor_info -> partBGuarantorInfoBinding.visible = partBGuarantorInfoBinding.visible != true
            R.id.cl_contract_basic_info -> basicInfoBinding.visible = basicInfoBinding.visible != true
            R.id.cl_contract_amount -> amountBinding.enabled = amountBinding.enabled != true
            R.id.cl_contract_deadline_info -> deadlineBinding.checked = deadlineBinding.checked != true
            R.id.cl_contract_part_a_info -> partAInfoBinding.selected = partAInfoBinding.selected != true
            R.id.cl_contract_part_b_info -> partBInfoBinding.expanded = partBInfoBinding.expanded != true
            // The "other" header toggles a flag on the activity's own root binding instead of a
            // stub binding.
            R.id.tv_other -> binding.expanded = binding.expanded != true
        }
    }

    override fun getLayoutId2(): Int =  R.layout.activity_contract_module_details

    override fun createViewModel(): ContractDetailsViewModel = ContractDetailsViewModel()

    /**
     * Each listener binds the freshly inflated view with DataBindingUtil.bind, and a null result
     * skips that section's setup entirely. These listeners must be in place before
     * inflateViewStubs runs, because stub inflation happens only once.
     */
    protected open fun bindViewStubListeners() {
        binding.label3.setOnInflateListener { _, inflated ->
            DataBindingUtil.bind<RecyclerListBinding2>(inflated)?.let {
                basicInfoBinding = it
                setupBasicInfoSection()
            }
        }
        binding.label2.setOnInflateListener { _, inflated ->
            DataBindingUtil.bind<ContentListBinding>(inflated)?.let {
                amountBinding = it
                setupAmountSection()
            }
        }
        binding.value1.setOnInflateListener { _, inflated ->
            DataBindingUtil.bind<ToggleFormBinding>(inflated)?.let {
                deadlineBinding = it
                setupDeadlineSection()
            }
        }
        binding.value2.setOnInflateListener { _, inflated ->
            DataBindingUtil.bind<ExpandableItemBinding>(inflated)?.let {
                partAInfoBinding = it
                setupPartAInfo()
            }
        }
        binding.value4.setOnInflateListener { _, inflated ->
            DataBindingUtil.bind<ExpandableBinding>(inflated)?.let {
                partBInfoBinding = it
                setupPartBInfo()
            }
        }
        binding.value3.setOnInflateListener { _, inflated ->
            DataBindingUtil.bind<ContractModulePartBinding>(inflated)?.let {
                partBGuarantorInfoBinding = it
                // The guarantor section is filled from customerB, both its header data and its
                // rows, which come from buildGuarantorItems.
                it.setPartB(contractModuleDetails.customerB)
                it.listView.layoutManager = LinearLayoutManager(this)
                it.listView.adapter = guarantorAdapter
                contractModuleDetails.customerB?.let { customer ->
                    guarantorAdapter.setItems(this@ContractModuleDetailsActivity.viewModel.buildGuarantorItems(customer))
                }
            }
        }
    }

}
