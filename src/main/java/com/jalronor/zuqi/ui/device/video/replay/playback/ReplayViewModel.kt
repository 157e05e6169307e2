/*
 * Runs the replay flow for one car's terminal: a day and channel are turned into a video task, the
 * task state is polled until ready, and the first recorded segment is resolved into a playback
 * entry. issueVideoTask stores the task id and calls queryTaskState. While the state is not 3,
 * queryTaskState re-posts PollTask on the handler every 10 seconds. Once ready, it publishes the
 * segment list to taskListData and passes the first segment to requestPlayback, which fills
 * carLiveData. sendHeartbeat works only after carLiveData holds a value.
 */
package com.jalronor.zuqi.ui.device.video.replay.playback

import android.os.Handler
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.google.gson.internal.LinkedTreeMap
import com.evreza.baselib.data.BaseData
import com.evreza.baselib.util.LogUtils
import com.evreza.baselib.util.NumberUtils
import com.evreza.baselib.viewmodel.BaseViewModel
import com.jalronor.zuqi.api.DeviceRepository
import com.jalronor.zuqi.data.device.CarInfoEntity
import com.jalronor.zuqi.data.device.CarLiveEntity
import com.jalronor.zuqi.data.device.IssuedVideoTaskEntity
import com.jalronor.zuqi.data.device.VideoPartEntity
import com.jalronor.zuqi.data.device.VideoTaskEntity
import com.jalronor.zuqi.data.device.VideoTaskStateEntity
import com.jalronor.zuqi.utils.ViewModelSubscriber
import com.sanycrane.eyes.R

class ReplayViewModel(private val carInfoEntity: CarInfoEntity) : BaseViewModel() {


    val carLiveData: MutableLiveData<CarLiveEntity> = MutableLiveData()
    val taskListData: MutableLiveData<List<VideoTaskEntity>> = MutableLiveData()
    /**
     * Written only by issueVideoTask's success callback, and read by PollTask, so polling relies
     * on it being set first.
     */
    private lateinit var mTaskId: String
    private lateinit var mCurrentChannel: String
    /**
     * The no-argument Handler binds to the looper of the constructing thread, so polls run there.
     */
    val handler = Handler()
    /**
     * One shared Runnable, so removeCallbacksAndMessages(null) cancels every pending poll.
     */
    private val pollTaskInstance by lazy {
        PollTask()
    }
    /**
     * Holds -1 while not polling; otherwise the time of the first not-ready reply, which starts
     * the 120-second limit.
     */
    private var lastRequestTime: Long = -1

    class HeartbeatCallback(viewModel: BaseViewModel, loading: Boolean, owner: ReplayViewModel) : ViewModelSubscriber<BaseData<Any>>(viewModel, loading)

    inner class PollTask : Runnable {
        override fun run() {
            queryTaskState(mTaskId, mCurrentChannel)
        }
    }

    private val repository: DeviceRepository  by lazy {
        DeviceRepository()
    }

    /*发心跳包*/
    fun sendHeartbeat() {
        // Does nothing until requestPlayback has stored a CarLiveEntity.
        carLiveData.value?.let {
            val callback = HeartbeatCallback(this,false, this@ReplayViewModel)
            repository.sendHeartBeat(it.heartId, callback)
        }
    }

    /*回放流程，先获取返回*/
    fun issueVideoTask(channelNo: String, day: String) {
        // Drops any poll left from an earlier request before the timer is reset.
        handler.removeCallbacksAndMessages(null)
        // Covers the whole day, e.g. "2020-01-05 00:00:00" to "2020-01-05 23:59:59".
        val bTime = "$day 00:00:00"
        val eTime = "$day 23:59:59"
        lastRequestTime = -1
        repository.getIssuedVideoTask(carInfoEntity.terminalId, channelNo, bTime, eTime, object : ViewModelSubscriber<BaseData<IssuedVideoTaskEntity>>(this) {
            override fun onSuccess(t: BaseData<IssuedVideoTaskEntity>) {
                super.onSuccess(t)
                mTaskId = t.data.seqId
                queryTaskState(mTaskId, channelNo)
            }
        })
    }

