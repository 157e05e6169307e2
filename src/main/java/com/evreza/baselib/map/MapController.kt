/*
 * Sets up an AMap MapView when it is constructed: the init block applies the my-location style and
 * listener, then hides the zoom buttons. The class also serves as the location listener. It is
 * also the camera-animation callback for a CameraController that is built lazily with it.
 */
package com.evreza.baselib.map

import android.location.Location
import com.amap.api.maps.AMap
import com.amap.api.maps.MapView
import com.amap.api.maps.UiSettings
import com.amap.api.maps.model.MyLocationStyle

/**
 * 配置地图控件
 *
 */
class MapController(
    private val mapView: MapView,
    private val showMyLocation: Boolean
) : AMap.OnMyLocationChangeListener, AMap.CancelableCallback {
    val aMap: AMap = mapView.map
    private val uiSettings: UiSettings = aMap.uiSettings
    private val cameraController by lazy { CameraController(aMap, this) }

    init {
        setupLocationStyle()
        disableZoomControls()
    }

    /**
     * 设置定位图标样式
     */
    private fun setupLocationStyle() {
        val myLocationStyle = MyLocationStyle()
        //显示定位蓝点
        myLocationStyle.showMyLocation(true)
        // With showMyLocation true the locate type is used. Otherwise the show type is used, and
        // the style is still applied even though the location layer is switched off below.
        if (showMyLocation) {
            myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE)
        } else {
            // 设置定位样式为蓝点
            myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_SHOW)
        }
        aMap.setMyLocationStyle(myLocationStyle)
        aMap.setOnMyLocationChangeListener(this)//设置定位监听
        aMap.isMyLocationEnabled = showMyLocation  //设置true为显示位置,false为隐藏当前位置
    }

    /**
     * 隐藏缩放按钮
     */
    fun disableZoomControls() {
        uiSettings.isZoomControlsEnabled = false
    }

    /**
     * 添加地图手势监听器
     */
    fun setMapTouchListener(listener: AMap.OnMapTouchListener) {
        aMap.setOnMapTouchListener(listener)
    }

    /**
     * 当前的位置（开启手机定位后获取的位置信息）
     */
    override fun onMyLocationChange(location: Location?) {}

    /**
     * Called when an animation started through cameraController ends; nothing is done here.
     */
    override fun onFinish() {

    }

    override fun onCancel() {

    }
}
