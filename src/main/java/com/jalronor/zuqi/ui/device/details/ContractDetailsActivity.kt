/*
 * Shows one contract as a list of sections, each holding its own nested list of label/value rows.
 * The contract id comes from the intent. initData observes contractDetails, then asks the view
 * model to load the contract. On each result it sets the contract number and builds five sections
 * in a fixed order: basic info, party A, party B, payment and other terms. The outer
 * ContractBuildAdapter binds each section, and its view holder fills an inner RecyclerView with a
 * fresh ContractInfoAdapter that picks a guarantor or normal row type per item.
 */
package com.jalronor.zuqi.ui.device.details

import android.content.Context
import android.text.TextUtils
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evreza.baselib.ui.BaseActivity
import com.evreza.baselib.ui.BindingViewHolder
import com.evreza.baselib.ui.ItemAdapter
import com.evreza.baselib.util.ImmersionBarUtils
import com.jalronor.zuqi.binding.AbstractRecyclerBinding
import com.jalronor.zuqi.binding.ContractCustomBuildBinding
import com.jalronor.zuqi.binding.LeftAndRightTextBinding3
import com.jalronor.zuqi.data.LeftAndRightTextEntity
import com.jalronor.zuqi.data.contract.ContractCustomBuildEntity
import com.jalronor.zuqi.ui.device.details.viewmodel.ContractDetailsViewModel
import com.sanycrane.eyes.R

class ContractDetailsActivity :
    BaseActivity<AbstractRecyclerBinding, ContractDetailsViewModel>() {

    /**
     * View type values returned by ContractInfoAdapter: 1 for rows flagged as guarantor, 0 for all
     * others.
     */
    private val normalViewType = 0
    private val guarantorViewType = 1
    private lateinit var contractId: String
    override fun createViewModel(): ContractDetailsViewModel {
        return ContractDetailsViewModel()
    }

    override fun shouldInitialize(): Boolean {
        val id = intent.getStringExtra("contractId")
        // TextUtils.isEmpty is true for null as well as an empty string, so past this check id is
        // non-null and the !! below cannot throw.
        if (TextUtils.isEmpty(id)) {
            showToastMessage("空ID")
            finish()
            return false
        }
        this.contractId = id!!
        return super.shouldInitialize()
    }

    override fun initData() {
        // The observer is registered before the load starts, so the loaded details reach it. It
        // uses adapter, which initView must already have set.
        viewModel.contractDetails.observe(this, Observer {
            mBinding.setContractNo(it.contractNo)
            val infoList = ArrayList<ContractCustomBuildEntity>()
            infoList.add(viewModel.buildBasicInfo(it))
            infoList.add(viewModel.buildPartAInfo(it))
            infoList.add(viewModel.buildPartBInfo(it))
            infoList.add(viewModel.buildPaymentInfo(it))
            infoList.add(viewModel.buildOtherTermsInfo(it))
            adapter.setData(infoList)
        })
        viewModel.loadContractDetails(contractId)
    }

    override fun initView() {
        initAdapter()
        mBinding.rvContent.layoutManager = LinearLayoutManager(this)
        mBinding.rvContent.adapter = adapter
    }

    override fun setupStatusBar() {
        ImmersionBarUtils.initActivityTitleBar(this, mBinding.layoutTitle.tvTitle)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_contract_details
    }

    /**
     * Lateinit and assigned only in initAdapter, which initView calls before attaching it to the
     * list.
     */
    private lateinit var adapter: ItemAdapter<ContractCustomBuildEntity, BindingViewHolder<ContractCustomBuildEntity>>
    private fun initAdapter() {
        adapter = ContractBuildAdapter(instance)
    }

    private inner class ContractBuildAdapter(context: Context) :
        ItemAdapter<ContractCustomBuildEntity, BindingViewHolder<ContractCustomBuildEntity>>(
            context
        ) {
        override fun onCreateViewHolder(binding: ViewDataBinding): BindingViewHolder<ContractCustomBuildEntity> {
            return ContractBuildViewHolder(binding)
        }

        override fun getLayoutId(position: Int): Int {
            return R.layout.item_contract_details
        }

        inner class ContractBuildViewHolder(binding: ViewDataBinding) :
            BindingViewHolder<ContractCustomBuildEntity>(binding) {
            override fun bind(item: ContractCustomBuildEntity) {
                super.bind(item)
                // Reads the section from the adapter at this holder's position rather than from
                // the item argument. If the section or its list is null, binding stops after the
                // base bind and the nested list keeps whatever adapter it already had.
                setupRecycler(
                    getBinding().rvItemContent,
                    this@ContractBuildAdapter.getItem(getItemPosition())?.list ?: return
                )
            }

            override fun getBinding(): ContractCustomBuildBinding {
                return super.getBinding() as ContractCustomBuildBinding
            }
        }
    }

    private fun setupRecycler(view: RecyclerView, list: List<LeftAndRightTextEntity>) {
        // Each bind creates a new adapter and layout manager for the nested list, replacing
        // whatever a recycled holder showed before.
        val adapter = ContractInfoAdapter(instance)
        view.layoutManager = LinearLayoutManager(this)
        view.adapter = adapter
        adapter.setData(list)
    }

    private inner class ContractInfoAdapter(context: Context) :
        ItemAdapter<LeftAndRightTextEntity, BindingViewHolder<LeftAndRightTextEntity>>(context) {
        override fun getItemViewType(position: Int): Int {
            // Comparing with true means a null item or a null flag falls back to the normal view
            // type.
            return if (getItem(position)?.isGuarantor == true) guarantorViewType else normalViewType
        }

        override fun getLayoutId(position: Int): Int {
            return if (position == guarantorViewType)
                R.layout.item_contract_details_bondsman
            else R.layout.item_working_condition_info
        }

        override fun onCreateViewHolder(binding: ViewDataBinding): BindingViewHolder<LeftAndRightTextEntity> {
            return ContractInfoViewHolder(binding)
        }

        inner class ContractInfoViewHolder(binding: ViewDataBinding) :
            BindingViewHolder<LeftAndRightTextEntity>(binding) {
            override fun bind(item: LeftAndRightTextEntity) {
                super.bind(item)
                val binding = getBinding()
                val itemData = this@ContractInfoAdapter.getItem(getItemPosition()) ?: return
                // Only rows whose binding is LeftAndRightTextBinding3 and whose entity is marked
                // isLinkType have their right text recolored to color_4574fa.
                if (binding is LeftAndRightTextBinding3 && itemData.isLinkType) {
                    binding.rightText.setTextColor(resources.getColor(R.color.color_4574fa))
                }
            }
        }
    }

}