    /*第一次调用*/
    fun queryTaskState(seqId: String, channel: String) {
        // Stored so that later polls and requestPlayback use the same channel.
        mCurrentChannel = channel
        // info参数
        val seq = "1,$seqId,${carInfoEntity.terminalId},${carInfoEntity.carNo},${carInfoEntity.actualSimNo}"
        repository.submitVideoTask(seq, channel, object : ViewModelSubscriber<BaseData<List<Any>>>(this) {
            override fun onError(code: Int, msg: String) {
                super.onError(code, msg)
                dismissLoading()
            }

            override fun onSuccess(t: BaseData<List<Any>>) {
                super.onSuccess(t)
                if (t.data.isEmpty()) {
                    showToast(getString(R.string.error_video_task_list_empty))
                    dismissLoading()
                    return
                }

                val dataList = t.data
                // The reply is nested: element 0 is itself a list whose first item is the state
                // map and whose second item is the segment list.
                val info = dataList[0]
                if (info !is List<*> || info.isEmpty()) {
                    showToast(getString(R.string.error_video_task_list_empty))
                    dismissLoading()
                    return
                }
                val datas: List<*> = info
                val state = VideoTaskStateEntity(datas[0] as LinkedTreeMap<String, *>)
                LogUtils.log("状态信息:${state.state}")
                // Timing example: the first not-ready reply at t sets lastRequestTime to t and
                // schedules a poll 10 s later. Each not-ready reply up to t+120 s schedules
                // another. The first reply after that shows the empty toast and stops.
                if (state.state != 3) {
                    if (lastRequestTime < 0) {
                        LogUtils.log("第一次重复请求")
                        showLoading()
                        lastRequestTime = System.currentTimeMillis()
                        handler.postDelayed(pollTaskInstance, 10 * 1000)
                    } else if (System.currentTimeMillis() - lastRequestTime > 120 * 1000) {
                        showToast(getString(R.string.error_video_task_list_empty))
                        dismissLoading()
                        handler.removeCallbacksAndMessages(null)
                    } else {
                        showLoading()
                        LogUtils.log("又一次重复请求")
                        handler.postDelayed(pollTaskInstance, 10 * 1000)
                    }
                    return
                }

                // State 3 counts as ready, so further polling is cancelled.
                handler.removeCallbacksAndMessages(null)
                //allData = null --> size = 1 成功获取,返回的是空列表 不处理
                if (datas.size < 2) {
                    dismissLoading()
                    return
                }

                //--------allData != null，先置为-1
                lastRequestTime = -1
                if (datas[1] == null) {
                    showError("没有可播放的数据")
                    return
                }
                val lists = datas[1] as ArrayList<*>
                val taskList = ArrayList<VideoTaskEntity>()
                if (lists.isEmpty()) {
                    showError("没有可播放的数据")
                    return
                }
                // Null entries are skipped, so the list can end up empty even when the raw list is
                // not.
                lists.forEach {
                    if (it != null) {
                        taskList.add(VideoTaskEntity(it as LinkedTreeMap<String, *>))
                    }
                }
                taskListData.value = taskList
                if (taskList.isEmpty()) {
                    showError("没有可播放的数据")
                    return
                }
                requestPlayback(taskList[0])

            }
        })
    }

    fun requestPlayback(taskEntity: VideoPartEntity) {
        repository.getTerminalVideo(carInfoEntity.terminalId, carInfoEntity.actualSimNo, mCurrentChannel, taskEntity.beginTime, taskEntity.endTime,
                object : ViewModelSubscriber<BaseData<String>>(this) {
                    override fun onSuccess(t: BaseData<String>) {
                        super.onSuccess(t)
                        // The reply must be exactly three "|"-separated fields, with the first
                        // equal to "0"; anything else shows an error.
                        val info = t.data.split("|")
                        if (info.size == 3 && TextUtils.equals(info[0], "0")) {
                            carLiveData.value = CarLiveEntity(NumberUtils.toInt(info[0]), info[1], info[2])
                        } else {
                            showError(getString(R.string.error_get_terminal_video))
                        }

                    }
                })
    }

    /**
     * 停止轮询
     */
    fun stopPolling() {
        // Removes every callback and message on this handler, not only PollTask.
        handler.removeCallbacksAndMessages(null)
    }

}
