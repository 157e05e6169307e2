/*
 * Shows the devices a user may see as markers on a map and as a paged list under it, loaded
 * through DeviceMonitorViewModel with one shared DeviceListRequestEntity. The intent can hand over
 * a request and a list to start from. After the base class asks for permissions, onMapReady
 * (granted) or onMapRefresh (missing or denied) calls refreshList. refreshList either shows the
 * handed-over list or loads the first page. The devicePage observer then replaces or appends rows
 * and markers, depending on the isRefresh flag that the city picker and onLoadMore set before each
 * request. A device picked on the search screen, or a marker tapped on the map, narrows the list
 * to that one device.
 */
package com.jalronor.zuqi.ui.device.map

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.maps.MapView
import com.evreza.baselib.data.PageEntity
import com.evreza.baselib.util.ActivityNavigator
import com.evreza.baselib.util.ImmersionBarUtils
import com.evreza.baselib.util.NumberUtils
import com.evreza.baselib.widget.MyXRecyclerView
import com.jcodecraeer.xrecyclerview.XRecyclerView
import com.jalronor.zuqi.binding.MapDeviceBinding
import com.jalronor.zuqi.city.popup.CityPopup
import com.jalronor.zuqi.data.CityInfoItemEntity
import com.jalronor.zuqi.data.device.AlarmNumWithLevelEntity
import com.jalronor.zuqi.data.device.DeviceBasicInfo
import com.jalronor.zuqi.data.device.DeviceItemEntity
import com.jalronor.zuqi.data.device.DeviceListRequestEntity
import com.jalronor.zuqi.ui.device.DeviceListAdapter
import com.jalronor.zuqi.ui.device.alarm.list.AlarmListViewModel
import com.jalronor.zuqi.ui.device.alarm.list.DeviceAlarmListActivity
import com.jalronor.zuqi.ui.device.details.viewmodel.DeviceDetailsViewModel
import com.jalronor.zuqi.ui.device.monitor.DeviceMonitorViewModel
import com.jalronor.zuqi.ui.device.search.DeviceSearchActivity
import com.jalronor.zuqi.utils.map.MarkerOverlay
import com.sanycrane.eyes.R

