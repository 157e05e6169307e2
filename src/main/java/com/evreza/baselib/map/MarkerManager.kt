/*
 * Adds AMap markers and keeps every marker it adds, so they can later be removed or destroyed
 * together. All additions go through addMarkerInternal or addMarkers, which record the result in
 * the markers list. The public helpers first build MarkerOptions with createMarkerOptions, which
 * applies fixed defaults plus any optional settings that are given. Subclasses may override the
 * protected add methods but must keep the recording step, since removal walks only that list. The
 * companion object turns resources or views into icons and inflates data-binding layouts, whose
 * root views can become view icons.
 */
package com.evreza.baselib.map

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.amap.api.maps.AMap
import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions

/**
 * 标记点管理器
 *
 */
open class MarkerManager(protected val aMap: AMap) {
    /**
     * Holds markers in insertion order; entries stay after removal or destruction, since neither
     * cleanup method clears the list.
     */
    private val markers = ArrayList<Marker>()

    /**
     * Marker:管理地图上的 Marker 标记点
     * title 属性设置Marker显示的title
     * snippet 属性设置Marker显示的Snippet
     * position 属性设置Marker的坐标
     * infoWindowEnable (可选)Marker的InfoWindow是否允许显示，默认为true
     */
    protected open fun addMarkerInternal(markerOptions: MarkerOptions): Marker {
        val marker = aMap.addMarker(markerOptions)
        markers.add(marker)
        return marker
    }

    protected open fun addMarkers(markerOptionsList: ArrayList<MarkerOptions>): List<Marker> {
        // The true flag is AMap's move-to-center option, so the camera moves to show the new
        // markers.
        val markerList = aMap.addMarkers(markerOptionsList, true)
        markers.addAll(markerList)
        return markerList
    }

    /**
     * 添加资源Marker
     */
    fun addResourceMarker(resource: Int, latLng: LatLng): Marker {
        val bitmapDescriptor = fromResource(resource)
        return addMarker(bitmapDescriptor, latLng)
    }

    /**
     * 添加资源Marker和设置锚点
     */
    fun addResourceMarkerWithAnchor(resource: Int, anchorX: Float, anchorY: Float): Marker {
        val bitmapDescriptor = fromResource(resource)
        // Only the icon and anchor ratios are set here; no position is passed.
        val markerOptions = createMarkerOptions(
            bitmapDescriptor,
            anchorU = anchorX,
            anchorV = anchorY
        )
        return addMarkerInternal(markerOptions)
    }

    /**
     * 设置定位点
     */
    fun addMarkerAt(bitmapDescriptor: BitmapDescriptor, latitude: Double, longitude: Double) =
        addMarker(bitmapDescriptor, LatLng(latitude, longitude))

    fun addMarker(bitmapDescriptor: BitmapDescriptor, latLng: LatLng): Marker {
        val markerOptions = createMarkerOptions(bitmapDescriptor, position = latLng)
        return addMarkerInternal(markerOptions)
    }

    /**
     * 创建Marker选项
     */
    fun createMarkerOptions(
        icon: BitmapDescriptor,
        alpha: Float = 1f,
        visible: Boolean = true,
        isFlat: Boolean = false,
        infoWindowEnable: Boolean = true,
        draggable: Boolean = true,
        isGps: Boolean = false,
        anchorU: Float? = null, //设置Marker覆盖物的锚点比例。
        anchorV: Float? = null,
        bitmapDescriptors: ArrayList<BitmapDescriptor>? = null,  //(可选)设置Marker的动画帧图标资源
        period: Int? = null,  //(可选)设置Marker的动画帧间隔时间（单位：毫秒）,数值大小范围 10~65535
        rotateAngle: Float? = null, // (可选)设置Marker图标旋转角度（以Marker的锚点为旋转中心）
        offsetLeft: Int? = null, //(可选)设置Marker的infoWindow相对于默认点的偏移量
        offsetTop: Int? = null,
        snippet: String? = null,
        title: String? = null,
        zIndexFloat: Float? = null,
        position: LatLng? = null
    ): MarkerOptions {
        val markerOptions = MarkerOptions()
        markerOptions.apply {
            icon(icon) //设置图标
            alpha(alpha)
            visible(visible)
            infoWindowEnable(infoWindowEnable)
            draggable(draggable) //(可选)设置Marker是否可拖
        }
        markerOptions.isFlat = isFlat
        markerOptions.isGps = isGps
        position?.let {
            markerOptions.position(position)
        }
        // Anchor and info-window offset are applied only when both halves are given. For example,
        // anchorU = 0.5f with anchorV = null leaves the default anchor.
        if (anchorU != null && anchorV != null)
            markerOptions.anchor(anchorU, anchorV)
        // An empty frame list is skipped just like null, so the single icon set above stays in
        // effect.
        if (bitmapDescriptors != null && bitmapDescriptors.isNotEmpty())
            markerOptions.icons(bitmapDescriptors)
        if (period != null)
            markerOptions.period(period)
        if (rotateAngle != null)
            markerOptions.rotateAngle(rotateAngle)
        if (offsetLeft != null && offsetTop != null)
            markerOptions.setInfoWindowOffset(offsetLeft, offsetTop)
        // TextUtils.isEmpty treats null and "" alike, so an empty title or snippet is never set.
        if (!TextUtils.isEmpty(snippet))
            markerOptions.snippet(snippet)
        if (!TextUtils.isEmpty(title))
            markerOptions.title(title)
        if (zIndexFloat != null)
            markerOptions.zIndex(zIndexFloat)
        return markerOptions
    }

    /**
     * 清除Marker
     */
    fun removeMarkers() {
        for (marker in markers)
            // isRemoved guards repeat calls, because the list still holds markers removed earlier.
            if (!marker.isRemoved)
                marker.remove()
    }

    /**
     * 销毁Marker
     */
    fun destroyMarkers() {
        // Every tracked marker is destroyed, including ones already removed.
        for (item in markers)
            item.destroy()
    }

    companion object MarkerFactory {
        /**
         * 创建BitmapDescriptor
         */
        fun fromResource(resourceId: Int): BitmapDescriptor {
            return BitmapDescriptorFactory.fromResource(resourceId)
        }

        fun fromView(view: View): BitmapDescriptor {
            return BitmapDescriptorFactory.fromView(view)
        }

        fun <T : ViewDataBinding> inflateBinding(
            context: Context,
            layoutId: Int,
            root: ViewGroup?
        ): T {
            val inflater = LayoutInflater.from(context)
            // attachToRoot is false, so root only supplies layout parameters. The caller chooses
            // T, and it must match the layout's binding class.
            return DataBindingUtil.inflate(inflater, layoutId, root, false)
        }
    }
}
