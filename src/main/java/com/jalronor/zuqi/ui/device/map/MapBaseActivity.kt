/*
 * Base for map screens: it forwards the activity lifecycle to a MapView and asks for storage and
 * location permissions when initData runs. A PermissionManager callback records the outcome in a
 * flag and reports it through hooks. Success calls onMapReady, while the before-request and denial
 * callbacks call onMapRefresh. Subclasses supply the view through findMapView. getMapView first
 * runs in onCreate after super.onCreate, so the view must be reachable by then. The MapController
 * is built lazily on first use from that view and hasDeferredLocation.
 */
package com.jalronor.zuqi.ui.device.map

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.amap.api.maps.MapView
import com.evreza.baselib.ui.BaseActivity
import com.evreza.baselib.map.MapController
import com.evreza.baselib.util.permission.PermissionCallback
import com.evreza.baselib.util.permission.PermissionManager
import com.evreza.baselib.viewmodel.BaseViewModel

/**
 * 地图基础类
 */
abstract class MapBaseActivity<T : ViewDataBinding, VM : BaseViewModel> : BaseActivity<T, VM>() {

    private val mapHelperLazy: MapController by lazy {
        MapController(getMapView(), hasDeferredLocation())
    }
    private val mapViewLazy: MapView by lazy {
        findMapView()
    }
    /**
     * False until requestPermissionSuccess; subclasses read it through isPermissionGranted before
     * touching markers.
     */
    private var permissionGranted = false

    /**
     * The callback is set on the shared PermissionManager instance before the request starts. Both
     * beforeRequestPermission and a denial set the flag false and call onMapRefresh, so one
     * request can trigger onMapRefresh more than once.
     */
    private fun requestPermissions() {
        val permissions = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
        val permissionManager = PermissionManager.getInstance()
        permissionManager.setCallback(object : PermissionCallback {
            override fun beforeRequestPermission(permission: String) {
                setPermissionGranted(false)
                onMapRefresh()
            }

            override fun afterRequestPermission(deniedPermissions: List<String>) {
                showToastMessage("您禁止了相关权限，无法使用地图和定位功能")
                setPermissionGranted(false)
                onMapRefresh()
            }

            override fun requestPermissionSuccess() {
                setPermissionGranted(true)
                onMapReady()
            }

        })
        permissionManager.request(getCurrentActivity(), permissions)
    }

    /**
     * Does not call super.initData. Subclasses that call super.initData start the permission
     * request there.
     */
    override fun initData() {
        requestPermissions()
    }

    override fun doClick(view: View?) {
        super.doClick(view)
    }

    protected open fun isPermissionGranted(): Boolean {
        return permissionGranted
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The map view gets the saved state so it can restore itself along with the activity.
        getMapView().onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The activity is torn down first, then the map view; a subclass that destroys markers
        // does so before calling this.
        getMapView().onDestroy()
    }

    override fun onPause() {
        super.onPause()
        getMapView().onPause()
    }

    override fun onResume() {
        super.onResume()
        getMapView().onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        getMapView().onSaveInstanceState(outState)
    }

    abstract fun findMapView(): MapView

    /**
     * 地图权限成功回调，可在这里加载图标
     */
    open fun onMapReady() {}

    /**
     * 子类自行调用定位
     */
    open fun hasDeferredLocation(): Boolean {
        return false
    }

    /**
     * 当地图权限不具备时，会触发此回调
     */
    protected open fun onMapRefresh() {}

    /**
     * The flag is set before onMapReady or onMapRefresh runs, so those hooks already see the new
     * state.
     */
    protected open fun setPermissionGranted(granted: Boolean) {
        permissionGranted = granted
    }

    protected open fun getMapHelper(): MapController = this.mapHelperLazy

    protected open fun getMapView(): MapView = this.mapViewLazy
}
