/*
 * Shows point-check items from PointCheckListViewModel in a recycler view. initData observes the
 * items LiveData and hands each new list to setListData, and loadData asks the view model to
 * fetch. Tapping an item opens the edit screen for its chkRecId, and the toolbar's right text
 * opens the record list. A local broadcast receiver makes the list refresh whenever a refresh
 * intent arrives; it is registered in onCreate and unregistered in onDestroy. The class is open,
 * so PointCheckRecordListActivity reuses all of this with its own title and data type.
 */
package com.jalronor.zuqi.ui.device.point_check.list

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.evreza.baselib.ui.BindingViewHolder
import com.evreza.baselib.ui.BaseXRecyclerViewActivity
import com.evreza.baselib.ui.ItemAdapter
import com.evreza.baselib.ui.ItemClickAdapter
import com.evreza.baselib.util.ActivityNavigator
import com.evreza.baselib.util.LogUtils
import com.evreza.baselib.widget.MyXRecyclerView
import com.jalronor.zuqi.binding.RecyclerListBinding
import com.jalronor.zuqi.data.device.PointCheckItemEntity
import com.jalronor.zuqi.ui.device.point_check.edit.EditPointCheckActivity
import com.sanycrane.eyes.R

open class PointCheckListActivity : BaseXRecyclerViewActivity<RecyclerListBinding, PointCheckListViewModel, PointCheckItemEntity>() {

    private val broadcastManager by lazy { LocalBroadcastManager.getInstance(this) }
    private val refreshReceiver by lazy { RefreshReceiver() }

    override fun createViewModel(): PointCheckListViewModel {
        return ViewModelProvider(this).get(PointCheckListViewModel::class.java)
    }

    override fun initData() {
        super.initData()
        viewModel.items.observe(this, Observer {
            setListData(it)
        })
    }

    override fun initToolbar() {
        super.initToolbar()
        mBinding.title = getString(R.string.device_point_check)
        mBinding.rightText = getString(R.string.point_check_record)
    }

    override fun doClick(view: View?) {
        super.doClick(view)
        if (view?.id == R.id.tv_right) {
            ActivityNavigator.start(this, PointCheckRecordListActivity::class.java)
        }
    }

    override fun getEmptyView(): View {
        return mBinding.layoutTitle.tvTitle
    }

    override fun getLayoutId2(): Int {
        return R.layout.activity_xrecyclerview
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The action string is the receiver's simple class name, "RefreshReceiver"; a sender must
        // broadcast exactly that action through LocalBroadcastManager for the refresh to happen.
        val filter = IntentFilter().apply {
            addAction(RefreshReceiver::class.java.simpleName)
        }
        broadcastManager.registerReceiver(refreshReceiver, filter)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate, so the receiver does not outlive the activity.
        broadcastManager.unregisterReceiver(refreshReceiver)
    }

    override fun createRecyclerView(): MyXRecyclerView {
        return mBinding.rvContent
    }

    override fun createAdapter(): ItemAdapter<PointCheckItemEntity, BindingViewHolder<PointCheckItemEntity>> {
        // Item clicks are routed to toDetails.
        return ItemClickAdapter(this, R.layout.item_point_check, ::toDetails, true)
    }

    private fun toDetails(item: PointCheckItemEntity, position: Int) {
        val bundle = Bundle().apply {
            // The edit screen receives the item's chkRecId under the key "pointCheckId".
            putString("pointCheckId", item.chkRecId)
        }
        ActivityNavigator.start(this, EditPointCheckActivity::class.java, bundle)
    }

    override fun loadData() {
        // Uses the default dataType 0; the record list subclass overrides this to request type 2.
        viewModel.loadItems()
    }

    inner class RefreshReceiver: BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            LogUtils.log("收到通知，准备刷新数据")
            // Refreshes the same recycler view that createRecyclerView gives to the base class,
            // mBinding.rvContent.
            createRecyclerView().refresh()
        }
    }
}
