/*
 * Turns device and alarm entities into map markers whose icons are rendered from data-bound
 * layouts, and stores each entity on its marker with setObject so code reading the marker later
 * gets the entity back. Both device paths skip entities whose lat or lng string is empty, and log
 * instead of adding a marker. The single-marker paths can also move the camera onto the new point,
 * which addDeviceMarker does by default.
 */
package com.jalronor.zuqi.utils.map

import android.content.Context
import android.text.TextUtils
import com.amap.api.maps.AMap
import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.LatLng
import com.evreza.baselib.map.CameraController
import com.evreza.baselib.map.MarkerManager
import com.evreza.baselib.util.LogUtils
import com.evreza.baselib.util.NumberUtils
import com.jalronor.zuqi.binding.AbstractDeviceItemBinding
import com.jalronor.zuqi.binding.AlarmItemBinding3 as AlarmMarkerBinding
import com.jalronor.zuqi.data.device.AlarmItemEntity
import com.jalronor.zuqi.data.device.DeviceItemEntity
import com.sanycrane.eyes.R

/**
 * 地图Marker的覆盖层
 *
 * 将AMap中与Marker相关的操作进行集中管理
 */
class MarkerOverlay(aMap: AMap) : MarkerManager(aMap) {

    /**
     * DeviceItemEntity对象转化Icon
     */
    private fun createDeviceIcon(
        context: Context,
        entity: DeviceItemEntity
    ): BitmapDescriptor {
        val binding = MarkerManager.inflateBinding<AbstractDeviceItemBinding>(
            context, R.layout.layout_device_marker, null
        )
        // The entity goes into the binding, and executePendingBindings applies it at once, so the
        // view shows the entity's data when fromView turns it into a bitmap. Without it, the bound
        // values would only be applied on a later frame.
        binding.item = entity
        binding.executePendingBindings()
        return MarkerManager.fromView(binding.root)
    }

    /**
     * AlarmItemEntity对象转化Icon
     */
    private fun createAlarmIcon(
        context: Context,
        entity: AlarmItemEntity
    ): BitmapDescriptor {
        val binding = MarkerManager.inflateBinding<AlarmMarkerBinding>(
            context, R.layout.layout_alarm_marker, null
        )
        // The entity is applied before the snapshot for the same reason as in the device icon.
        binding.item = entity
        binding.executePendingBindings()
        return MarkerManager.fromView(binding.root)
    }

    /**
     * 添加多个DeviceItemEntity的Marker点,并且DeviceItemEntity作为Object一起保存至Marker
     */
    fun addDeviceMarkers(context: Context, deviceEntityList: List<DeviceItemEntity>) {
        val validDeviceList = deviceEntityList.filter { it ->
            !TextUtils.isEmpty(it.lat) && !TextUtils.isEmpty(it.lng)
        }.toList()
        if (validDeviceList.isEmpty()) {
            LogUtils.log("所有的设备经纬度都为空，没有可以添加Maker的设备")
            return
        }
        // Builds one option per valid entity, in the same order as validDeviceList. Each icon
        // inflates and renders its own layout.
        val options = validDeviceList.map { it ->
            val latitude = NumberUtils.toDouble(it.lat)
            val longitude = NumberUtils.toDouble(it.lng)
            val latlng = LatLng(latitude, longitude)
            createMarkerOptions(
                position = latlng,
                icon = createDeviceIcon(context, it)
            )
        }
        val markerList = addMarkers(ArrayList(options))
        // Markers are paired with entities by index, which assumes addMarkers returns one marker
        // per option, in order. Example: 3 devices, where the second has an empty lng, give 2
        // options. marker[0] then gets device 1 and marker[1] gets device 3. On a count mismatch
        // the markers stay on the map, but none get an entity.
        if (validDeviceList.size != markerList.size) {
            LogUtils.log("数量不对应，无法进行点击操作")
            return
        }
        markerList.forEachIndexed { index, marker ->
            marker.setObject(validDeviceList[index])
        }
    }

    /**
     * 添加报警的Marker点，并且将点移动至中心点
     */
    fun addAlarmMarker(context: Context, alarmItemEntity: AlarmItemEntity) {
        // The alarm's coordinates are parsed without an emptiness check, unlike the device paths.
        val latitude = NumberUtils.toDouble(alarmItemEntity.lat)
        val longitude = NumberUtils.toDouble(alarmItemEntity.lng)
        val marker = addMarkerAt(
            bitmapDescriptor = createAlarmIcon(context, alarmItemEntity),
            latitude = latitude,
            longitude = longitude
        )
        marker.setObject(alarmItemEntity) // 将实体类添加进Object
        // The camera is always animated to the alarm point after the marker is added.
        CameraController(aMap).animateToLocation(latitude, longitude)
    }

    /**
     * 添加单个DeviceItemEntity的Marker点，并且默认情况下将点居中显示
     *
     * @param shouldCenter 添加Marker后是否需要居中显示
     */
    fun addDeviceMarker(
        context: Context,
        deviceEntity: DeviceItemEntity,
        shouldCenter: Boolean = true
    ) {
        // If either coordinate is empty, the method logs the name and both values and adds
        // nothing. No camera move happens either.
        if (TextUtils.isEmpty(deviceEntity.lat) || TextUtils.isEmpty(deviceEntity.lng)) {
            LogUtils.log("设备:${deviceEntity.name} -- 纬度(latitude)：${deviceEntity.lat}" +
                    " -- 经度(longitude)：${deviceEntity.lng}" +
                    " -- 至少有一个为空，无法设置Marker")
            return
        }
        val latitude = NumberUtils.toDouble(deviceEntity.lat)
        val longitude = NumberUtils.toDouble(deviceEntity.lng)
        val marker = addMarkerAt(
            bitmapDescriptor = createDeviceIcon(context, deviceEntity),
            latitude = latitude,
            longitude = longitude
        )
        marker.setObject(deviceEntity) // 将实体类添加进Object
        // shouldCenter defaults to true, so callers must pass false to leave the camera where it
        // is.
        if(shouldCenter) {
            CameraController(aMap).animateToLocation(latitude, longitude)
        }
    }

}
