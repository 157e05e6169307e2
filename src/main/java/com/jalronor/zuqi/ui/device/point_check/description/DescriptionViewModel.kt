/*
 * Loads a point-check description by id through DeviceRepository and keeps it in
 * pointCheckLiveData. buildHandoverItems derives the label and value rows that the activity lists
 * from this value.
 */
package com.jalronor.zuqi.ui.device.point_check.description

import androidx.lifecycle.MutableLiveData
import com.evreza.baselib.data.BaseData
import com.evreza.baselib.viewmodel.BaseViewModel
import com.jalronor.zuqi.api.DeviceRepository
import com.jalronor.zuqi.data.LeftAndRightTextEntity
import com.jalronor.zuqi.data.device.PointCheckDescriptionEntity
import com.jalronor.zuqi.utils.ViewModelSubscriber
import com.sanycrane.eyes.R

class DescriptionViewModel :BaseViewModel() {
    private val deviceService by lazy { DeviceRepository() }
    val pointCheckLiveData = MutableLiveData<PointCheckDescriptionEntity>()


    /**
     * 组装交接信息
     */
    fun buildHandoverItems(): List<LeftAndRightTextEntity> {
        val list = ArrayList<LeftAndRightTextEntity>()
        // If no value has been loaded yet, the list comes back empty; otherwise it always has six
        // rows in this fixed order.
        pointCheckLiveData.value?.let {
            list.add(LeftAndRightTextEntity(getString(R.string.device_handover_time), it.inDate))
            list.add(LeftAndRightTextEntity(getString(R.string.construction_location), it.location))
            list.add(LeftAndRightTextEntity(getString(R.string.device_receive_people), it.inOperator))
            // The same link_type label is used twice, once for the receiving operator's phone and
            // once for the sending operator's phone, so only row position tells them apart.
            list.add(LeftAndRightTextEntity(getString(R.string.link_type), it.inOperatorPhone))
            list.add(LeftAndRightTextEntity(getString(R.string.device_send_people), it.outOperator))
            list.add(LeftAndRightTextEntity(getString(R.string.link_type), it.outOperatorPhone))
        }
        return list
    }

    /**
     * 获取网络数据
     */
    fun loadDescription(id :String) {
        deviceService.getPointCheckDescription(id, object : ViewModelSubscriber<BaseData<PointCheckDescriptionEntity>>(this){
            override fun onNext(t: BaseData<PointCheckDescriptionEntity>) {
                super.onNext(t)
                // Setting the value notifies observers, which then call buildHandoverItems to read
                // this value back.
                pointCheckLiveData.value = t.data
            }
        })
    }
}
