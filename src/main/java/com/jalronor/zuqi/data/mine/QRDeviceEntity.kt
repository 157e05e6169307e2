/*
 * Pairs a device id with a flag telling whether permission is held.
 */
package com.jalronor.zuqi.data.mine

data class QRDeviceEntity(
        var deviceId : String,
        var havePermission : Boolean
)
