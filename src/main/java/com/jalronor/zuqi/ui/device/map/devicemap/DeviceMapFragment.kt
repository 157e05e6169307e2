/*
 * Shows monitored devices as markers on a map, reached only after a runtime permission request.
 * initView asks for permissions, and once they are granted setupMap installs the marker click
 * listener and loads the device page. Markers need both the device page and the "equipment_type"
 * dictionary, so two flags let whichever arrives second add them. A marker click reverse-geocodes
 * the device if it has a position, and the address observer then loads work-condition rates, which
 * open DeviceDetailsDialog. The fragment forwards its lifecycle callbacks to the MapView.
 */
package com.jalronor.zuqi.ui.device.map.devicemap

import android.Manifest
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.evreza.baselib.ui.BaseFragment
import com.evreza.baselib.util.ActivityNavigator
import com.evreza.baselib.util.ClickGuard
import com.evreza.baselib.util.ImmersionBarUtils
import com.evreza.baselib.util.NumberUtils
import com.evreza.baselib.map.GeocodeManager
import com.evreza.baselib.map.MapController
import com.evreza.baselib.util.permission.PermissionCallback
import com.evreza.baselib.util.permission.PermissionManager
import com.jalronor.zuqi.binding.MapDeviceBinding2
import com.jalronor.zuqi.data.comm.DictionaryDataManager
import com.jalronor.zuqi.data.device.DeviceBrandEntity
import com.jalronor.zuqi.data.device.DeviceItemEntity
import com.jalronor.zuqi.data.device.DeviceListRequestEntity
import com.jalronor.zuqi.ui.device.alarm.list.AlarmListViewModel
import com.jalronor.zuqi.ui.device.alarm.list.DeviceAlarmListActivity
import com.jalronor.zuqi.ui.device.alarm.list.DeviceBrandCache
import com.jalronor.zuqi.ui.device.monitor.DeviceMonitorViewModel
import com.jalronor.zuqi.ui.device.search.DeviceSearchActivity
import com.jalronor.zuqi.utils.map.MarkerOverlay
import com.sanycrane.eyes.R

class DeviceMapFragment : BaseFragment<MapDeviceBinding2, DeviceMonitorViewModel>() {

    /**
     * Invoked when iv_list is tapped; while null, that tap does nothing.
     */
    private var listClickCallback: (() -> Unit)? = null
    private val alarmListViewModel: AlarmListViewModel by lazy {
        ViewModelProvider(this)[AlarmListViewModel::class.java]
    }
    private var deviceList: MutableList<DeviceItemEntity> = mutableListOf()
    /**
     * Set by the marker click listener and read later by the address and work-condition observers,
     * so asynchronous replies are tied to the marker clicked last.
     */
    private var selectedDevice: DeviceItemEntity? = null
    /**
     * Stays 0 here and is copied into every device list request.
     */
    private var pageSize = 0
    private var permissionGranted = false  // 标记权限是否已授予
    private var dictionaryLoaded = false  // 标记字典是否已加载
    /**
     * These flags are only ever set to true, so once both data sets have arrived, every later
     * emission of either one adds markers straight away.
     */
    private var devicesLoaded = false     // 标记设备数据是否已加载

    // 缓存设备对应的品牌信息
    val brandsByEquipmentNo: MutableMap<String, DeviceBrandEntity> = LinkedHashMap()

    /**
     * Lazy, so it is first built on access after the binding exists; markerHelper and setupMap
     * both go through it.
     */
    private val mapController: MapController by lazy {
        MapController(mBinding.mapView, false)
    }

    private val markerHelper: MarkerOverlay by lazy {
        MarkerOverlay(mapController.aMap)
    }

    private val locationHelper: GeocodeManager by lazy {
        GeocodeManager(requireContext())
    }

    /**
     * One dialog instance is reused for every marker, and its content is replaced before each
     * show.
     */
    private val workConditionDialog by lazy { DeviceDetailsDialog() }

