/*
 * Wraps the AMap location client: startLocation starts the client, and each fix comes back through
 * onLocationChanged, which turns it into an AddressEntity for onLocationSuccess or into an error
 * code and text for onLocationError. The client and its option are built lazily on the first
 * start, stop or destroy call, with this helper registered as the listener. Because singleShot is
 * true and never changed here, the client asks for one high-accuracy fix with an address and is
 * stopped after the first callback.
 */
package com.evreza.baselib.location

import android.content.Context
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener

/**
 * 高德定位，结果通过 [LocationResultListener] 回调
 */
class LocationHelper(
    private val context: Context,
    private val resultListener: LocationResultListener
) :
    AMapLocationListener {

    /**
     * Built on first use; setting the option reads clientOption, which reads singleShot, so
     * singleShot must be settled before the first startLocation, stopLocation or destroy call.
     */
    private val client by lazy {
        AMapLocationClient(context).apply {
            setLocationListener(this@LocationHelper)
            setLocationOption(clientOption)
        }
    }

    private val clientOption by lazy {
        AMapLocationClientOption().apply {
            locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            isNeedAddress = true

            // With singleShot false the client would keep reporting every 2000 ms instead of once.
            if (singleShot) {
                isOnceLocation = true
            } else {
                isOnceLocation = false
                interval = 2000
            }
        }
    }
    private var singleShot = true

    fun startLocation() {
        client.startLocation()
    }

    fun stopLocation() {
        client.stopLocation()
    }

    /**
     * Releases the client and the context it holds; the helper is not started again after this.
     */
    fun destroy() {
        client.onDestroy()
    }

    override fun onLocationChanged(amapLocation: AMapLocation?) {
        if (amapLocation != null) {
            // AMap reports success as error code 0; any other code is passed on together with its
            // error text.
            if (amapLocation.errorCode == 0) {
                resultListener.onLocationSuccess(
                    AddressEntity(
                        amapLocation.latitude,
                        amapLocation.longitude,
                        amapLocation.address
                    )
                )
            } else {
                resultListener.onLocationError(amapLocation.errorCode, amapLocation.errorInfo)
            }
        } else {
            // A null result is reported with a null code, which is why the listener's code
            // parameter is nullable.
            resultListener.onLocationError(null, "定位信息为空")
        }

        // Stops after every callback, success or error, so a one-shot request does not leave the
        // client running.
        if (singleShot) {
            stopLocation()
        }
    }
}
