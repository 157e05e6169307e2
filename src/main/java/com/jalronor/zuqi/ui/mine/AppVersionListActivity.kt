/*
 * Shows a paged list of released app versions on top of BaseXRecyclerViewActivity. The base class
 * obtains the recycler view, adapter, layout manager and empty view from the overrides here, then
 * calls loadData. loadData asks MineViewModel to fetch versions. initData observes the result and
 * feeds each page into the base pager.
 */
package com.jalronor.zuqi.ui.mine

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evreza.baselib.ui.BaseXRecyclerViewActivity
import com.evreza.baselib.ui.BindingViewHolder
import com.evreza.baselib.ui.ItemAdapter
import com.evreza.baselib.ui.ItemClickAdapter
import com.evreza.baselib.widget.MyXRecyclerView
import com.jalronor.zuqi.binding.TitleRecyclerBinding2
import com.jalronor.zuqi.data.comm.AppVersionEntity
import com.jalronor.zuqi.ui.mine.viewmodel.MineViewModel
import com.sanycrane.eyes.R

class AppVersionListActivity : BaseXRecyclerViewActivity<TitleRecyclerBinding2, MineViewModel, AppVersionEntity>() {

    override fun createViewModel(): MineViewModel {
        // Constructed directly instead of through ViewModelProvider, so every activity creation
        // gets a fresh instance and nothing is retained across configuration changes.
        return MineViewModel()
    }

    override fun initData() {
        super.initData()
        viewModel.appVersionResult.observe(this, Observer {
            // Each result is handed to the base pager, and the response's total is copied onto the
            // adapter, which binds it into every row.
            setPageData(it)
            adapter.total = it.total
        })
    }

    override fun initView() {
        super.initView()
        binding.titleText = getString(R.string.history_version)
    }

    override fun getEmptyView(): View {
        // The title bar's text view serves as the empty view.
        return binding.titleBar.tvTitle
    }

    override fun createRecyclerView(): MyXRecyclerView {
        return binding.rvContent
    }

    override fun createAdapter(): ItemAdapter<AppVersionEntity, BindingViewHolder<AppVersionEntity>> {
        // Rows are inflated from the version item layout; the click handler is empty, so tapping a
        // row does nothing even though rows are marked clickable.
        return ItemClickAdapter(this, R.layout.item_app_update_version, { _, _ ->

        }, clickable = true)
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    override fun loadData() {
        viewModel.checkAppVersion()
    }

    override fun getLayoutId2(): Int {
        return R.layout.app_version_list
    }
}