    override fun onPreInit() {
        ImmersionBarUtils.initFragmentTitleBar(this, mBinding.tvSearch)
    }

    override fun createViewModel(): DeviceMonitorViewModel {
        return ViewModelProvider(this)[DeviceMonitorViewModel::class.java]
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_device_map
    }

    fun setListClickCallback(callback: (() -> Unit)?) {
        listClickCallback = callback
    }

    override fun initData() {
        // 监听设备数据刷新
        viewModel.devicePage.observe(this) {
            deviceList = it.rows
            devicesLoaded = true

            // 只有字典加载完成后才添加Marker
            if (dictionaryLoaded) {
                // This is the case where the device page arrives after the dictionary.
                markerHelper.addDeviceMarkers(requireContext(), it.rows)
            }
        }

        //监听字典列表数据
        alarmListViewModel.dictLiveData.observe(this) { dictList ->
            // 保存字典数据到缓存
            DictionaryDataManager.getInstance().dataEntityList = dictList
            dictionaryLoaded = true
            // 设备数据先于字典到达时，在此补充添加Marker
            if (devicesLoaded) {
                // This is the case where the dictionary arrives second and uses the stored
                // deviceList.
                markerHelper.addDeviceMarkers(requireContext(), deviceList)
            }
        }

        //设备工况情况数据回调
        viewModel.workConditionRate.observe(this) {
            workConditionDialog.setDeviceItem(selectedDevice)
            workConditionDialog.setWorkConditionRate(it)
            // The isAdded check stops a second show; rates that arrive while the dialog is open
            // only refresh its content.
            if (!workConditionDialog.isAdded) {
                workConditionDialog.show(childFragmentManager, null)
            }
        }

        //监听地址回调
        locationHelper.addressLiveData.observe(this) {
            // Nothing happens if no marker has been clicked yet.
            selectedDevice?.let { deviceItem ->
                if (it != null) deviceItem.myAddress = it  // a failed lookup (no network) posts null: the device stays "未定位"
                // A null dataPermissionType counts as -1, so only an exact 0 skips the load: null
                // or 1 loads the rates, while 0 clears conditionList.
                if ((deviceItem.dataPermissionType ?: -1) != 0) {
                    viewModel.loadWorkConditionRate(deviceItem.equipmentNo)
                } else {
                    viewModel.conditionList.value = null
                }
            }
        }

        alarmListViewModel.alarmNumLiveData.observe(this) {
            // A count of 0 or less puts back the plain icon without its label.
            if (NumberUtils.toInt(it.alarmNum) > 0) {
                mBinding.alarmIcon.setAlarmImage(R.drawable.ic_alarm_red)
                mBinding.alarmIcon.setAlarmText(
                    getString(
                        R.string.format_alarm_remind_num,
                        it.alarmNum
                    )
                )
            } else {
                mBinding.alarmIcon.setAlarmImage(R.drawable.ic_alarm_black)
                mBinding.alarmIcon.hideAlarmText()
            }
        }

        // These loads are started after their observers are attached.
        alarmListViewModel.loadDictionary("equipment_type")
        alarmListViewModel.loadAlarmNumByDate(null, null)

        // 加载设备品牌列表
        alarmListViewModel.loadDeviceBrands()

        // 监听设备品牌列表数据
        alarmListViewModel.brandPageLiveData.observe(this) {
            // 遍历品牌列表，建立设备编号与品牌信息的映射
            it.rows.forEach { brand ->
                if (!TextUtils.isEmpty(brand.equipmentNo)) {
                    // The isEmpty check above rules out null here. A later brand with the same
                    // equipmentNo overwrites an earlier one, and the map is never cleared, so
                    // entries from earlier loads remain.
                    brandsByEquipmentNo[brand.equipmentNo!!] = brand
                }
            }
            // 将品牌信息缓存到单例中
            DeviceBrandCache.shared.brandMap = brandsByEquipmentNo
        }
    }

