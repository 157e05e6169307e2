/*
 * Searches repair records by keyword as the user types, and opens a record's detail in
 * DeviceRepairCreateActivity when a row is tapped. afterTextChanged throttles requests using
 * lastSearchTime and a main-thread handler. The view model publishes each result page to the list
 * adapter, and a tapped row starts a detail fetch whose result drives the navigation.
 */
package com.jalronor.zuqi.ui.device.repair.search

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.view.View
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.evreza.baselib.data.PageEntity
import com.evreza.baselib.ui.BaseActivity
import com.evreza.baselib.ui.ItemClickAdapter
import com.evreza.baselib.util.ActivityNavigator
import com.evreza.baselib.util.ClickGuard
import com.jalronor.zuqi.binding.AbstractSearchListBinding
import com.jalronor.zuqi.data.device.RepairRecordDetailEntity
import com.jalronor.zuqi.data.device.RepairRecordResponseEntity
import com.jalronor.zuqi.ui.device.repair.create.DeviceRepairCreateActivity
import com.sanycrane.eyes.R

class SearchRepairRecordActivity :
    BaseActivity<AbstractSearchListBinding, RepairRecordViewModel>(),
    TextViewBindingAdapter.AfterTextChanged {
    /**
     * Time in milliseconds of the last search or skipped change; the starting value of 0 lets the
     * first change search at once.
     */
    private var lastSearchTime: Long = 0L
    /**
     * Holds at most one pending delayed search, because each text change removes it first.
     */
    private val searchHandler = Handler(Looper.getMainLooper())
    private val recordAdapter by lazy {
        ItemClickAdapter<RepairRecordResponseEntity>(
            this,
            R.layout.device_repair_record_item,
            ::toDetails,
            false
        )
    }

    override fun getLayoutId2(): Int
        = R.layout.search_repair_record_layout

    override fun initData() {
        viewModel.recordsLiveData.observe(
            this,
            object : Observer<PageEntity<RepairRecordResponseEntity>?> {
                override fun onChanged(page: PageEntity<RepairRecordResponseEntity>?) {
                    if (page != null && page.total > 0) {
                        recordAdapter.setData(page.rows)
                    }
                }
            })

        // Each non-null detail starts the create screen with the detail serialized into the
        // bundle.
        viewModel.detailLiveData.observe(this, object : Observer<RepairRecordDetailEntity?> {
            override fun onChanged(detail: RepairRecordDetailEntity?) {
                if (detail != null) {
                    val bundle = Bundle().apply {
                        putSerializable("deviceRepairCheckDetail", detail)
                    }
                    ActivityNavigator.start(
                        this@SearchRepairRecordActivity,
                        DeviceRepairCreateActivity::class.java,
                        bundle
                    )
                }
            }
        })
    }

    override fun initView() {
        mBinding.setListener(this)
        val manager = LinearLayoutManager(this)
        mBinding.rvSearchContent.layoutManager = manager
        mBinding.rvSearchContent.adapter = recordAdapter
    }

    override fun afterTextChanged(s: Editable?) {
        // Removing the pending search first means that clearing the text cancels a search queued
        // for the earlier text.
        searchHandler.removeCallbacksAndMessages(null)
        if (!TextUtils.isEmpty(s.toString())) {
            // Changes within a second of the previous one do not start a search
            if (System.currentTimeMillis() - lastSearchTime < 1000) {
                // The timer restarts on skipped changes too. A skipped change searches once
                // 1000 ms pass with no further change.
                lastSearchTime = System.currentTimeMillis()
                val query = s.toString()
                // Example: changes at 0, 300 and 600 ms search once at 0 and once at 1600 ms with
                // the text as of 600 ms, because the 600 ms change cancels the search posted at
                // 300.
                searchHandler.postDelayed({ viewModel.searchRepairRecords(1, 0, query, null) }, 1000)
            } else {
                // At least a second has passed since the last search or skipped change, so the
                // search runs now.
                viewModel.searchRepairRecords(1, 0, s.toString(), null)
                lastSearchTime = System.currentTimeMillis()
            }

        }
    }

    override fun doClick(view: View?) {
        super.doClick(view)
        // super.doClick runs on every click; the fast-click check only gates the cancel action.
        if (ClickGuard.isFastClick()) return
        if (view?.id == R.id.tv_cancel) {
            finish()
        }
    }

    private fun toDetails(crtEntity: RepairRecordResponseEntity, position: Int) {
        // A row without an id does nothing.
        crtEntity.id?.let { viewModel.fetchRepairDetail(it) }
    }

    override fun onDestroy() {
        // Stops a queued search from running after the screen is gone.
        searchHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun createViewModel(): RepairRecordViewModel =
        ViewModelProvider(this).get(RepairRecordViewModel::class.java)
}
