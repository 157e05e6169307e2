/*
 * Animates a car icon along a device track using AMap's MovingPointOverlay, and reports progress
 * through moveListener with (point, start, end) flags. startTrack filters the points, picks the
 * index where movement begins, sets a duration, starts the move and at once reports the first raw
 * point with start=true. Each later move callback either advances pointIndex and reports that raw
 * point, or, on zero distance, reports the last point with end=true and clears the state. The car
 * marker and moving overlay are lazy, so the first method called creates the car marker on the
 * map.
 */
package com.jalronor.zuqi.utils.map

import android.text.TextUtils
import com.amap.api.maps.AMap
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.utils.SpatialRelationUtil
import com.amap.api.maps.utils.overlay.MovingPointOverlay
import com.evreza.baselib.util.LogUtils
import com.evreza.baselib.util.NumberUtils
import com.jalronor.zuqi.data.device.DeviceTrackPointEntity
import com.sanycrane.eyes.R

/**
 * 轨迹播放器
 *
 */
class TrackPlayer(
    private val map: AMap,
    private val moveListener: (point: DeviceTrackPointEntity.PointItem, start: Boolean, end: Boolean) -> Unit
) {

    /**
     * Index into entity.listPoint, the unfiltered list, not into the filtered points passed to the
     * overlay.
     */
    private var pointIndex = 0
    private var currentEntity: DeviceTrackPointEntity? = null

    private val markerOverlay by lazy { MarkerOverlay(map) }

    // 车在地图上的标记
    private val carMarker by lazy {
        // An anchor of 0.5/0.5 centres the car icon on its position.
        markerOverlay.addResourceMarkerWithAnchor(
            R.mipmap.icon_car, 0.5f, 0.5f
        )
    }

    private val moveOverlay by lazy {
        MovingPointOverlay(map, carMarker).apply {
            setMoveListener(object : MovingPointOverlay.MoveListener {
                override fun move(distance: Double) {
                    // A null currentEntity makes callbacks do nothing, both before the first start
                    // and after a finish.
                    currentEntity?.let {
                        // A distance of exactly 0.0 is taken as the end of playback.
                        if (distance == 0.0) {
                            moveListener(
                                it.listPoint.last(),
                                false,
                                true // 轨迹播放完成
                            )
                            currentEntity = null
                            pointIndex = 0
                        } else {
                            // The index is advanced before the lookup, so the first callback
                            // reports listPoint[1]. listPoint[0] was already reported by
                            // startTrack.
                            pointIndex++
                            moveListener(
                                it.listPoint[pointIndex],
                                false,
                                false
                            )
                        }
                    }
                }
            })
        }
    }

    fun release() {
        moveOverlay.destroy()
    }

    fun hideTrack() {
        moveOverlay.stopMove()
        moveOverlay.setVisible(false)
    }

    /**
     * Only stops movement. pointIndex and currentEntity are kept, and calling startTrack again
     * restarts from index 0.
     */
    fun pause() {
        moveOverlay.stopMove()
    }

    /**
     * 是否可以正常绘制
     */
    fun startTrack(entity: DeviceTrackPointEntity): Boolean {
        // With fewer than 2 raw points the car is hidden and false is returned. The same happens
        // below when fewer than 2 points have coordinates.
        if (entity.listPoint.size < 2) {
            LogUtils.log("数据类中的坐标点为空小于2个，不执行绘制")
            hideTrack()
            return false
        }
        val points = entity.listPoint.mapNotNull { point ->
            if (!TextUtils.isEmpty(point.lat) && !TextUtils.isEmpty(point.lng)) {
                val latitude = NumberUtils.toDouble(point.lat)
                val longitude = NumberUtils.toDouble(point.lng)
                LatLng(latitude, longitude)
            } else null
        }.toMutableList()
        if (points.size < 2) {
            LogUtils.log("可绘制的轨迹点小于2个，不执行绘制")
            hideTrack()
            return false
        }

        // 找到起点在轨迹上距离最近的位置
        val start = points.first()
        // The first element of the returned pair is used as the index where movement begins, and
        // that slot is overwritten with the start point itself.
        val startCoordinate = SpatialRelationUtil.calShortestDistancePoint(points, start)
        points[startCoordinate.first] = start

        // 将开始滑动的点之前的坐标删除
        val movedPoints = points.subList(startCoordinate.first, points.size)

        // movedPoints is a subList view of points from that index to the end.
        moveOverlay.setPoints(movedPoints)
        // 绘制的点超过100个时移动时间为60秒，否则为30秒
        moveOverlay.setTotalDuration(if (points.size > 100) 60 else 30)
        // hideTrack only hid the overlay, so the marker and overlay are both made visible again
        // here.
        carMarker.isVisible = true
        moveOverlay.setVisible(true)
        moveOverlay.startSmoothMove()
        // State is set before the first report, so callbacks from the move just started see this
        // entity and an index of 0.
        currentEntity = entity
        pointIndex = 0
        moveListener(
            entity.listPoint[pointIndex],
            true,
            false
        )
        return true
    }

}
