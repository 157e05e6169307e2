/*
 * Sends the new names of a vehicle's video channels to the server. The channels' numbers, names
 * and types are each joined in list order into a comma-separated string. The request key is chosen
 * from the car's isInstallHyVideo flag, and the call goes through
 * DeviceRepository.editDeviceChannelName. Only the success callback sets result, so a screen
 * observing it sees true only after the server accepts the change.
 */
package com.jalronor.zuqi.ui.device.video.live.preview

import androidx.lifecycle.MutableLiveData
import com.evreza.baselib.data.BaseData
import com.evreza.baselib.viewmodel.BaseViewModel
import com.jalronor.zuqi.api.CommRepository
import com.jalronor.zuqi.api.DeviceRepository
import com.jalronor.zuqi.data.device.CarInfoEntity
import com.jalronor.zuqi.data.device.VideoChannelItemEntity
import com.jalronor.zuqi.utils.ViewModelSubscriber

class EditChannelNameViewModel : BaseViewModel() {

    private val service by lazy { DeviceRepository() }

    private val commService by lazy { CommRepository() }

    /**
     * Set only in onSuccess, and only ever to true. Failures are left to ViewModelSubscriber's own
     * handling and never touch it.
     */
    val result = MutableLiveData<Any>()

    fun configureChannels(
        carInfoEntity: CarInfoEntity,
        channelList: List<VideoChannelItemEntity>
    ) {
        // An empty channelList throws NoSuchElementException here, so callers must pass at least
        // one channel.
        val isHYVideo = channelList.first().isHYVideo

        // The three builders grow in step, so the n-th entry of each string belongs to the same
        // channel. For example, channels 1 "前" and 2 "后" give "1,2", "前,后" and "1,1".
        val videoChannelNumberList = StringBuilder()
        val videoChannelNameList = StringBuilder()
        val videoChannelTypeList = StringBuilder()

        for (item in channelList) {
            videoChannelNumberList.append(item.channelNumber).append(",")
            videoChannelNameList.append(item.channelName).append(",")
            // Every channel is sent with type "1", whatever its own type.
            videoChannelTypeList.append("1").append(",")
        }

        // drop the trailing separator
        with(videoChannelNumberList) {
            // Every builder ends in a comma here, because an empty list has already failed at
            // first(). Cutting one character therefore never makes the length negative.
            this.setLength(this.length - 1)
        }
        with(videoChannelNameList) {
            this.setLength(this.length - 1)
        }
        with(videoChannelTypeList) {
            this.setLength(this.length - 1)
        }

        // Only isInstallHyVideo == 1 selects the Hy channel key; any other value falls back to
        // 801.
        val channel = when (carInfoEntity.isInstallHyVideo) {
            1 -> "videoChannelHy"
            else -> "videoChannel801"
        }

        // The three strings are passed as built, in the order numbers, names, types, under the key
        // chosen above.
        service.editDeviceChannelName(carInfoEntity.vehicleCode,
            channel,
            videoChannelNumberList.toString(),
            videoChannelNameList.toString(),
            videoChannelTypeList.toString(),
            object : ViewModelSubscriber<BaseData<Any>>(this) {

                override fun onStart() {
                    super.onStart()
                }

                override fun onSuccess(t: BaseData<Any>) {
                    super.onSuccess(t)
                    result.value = true
                }
            })

    }

}
