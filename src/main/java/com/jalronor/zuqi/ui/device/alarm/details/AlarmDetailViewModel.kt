/*
 * Backs an alarm detail screen. loadDevice asks the repository about one equipment number and
 * publishes the returned device to deviceLiveData. The attachment helpers check an alarm's image
 * list, then its video list, with the same conditions in the same order. So the labels from
 * getAttachmentLabels match the fragments from createAttachmentFragments index by index.
 * hasAttachments reports whether either helper would produce anything.
 */
package com.jalronor.zuqi.ui.device.alarm.details

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.evreza.baselib.data.BaseData
import com.evreza.baselib.viewmodel.BaseViewModel
import com.jalronor.zuqi.api.DeviceRepository
import com.jalronor.zuqi.data.device.AlarmItemEntity
import com.jalronor.zuqi.data.device.DeviceItemEntity
import com.jalronor.zuqi.utils.ViewModelSubscriber
import com.sanycrane.eyes.R

class AlarmDetailViewModel : BaseViewModel() {
    private val repository: DeviceRepository by lazy { DeviceRepository() }

    val deviceLiveData: MutableLiveData<DeviceItemEntity> = MutableLiveData()

    /**
     * Sends a one-element list holding the given number; on success only the first returned device
     * is published and any others are dropped.
     */
    fun loadDevice(no: String) {
        repository.getDeviceInfoByEquipmentNo(arrayListOf(no), object :
            ViewModelSubscriber<BaseData<List<DeviceItemEntity>>>(this) {
            override fun onSuccess(t: BaseData<List<DeviceItemEntity>>) {
                super.onSuccess(t)
                val list = t.data
                // An empty result leaves deviceLiveData unchanged, keeping any earlier value.
                if (list.isEmpty()) return
                deviceLiveData.value = list[0]
            }
        })
    }

    /**
     * An alarm with only videos gives a single label, the video string, at index 0.
     */
    fun getAttachmentLabels(entity: AlarmItemEntity): Array<String> {
        val labels = mutableListOf<String>()
        if (entity.imagettachList?.isNotEmpty() == true) {
            labels.add(getString(R.string.attachment_image))
        }
        if (entity.videoAttachList?.isNotEmpty() == true) {
            labels.add(getString(R.string.attachment_video))
        }
        return labels.toTypedArray()
    }

    fun hasAttachments(entity: AlarmItemEntity): Boolean =
        entity.imagettachList?.isNotEmpty() == true || entity.videoAttachList?.isNotEmpty() == true

    fun createAttachmentFragments(entity: AlarmItemEntity): ArrayList<Fragment> {
        val fragments = ArrayList<Fragment>()
        if (entity.imagettachList?.isNotEmpty() == true) {
            val fragment = AlarmImageFragment()
            fragment.imageList = entity.imagettachList!!
            fragments.add(fragment)
        }
        if (entity.videoAttachList?.isNotEmpty() == true) {
            val fragment = AlarmVideoFragment()
            fragment.mVideoList = entity.videoAttachList!!
            fragments.add(fragment)
        }
        return fragments
    }
}
