/*
 * Draws polylines on an AMap and records each one so they can be removed together.
 * addPolylineWithColor builds options through createPolylineOptions with just the points, width
 * and color. It then hands them to addPolyline, the only place that adds to the map and to the
 * polylines list. createPolylineOptions always applies its styling defaults, and applies texture,
 * dotted-line type and z-index only when they are given. Subclasses can override it or the color
 * method.
 */
package com.evreza.baselib.map

import android.graphics.Color
import com.amap.api.maps.AMap
import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Polyline
import com.amap.api.maps.model.PolylineOptions

/**
 * 多线段(多边形)管理器
 *
 */
open class PolylineManager(protected val aMap: AMap) {
    /**
     * Entries are never dropped, so removePolylines visits the same polylines again on later
     * calls.
     */
    private val polylines = ArrayList<Polyline>()

    /**
     * 添加指定色彩的多线段(多边形)
     */
    protected open fun addPolylineWithColor(
        latLngList: List<LatLng>,
        linearColor: Int,
        streetRadius: Float
    ): Polyline =
        addPolyline(
            createPolylineOptions(
                latLngList,
                width = streetRadius,
                color = linearColor
            )
        )

    /**
     * 添加具有纹理的多边形(折线)
     * width
     * visible
     * transparency 透明度
     * color
     * geodesic true，则将线段之间进行大圆弧连接,否则进行直线连接
     * setDottedLine 虚线类型, true虚线，false实线
     * useTexture 是否使用纹理
     * useGradient 是否允许使用渐变色
     * setCustomTexture 纹理图片
     * setDottedLineType 选择DottedLine为true时生效
     * zIndex
     */
    protected open fun createPolylineOptions(
        latLngList: List<LatLng>,
        width: Float = 5f,
        visible: Boolean = true,
        transparency: Float = 1f,
        color: Int = Color.BLACK,
        geodesic: Boolean = false,
        isDottedLine: Boolean = false,
        useTexture: Boolean = false,
        useGradient: Boolean = false,
        lineCapType: PolylineOptions.LineCapType = PolylineOptions.LineCapType.LineCapRound,
        lineJoinType: PolylineOptions.LineJoinType = PolylineOptions.LineJoinType.LineJoinRound,
        texture: BitmapDescriptor? = null,
        dottedLineType: Int? = null,
        zIndexFloat: Float? = null
    ): PolylineOptions {
        // The defaults give a 5-unit black line with round caps and joins: solid, untextured,
        // without gradient and with straight segments.
        val pOptions = PolylineOptions()
        pOptions.apply {
            addAll(latLngList)
            width(width)
            visible(visible)
            transparency(transparency)
            color(color)
            geodesic(geodesic)
            setUseTexture(useTexture)
            useGradient(useGradient)
            lineCapType(lineCapType)
            lineJoinType(lineJoinType)
            setDottedLine(isDottedLine)
        }
        if (texture != null)
            pOptions.setCustomTexture(texture)
        // Assigned through the property setter, and stored even when isDottedLine is false.
        if (dottedLineType != null)
            pOptions.dottedLineType = dottedLineType
        if (zIndexFloat != null)
            pOptions.zIndex(zIndexFloat)
        return pOptions
    }

    /**
     * 添加多边形(折线)
     */
    private fun addPolyline(polylineOptions: PolylineOptions): Polyline {
        val polyline = aMap.addPolyline(polylineOptions)
        polylines.add(polyline)
        return polyline
    }

    /**
     * 清除多边形(折线)
     */
    open fun removePolylines() {
        for (i in polylines)
            // Each polyline is removed from the map, but the list keeps its entries.
            i.remove()
    }
}
