/*
 * Shows the inspection task list. loadData asks CheckListViewModel for page 1 without filters, and
 * the taskLiveData observer set up in initData passes each result to setListData. Tapping an item
 * opens FinishTaskActivity when its record status is 2 and ProcessTaskActivity otherwise, passing
 * the whole item as a Parcelable. A local broadcast whose action is the receiver's simple class
 * name refreshes the recycler view; the receiver is registered in onCreate and unregistered in
 * onDestroy. Subclasses can override openDeviceSearch, clickTaskItem and loadData to change the
 * right-icon action and the query.
 */
package com.jalronor.zuqi.ui.device.check.list

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.evreza.baselib.ui.BaseXRecyclerViewActivity
import com.evreza.baselib.ui.BindingViewHolder
import com.evreza.baselib.ui.ItemAdapter
import com.evreza.baselib.ui.ItemClickAdapter
import com.evreza.baselib.util.ActivityNavigator
import com.evreza.baselib.widget.MyXRecyclerView
import com.jalronor.zuqi.binding.RecyclerListBinding
import com.jalronor.zuqi.data.device.CheckPlanItemEntity
import com.jalronor.zuqi.ui.device.check.details.finish.FinishTaskActivity
import com.jalronor.zuqi.ui.device.check.details.processing.ProcessTaskActivity
import com.jalronor.zuqi.ui.device.search.DeviceSearchActivity
import com.sanycrane.eyes.R

/**
 * 点检任务列表
 */
open class CheckListActivity :
    BaseXRecyclerViewActivity<RecyclerListBinding, CheckListViewModel, CheckPlanItemEntity>() {

    /**
     * The title bar's right icon opens device search, with deviceSearchFromType set to 6 to tell
     * that screen which caller this is.
     */
    protected open fun openDeviceSearch() {
        val params = Bundle().apply {
            putInt("deviceSearchFromType", 6)
        }
        ActivityNavigator.startActivity(this, DeviceSearchActivity::class.java, params)
    }

    protected open fun clickTaskItem(item: CheckPlanItemEntity, position: Int) {
        // Items without a record are rejected with a toast, because the status check below reads
        // record; the !! there depends on this early return.
        if (item.record == null) {
            showToast(R.string.error_no_invalid_data)
            return
        }
        val params = Bundle().apply {
            putParcelable("checkItemInfo", item)
            // checkListType 1 goes to the detail screens together with the parcelled item.
            putInt("checkListType", 1)
        }
        val targetActivity = if (item.record!!.status == 2) {
            FinishTaskActivity::class.java
        } else {
            ProcessTaskActivity::class.java
        }
        ActivityNavigator.startActivity(instance, targetActivity, params)
    }

    /**
     * Created lazily on first use in onCreate, once the activity can serve as a Context.
     */
    private val broadcastManager by lazy { LocalBroadcastManager.getInstance(this) }
    /**
     * A single lazy instance is used so that unregisterReceiver in onDestroy receives the same
     * object that was registered.
     */
    private val refreshReceiver by lazy { RefreshCheckListReceiver() }

    override fun createViewModel(): CheckListViewModel =
        ViewModelProvider(this).get(CheckListViewModel::class.java)

    override fun initData() {
        super.initData()
        viewModel.taskLiveData.observe(this, Observer { setListData(it) })
    }


    override fun initTitleBar() {
        super.initTitleBar()
        mBinding.setPageIndex(R.mipmap.ic_search_white)
        mBinding.setTitle(getString(R.string.device_polling))
    }

    override fun doClick(view: View?) {
        super.doClick(view)
        when (view?.id) {
            R.id.iv_right -> openDeviceSearch()
            else -> {}
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        RefreshCheckListReceiver()
        // 使用本地广播，只在本 App 有效
        val intentFilter = IntentFilter(RefreshCheckListReceiver::class.java.simpleName)
        // The action is the simple class name "RefreshCheckListReceiver", so any sender must
        // broadcast that exact action through LocalBroadcastManager.
        broadcastManager.registerReceiver(refreshReceiver, intentFilter)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate, so the receiver stops refreshing a destroyed
        // activity.
        broadcastManager.unregisterReceiver(refreshReceiver)
    }

    override fun getEmptyView(): View?
        = mBinding.layoutTitle.tvTitle

    override fun getLayoutId2(): Int
        = R.layout.activity_xrecyclerview

    override fun createRecyclerView(): MyXRecyclerView = mBinding.rvContent

    override fun createAdapter(): ItemAdapter<CheckPlanItemEntity, BindingViewHolder<CheckPlanItemEntity>> =
        ItemClickAdapter(this, R.layout.item_device_check_new, ::clickTaskItem, true)

    override fun loadData() {
        // Page 1 with null device id and null date, meaning the list is not filtered by device or
        // day.
        viewModel.loadTaskList(null, null, 1)
    }

    inner class RefreshCheckListReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // createRecyclerView only returns the binding's rvContent, so refresh is called on the
            // list that is already on screen.
            createRecyclerView().refresh()
        }
    }
}
