/*
 * Pages through operators of one kind and links each one to its detail and search screens. The
 * kind comes from the workPeopleType intent extra, read in shouldInitialize and reused for the
 * title, the search request and every page load. The base list activity drives paging through
 * loadData, and results come back through pageLiveData into setPageData.
 */
package com.jalronor.zuqi.ui.people_manage.operate_hand

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evreza.baselib.util.ActivityNavigator
import com.evreza.baselib.ui.BaseXRecyclerViewActivity
import com.evreza.baselib.ui.BindingViewHolder
import com.evreza.baselib.ui.ItemAdapter
import com.evreza.baselib.ui.ItemClickAdapter
import com.evreza.baselib.widget.MyXRecyclerView
import com.jalronor.zuqi.binding.RecyclerListBinding
import com.jalronor.zuqi.data.people_manage.OperateHandItemEntity
import com.jalronor.zuqi.ui.people_manage.PeopleManageSearchActivity
import com.jalronor.zuqi.ui.people_manage.operate_hand.viewmodel.OperateHandPageViewModel
import com.sanycrane.eyes.R

class OperateHandListActivity :
    BaseXRecyclerViewActivity<RecyclerListBinding, OperateHandPageViewModel, OperateHandItemEntity>() {

    /**
     * Stays 1 unless the intent says otherwise; 2 selects the fix_people_list title, and any other
     * value selects worker_people_list.
     */
    private var workPeopleType: Int = 1
    override fun createViewModel(): OperateHandPageViewModel {
        return OperateHandPageViewModel()
    }

    override fun initView() {
        super.initView()
        mBinding.title =
            getString(if (workPeopleType == 2) R.string.fix_people_list else R.string.worker_people_list)
        mBinding.pageIndex = R.mipmap.ic_search_white
    }

    override fun getEmptyView(): View {
        return mBinding.layoutTitle.tvTitle
    }

    override fun getLayoutId2(): Int {
        return R.layout.activity_xrecyclerview
    }

    override fun onViewClicked(view: View) {
        super.onViewClicked(view)
        if (view.id == R.id.iv_right) {
            val bundle = Bundle()
            // The search screen receives searchType 1 along with the current workPeopleType.
            bundle.putInt("searchType", 1)
            bundle.putInt("workPeopleType", workPeopleType)
            ActivityNavigator.navigate(
                this,
                PeopleManageSearchActivity::class.java,
                bundle
            )
        }
    }

    override fun shouldInitialize(): Boolean {
        // Read before super.shouldInitialize so the value is in place for initView and loadData; a
        // missing extra leaves it at 1.
        workPeopleType = intent.getIntExtra("workPeopleType", 1)
        return super.shouldInitialize()
    }

    override fun createRecyclerView(): MyXRecyclerView {
        return mBinding.rvContent
    }

    override fun createAdapter(): ItemAdapter<OperateHandItemEntity, BindingViewHolder<OperateHandItemEntity>> {
        return ItemClickAdapter<OperateHandItemEntity>(
            this,
            R.layout.item_operate_hand,
            { item, _ ->
                val bundle = Bundle()
                // The whole entity is passed as a Serializable under the key that
                // OperateHandDetailsActivity reads, so both keys must stay identical or the detail
                // screen refuses to open.
                bundle.putSerializable("operateHandItemInfo", item)
                ActivityNavigator.navigate(
                    this,
                    OperateHandDetailsActivity::class.java,
                    bundle
                )
            },
            true
        )
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    override fun initData() {
        super.initData()
        viewModel.pageLiveData.observe(this) {
            setPageData(it)
        }
    }

    override fun loadData() {
        // Page number and limit come from the base class, which keeps the paging state; this
        // activity only adds workPeopleType to each request.
        viewModel.loadPage(
            workPeopleType,
            getPageNum(),
            getLimit()
        )
    }
}
