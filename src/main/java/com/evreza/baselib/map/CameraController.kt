/*
 * Moves the AMap camera with animation, either to center on one coordinate or to fit a set of
 * coordinates.
 */
package com.evreza.baselib.map

import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds

/**
 * 地图移动控制器
 *
 */
class CameraController(private val aMap: AMap) {
    /**
     * Stays null unless the second constructor is used, and only the single-point animation
     * receives it.
     */
    private var callback: AMap.CancelableCallback? = null

    constructor(aMap: AMap, callback: AMap.CancelableCallback) : this(aMap) {
        this.callback = callback
    }

    fun animateToLocation(lat: Double, lng: Double) {
        val ll = LatLng(lat, lng)
        val cameraUpdate = CameraUpdateFactory.newLatLng(ll)
        aMap.animateCamera(cameraUpdate, callback)
    }

    fun animateToBounds(list: List<LatLng>) {
        val builder = LatLngBounds.builder()
        for (d in list)
            builder.include(d)
        val bounds = builder.build()
        // 50 is the padding around the bounds, and this animation takes no callback.
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 50))
    }
}
