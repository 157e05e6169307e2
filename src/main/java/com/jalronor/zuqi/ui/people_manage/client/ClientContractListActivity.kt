/*
 * Shows one client's contracts of one contract type in a paged list run by the base list activity.
 * The base class calls loadData with its own pageNum and limit. The view model then posts each
 * page to contractPage, and the observer in initData passes it on to setPageData. Both the
 * clientId and contractType extras are required, and a tap opens a contract details screen picked
 * by the item's leaseType.
 */
package com.jalronor.zuqi.ui.people_manage.client

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evreza.baselib.ui.BaseXRecyclerViewActivity
import com.evreza.baselib.ui.BindingViewHolder
import com.evreza.baselib.ui.ItemAdapter
import com.evreza.baselib.ui.ItemClickAdapter
import com.evreza.baselib.util.ActivityNavigator
import com.evreza.baselib.util.ToastUtils
import com.evreza.baselib.widget.MyXRecyclerView
import com.jalronor.zuqi.binding.RecyclerListBinding
import com.jalronor.zuqi.data.contract.ContractModuleItemEntity
import com.jalronor.zuqi.ui.contract.details.ContractBaoZuLingZuActivity
import com.jalronor.zuqi.ui.contract.details.ContractLeaseWithSaleActivity
import com.jalronor.zuqi.ui.contract.details.ContractLuoZuActivity
import com.jalronor.zuqi.ui.contract.details.ContractProjectActivity
import com.jalronor.zuqi.ui.people_manage.client.viewmodel.ClientContractViewModel
import com.sanycrane.eyes.R

class ClientContractListActivity :
    BaseXRecyclerViewActivity<RecyclerListBinding, ClientContractViewModel, ContractModuleItemEntity>() {

    /**
     * Set only in shouldInitialize, and only when the id is non-empty.
     */
    private lateinit var mClientId: String
    private var contractType: Int = -1

    override fun createViewModel(): ClientContractViewModel {
        return ClientContractViewModel()
    }

    /**
     * A missing or empty clientId, or a missing contractType (which reads as -1), shows an error
     * toast and returns false without calling the base check.
     */
    override fun shouldInitialize(): Boolean {
        val clientIdInfo = intent.getStringExtra("clientId")
        contractType = intent.getIntExtra("contractType", -1)
        return if (!TextUtils.isEmpty(clientIdInfo) && contractType != -1) {
            // TextUtils.isEmpty is true for null, so the value is non-null when this branch runs.
            this.mClientId = clientIdInfo!!
            super.shouldInitialize()
        } else {
            showToast(R.string.error_id)
            false
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_xrecyclerview
    }

    override fun initData() {
        super.initData()
        // Each page emitted for this client and type is handed to the base paging logic through
        // setPageData.
        viewModel.contractPage.observe(this, Observer {
            setPageData(it)
        })

    }

    override fun initView() {
        super.initView()
        mBinding.title = getString(R.string.lease_contract_list)
    }

    override fun getEmptyView(): View {
        return mBinding.layoutTitle.tvTitle
    }

    override fun createRecyclerView(): MyXRecyclerView {
        return mBinding.rvContent
    }

    override fun createAdapter(): ItemAdapter<ContractModuleItemEntity, BindingViewHolder<ContractModuleItemEntity>> {
        return ItemClickAdapter(
            this,
            R.layout.item_contract_module,
            { item, position ->
                clickItem(item, position)
            },
            true)
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    override fun loadData() {
        // The contract type and client id stay fixed for the screen; only pageNum and limit from
        // the base class change between loads.
        viewModel.loadContracts(contractType, mClientId, pageNum, limit)
    }

    private fun clickItem(item: ContractModuleItemEntity, position: Int) {
        // Only the contract id is passed on; the details screen receives nothing else about the
        // item.
        val contractInfo = Bundle()
        contractInfo.putString("contractId", item.id)
        when (item.leaseType) {
            // Lease types 1 and 2 open the same details screen, while 3, 4 and 5 each have their
            // own.
            1, 2 -> {
                ActivityNavigator.start(
                    this,
                    ContractBaoZuLingZuActivity::class.java,
                    contractInfo
                )
            }

            3 -> {
                ActivityNavigator.start(this, ContractLuoZuActivity::class.java, contractInfo)

            }

            4 -> {
                ActivityNavigator.start(
                    this,
                    ContractLeaseWithSaleActivity::class.java,
                    contractInfo
                )
            }

            5 -> {
                ActivityNavigator.start(this, ContractProjectActivity::class.java, contractInfo)
            }

            else -> {
                // Any leaseType outside 1 to 5 shows a toast instead of opening a screen.
                ToastUtils.showShortFormatted("未知合同类型")
            }
        }
    }
}
