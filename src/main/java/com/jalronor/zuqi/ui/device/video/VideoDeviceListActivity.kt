/*
 * Shows a paged list of devices that have video. Tapping a row opens live monitoring, and the
 * toolbar search icon opens the device search screen. loadData fills one shared request object
 * with fixed filters plus the current page number and size, then asks the view model to query.
 * initData observes the view model's itemsResult and hands each posted page back to the list
 * through setPageData.
 */
package com.jalronor.zuqi.ui.device.video

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.evreza.baselib.ui.BaseXRecyclerViewActivity
import com.evreza.baselib.ui.BindingViewHolder
import com.evreza.baselib.ui.ItemAdapter
import com.evreza.baselib.ui.ItemClickAdapter
import com.evreza.baselib.util.ActivityNavigator
import com.evreza.baselib.widget.MyXRecyclerView
import com.jalronor.zuqi.binding.RecyclerListBinding
import com.jalronor.zuqi.data.device.DeviceItemEntity
import com.jalronor.zuqi.data.device.DeviceListRequestEntity
import com.jalronor.zuqi.ui.device.search.DeviceSearchActivity
import com.jalronor.zuqi.ui.device.video.live.DeviceVideoMonitoringActivity
import com.jalronor.zuqi.ui.device.video.viewmodel.DeviceVideoViewModel
import com.sanycrane.eyes.R

/**
 * 视频设备列表
 */
class VideoDeviceListActivity :
    BaseXRecyclerViewActivity<RecyclerListBinding, DeviceVideoViewModel, DeviceItemEntity>() {
    override fun createViewModel(): DeviceVideoViewModel = DeviceVideoViewModel()

    override fun onViewClicked(view: View) {
        super.onViewClicked(view)
        when (view.id) {
            R.id.iv_right -> {// 搜索
                val bundle = Bundle().apply {
                    // The search screen receives where it was opened from under this key, and this
                    // list passes 3.
                    putInt("deviceSearchFromType", 3)
                }
                ActivityNavigator.start(this, DeviceSearchActivity::class.java, bundle)
            }
        }
    }

    override fun getEmptyView(): View = mBinding.layoutTitle.tvTitle

    override fun createRecyclerView(): MyXRecyclerView = mBinding.rvContent

    override fun createAdapter(): ItemAdapter<DeviceItemEntity, BindingViewHolder<DeviceItemEntity>> {
        // A row click opens monitoring for that item's equipmentNo, passed under the key deviceNo.
        return ItemClickAdapter(this, R.layout.item_video_device, { item, _ ->
            val bundle = Bundle().apply {
                putString("deviceNo", item.equipmentNo)
            }
            ActivityNavigator.start(this, DeviceVideoMonitoringActivity::class.java, bundle)
        }, true)
    }

    override fun initData() {
        super.initData()
        viewModel.apply {
            // Every page the view model posts is handed to setPageData, which feeds the base
            // list's paging.
            itemsResult.observe(this@VideoDeviceListActivity,
                Observer { items ->
                    setPageData(items)
                })
        }
    }

    override fun loadData() {
        // The same request object is reused on every load. haveVideoTbox and permissionType are
        // set to the same values each time, while pageNum and pageSize are read from the base list
        // when the call is made, so the page requested follows the base's paging state.
        deviceListRequest.apply {
            haveVideoTbox = 1
            pageNum = getPageNum()
            pageSize = getLimit()
            permissionType = 2
        }
        viewModel.queryDevices(deviceListRequest)
    }

    /**
     * Created along with the activity, and that one instance is overwritten for every page
     * request.
     */
    private val deviceListRequest = DeviceListRequestEntity()

    override fun initToolbar() {
        super.initToolbar()
        mBinding.apply {
            setTitle(getString(R.string.video_monitoring))
            setRightIcon(R.mipmap.ic_search_white)
        }
    }

    override fun getLayoutId2(): Int = R.layout.activity_xrecyclerview
}
