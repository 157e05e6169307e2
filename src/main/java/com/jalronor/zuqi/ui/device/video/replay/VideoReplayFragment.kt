/*
 * Shows a car's recorded video for one channel and one day, in one of two ways chosen by
 * carInfo.isInstallHyVideo. When the flag is 1, loadPlayback builds a web address from the
 * channel's recurl and loads it into the web view with a single whole-day row. Otherwise it asks
 * the view model to issue a video task, and the parts that come back through taskListData fill the
 * list, where a tap requests playback in the native player. The date dialog and the channel picker
 * both clear the list, reset the part selection to 0 and call loadPlayback again. carInfo must be
 * set before the view model is created, and initView must build channelList before loadPlayback
 * runs, because loadPlayback reads channelList with !!.
 */
package com.jalronor.zuqi.ui.device.video.replay

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.OptionsPickerView
import com.evreza.baselib.ui.BaseFragment
import com.evreza.baselib.ui.BindingViewHolder
import com.evreza.baselib.ui.ItemAdapter
import com.evreza.baselib.util.DateUtils
import com.evreza.baselib.util.LogUtils
import com.evreza.baselib.util.NumberUtils
import com.evreza.baselib.util.WebClient
import com.evreza.baselib.video.SimpleVideoView
import com.jalronor.zuqi.binding.VideoPartBinding
import com.jalronor.zuqi.binding.VideoWebDetailBinding
import com.jalronor.zuqi.data.device.CarInfoEntity
import com.jalronor.zuqi.data.device.HYVideoPartEntity
import com.jalronor.zuqi.data.device.VideoChannelItemEntity
import com.jalronor.zuqi.data.device.VideoPartEntity
import com.jalronor.zuqi.dialog.TimePickerHelper
import com.jalronor.zuqi.ui.device.video.replay.playback.ReplayViewModel
import com.sanycrane.eyes.R

/**
 * 历史视频
 */
class VideoReplayFragment : BaseFragment<VideoWebDetailBinding, ReplayViewModel>() {

    /**当前选中的通道*/
    private var selectedChannelPosition = 0

    /**当前选中的视频段*/
    private var selectedPartPosition = 0

    /**查询的时间*/
    private var dateMillis: Long = System.currentTimeMillis()

    /**
     * Must be set before the view model is created, because createViewModel reads it and an
     * unset lateinit throws.
     */
    lateinit var carInfo: CarInfoEntity
    /**
     * When this is not null, initChannelList uses it as the channel list unchanged; when it is
     * null, a list is built from carInfo.channelNumTotal instead.
     */
    var channels: ArrayList<VideoChannelItemEntity>? = null

    /**播放回看*/
    var playBackListener: (() -> Unit)? = null

    /**全屏*/
    var fullScreenListener: ((SimpleVideoView) -> Unit)? = null

    /**
     * Lazy, so requireContext and binding are only touched once the view exists; the empty view is
     * inflated against rootLayout but not attached to it.
     */
    private val partAdapter: VideoPartAdapter by lazy {
        val emptyView = LayoutInflater.from(requireContext()).inflate(R.layout.layout_no_video_part, binding.rootLayout, false)
        VideoPartAdapter(requireContext(), emptyView)
    }
    /**
     * Buffer for the HY path only, cleared and refilled with one whole-day row on each load.
     */
    private val partList = mutableListOf<VideoPartEntity>()

    private var channelList: ArrayList<VideoChannelItemEntity>? = null

    override fun createViewModel(): ReplayViewModel {
        return ReplayViewModel(carInfo)
    }

    override fun initData() {
        // Each emitted car starts the native player on that car's liveAddress.
        viewModel.carLiveData.observe(this, { carInfo ->
            binding.videoView.startPlay(carInfo.liveAddress, true)
        })
        // The title is taken from the first part's time, so an empty list leaves the old title in
        // place but still empties the adapter.
        viewModel.taskListData.observe(this, { taskList ->
            if (taskList.isNotEmpty()) {
                val title = getString(R.string.terminal_video) + " " + taskList[0].time
                binding.videoView.setTitle(title)
            }
            partAdapter.setData(taskList)
        })
        // The first load uses channel index 0 and the current day.
        loadPlayback()
    }

    override fun initView() {
        // Only one of the two players is made visible: the web view for flag 1, the native player
        // for any other value.
        if (carInfo.isInstallHyVideo == 1) {
            binding.webView.visibility = View.VISIBLE
            WebClient.initSettings(binding.webView.getSettings())
        } else {
            binding.videoView.visibility = View.VISIBLE
        }
        binding.attachmentList.layoutManager = LinearLayoutManager(requireContext())
        binding.attachmentList.adapter = partAdapter
        initChannelList()
        // The picker shows channelList in the same order, so the index the picker returns is used
        // directly as a channelList index.
        channelPicker.setPicker(channelList)

        binding.videoView.initPlayer()
        binding.videoView.prepare()
        binding.videoView.setClickFullScreenListener {
            fullScreenListener?.invoke(binding.videoView)
        }

        binding.videoView.setPlayStatusChangeListener {
            // Rows are redrawn so that bind reads the new isPlaying state.
            partAdapter.notifyDataSetChanged()
        }
        binding.videoView.setNeedReloadListener {
            // A reload repeats the query with the current channel and date.
            loadPlayback()
        }
        binding.videoView.setPlayIntervalListener {
            viewModel.sendHeartbeat()
        }
        binding.videoView.setPlayBackClickListener {
            playBackListener?.invoke()
        }
    }

