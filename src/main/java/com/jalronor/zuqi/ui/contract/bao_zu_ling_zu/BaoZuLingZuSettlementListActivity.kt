/*
 * Lists the settlements of one contract in a paged recycler view. shouldInitialize reads
 * contractId from the intent first. loadData later passes it with pageNum and limit to
 * SettlementViewModel.loadSettlements, and the observer registered in initData feeds each result
 * to setPageData. Tapping an item opens SettlementDetailsActivity with that entity, and the
 * tv_right view opens the history subclass for the same contract. Subclasses change the listing by
 * overriding loadData and setupToolbar.
 */
package com.jalronor.zuqi.ui.contract.bao_zu_ling_zu

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evreza.baselib.ui.BaseXRecyclerViewActivity
import com.evreza.baselib.ui.ItemAdapter
import com.evreza.baselib.ui.BindingViewHolder
import com.evreza.baselib.ui.ItemClickAdapter
import com.evreza.baselib.util.ActivityNavigator
import com.evreza.baselib.widget.MyXRecyclerView
import com.jalronor.zuqi.binding.RecyclerListBinding
import com.jalronor.zuqi.data.contract.BaoZuLingZuSettlementItemEntity
import com.jalronor.zuqi.ui.contract.bao_zu_ling_zu.viewmodel.SettlementViewModel
import com.sanycrane.eyes.R

/**
 * 租机结算单列表
 */
open class BaoZuLingZuSettlementListActivity :
    BaseXRecyclerViewActivity<RecyclerListBinding, SettlementViewModel, BaoZuLingZuSettlementItemEntity>() {

    /**
     * Set only in shouldInitialize and read by loadData and the tv_right click, so reading it
     * before initialization succeeds throws.
     */
    protected lateinit var contractId: String

    override fun createViewModel(): SettlementViewModel {
        return SettlementViewModel()
    }

    override fun onViewClicked(view: View) {
        super.onViewClicked(view)
        // The history screen is a subclass, so it reads this same contractId key back through the
        // inherited shouldInitialize.
        if (view.id == R.id.tv_right) {
            val bundle = Bundle()
            bundle.putString("contractId", contractId)
            ActivityNavigator.navigate(this, BaoZuLingZuSettlementHistoryListActivity::class.java, bundle)
        }
    }

    override fun shouldInitialize(): Boolean {
        val contractId = intent.getStringExtra("contractId")
        // A missing or empty id shows a toast and returns false before the base check runs.
        if (TextUtils.isEmpty(contractId)) {
            showToast(R.string.error_contract_id)
            return false
        }
        this.contractId = contractId!!
        return super.shouldInitialize()
    }

    override fun initData() {
        super.initData()
        viewModel.settlements.observe(this) {
            setPageData(it)
        }
    }

    override fun setupToolbar() {
        super.setupToolbar()
        binding.setTitle(getString(R.string.settle_report))
        binding.setSearchKeyword(getString(R.string.history_settlement))
    }

    override fun getLayoutId2(): Int {
        return R.layout.activity_xrecyclerview
    }

    override fun getEmptyView(): View {
        return binding.layoutTitle.tvTitle
    }

    override fun createRecyclerView(): MyXRecyclerView {
        return binding.rvContent
    }

    override fun createAdapter(): ItemAdapter<BaoZuLingZuSettlementItemEntity, BindingViewHolder<BaoZuLingZuSettlementItemEntity>> {
        return ItemClickAdapter<BaoZuLingZuSettlementItemEntity>(
            this,
            R.layout.item_settlement,
            { itemEntity, _ ->
                val bundle = Bundle()
                bundle.putSerializable("settlementItemDetails", itemEntity)
                ActivityNavigator.navigate(
                    this,
                    SettlementDetailsActivity::class.java,
                    bundle
                )
            }, true
        )
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    override fun loadData() {
        // false selects the current settlements; the history subclass passes true here.
        viewModel.loadSettlements(contractId, false, pageNum, limit)
    }
}
