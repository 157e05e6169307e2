/*
 * Searches devices by typed text and opens a follow-up page for the device the user picks. While
 * the box is empty, the list shows saved history from `viewModel.historyResults`. Once there is
 * text, the list swaps to `simpleResults` from `viewModel.search`. Picking an item from either
 * list saves it to history, stamped with the current time, then routes by `searchFromType`, which
 * comes from the launching intent's "deviceSearchFromType" extra. For type 2,
 * `DeviceDetailsViewModel` fetches the device first, and its `deviceInfo` observer opens the track
 * page.
 */
package com.jalronor.zuqi.ui.device.search

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.View
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.evreza.baselib.ui.BaseActivity
import com.evreza.baselib.ui.ItemClickAdapter
import com.evreza.baselib.util.ActivityNavigator
import com.evreza.baselib.util.ImmersionBarUtils
import com.evreza.baselib.util.NumberUtils
import com.jalronor.zuqi.binding.SearchBarBinding
import com.jalronor.zuqi.data.device.DeviceItemEntity
import com.jalronor.zuqi.data.device.DeviceSearchHistoryEntity
import com.jalronor.zuqi.data.device.DeviceSearchSimpleEntity
import com.jalronor.zuqi.data.device.DeviceSimpleEntity
import com.jalronor.zuqi.ui.device.check.list.CheckListWithCarActivity
import com.jalronor.zuqi.ui.device.details.CheckInfoActivity
import com.jalronor.zuqi.ui.device.details.DeviceDetailsActivity
import com.jalronor.zuqi.ui.device.details.FixRecordActivity
import com.jalronor.zuqi.ui.device.details.viewmodel.DeviceDetailsViewModel
import com.jalronor.zuqi.ui.device.fix.list.FixListWithCarActivity
import com.jalronor.zuqi.ui.device.map.DeviceTrackActivity
import com.jalronor.zuqi.ui.device.search.viewmodel.DeviceSearchViewModel
import com.jalronor.zuqi.ui.device.video.live.DeviceVideoMonitoringActivity
import com.sanycrane.eyes.R

/**
 * Device Search Page.
 * */
