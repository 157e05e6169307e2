/*
 * Shows suppliers as a paged list on top of BaseXRecyclerViewActivity. loadData asks the view
 * model for the page given by the base's pageNum and limit. Each page posted to suppliersPage is
 * handed to setPageData through the observer. Tapping a row opens SupplierDetailsActivity with the
 * serialized supplier, and the search icon opens PeopleManageSearchActivity.
 */
package com.jalronor.zuqi.ui.people_manage.supplier

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evreza.baselib.data.PageEntity
import com.evreza.baselib.ui.BaseXRecyclerViewActivity
import com.evreza.baselib.ui.ItemClickAdapter
import com.evreza.baselib.util.ActivityNavigator
import com.evreza.baselib.widget.MyXRecyclerView
import com.jalronor.zuqi.binding.RecyclerListBinding
import com.jalronor.zuqi.data.people_manage.SupplierItemEntity
import com.jalronor.zuqi.ui.people_manage.PeopleManageSearchActivity
import com.jalronor.zuqi.ui.people_manage.supplier.viewmodel.SupplierListViewModel
import com.sanycrane.eyes.R

class SupplierListActivity :
    BaseXRecyclerViewActivity<RecyclerListBinding, SupplierListViewModel, SupplierItemEntity>() {
    override fun createViewModel(): SupplierListViewModel {
        return SupplierListViewModel()
    }

    override fun onViewClicked(view: View) {
        super.onViewClicked(view)
        if (view.id==R.id.iv_right){
            val bundle=Bundle()
            bundle.putInt("searchType",3)
            ActivityNavigator.startActivity(this, PeopleManageSearchActivity::class.java,bundle)
        }
    }

    override fun initData() {
        // The base setup runs before the observer is added.
        super.initData()
        viewModel.suppliersPage.observe(this, object :Observer<PageEntity<SupplierItemEntity>>{
            override fun onChanged(t: PageEntity<SupplierItemEntity>) {
                // Each page is passed on as posted, and the base class decides how it joins the
                // rows already shown.
                setPageData(t)
            }
        })
    }

    override fun initView() {
        super.initView()
        mBinding.title=getString(R.string.suppliers_manage)
        // This icon in the title bar has the id iv_right, which onViewClicked answers by opening
        // search.
        mBinding.rightIcon=R.mipmap.ic_search_white
    }

    override fun getEmptyView(): View {
       return mBinding.layoutTitle.tvTitle
    }

    override fun createRecyclerView(): MyXRecyclerView {
        return mBinding.rvContent
    }

    override fun createAdapter()= ItemClickAdapter<SupplierItemEntity>(this,R.layout.item_supplier,{item, view->
        val bundle=Bundle()
        // The key has to match the one SupplierDetailsActivity.shouldInitialize reads. If it
        // doesn't, that screen shows its error toast and stops.
        bundle.putSerializable("supplierItemInfo",item)
        ActivityNavigator.startActivity(this,SupplierDetailsActivity::class.java,bundle)
    },true)

    override fun createLayoutManager(): RecyclerView.LayoutManager {
       return LinearLayoutManager(this)
    }

    override fun loadData() {
        // Paging state is kept by the base class, and this passes on its current pageNum and
        // limit.
        viewModel.loadSuppliers(pageNum,limit,null)
    }

    override fun getLayoutId2(): Int {
        return R.layout.activity_xrecyclerview
    }
}
