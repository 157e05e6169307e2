/*
 * Draws a device track as a polyline with start and end icon markers, then animates the camera so
 * both ends are visible. The markers live in a lazily created MarkerOverlay on the same map, and
 * the removePolylines override clears them along with the lines. reload relies on that, then also
 * calls destroyMarkers.
 */
package com.jalronor.zuqi.utils.map

import android.text.TextUtils
import com.amap.api.maps.AMap
import com.amap.api.maps.model.LatLng
import com.evreza.baselib.map.CameraController
import com.evreza.baselib.map.PolylineManager
import com.evreza.baselib.util.LogUtils
import com.evreza.baselib.util.NumberUtils
import com.jalronor.zuqi.data.device.DeviceTrackPointEntity
import com.sanycrane.eyes.R

/**
 * 轨迹的覆盖层
 *
 * 将AMap中与轨迹相关的操作进行集中管理
 */
class TrackOverlay(map: AMap) : PolylineManager(map) {

    /**
     * Created on first use. A removePolylines call made before any drawing will create it just to
     * remove nothing.
     */
    private val markerOverlay by lazy { MarkerOverlay(map) }

    // 在地图上描绘出结束的Marker
    private fun drawEndMarker(position: LatLng) {
        markerOverlay.addResourceMarker(R.mipmap.ic_track_end, position)
    }

    // 在地图上描绘出开始的Marker
    private fun drawStartMarker(position: LatLng) {
        markerOverlay.addResourceMarker(R.mipmap.ic_track_start, position)
    }

    // 移动相机让两个点可以同时被看到
    private fun fitCameraToPoints(start: LatLng, end: LatLng) {
        // The bounds come from the two endpoints only, so middle points of a looping track can
        // fall outside the fitted view.
        val latlngs = ArrayList<LatLng>()
        latlngs.add(start)
        latlngs.add(end)
        CameraController(aMap).animateToBounds(latlngs)
    }

    override fun removePolylines() {
        super.removePolylines()
        markerOverlay.removeMarkers()
    }

    fun drawTrack(entity: DeviceTrackPointEntity) {
        if (entity.listPoint.isEmpty()) {
            LogUtils.log("坐标列表为空，无法绘制")
            return
        }

        // Points with an empty lat or lng are dropped. Example: 5 points where the 2nd and 4th
        // lack lat give 3 LatLngs, and the start and end markers go on raw points 1 and 5.
        val points = entity.listPoint.mapNotNull { point ->
            if (!TextUtils.isEmpty(point.lat) && !TextUtils.isEmpty(point.lng)) {
                val latitude = NumberUtils.toDouble(point.lat)
                val longitude = NumberUtils.toDouble(point.lng)
                LatLng(latitude, longitude)
            } else null
        }.toList()
        if (points.isEmpty()) {
            LogUtils.log("没有可以绘制的坐标")
            return
        }
        // With a single valid point, the start and end markers land on the same position.
        drawStartMarker(points.first())
        drawEndMarker(points.last())
        addPolylineWithColor(
            points,
            entity.trackColor,
            streetRadius = 10f
        )
        fitCameraToPoints(points.first(), points.last())
    }

    /**
     * 移除已经绘制的点和线
     */
    fun reload() {
        // removePolylines already calls removeMarkers, so destroyMarkers runs on an overlay whose
        // markers were just removed.
        removePolylines()
        markerOverlay.destroyMarkers()
    }

}
