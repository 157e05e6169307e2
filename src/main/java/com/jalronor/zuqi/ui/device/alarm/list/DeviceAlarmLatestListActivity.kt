/*
 * Shows recent alarms as a plain paged list under the alarm-remind title. loadData asks the view
 * model for a page, the page's list comes back through alarmPageLiveData, and a row tap opens
 * alarm details with the item in a Bundle.
 */
package com.jalronor.zuqi.ui.device.alarm.list

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.evreza.baselib.ui.BaseXRecyclerViewActivity
import com.evreza.baselib.ui.BindingViewHolder
import com.evreza.baselib.ui.ItemAdapter
import com.evreza.baselib.ui.ItemClickAdapter
import com.evreza.baselib.util.ActivityNavigator
import com.evreza.baselib.widget.MyXRecyclerView
import com.jalronor.zuqi.binding.RecyclerListBinding
import com.jalronor.zuqi.data.device.AlarmItemEntity
import com.jalronor.zuqi.ui.device.alarm.details.AlarmDetailsActivity
import com.sanycrane.eyes.R

/**
 * 最新报警
 */
class DeviceAlarmLatestListActivity : BaseXRecyclerViewActivity<RecyclerListBinding, AlarmListViewModel, AlarmItemEntity>() {

    override fun createViewModel(): AlarmListViewModel {
        return ViewModelProvider(this)[AlarmListViewModel::class.java]
    }

    override fun initData() {
        super.initData()
        viewModel.alarmPageLiveData.observe(this) {
            // Only the page's list is passed on, and setListData in the base activity handles the
            // rows.
            setListData(it.list)
        }
    }

    override fun initView() {
        super.initView()
        mBinding.setTitle(getString(R.string.alarm_remind))
    }

    override fun getEmptyView(): View {
        // The title text view is given to the base class as the empty view.
        return mBinding.layoutTitle.tvTitle
    }

    override fun createRecyclerView(): MyXRecyclerView {
        return mBinding.rvContent
    }

    override fun createAdapter(): ItemAdapter<AlarmItemEntity, BindingViewHolder<AlarmItemEntity>> {
        // The click lambda ignores the position and opens details for the tapped item.
        return ItemClickAdapter(this, R.layout.item_device_alarm, { item, position ->
            navigateToDetails(item)
        }, true)
    }

    override fun loadData() {
        // pageNum and limit come from the base list class.
        viewModel.loadRecentAlarmPage(pageNum, limit)
    }

    override fun getLayoutId2(): Int {
        return R.layout.activity_xrecyclerview
    }

    private fun navigateToDetails(entity: AlarmItemEntity) {
        val bundle = Bundle()
        // Same key as AlarmItemAdapter, so both lists hand the details screen an item the same
        // way.
        bundle.putParcelable("alarmItemInfo", entity)
        ActivityNavigator.startActivity(this, AlarmDetailsActivity::class.java, bundle)
    }
}
