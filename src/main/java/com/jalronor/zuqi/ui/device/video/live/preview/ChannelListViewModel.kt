/*
 * Loads a vehicle's video channels and live stream details into LiveData. loadCarInfoByVehicle
 * stores the first CarInfoEntity, and loadVideoSource then takes one of two paths. The HY path is
 * getHyVideo, then buildChannelList, then reportHyChannelNames. The terminal path is
 * getChannelState, then applyChannelStates, then reportChannelNames. Both paths attach names by
 * position and publish the list to channelLiveData. Separately, requestLiveStream parses a stream
 * description into carLiveData, and refreshLiveHeartbeat uses that value's heartId. carInfo is
 * shared by every step.
 */
package com.jalronor.zuqi.ui.device.video.live.preview

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.evreza.baselib.data.BaseData
import com.evreza.baselib.util.NumberUtils
import com.evreza.baselib.viewmodel.BaseViewModel
import com.jalronor.zuqi.api.CommRepository
import com.jalronor.zuqi.api.DeviceRepository
import com.jalronor.zuqi.data.comm.ReportDataEntity
import com.jalronor.zuqi.data.device.CarInfoEntity
import com.jalronor.zuqi.data.device.CarLiveEntity
import com.jalronor.zuqi.data.device.HYVideoEntity
import com.jalronor.zuqi.data.device.HYVideoItemEntity
import com.jalronor.zuqi.data.device.VideoChannelItemEntity
import com.jalronor.zuqi.utils.ViewModelSubscriber

class ChannelListViewModel : BaseViewModel() {
    /**
     * Holds the last parsed stream; while it is null, refreshLiveHeartbeat does nothing.
     */
    val carLiveData = MutableLiveData<CarLiveEntity>()

    /**
     * onSuccess or onError and also onComplete each assign this, so observers may receive the same
     * list more than once.
     */
    val channelLiveData = MutableLiveData<List<VideoChannelItemEntity>>()
    private val deviceApi by lazy { DeviceRepository() }
    private val reportApi by lazy { CommRepository() }
    /**
     * Null until loadCarInfoByVehicle succeeds. In that case loadVideoSource takes the terminal
     * path, whose run block then skips the request.
     */
    var carInfo: CarInfoEntity? = null
    /**
     * Both lateinit fields are set only in loadVehicleHyVideo, so buildChannelList must not run
     * before it.
     */
    private lateinit var hyVideo: HYVideoEntity

    private lateinit var hyVideoItems: MutableList<HYVideoItemEntity>

    /**
     * Only the first returned car is used; a null or empty list shows an error and loads no
     * channels.
     */
    fun loadCarInfoByVehicle(vehicleCodes: String) {
        deviceApi.getCarInfo(
            vehicleCodes,
            object : ViewModelSubscriber<BaseData<List<CarInfoEntity>>>(this) {
                override fun onSuccess(t: BaseData<List<CarInfoEntity>>) {
                    super.onSuccess(t)
                    val l = t.data
                    if (l != null && l.isNotEmpty()) {
                        carInfo = l[0]
                        loadVideoSource()
                    } else {
                        showError()
                    }
                }
            })
    }


    fun refreshLiveHeartbeat() {
        carLiveData.value?.let {
            deviceApi.sendHeartBeat(it.heartId,
                object : ViewModelSubscriber<BaseData<Any>>(this, false) {
                })
        }
    }

    /**
     * The fourth argument is always "0". A response such as "12|a|b" splits into three parts and
     * becomes CarLiveEntity(12, "a", "b"). Empty data, or any other number of parts, shows an
     * error and leaves carLiveData as it was.
     */
    fun requestLiveStream(
        terminalId: String,
        simNo: String,
        channel: String,
        wnd: String?,
        streamType: Int = 0,
    ) {
        deviceApi.getCarLiveInfo(terminalId,
            simNo,
            channel,
            "0",
            wnd,
            streamType,
            object : ViewModelSubscriber<BaseData<String>>(this) {
                override fun onSuccess(t: BaseData<String>) {
                    super.onSuccess(t)
                    val liveInfo = t.data
                    if (!liveInfo.isNullOrEmpty()) {
                        val s = liveInfo.split("|")
                        if (s.size == 3) {
                            carLiveData.value =
                                CarLiveEntity(NumberUtils.toInt(s[0]), s[1], s[2])
                        } else {
                            showError()
                        }
                    } else {
                        showError()
                    }
                }
            })
    }


