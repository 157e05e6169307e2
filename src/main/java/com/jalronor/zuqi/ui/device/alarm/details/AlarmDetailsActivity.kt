package com.jalronor.zuqi.ui.device.alarm.details

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.evreza.baselib.map.MapController
import com.evreza.baselib.ui.BaseActivity
import com.evreza.baselib.util.ImmersionBarUtils
import com.jalronor.zuqi.binding.DeviceDetailsBinding
import com.jalronor.zuqi.data.Community
import com.jalronor.zuqi.data.device.AlarmItemEntity
import com.jalronor.zuqi.ui.device.alarm.list.AlarmPagerAdapter
import com.jalronor.zuqi.utils.map.MarkerOverlay
import com.sanycrane.eyes.R

/**
 * 报警详情: the alarm on the map, its reason, type, level and time, the device it belongs to, and
 * its image and video attachments in tabs.
 */
class AlarmDetailsActivity : BaseActivity<DeviceDetailsBinding, AlarmDetailViewModel>() {

    /** Read by the attachment fragments when the system restores them. */
    lateinit var alarmItem: AlarmItemEntity
        private set

    private val mapController: MapController by lazy {
        MapController(mBinding.mapView, false)
    }

    private val markerOverlay: MarkerOverlay by lazy {
        MarkerOverlay(mapController.aMap)
    }

    /**
     * The alarm comes from the list or the push under "alarmItemInfo"; without it the screen closes.
     */
    override fun shouldInitialize(): Boolean {
        val item = intent.getParcelableExtra<AlarmItemEntity>(Community.ALARM_ITEM_INFO)
        if (item == null) {
            showToastMessage("错误的报警信息")
            finish()
            return false
        }
        alarmItem = item
        return super.shouldInitialize()
    }

    /**
     * Scoped to this activity, so the attachment fragments share it.
     */
    override fun createViewModel(): AlarmDetailViewModel {
        return ViewModelProvider(this)[AlarmDetailViewModel::class.java]
    }

    override fun getLayoutId2(): Int {
        return R.layout.activity_alarm_details
    }

    override fun setupStatusBar() {
        ImmersionBarUtils.setStatusBarTransparent(this, false)
    }

    override fun initView() {
        mBinding.setAlarmItem(alarmItem)
        mBinding.setOpened(true)
        // Image and video tabs, each only when the alarm has such attachments.
        if (viewModel.hasAttachments(alarmItem)) {
            mBinding.viewPager.adapter = AlarmPagerAdapter(
                supportFragmentManager,
                viewModel.createAttachmentFragments(alarmItem),
                arrayListOf(*viewModel.getAttachmentLabels(alarmItem))
            )
            mBinding.tabLayout.setViewPager(mBinding.viewPager)
        } else {
            mBinding.tabLayout.visibility = View.GONE
            mBinding.viewPager.visibility = View.GONE
        }
    }

    override fun initData() {
        viewModel.deviceLiveData.observe(this) {
            mBinding.setDeviceItem(it)
        }
        markerOverlay.addAlarmMarker(this, alarmItem)
        alarmItem.vehicleCode?.let { viewModel.loadDevice(it) }
    }

    override fun doClick(v: View?) {
        super.doClick(v)
        when (v?.id) {
            R.id.iv_back -> finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.mapView.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        mBinding.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mBinding.mapView.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mBinding.mapView.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        mBinding.mapView.onDestroy()
    }
}
