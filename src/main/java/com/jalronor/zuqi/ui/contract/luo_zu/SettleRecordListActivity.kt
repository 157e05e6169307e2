/*
 * Lists a contract's settlement records page by page on top of a shared paged recycler base. The
 * base decides when to load and supplies pageNum and limit to loadData, which asks the view model
 * for that page. The view model's live data then hands each page to setPageData and passes its
 * total to the adapter.
 */
package com.jalronor.zuqi.ui.contract.luo_zu

import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.evreza.baselib.ui.BaseXRecyclerViewActivity
import com.evreza.baselib.ui.ItemClickAdapter
import com.jalronor.zuqi.binding.RecyclerListBinding
import com.jalronor.zuqi.data.contract.LuoZuSettleRecordItemEntity
import com.jalronor.zuqi.ui.contract.luo_zu.viewmodel.SettleRecordListViewModel
import com.sanycrane.eyes.R

/**
 * 结算单列表
 */
class SettleRecordListActivity : BaseXRecyclerViewActivity<RecyclerListBinding, SettleRecordListViewModel, LuoZuSettleRecordItemEntity>() {

    private lateinit var contractId: String

    override fun createViewModel() = SettleRecordListViewModel()

    override fun shouldInitialize(): Boolean {
        val stringExtra = intent.getStringExtra("contractId")
        // A null or empty id shows a toast and returns false without calling the base check,
        // leaving contractId unassigned.
        if (TextUtils.isEmpty(stringExtra)) {
            showToast(R.string.error_contract_id)
            return false
        }
        contractId = stringExtra!!
        return super.shouldInitialize()
    }

    override fun initData() {
        super.initData()

        // Every delivered page, first or later, goes through setPageData, and the adapter's total
        // is refreshed from that same page.
        viewModel.recordPageLiveData.observe(this) {
            setPageData(it)
            adapter.total = it.total
        }
    }

    override fun setupViews() {
        super.setupViews()
        binding.setTitle(getString(R.string.settlement_record))
    }

    override fun getEmptyView() = binding.layoutTitle.tvTitle

    override fun getLayoutId2() = R.layout.activity_xrecyclerview

    override fun createRecyclerView() = binding.rvContent

    override fun createAdapter() = ItemClickAdapter<LuoZuSettleRecordItemEntity>(this, R.layout.item_luo_zu_settle_record, null, true)

    override fun createLayoutManager() = LinearLayoutManager(this)

    override fun loadData() {
        viewModel.loadRecordPage(contractId, pageNum, limit)
    }

}