    private fun loadVideoSource() {
        // A null carInfo, or any flag value other than 1, selects the terminal path.
        val install = carInfo?.let { it.isInstallHyVideo == 1 } ?: false

        if (install) {
            loadVehicleHyVideo()
        } else {
            loadTerminalChannels()
        }

    }


    /**
     * Pads the list in place. One item gives delta 2, so two blank entries are added, making
     * three; five items give a negative delta and nothing is added. Blank entries have an empty
     * url, so they count as offline. index matches each item's position, and the later name lookup
     * relies on this.
     */
    private fun buildChannelList() {
        if (hyVideoItems.isNotEmpty()) {
            // pad with empty entries so that at least three channels are listed
            val delta = 3 - hyVideoItems.size
            if (delta > 0) {
                for (i in 0 until delta) {
                    hyVideoItems.add(HYVideoItemEntity("", "", "", "", ""))
                }
            }
            val videoList = ArrayList<VideoChannelItemEntity>()
            var index = 0

            for (item in hyVideoItems) {
                videoList.add(
                    VideoChannelItemEntity(
                        index,
                        hyVideoItemEntity = item,
                        isHYVideo = true,
                        isOnline = !TextUtils.isEmpty(item.url)
                    )
                )
                index++
            }
            reportHyChannelNames(videoList)
        } else {
            showError()
        }
    }

    private fun loadTerminalChannels() {
        // Inside run, this is the CarInfoEntity, so the subscriber must name the view model
        // explicitly.
        carInfo?.run {
            deviceApi.getChannelState(
                terminalId,
                object : ViewModelSubscriber<BaseData<List<String>>>(this@ChannelListViewModel) {
                    override fun onSuccess(t: BaseData<List<String>>) {
                        super.onSuccess(t)
                        val rl = t.data
                        applyChannelStates(rl)
                    }
                })
        }
    }

    /**
     * Builds totalNum channels and marks them online from comma-separated state strings. Only the
     * first two strings are used: the first covers channels 0 until localNum, and the second
     * covers localNum until totalNum. For example, totalNum 8, localNum 4, states ["0,1,0,0",
     * "1,1,0,0"] and videoStatus 3 gives channels 0, 2, 3 online and 4, 5 offline. Status 1
     * applies only the first range, status 2 only the second, and any other status, or null,
     * leaves every channel untouched. A totalNum of zero or less shows an error.
     */
    fun applyChannelStates(stateList: List<String>) {
        val totalNum = NumberUtils.toInt(carInfo?.channelNumTotal)
        val localNum = NumberUtils.toInt(carInfo?.channelNum)
        val gbNum = NumberUtils.toInt(carInfo?.channelNum2)
        if (totalNum > 0) {
            val channelList = ArrayList<VideoChannelItemEntity>()
            for (i in 0 until totalNum) {
                channelList.add(VideoChannelItemEntity(i))
            }
            var srcList = emptyList<String>()
            var gbList = emptyList<String>()
            for (i in stateList.indices) {
                val ssl = stateList[i].split(",")
                if (i == 0) {
                    srcList = ssl
                } else if (i == 1) {
                    gbList = ssl
                }
            }
            carInfo?.videoStatus?.let {
                when (it) {
                    1 -> {
                        applyOnlineStatus(channelList, 0, localNum, srcList)
                    }
                    2 -> {
                        applyOnlineStatus(channelList, localNum, totalNum, gbList)
                    }
                    3 -> {
                        applyOnlineStatus(channelList, 0, localNum, srcList)
                        applyOnlineStatus(channelList, localNum, totalNum, gbList)
                    }
                    else -> {
                    }
                }
            }

            reportChannelNames(channelList)
        } else {
            showError()
        }
    }

