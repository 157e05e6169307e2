/*
 * Builds three label and value rows from the first device record of an enter/leave list: device
 * number, device type and a date. The bind variant uses the in-factory date and the unbind variant
 * uses the out-factory date. Labels come from string resources through the base view model's
 * getString.
 */
package com.jalronor.zuqi.ui.contract.lease_with_sale.viewmodel

import com.evreza.baselib.viewmodel.BaseViewModel
import com.jalronor.zuqi.data.LeftAndRightTextEntity
import com.jalronor.zuqi.data.contract.ContractModuleDeviceEnterLeaveItemEntity
import com.sanycrane.eyes.R

class DeviceInfoMapper : BaseViewModel() {

    fun buildBindInfo(entity: List<ContractModuleDeviceEnterLeaveItemEntity>): List<LeftAndRightTextEntity> {
        // Only index 0 is read, so an empty list throws IndexOutOfBoundsException and any further
        // entries are ignored.
        val device = entity[0]
        val carNo = LeftAndRightTextEntity(getString(R.string.car_no), device.equipmentNo)
        val carType = LeftAndRightTextEntity(getString(R.string.car_type), device.equipmentTypeLable)
        val bindDate = LeftAndRightTextEntity(getString(R.string.bind_date), device.inFactoryDate)

        val info = ArrayList<LeftAndRightTextEntity>()
        info.add(carNo)
        info.add(carType)
        info.add(bindDate)
        return info
    }

    fun buildUnbindInfo(entity: List<ContractModuleDeviceEnterLeaveItemEntity>): List<LeftAndRightTextEntity> {
        val device = entity[0]
        val carNo = LeftAndRightTextEntity(getString(R.string.car_no), device.equipmentNo)
        val carType = LeftAndRightTextEntity(getString(R.string.car_type), device.equipmentTypeLable)
        // The row is named bindDate but holds the unbind label and the out-factory date.
        val bindDate = LeftAndRightTextEntity(getString(R.string.un_bind_date), device.outFactoryDate)

        val info = ArrayList<LeftAndRightTextEntity>()
        info.add(carNo)
        info.add(carType)
        info.add(bindDate)
        return info
    }


}