class DeviceSearchActivity : BaseActivity<SearchBarBinding, DeviceSearchViewModel>(),
    TextViewBindingAdapter.AfterTextChanged {

    /**
     * A second view model, used in the shown code only by type 2, to load device info before
     * opening the track page.
     */
    private val detailsViewModel by lazy {
        DeviceDetailsViewModel()
    }

    /**
     * Both adapters take turns on the same RecyclerView; history is the one attached first.
     */
    private val historyAdapter by lazy {
        ItemClickAdapter(instance, R.layout.item_search_history, ::onClickHistoryItem)
    }
    private val searchAdapter by lazy {
        ItemClickAdapter(instance, R.layout.item_search, ::onClickSearchItem)
    }

    /**
     * Page behaviour after search completed.
     * */
    private var searchFromType: Int = 0

    override fun shouldInitialize(): Boolean {
        // A missing extra falls back to 0, which opens the device details page on selection.
        searchFromType = intent.getIntExtra("deviceSearchFromType", 0)
        return super.shouldInitialize()
    }

    override fun initView() {
        // The activity implements `AfterTextChanged`, so handing it to the binding as listener is
        // how edits reach `afterTextChanged`.
        mBinding.listener = this
        mBinding.rvSearchContent.layoutManager = LinearLayoutManager(this)
        mBinding.rvSearchContent.adapter = historyAdapter
        mBinding.enabled = true
    }

    override fun initData() {

        viewModel.historyResults.observe(this) {
            historyAdapter.setItems(it)
        }

        viewModel.simpleResults.observe(this) {
            searchAdapter.setItems(it)
        }
        // The observers above are registered before history is requested, so the loaded list has a
        // receiver.
        viewModel.loadHistory()

        detailsViewModel.deviceInfo.observe(this) {
            // A device counts as having no location only when both coordinates are 0.0. For
            // example, lat "0" and lng "0" shows the toast and stops here, while lat 0.0 with lng
            // 12.5 still opens the track page.
            val locationLat = NumberUtils.toDouble(it.lat)
            val locationLng = NumberUtils.toDouble(it.lng)
            if (locationLat == 0.0 && locationLng == 0.0) {
                showToast(R.string.error_current_device_no_location)
                return@observe
            }
            val bundle = Bundle()
            bundle.putParcelable("deviceItemInfo", DeviceItemEntity(it))
            ActivityNavigator.start(instance, DeviceTrackActivity::class.java, bundle)
        }

    }

    override fun doClick(v: View?) {
        super.doClick(v)
        when (v?.id) {
            R.id.tv_cancel -> onBackPressed()
        }
    }

    override fun setupStatusBar() {
        ImmersionBarUtils.initActivityTitleBar(this, mBinding.llTop, true)
    }

    override fun createViewModel(): DeviceSearchViewModel {
        return DeviceSearchViewModel()
    }

    override fun getLayoutId2(): Int {
        return R.layout.activity_device_search
    }

    override fun afterTextChanged(s: Editable?) {
        val searchWords = s?.toString()
        mBinding.enabled = TextUtils.isEmpty(searchWords)
        // An empty query shows the saved history, any text the search results.
        mBinding.rvSearchContent.adapter = if (TextUtils.isEmpty(searchWords)) historyAdapter else searchAdapter
        // The null test also smart-casts `searchWords` to String for the `search` call below.
        if (TextUtils.isEmpty(searchWords) || searchWords == null) return

        // search
        viewModel.search(
            searchWords,
            simpleDeviceInfo = if (searchFromType == 3) 1 else null,
            lastStatusState = if (searchFromType != 0) 2 else null
        )
    }

    private fun onClickHistoryItem(item: DeviceSearchHistoryEntity, position: Int) {
        // A history item is saved again with a fresh time, which keeps its stamp at the latest
        // selection.
        item.time = System.currentTimeMillis().toString()
        viewModel.saveHistory(item)
        onDeviceSelected(item)
    }

    private fun onClickSearchItem(item: DeviceSearchSimpleEntity, position: Int) {
        // The chosen result goes into the history, stamped with the time of the choice.
        val history = DeviceSearchHistoryEntity(item, System.currentTimeMillis().toString())
        viewModel.saveHistory(history)
        onDeviceSelected(history)
    }

    /**
     * Opens the page that belongs to [searchFromType] for the selected device.
     * */
    private fun onDeviceSelected(item: DeviceSearchHistoryEntity) {
        // Types 0 and 1 close this page, while 3 to 7 leave it on the back stack. Type 2 navigates
        // only after the async device load. Any value outside 0 to 7 just saves the history entry.
        when (searchFromType) {
            0 -> {
                val bundle = Bundle()
                bundle.putString("deviceId", item.id)
                ActivityNavigator.start(this, DeviceDetailsActivity::class.java, bundle)
                finish()
            }
            1 -> {
                // return the selected device id to the caller
                val intent = Intent()
                // The caller reads the id back from this extra, returned with `RESULT_OK`.
                intent.putExtra("deviceSearchBackDeviceId", item.id)
                setResult(RESULT_OK, intent)
                finish()
            }
            2 -> searchDevice(item.id)
            3 -> {
                val bundle = Bundle()
                // The video page receives the equipment number rather than the id.
                bundle.putString("deviceNo", item.equipmentNo)
                ActivityNavigator.start(this, DeviceVideoMonitoringActivity::class.java, bundle)
            }
            4 -> {
                val bundle = Bundle()
                bundle.putString("deviceId", item.id)
                ActivityNavigator.start(this, CheckInfoActivity::class.java, bundle)
            }
            5 -> {
                val bundle = Bundle()
                bundle.putString("deviceId", item.id)
                ActivityNavigator.start(this, FixRecordActivity::class.java, bundle)
            }
            6 -> {
                val bundle = Bundle()
                // Types 6 and 7 turn the history entry into a parcelable `DeviceSimpleEntity` for
                // the list page.
                bundle.putParcelable("deviceInfo", DeviceSimpleEntity(item))
                ActivityNavigator.start(this, CheckListWithCarActivity::class.java, bundle)
            }
            7 -> {
                val bundle = Bundle()
                bundle.putParcelable("deviceInfo", DeviceSimpleEntity(item))
                ActivityNavigator.start(this, FixListWithCarActivity::class.java, bundle)
            }
        }
    }

    /**
     * get device basic info and do next operation.
     * */
    private fun searchDevice(id: String) {
        // Nothing opens here; the result arrives through the `deviceInfo` observer registered in
        // `initData`.
        detailsViewModel.loadDeviceInfo(id)
    }

}
