/*
 * Shows a paged list of clients. The base list activity calls loadData with pageNum and limit, and
 * loadData asks the view model for that page. Each clientPage emission is handed back to
 * setPageData. Tapping a row opens ClientDetailsActivity with the whole entity, and the title's
 * right icon opens the shared people search with searchType 2.
 */
package com.jalronor.zuqi.ui.people_manage.client

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evreza.baselib.ui.BaseXRecyclerViewActivity
import com.evreza.baselib.ui.ItemClickAdapter
import com.evreza.baselib.util.ActivityNavigator
import com.evreza.baselib.widget.MyXRecyclerView
import com.jalronor.zuqi.binding.RecyclerListBinding
import com.jalronor.zuqi.data.people_manage.ClientItemEntity
import com.jalronor.zuqi.ui.people_manage.PeopleManageSearchActivity
import com.jalronor.zuqi.ui.people_manage.client.viewmodel.ClientPageViewModel
import com.sanycrane.eyes.R

/**
 * 客户管理
 */
class ClientListActivity : BaseXRecyclerViewActivity<RecyclerListBinding, ClientPageViewModel, ClientItemEntity>() {

    override fun onViewClicked(view: View) {
        super.onViewClicked(view)
        // The right title icon has the id iv_right, and tapping it opens
        // PeopleManageSearchActivity with searchType 2.
        if (view.id == R.id.iv_right) {
            val bundle = Bundle().apply {
                putInt("searchType", 2)
            }
            ActivityNavigator.navigate(this, PeopleManageSearchActivity::class.java, bundle)
        }
    }

    override fun initData() {
        super.initData()
        // Each page result goes through setPageData, so paging state stays with the base class.
        viewModel.clientPage.observe(this) {
            setPageData(it)
        }
    }

    override fun initView() {
        super.initView()
        mBinding.title = getString(R.string.customer_manage)
        // The search icon resource is bound through pageIndex for the right title icon.
        mBinding.pageIndex = R.mipmap.ic_search_white
    }

    /**
     * The title text view is returned as the empty view.
     */
    override fun getEmptyView(): View = mBinding.layoutTitle.tvTitle

    override fun createRecyclerView(): MyXRecyclerView = mBinding.rvContent

    override fun createAdapter() = ItemClickAdapter<ClientItemEntity>(this, R.layout.item_client,
        { item, _ ->
            val bundle = Bundle().apply {
                // "clientItemInfo" must match the key ClientDetailsActivity.shouldInitialize
                // reads. Otherwise the details screen toasts and does not initialize.
                putSerializable("clientItemInfo", item)
            }
            ActivityNavigator.navigate(this, ClientDetailsActivity::class.java, bundle)
        }, true
    )

    override fun createLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(this)

    override fun loadData() {
        // Requests page pageNum with limit items, passing null as the third argument.
        viewModel.loadClients(pageNum, limit, null)
    }

    override fun getLayoutId2(): Int = R.layout.activity_xrecyclerview

    override fun createViewModel(): ClientPageViewModel = ClientPageViewModel()
}
