/*
 * Receives the outcome of a location request, either an AddressEntity or an error code with its
 * message.
 */
package com.evreza.baselib.location

/**
 * 定位结果回调
 */
interface LocationResultListener {
    fun onLocationError(code: Int?, error: String)

    fun onLocationSuccess(address: AddressEntity)
}
