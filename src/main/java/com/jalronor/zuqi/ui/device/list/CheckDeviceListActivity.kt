/*
 * Shows a paged list of devices for inspection. The activity creates its view model, observes the
 * pages LiveData in initData and hands each emitted page to setPageData. loadData asks the view
 * model for the page given by the inherited limit and pageNum. Tapping a row opens
 * CheckInfoActivity with the row's id, and the right icon in the title bar opens device search
 * with source 4.
 */
package com.jalronor.zuqi.ui.device.list

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.evreza.baselib.data.PageEntity
import com.evreza.baselib.util.ActivityNavigator
import com.evreza.baselib.ui.BaseXRecyclerViewActivity
import com.evreza.baselib.ui.ItemAdapter
import com.evreza.baselib.ui.BindingViewHolder
import com.evreza.baselib.ui.ItemClickAdapter
import com.evreza.baselib.widget.MyXRecyclerView
import com.jalronor.zuqi.binding.RecyclerListBinding
import com.jalronor.zuqi.data.device.CheckDeviceItemEntity
import com.jalronor.zuqi.ui.device.details.CheckInfoActivity
import com.jalronor.zuqi.ui.device.list.viewmodel.CheckDeviceListViewModel
import com.jalronor.zuqi.ui.device.search.DeviceSearchActivity
import com.sanycrane.eyes.R

class CheckDeviceListActivity : BaseXRecyclerViewActivity<RecyclerListBinding, CheckDeviceListViewModel, CheckDeviceItemEntity>() {

    override fun createViewModel(): CheckDeviceListViewModel {
        return CheckDeviceListViewModel()
    }

    override fun onViewClicked(view: View) {
        super.onViewClicked(view)
        // Only the right title icon, which initView sets to a search glyph, is handled here, and
        // every click first goes through the base class handler.
        if (view.id == R.id.iv_right) {
            val bundle = Bundle()
            bundle.putInt("deviceSearchFromType", 4)
            ActivityNavigator.startActivity(this, DeviceSearchActivity::class.java, bundle)
        }
    }

    override fun initData() {
        super.initData()
        viewModel.pages.observe(this, object: Observer<PageEntity<CheckDeviceItemEntity>> {
            override fun onChanged(entity: PageEntity<CheckDeviceItemEntity>) {
                // The qualified this is needed because a plain this inside the anonymous Observer
                // would refer to the observer object.
                this@CheckDeviceListActivity.setPageData(entity)
            }
        })
    }

    override fun initView() {
        super.initView()
        mBinding.setTitle(getString(R.string.device_polling))
        mBinding.setRightIcon(R.mipmap.ic_search_white)
    }

    override fun getEmptyView(): View {
        // The view handed to the base class as the empty view is the title text view of this
        // layout.
        return mBinding.layoutTitle.tvTitle
    }

    override fun createRecyclerView(): MyXRecyclerView {
        return mBinding.rvContent
    }

    override fun createAdapter(): ItemAdapter<CheckDeviceItemEntity, BindingViewHolder<CheckDeviceItemEntity>> {
        return ItemClickAdapter(this, R.layout.item_device_check, { item, position ->
            val bundle = Bundle()
            bundle.putString("deviceId", item.id)
            ActivityNavigator.startActivity(this, CheckInfoActivity::class.java, bundle)
        }, true)
    }

    override fun getLayoutId2(): Int {
        return R.layout.activity_xrecyclerview
    }

    override fun loadData() {
        viewModel.loadPage(limit, pageNum)
    }

}