class DeviceListMapActivity :
    MapWithTouchActivity<MapDeviceBinding, DeviceMonitorViewModel>(),
    XRecyclerView.LoadingListener {

    /**
     * Request copied from the intent in shouldInitialize; refreshList clones it into
     * requestEntity.
     */
    private var preRequest: DeviceListRequestEntity? = null
    /**
     * List copied from the intent; when it and preRequest are both present, refreshList shows it
     * and does not request a page.
     */
    private var preList: List<DeviceItemEntity>? = null

    /**
     * Rows per page, written into requestEntity by requestDevices before every load.
     */
    private val pageSize = 300

    override fun createViewModel(): DeviceMonitorViewModel {
        return DeviceMonitorViewModel()
    }

    /**
     * City picker anchored to llTop. A null cityCode is compared as "-1", so picking the id -1
     * entry while no city is set changes nothing. Picking the city already selected also changes
     * nothing. Any other pick updates the label and cityCode, clears the markers and reloads from
     * page 1 as a refresh.
     */
    private val cityPopup by lazy {
        CityPopup(getInstance(), binding.llTop) onCitySelected@{ cityEntity: CityInfoItemEntity ->
            if (TextUtils.equals(
                    requestEntity.cityCode ?: "-1",
                    cityEntity.id.toString()
                )
            ) {
                return@onCitySelected
            }
            // The id -1 entry means no city filter, so cityCode is cleared instead of being set to
            // "-1".
            if (cityEntity.id == -1) {
                binding.tvLocation.text = getString(R.string.all_country)
                requestEntity.cityCode = null
            } else {
                binding.tvLocation.text = cityEntity.name
                requestEntity.cityCode = cityEntity.id.toString()
            }
            // markerUtils is only assigned in onMapReady, which runs after permission is granted,
            // so every marker call is guarded by isPermissionGranted.
            if (isPermissionGranted()) {
                markerUtils.removeMarkers()
            }
            // The new city's first page replaces the current list.
            requestEntity.pageNum = 1
            requestEntity.isRefresh = true
            requestDevices()
        }
    }

    private val adapter by lazy { DeviceListAdapter(this, this) }

    private val detailViewModel by lazy { DeviceDetailsViewModel() }

    private lateinit var alarmViewModel: AlarmListViewModel
    /**
     * Matched in onActivityResult to recognise the result from the search screen.
     */
    private val requestCode = 1
    /**
     * Assigned in onActivityResult just before searchDevice reads it; reading it earlier would
     * throw.
     */
    private lateinit var searchDeviceId: String
    /**
     * Shared by the city picker, onLoadMore and refreshList; the devicePage observer reads its
     * isRefresh flag to decide between replacing and appending rows.
     */
    private val requestEntity = DeviceListRequestEntity()
    private lateinit var recyclerView: MyXRecyclerView
    private lateinit var markerUtils: MarkerOverlay

    private val cityPopup_: CityPopup
        get() = cityPopup

    private val mAdapter_: DeviceListAdapter
        get() = adapter

    private val viewModel_: DeviceDetailsViewModel
        get() = detailViewModel

    /**
     * Reads the handed-over request and list before base initialisation. The extra is kept as the
     * request only if it is a DeviceListRequestEntity; the list may stay null.
     */
    override fun shouldInitialize(): Boolean {
        intent.run {
            val serializable = getSerializableExtra("devicePreRequest")
            if (serializable != null && serializable is DeviceListRequestEntity) {
                preRequest = serializable
            }
            preList = getParcelableArrayListExtra("devicePreList")
        }
        return super.shouldInitialize()
    }

    override fun initData() {
        super.initData()
        // With isRefresh the list and markers are replaced; otherwise rows are appended after
        // those already shown. For example, after 300 rows from page 1, page 2 is inserted at
        // index 300. Load more stays enabled only while the page reports a next page.
        viewModel.devicePage.observe(this, object : Observer<PageEntity<DeviceItemEntity>> {
            override fun onChanged(t: PageEntity<DeviceItemEntity>) {
                if (requestEntity.isRefresh) {
                    mAdapter_.clearData()
                    mAdapter_.addData(t.rows)
                    if (isPermissionGranted()) {
                        markerUtils.removeMarkers()
                    }
                } else {
                    mAdapter_.insertData(mAdapter_.getDataSize(), t.rows)
                }
                recyclerView.setLoadingMoreEnabled(t.isHasNextPage)
                recyclerView.setNoMore(!t.isHasNextPage)
                if (isPermissionGranted()) {
                    markerUtils.addDeviceMarkers(getInstance(), t.rows)
                }
            }

        })
        // A searched device replaces the whole list. If an equal entry is already listed, its
        // alarm info is carried over to the new item.
        viewModel_.deviceInfo.observe(this, object : Observer<DeviceBasicInfo> {
            override fun onChanged(t: DeviceBasicInfo) {
                val item = DeviceItemEntity(t)
                val index = mAdapter_.getDataList().indexOf(item)
                if (index > -1) {
                    item.deviceAlarmInfo = mAdapter_.getDataList()[index].deviceAlarmInfo
                }
                mAdapter_.clearData()
                mAdapter_.addItem(item)
                if (isPermissionGranted()) {
                    markerUtils.removeMarkers()
                    markerUtils.addDeviceMarker(getInstance(), item)
                }
            }
        })
        // The icon turns red with a count only when the count converts to more than 0; other
        // values leave the icon unchanged.
        alarmViewModel.alarmNumLiveData.observe(this, object : Observer<AlarmNumWithLevelEntity> {
            override fun onChanged(t: AlarmNumWithLevelEntity) {
                if (NumberUtils.toInt(t.alarmNum) > 0) {
                    binding.alarmIcon.setAlarmImage(R.drawable.ic_alarm_red)
                    binding.alarmIcon.setAlarmText(
                        getString(
                            R.string.format_alarm_remind_num,
                            t.alarmNum
                        )
                    )
                }
            }

        })
        // Single load of the alarm count; the result arrives through the observer above.
        alarmViewModel.loadAlarmNumByDate(null, null)
    }

    /**
     * Pull-to-refresh is off and onRefresh is empty; load more stays off until a page or the
     * handed-over list turns it on.
     */
    override fun initView() {
        alarmViewModel = ViewModelProvider(this).get(AlarmListViewModel::class.java)
        recyclerView = binding.rvContent
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.setPullRefreshEnabled(false)
        recyclerView.setLoadingMoreEnabled(false)
        recyclerView.setLoadingListener(this)
        recyclerView.setAdapter(mAdapter_)
    }

    override fun setupStatusBar() {
        ImmersionBarUtils.setStatusBarTransparent(this, false)
    }

    override fun doClick(view: View?) {
        super.doClick(view)
        when (view?.id) {
            R.id.tv_search -> {
                val data = Bundle()
                data.putInt("deviceSearchFromType", 1)
                ActivityNavigator.startActivityForResult(
                    this, DeviceSearchActivity::class.java,
                    requestCode, data
                )
            }
            R.id.tv_close -> {
                // Clears the checked flag that refreshList sets when the request carries
                // conditions.
                binding.checked = false
            }
            R.id.tv_location -> {
                cityPopup_.show(binding.llTop)
            }
            R.id.rl_alarm -> {
                ActivityNavigator.startActivity(
                    getInstance(),
                    DeviceAlarmListActivity::class.java
                )
            }

        }
    }

    private fun searchDevice() {
        viewModel_.loadDeviceInfo(searchDeviceId)
    }

    override fun onRefresh() {
    }

    /**
     * Moves to the next page and appends it rather than replacing the list.
     */
    override fun onLoadMore() {
        requestEntity.pageNum += 1
        requestEntity.isRefresh = false
        requestDevices()
    }

    /**
     * Runs only after permission succeeds, so markerUtils exists from here on. Tapping a marker
     * that carries a DeviceItemEntity narrows the list to that device. Returning false leaves the
     * click unconsumed, so the map's default marker handling still runs.
     */
    override fun onMapReady() {
        super.onMapReady()
        markerUtils =
            MarkerOverlay(getMapHelper().aMap)
        getMapHelper().aMap.setOnMarkerClickListener { marker ->
            val obj = marker.getObject()
            if (obj is DeviceItemEntity) {
                mAdapter_.clearData()
                mAdapter_.addItem(obj)
            }
            false
        }
        refreshList()
    }

    /**
     * Every load is sent with pageSize 300 and permissionType 2.
     */
    private fun requestDevices() {
        requestEntity.pageSize = this.pageSize
        requestEntity.permissionType = 2
        viewModel.loadDevicePage(requestEntity, true)
    }

    /**
     * Shared start-up path for both permission outcomes: it shows any handed-over list (markers
     * only with permission), adopts the handed-over request and sets the city label.
     */
    private fun refreshList() {
        preList?.let { list ->
            mAdapter_.addData(list)
            recyclerView.setLoadingMoreEnabled(true)
            if (isPermissionGranted()) {
                markerUtils.addDeviceMarkers(getInstance(), list)
            }
        }

        preRequest?.let { request ->
            requestEntity.clone(request)
        }
        binding.tvLocation.text = requestEntity.cityName ?: getString(R.string.all_country)
        requestEntity.isRefresh = false
        // Example: a cloned pageNum of 3 becomes 2, and onLoadMore() raises it back to 3 before requesting.
        if (preRequest == null || preList == null) {
            requestEntity.pageNum -= 1
            onLoadMore()
        }
        // checked is true only when the request holds conditions.
        binding.checked = !requestEntity.conditionList.isEmpty()
    }

    override fun getTouchView(): View {
        return binding.clDevice
    }

    override fun findMapView(): MapView {
        return binding.mapView
    }

    /**
     * Reached when permission is missing or denied, so the list still loads, just without markers.
     */
    override fun onMapRefresh() {
        super.onMapRefresh()
        refreshList()
    }

    override fun getLayoutId2(): Int {
        return R.layout.activity_device_map
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles only an OK result for this screen's request code; a missing or empty device id
        // shows a toast instead of searching.
        if (resultCode == Activity.RESULT_OK && this.requestCode == requestCode && data != null) {
            val deviceId = data.getStringExtra("deviceSearchBackDeviceId")
            if (deviceId == null || TextUtils.isEmpty(deviceId)) {
                showToastMessage("请选择正确的设备")
            } else {
                searchDeviceId = deviceId
                searchDevice()
            }
        }
    }

    override fun onDestroy() {
        // markerUtils exists only once permission was granted, so it is destroyed only in that
        // case.
        if (isPermissionGranted()) {
            markerUtils.destroyMarkers()
        }
        super.onDestroy()
    }
}