    /**
     * Pairs channel indices start until end with ssl from position 0. When ssl runs out, the
     * remaining channels keep their state. For example, start 4, end 8 and ssl ["1","0"] sets
     * channel 4 offline and 5 online, leaving 6 and 7 unchanged.
     */
    private fun applyOnlineStatus(
        channelList: List<VideoChannelItemEntity>,
        start: Int,
        end: Int,
        ssl: List<String>,
    ) {
        var index = 0
        for (i in start until end) {
            if (index < ssl.size) {
                //1断开(不可点播)，0连接
                channelList[i].isOnline = NumberUtils.toInt(ssl[index]) == 0
                index++
            }
        }
    }

    private fun loadVehicleHyVideo() {
        carInfo?.let {
            deviceApi.getHyVideo(
                it.vehicleCode,
                object : ViewModelSubscriber<BaseData<HYVideoEntity>>(this) {
                    override fun onSuccess(t: BaseData<HYVideoEntity>) {
                        super.onSuccess(t)
                        hyVideo = t.data
                        // Only status 1 builds the list; any other status shows the response's
                        // msg.
                        if (hyVideo.status == 1) {
                            // A fresh list, so the padding in buildChannelList does not change
                            // hyVideo.data.
                            hyVideoItems = ArrayList()
                            hyVideoItems.addAll(hyVideo.data)
                            buildChannelList()
                        } else {
                            showRequestError(hyVideo.msg)
                        }
                    }
                })
        }
    }

    /**
     * Names come back as one comma-separated string and are matched to channels by position. Extra
     * names are ignored, and channels beyond the names keep their existing names. On error, a
     * retry prompt is shown, but the list is still published, with its online states and without
     * names.
     */
    private fun reportChannelNames(channelList: List<VideoChannelItemEntity>) {
        deviceApi.getDeviceChannelName(
            carInfo?.vehicleCode!!,
            "videoChannel801",
            object : ViewModelSubscriber<BaseData<ReportDataEntity>>(this) {
                override fun onSuccess(t: BaseData<ReportDataEntity>) {
                    super.onSuccess(t)
                    val data = t.data
                    if (!TextUtils.isEmpty(data.names)) {
                        val names = data.names.split(",")
                        for (i in channelList.indices) {
                            if (i < names.size) {
                                channelList[i].channelName = names[i]
                            }
                        }
                    }
                    channelLiveData.value = channelList
                }

                override fun onError(code: Int, msg: String?) {
                    showRetry()
                    channelLiveData.value = channelList
                }

                override fun onComplete() {
                    super.onComplete()
                    channelLiveData.value = channelList
                }
            }
        )
    }

    /**
     * Same positional naming as reportChannelNames, using the "videoChannelHy" report key. On
     * error, the list is published without names and no retry prompt is shown.
     */
    private fun reportHyChannelNames(videoList: List<VideoChannelItemEntity>) {
        reportApi.fetchReportData(
            "videoChannelHy",
            object : ViewModelSubscriber<BaseData<ReportDataEntity>>(this) {
                override fun onSuccess(t: BaseData<ReportDataEntity>) {
                    super.onSuccess(t)
                    val data = t.data
                    if (!TextUtils.isEmpty(data.names)) {
                        val names = data.names.split(",")
                        for (i in videoList.indices) {
                            if (i < names.size) {
                                videoList[i].channelName = names[i]
                            }
                        }
                    }
                    channelLiveData.value = videoList
                }

                override fun onError(code: Int, msg: String?) {
                    channelLiveData.value = videoList
                }

                override fun onComplete() {
                    super.onComplete()
                    channelLiveData.value = videoList
                }
            }
        )

    }


}