    override fun initView() {
        // Routes the layout's click bindings to onClick below.
        mBinding.clickListener = this
        requestPermissions()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The MapView receives onCreate with the saved state here, and the overrides below forward
        // onResume, onPause, onSaveInstanceState and onDestroy.
        mBinding.mapView.onCreate(savedInstanceState)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        // Rapid repeat taps are dropped after the base handling.
        if (ClickGuard.isFastClick()) return

        when (v?.id) {
            R.id.rl_alarm -> {
                //点击报警信息icon
                ActivityNavigator.start(requireContext(), DeviceAlarmListActivity::class.java)
            }

            R.id.tv_search, R.id.iv_search -> {
                // 点击搜索按钮
                ActivityNavigator.start(requireContext(), DeviceSearchActivity::class.java)
            }

            R.id.iv_list -> {
                // 点击列表按钮
                listClickCallback?.invoke()
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Each time the fragment is shown again, it reapplies the title bar and refreshes the
        // alarm count and the brands.
        if (!hidden) {
            onPreInit()
            alarmListViewModel.loadAlarmNumByDate(null, null)
            // 刷新设备品牌列表
            alarmListViewModel.loadDeviceBrands()
            // 仅在权限已授予时刷新设备数据
            if (permissionGranted) {
                requestDeviceList()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        mBinding.mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        mBinding.mapView.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mBinding.mapView.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        mBinding.mapView.onDestroy()
    }

    /**
     * Grant sets permissionGranted and calls setupMap. Either denial path only shows a toast,
     * which leaves the map without a click listener and without devices.
     */
    private fun requestPermissions() {
        val permissions = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )

        val permissionManager = PermissionManager.getInstance()
        val callback = object : PermissionCallback {
            override fun onPermissionGranted() {
                permissionGranted = true
                // 权限获取成功后，初始化地图和加载数据
                setupMap()
            }

            override fun onPermissionDenied(permission: String) {
                viewModel.showToast("您禁止了相关权限，无法使用地图和定位功能")
            }

            override fun onPermissionsDenied(permissions: MutableList<String>) {
                viewModel.showToast("您禁止了相关权限，无法使用地图和定位功能")
            }
        }

        // The callback is placed on the shared PermissionManager instance before the request
        // starts.
        permissionManager.setCallback(callback)
        permissionManager.request(childFragmentManager, *permissions)
    }

    private fun setupMap() {
        // The listener returns true for every marker, which marks the click as handled.
        mapController.aMap.setOnMarkerClickListener {
            // Markers whose attached object is not a DeviceItemEntity are ignored.
            if (it.`object` is DeviceItemEntity) {
                selectedDevice = (it.`object`) as DeviceItemEntity
                selectedDevice?.let { deviceItem ->
                    if (deviceItem.haveLocation()) {
                        // The result comes back through addressLiveData, whose observer continues
                        // with the work-condition load.
                        locationHelper.reverseGeocode(
                            NumberUtils.toDouble(deviceItem.lat),
                            NumberUtils.toDouble(deviceItem.lng)
                        )
                    } else {
                        //没权限是0
                        if ((deviceItem.dataPermissionType ?: -1) != 0) {
                            // This is the same rule as in the address observer, used when there is
                            // no position to geocode.
                            viewModel.loadWorkConditionRate(deviceItem.equipmentNo)
                        } else {
                            viewModel.conditionList.value = null
                        }
                    }
                }
            }
            true
        }
        // 权限已授予，开始加载数据
        requestDeviceList()
    }

    private fun requestDeviceList() {
        val request = DeviceListRequestEntity().apply {
            // The qualified this picks the fragment's pageSize over the request's own field of the
            // same name.
            this.pageSize = this@DeviceMapFragment.pageSize
            permissionType = 2 // 地图设备，权限类型为2
        }
        viewModel.loadDevicePage(request, true)
    }

}
