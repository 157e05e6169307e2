/*
 * Lists engineering daily records page by page, using the base XRecyclerView screen for paging and
 * DailyListViewModel for loading. loadData asks the ViewModel for a page, and each page comes back
 * through pageLiveData into setPageData. Tapping a row opens the details screen with the record as
 * a Parcelable, and the tv_right action opens the add screen. A local broadcast whose action is
 * the receiver's class name triggers onRefresh; the receiver is registered in initView and
 * unregistered in onDestroy.
 */
package com.jalronor.zuqi.ui.contract.daily.create.list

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
import com.evreza.baselib.util.ClickGuard
import com.evreza.baselib.widget.MyXRecyclerView
import com.jalronor.zuqi.binding.RecyclerListBinding
import com.jalronor.zuqi.data.contract.daily.DailyRecordItemEntity
import com.jalronor.zuqi.ui.contract.daily.create.add.AddDailyActivity
import com.jalronor.zuqi.ui.contract.daily.details.DailyDetailsActivity
import com.sanycrane.eyes.R

/**
 * 工程日报
 */
open class DailyListActivity : BaseXRecyclerViewActivity<RecyclerListBinding, DailyListViewModel, DailyRecordItemEntity>() {
    override fun createViewModel(): DailyListViewModel = ViewModelProvider(this)[DailyListViewModel::class.java]

    override fun initData() {
        super.initData()
        // Each page the ViewModel posts is handed to setPageData from the base screen.
        viewModel.pageLiveData.observe(this, Observer { setPageData(it) })
    }


    override fun initView() {
        super.initView()
        // The filter action is the receiver's fully qualified class name, so a sender must
        // broadcast an Intent with exactly that action through LocalBroadcastManager.
        mBroadcastManager.registerReceiver(refreshReceiver, IntentFilter(RefreshDataBroadcastReceiver::class.java.name))
        mBinding.setTitle(getString(R.string.engineer_daily))
        // The search-keyword slot is filled with the new_add text rather than with a keyword.
        mBinding.setSearchKeyword(getString(R.string.new_add))
    }

    override fun createRecyclerView(): MyXRecyclerView = mBinding.rvContent

    override fun createAdapter(): ItemAdapter<DailyRecordItemEntity, BindingViewHolder<DailyRecordItemEntity>> {
        return ItemClickAdapter(this, R.layout.item_daily_record) { item, pos ->
            val bundle = Bundle()
            // The record is stored under the key dailyInfo, and the receiving screen must read
            // that same key.
            bundle.putParcelable("dailyInfo", item)
            ActivityNavigator.start(this, DailyDetailsActivity::class.java, bundle)
        }
    }

    override fun doClick(view: View?) {
        super.doClick(view)
        // After the base handling runs, rapid repeat taps are ignored, so a burst of taps opens at
        // most one add screen.
        if(ClickGuard.isFastClick()){
            return
        }
        if (view?.id == R.id.tv_right) {
            ActivityNavigator.start(this, AddDailyActivity::class.java)
        }
    }

    override fun loadData() {
        // The contract id is always null here; the page number and size come from the base list
        // screen.
        viewModel.loadPage(null, pageNum, limit)
    }

    override fun getEmptyView(): View? {
        // The title view is returned as the empty view.
        return mBinding.layoutTitle.tvTitle
    }

    override fun getLayoutId2(): Int = R.layout.activity_xrecyclerview


    /**
     * Created lazily on first use in initView; onDestroy gets the same instance, so unregistering
     * matches the registration.
     */
    private val refreshReceiver by lazy { RefreshDataBroadcastReceiver() }
    private val mBroadcastManager by lazy { LocalBroadcastManager.getInstance(this) }

    inner class RefreshDataBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Any matching broadcast reloads the list through the activity's onRefresh, whatever
            // the intent contains.
            this@DailyListActivity.onRefresh()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering stops the broadcast manager from holding on to the destroyed activity's
        // receiver.
        mBroadcastManager.unregisterReceiver(refreshReceiver)
    }
}
