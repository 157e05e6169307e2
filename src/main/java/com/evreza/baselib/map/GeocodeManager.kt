/*
 * Runs AMap reverse geocoding and publishes the formatted address through addressLiveData. A query
 * is sent asynchronously, either at construction through the secondary constructor or later
 * through reverseGeocode. Both paths first register this object as the search listener, so
 * onRegeocodeSearched receives the result and posts it. The search object is created lazily on
 * first use and is then shared by all queries. Forward geocode results that reach this listener
 * put the first match's point into a private LiveData.
 */
package com.evreza.baselib.map

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult

/**
 * 地理位置编码、逆编码管理器
 *
 */
class GeocodeManager(context: Context) : GeocodeSearch.OnGeocodeSearchListener {
    private val locationLiveDate = MutableLiveData<LatLonPoint>()
    val addressLiveData = MutableLiveData<String>()

    /**
     * 地址(根据地址获取经纬度)和经纬度(获取经纬度的地址)转换的查询类(Support)
     */
    private val mGeocodeSearch: GeocodeSearch by lazy {
        GeocodeSearch(context)
    }

    /**
     * The reverse geocode starts during construction. Its result arrives later through
     * addressLiveData.
     */
    constructor(context: Context, latLng: LatLonPoint) : this(context) {
        requestRegeocode(latLng)
    }

    /**
     * 获取地图搜索对象
     */
    private fun getGeocodeSearch(): GeocodeSearch {
        return mGeocodeSearch
    }

    /**
     * 经纬度逆解析地址，同 requestRegeocode
     */
    fun reverseGeocode(lat: Double, lng: Double) {
        val latLng = LatLonPoint(lat, lng)
        getGeocodeSearch().setOnGeocodeSearchListener(this)
        val query = RegeocodeQuery(latLng, 200f, GeocodeSearch.AMAP)
        getGeocodeSearch().getFromLocationAsyn(query)
    }

    /**
     * 请求逆地理编码
     */
    private fun requestRegeocode(latLng: LatLonPoint) {
        getGeocodeSearch().setOnGeocodeSearchListener(this)
        // 第一个参数表示Latlng(经纬度), 第二个参数表示范围多少米，第三个参数表示是火系坐标系还是GPS原生坐标系
        val query = RegeocodeQuery(latLng, 200f, GeocodeSearch.AMAP)
        getGeocodeSearch().getFromLocationAsyn(query)
    }

    override fun onGeocodeSearched(result: GeocodeResult?, rCode: Int) {
        // Takes the first match's point; a null anywhere along the chain stores null.
        val point = result?.geocodeAddressList?.get(0)?.latLonPoint
        locationLiveDate.value = point
    }

    override fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int) {
        // A null result or address sets the LiveData to null, and observers receive that null as
        // well.
        val address = result?.regeocodeAddress?.formatAddress
        addressLiveData.value = address
    }
}