    private fun initChannelList() {
        channelList = channels
        if (channelList == null) {
            channelList = arrayListOf()
            // Channel numbers start at zero, for example a total of "4" gives entries 0, 1, 2 and
            // 3.
            var channelTotal = NumberUtils.toInt(carInfo.channelNumTotal)
            for (i in 0 until channelTotal) {
                channelList!!.add(VideoChannelItemEntity(i))
            }
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.tv_date -> calendarDialog.show()
            R.id.channel_choose -> channelPicker.show()
        }
    }

    /**
     * 加载视频
     */
    private fun loadPlayback() {
        // selectedChannelPosition is an index into channelList, and the entry's toString is what
        // the layout shows as the video url.
        val selectedChannel = channelList!![selectedChannelPosition]
        binding.setVideoUrl(selectedChannel.toString())

        //拼接地址
        val searchTime = DateUtils.format(dateMillis, "yyyy-MM-dd")
        binding.setDetailText(searchTime)
        if (carInfo.isInstallHyVideo == 1) {
            //HY视频，直接拼接历史地址
            if (selectedChannel.hyVideoItemEntity == null || TextUtils.isEmpty(selectedChannel.hyVideoItemEntity!!.recurl)) {
                // Without a recurl the method returns after the toast, so the previous list and
                // the page in the web view stay as they were.
                viewModel.showToastResource(R.string.no_error_play_address)
                return
            }
            //拼接网址
            //获取时间
            val template = DateUtils.format(dateMillis, "yyyyMMdd")

            val returnEntity =  HYVideoPartEntity("00:00","24:00")
            // The same yyyyMMdd day string is used for both ends, so the query runs from 0000 to
            // 2400 of the chosen day.
            val url = selectedChannel.hyVideoItemEntity?.recurl +
                    "&begin=${template}0000&end=${template}2400"

            LogUtils.log("历史视频地址:"+url)

            partList.clear()
            partList.add(returnEntity)
            partAdapter.setData(partList)
            binding.webView.loadUrl(url);
        } else {
            //调用任务接口
            val channel = (selectedChannel.channelNumber + 1).toString();
            // The result is not returned here; it arrives later through the taskListData observer
            // in initData.
            viewModel.issueVideoTask(channel, searchTime)
        }
    }

    /**
     * Declared inner so that rows can reach the fragment's carInfo, selectedPartPosition,
     * viewModel and binding.
     */
    private inner class VideoPartAdapter internal constructor(mContext: Context, emptyView: View) :
        ItemAdapter<VideoPartEntity, BindingViewHolder<VideoPartEntity>>(mContext, emptyView) {

        override fun getItemLayoutId(viewType: Int): Int {
            return R.layout.item_video_part
        }

        override fun createViewHolder(binding: ViewDataBinding): BindingViewHolder<VideoPartEntity> {
            return VideoPartViewHolder(binding)
        }

        private inner class VideoPartViewHolder(binding: ViewDataBinding) :
            BindingViewHolder<VideoPartEntity>(binding) {

            override fun getBinding(): VideoPartBinding {
                return super.getBinding() as VideoPartBinding
            }

            override fun doClick(v: View) {
                super.doClick(v)
                // A row with no item at its position does nothing except redraw.
                val videoPart = getItem(position) as VideoPartEntity?
                //HY视频时，不主动播放
                if (videoPart != null && carInfo.isInstallHyVideo != 1) {
                    // The current stream is stopped before the new part is requested, so the two
                    // never play at once.
                    this@VideoReplayFragment.binding.videoView.stopPlay()
                    selectedPartPosition = position
                    //发送请求
                    viewModel.requestPlayback(videoPart)
                    //设置文件的标题
                    val title = getString(R.string.terminal_video) + " " + videoPart.time
                    this@VideoReplayFragment.binding.videoView.setTitle(title)
                }
                // Every row is redrawn, including on HY taps, so the playing mark moves to the
                // tapped row.
                notifyDataSetChanged()
            }

            /**
             * The playing flag is true only for the row at selectedPartPosition, while selected
             * copies the player's state and so has the same value on every row.
             */
            override fun bind(item: VideoPartEntity) {
                // getBinding() is this row's VideoPartBinding, and the fragment's own binding needs
                // the this@ qualifier.
                getBinding().setPlaying(position == selectedPartPosition)
                getBinding().setSelected(this@VideoReplayFragment.binding.videoView.isPlaying())
                super.bind(item)
            }
        }
    }

    /**
     * After a date is picked, the list is cleared, the native player is stopped (never on HY), the
     * part selection goes back to 0 and that day is loaded.
     */
    private val calendarDialog: TimePickerHelper by lazy {
        TimePickerHelper(requireContext(), { date ->
            //主要是全部停掉,再播
            partAdapter.clearData()
            if (carInfo.isInstallHyVideo != 1) binding.videoView.stopPlay()
            dateMillis = date.getTime()
            selectedPartPosition = 0
            loadPlayback()
        })
    }

    private val channelPicker: OptionsPickerView<VideoChannelItemEntity> by lazy {
        // options1 is the picked index in channelList; the same reset steps as the date dialog
        // follow before the reload.
        OptionsPickerView.Builder(requireContext())
        { options1, options2, options3, v ->
            partAdapter.clearData()
            if (carInfo.isInstallHyVideo != 1) binding.videoView.stopPlay()
            selectedChannelPosition = options1
            selectedPartPosition = 0

            loadPlayback()

        }.setCancelText(getString(R.string.cancel)).setSubmitText(getString(R.string.confirm)).build<VideoChannelItemEntity>()
    }

    override fun onPause() {
        super.onPause()
        // Playback is stopped on pause and again on stop, so leaving the screen always ends the
        // stream.
        binding.videoView.stopPlay()
    }

    override fun onStop() {
        super.onStop()
        binding.videoView.stopPlay()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_terminal_video
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is released and the view model's polling is stopped only when the fragment
        // itself is destroyed, not when its view is.
        binding.videoView.release()
        viewModel.stopPolling()
    }
}
