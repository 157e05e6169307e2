/*
 * Shows one client's details, taking the client entity passed in the launching intent under
 * "clientItemInfo". The basic and guarantor info lists are built at once from that entity by the
 * view model. Contract rows arrive later through the observed detailItems. Tapping the three
 * section headers flips binding flags that expand or collapse each section. The other overrides
 * read mClientInfoEntity, so they rely on shouldInitialize having assigned it first.
 */
package com.jalronor.zuqi.ui.people_manage.client

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.evreza.baselib.ui.BaseActivity
import com.evreza.baselib.ui.ItemClickAdapter
import com.evreza.baselib.util.ActivityNavigator
import com.evreza.baselib.util.ImmersionBarUtils
import com.jalronor.zuqi.binding.ContractModuleBaseBinding
import com.jalronor.zuqi.data.LeftAndRightTextEntity
import com.jalronor.zuqi.data.people_manage.ClientContractItemEntity
import com.jalronor.zuqi.data.people_manage.ClientItemEntity
import com.jalronor.zuqi.ui.people_manage.client.viewmodel.ClientDetailViewModel
import com.sanycrane.eyes.R

/**
 * 客户详情
 */
class ClientDetailsActivity : BaseActivity<ContractModuleBaseBinding, ClientDetailViewModel>() {

    /**
     * Basic info and guarantor adapters share the same left/right text row layout and take no
     * click handler.
     */
    private val basicInfoAdapter by lazy {
        ItemClickAdapter<LeftAndRightTextEntity>(this, R.layout.layout_contract_module_basic_info_left_right_text)
    }
    private val guarantorInfoAdapter by lazy {
        ItemClickAdapter<LeftAndRightTextEntity>(this, R.layout.layout_contract_module_basic_info_left_right_text)
    }
    private val contractInfoAdapter by lazy {
        // Only rows whose otherInfo is a ClientContractItemEntity respond to taps. Rows with null
        // or any other otherInfo do nothing.
        ItemClickAdapter<LeftAndRightTextEntity>(this, R.layout.item_client_contract
        ) { item, _ ->
            item.otherInfo?.let { other ->
                if (other is ClientContractItemEntity) {
                    // ClientContractListActivity gets this client's id and the tapped row's lease
                    // type, so its list is narrowed by both.
                    val bundle = Bundle().apply {
                        putString("clientId", mClientInfoEntity.id)
                        putInt("contractType", other.contractLeaseType)
                    }
                    ActivityNavigator.navigate(
                        this@ClientDetailsActivity, ClientContractListActivity::class.java, bundle
                    )
                }
            }
        }
    }

    // 客户的信息
    private lateinit var mClientInfoEntity: ClientItemEntity

    override fun onViewClicked(view: View) {
        super.onViewClicked(view)
        when (view.id) {
            R.id.tv_basic_info -> {
                // The flags are nullable, and null counts as collapsed. The first tap turns null
                // into true and shows the section.
                val showAll = mBinding.showBasicInfo ?: false
                mBinding.showBasicInfo = !showAll
            }

            R.id.tv_guarantor_basic_info -> {
                val showAll = mBinding.showGuarantorBasicInfo ?: false
                mBinding.showGuarantorBasicInfo = !showAll
            }

            R.id.cl_contract -> {
                val showAll = mBinding.showContractInfo ?: false
                mBinding.showContractInfo = !showAll
            }
        }
    }

    /**
     * Initialization goes ahead only when the extra is present and is a ClientItemEntity.
     * Otherwise a toast is shown and false is returned, and mClientInfoEntity stays unassigned.
     */
    override fun shouldInitialize(): Boolean {
        intent.getSerializableExtra("clientItemInfo")?.let {
            if (it is ClientItemEntity) {
                mClientInfoEntity = it
                return super.shouldInitialize()
            }
        }
        showToast(R.string.error_need_client_info)
        return false
    }

    override fun initData() {
        basicInfoAdapter.data = viewModel.buildClientInfoItems(mClientInfoEntity)
        guarantorInfoAdapter.data = viewModel.buildGuarantorItems(mClientInfoEntity)

        // Each emission replaces all contract rows and refreshes the shown count from
        // contractTotal. The observer is registered before the load starts.
        viewModel.detailItems.observe(this) {
            contractInfoAdapter.data = it
            mBinding.count = viewModel.contractTotal
        }
        viewModel.loadClientContracts(mClientInfoEntity.id)
    }

    override fun initView() {
        // The client's name becomes the screen label.
        mBinding.label = mClientInfoEntity.customerName

        mBinding.rvBasicInfo.layoutManager = LinearLayoutManager(this)
        mBinding.rvBasicInfo.adapter = basicInfoAdapter

        mBinding.rvGuarantorBasicInfo.layoutManager = LinearLayoutManager(this)
        mBinding.rvGuarantorBasicInfo.adapter = guarantorInfoAdapter

        mBinding.rvContractInfo.layoutManager = LinearLayoutManager(this)
        mBinding.rvContractInfo.adapter = contractInfoAdapter
    }

    override fun setupStatusBar() {
        ImmersionBarUtils.initActivityTitleBar(this, mBinding.layoutTitle.tvTitle)
    }

    override fun getLayoutId2(): Int = R.layout.activity_client_details
    override fun createViewModel(): ClientDetailViewModel = ClientDetailViewModel()
}
