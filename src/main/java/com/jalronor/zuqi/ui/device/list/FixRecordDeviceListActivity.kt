/*
 * Shows a paged list of devices with fix records and is built the same way as the inspection
 * device list. The view model's pages LiveData is observed in initData, and each page goes to
 * setPageData. loadData requests the page at the inherited limit and pageNum. A row tap opens
 * FixRecordActivity with the row's id as deviceId, and the right title icon opens device search
 * with source 5.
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
import com.jalronor.zuqi.data.device.FixRecordDeviceItemEntity
import com.jalronor.zuqi.ui.device.details.FixRecordActivity
import com.jalronor.zuqi.ui.device.list.viewmodel.FixRecordDeviceListViewModel
import com.jalronor.zuqi.ui.device.search.DeviceSearchActivity
import com.sanycrane.eyes.R

class FixRecordDeviceListActivity : BaseXRecyclerViewActivity<RecyclerListBinding, FixRecordDeviceListViewModel, FixRecordDeviceItemEntity>() {

    override fun createViewModel(): FixRecordDeviceListViewModel {
        return FixRecordDeviceListViewModel()
    }

    override fun onViewClicked(view: View) {
        super.onViewClicked(view)
        // The search icon is set in initView, and the base handler runs first for every click.
        if (view.id == R.id.iv_right) {
            val bundle = Bundle()
            bundle.putInt("deviceSearchFromType", 5)
            ActivityNavigator.startActivity(this, DeviceSearchActivity::class.java, bundle)
        }
    }

    override fun initData() {
        super.initData()
        viewModel.pages.observe(this, object: Observer<PageEntity<FixRecordDeviceItemEntity>> {
            override fun onChanged(entity: PageEntity<FixRecordDeviceItemEntity>) {
                // The label on this points setPageData at the activity rather than at the
                // anonymous observer.
                this@FixRecordDeviceListActivity.setPageData(entity)
            }
        })
    }

    override fun initView() {
        super.initView()
        mBinding.setTitle(getString(R.string.device_fix))
        mBinding.setRightIcon(R.mipmap.ic_search_white)
    }

    override fun getEmptyView(): View {
        return mBinding.layoutTitle.tvTitle
    }

    override fun createRecyclerView(): MyXRecyclerView {
        return mBinding.rvContent
    }

    override fun createAdapter(): ItemAdapter<FixRecordDeviceItemEntity, BindingViewHolder<FixRecordDeviceItemEntity>> {
        // Unlike the inspection list, this adapter and its row navigation use the inherited
        // instance as context instead of this.
        return ItemClickAdapter(instance, R.layout.item_fix_record_device, { item, position ->
            val bundle = Bundle()
            bundle.putString("deviceId", item.id)
            ActivityNavigator.startActivity(instance, FixRecordActivity::class.java, bundle)
        }, true)
    }

    override fun getLayoutId2(): Int {
        return R.layout.activity_xrecyclerview
    }

    override fun loadData() {
        viewModel.loadPage(limit, pageNum)
    }

}
