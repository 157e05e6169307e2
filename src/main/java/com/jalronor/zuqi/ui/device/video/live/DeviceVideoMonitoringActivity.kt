/*
 * Shows live video for one device. It reads a device number from the launching intent, then asks
 * ChannelListViewModel for the vehicle info and its channel list. It plays either a native stream
 * or a web page, depending on whether the first channel is an HY video. The chosen channel is kept
 * as a 1-based number in selectedChannel. That number drives the grid highlight and the stream
 * requests, and the broadcast receiver uses it when it reloads channels after an edit. Full-screen
 * mode changes the orientation and the system bars together, and onDestroy releases the players
 * and the receiver.
 */
package com.jalronor.zuqi.ui.device.video.live

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.evreza.baselib.ui.BaseEmptyContentActivity
import com.evreza.baselib.ui.BindingViewHolder
import com.evreza.baselib.ui.ItemAdapter
import com.evreza.baselib.util.ActivityNavigator
import com.evreza.baselib.util.ScreenUtils
import com.evreza.baselib.util.WebClient
import com.jalronor.zuqi.binding.VideoChannelItemBinding3 as ItemChannelBinding
import com.jalronor.zuqi.binding.VideoDetailBinding
import com.jalronor.zuqi.data.device.VideoChannelItemEntity
import com.jalronor.zuqi.ui.device.video.live.preview.ChannelListViewModel
import com.jalronor.zuqi.ui.device.video.replay.ReplayActivity
import com.sanycrane.eyes.R

/**
 * 视频监控
 */
@SuppressLint("SourceLockedOrientationActivity")
class DeviceVideoMonitoringActivity : BaseEmptyContentActivity<VideoDetailBinding, ChannelListViewModel>() {

    /**
     * 从上一个页面获取的传过来的参数
     */
    private lateinit var equipmentId: String

    /**
     * 当前选中的通道号, -1 表示尚未选中
     */
    private var selectedChannel: Int = -1


    /**
     * 从其他页面发送广播过来的刷新数据
     */
    private val broadcastManager by lazy { LocalBroadcastManager.getInstance(mActivity) }
    /**
     * Registered in onCreate and unregistered in onDestroy, so it only delivers while the activity
     * exists.
     */
    private val refreshReceiver by lazy { RefreshChannelNameReceiver() }

    /**
     * Item highlighting is not tracked by the adapter itself; bind compares each position with
     * selectedChannel.
     */
    private val channelAdapter by lazy { ChannelAdapter(mActivity, false) }

    /**
     * The title bar root is reported as the empty view, and the content area clContent is where
     * the empty-state layout goes.
     */
    override val emptyView: View
        get() = mBinding.layoutTitle.root
    override val emptyViewContainer: ViewGroup
        get() = mBinding.clContent

    /**
     * Inflated with attachToRoot false so that the base class decides when to add it to
     * emptyViewContainer.
     */
    override fun getCustomEmptyView(): View? {
        return LayoutInflater.from(this).inflate(R.layout.layout_no_video, emptyViewContainer, false)
    }

    /**
     * Tapping the empty state reloads the vehicle info, which starts the same chain as the first
     * load.
     */
    override fun onEmptyViewClick() {
        viewModel.loadCarInfoByVehicle(equipmentId)
    }

    /**
     * A null or empty "deviceNo" extra shows an error toast, finishes the activity and returns
     * false. Otherwise equipmentId is set before super is asked, because the lateinit field throws
     * if it is read before assignment.
     */
    override fun shouldInitialize(): Boolean {
        val equipment = intent.getStringExtra("deviceNo")
        if (TextUtils.isEmpty(equipment)) {
            showToast(R.string.error_id)
            finish()
            return false
        }
        equipmentId = equipment!!

        return super.shouldInitialize()
    }

    /**
     * Both observers are attached before the first load, so the results of loadCarInfoByVehicle
     * are not missed.
     */
    override fun initData() {

        // Starts native playback as soon as the vehicle's live address arrives.
        viewModel.carLiveData.observe(this, { carInfo ->

            mBinding.video.play(carInfo.liveAddress, true)
        })

        // Each new channel list replaces the adapter data and picks the playback mode from the
        // first entry only.
        viewModel.channelLiveData.observe(this, { infoEntities ->
            mBinding.tvEditChannelNumber.visibility = View.VISIBLE
            // Clears the isPlaying flag that initView set to true.
            mBinding.isPlaying = false

            channelAdapter.data = infoEntities
            if (infoEntities.isNotEmpty()) {
                val infoEntity = infoEntities[0]
                //以通道列表第一个是否是HY视频来区分处理
                if (!infoEntity.isHYVideo){
                    mBinding.video.visibility = View.VISIBLE
                    mBinding.webVideo.visibility = View.GONE
                    for (channelInfo in infoEntities) {
                        // Example: if channel 0 is offline and channel 1 is online,
                        // selectedChannel becomes 2. The stream is then requested with "2", and
                        // bind highlights position 1. The return stops the loop at the first
                        // online channel.
                        if (channelInfo.isOnline) {
                            //选中第一个在线的通道
                            selectedChannel = channelInfo.channelNumber + 1
                            channelAdapter.notifyDataSetChanged()
                            requestLiveStream()
                            return@observe
                        }
                    }
                    // When no channel is online, selectedChannel keeps its previous value and no
                    // stream is requested.
                    showToast(R.string.error_no_online_video)
                }else{
                    mBinding.video.visibility = View.GONE
                    mBinding.webVideo.visibility = View.VISIBLE
                    //HY视频界面的处理
                    WebClient.configure(mBinding.webVideo.settings)

                    // In HY mode the first entry is selected, and its URL loads only if it is
                    // non-empty.
                    selectedChannel = 1
                    channelAdapter.notifyDataSetChanged()
                    infoEntity.hyVideoItemEntity?.apply {
                        if (!TextUtils.isEmpty(url)){
                            mBinding.webVideo.loadUrl(url)
                        }
                    }

                }

            }
        })

        // 加载车辆对应的最新的车辆信息
        viewModel.loadCarInfoByVehicle(equipmentId)
    }

    /**
     * Sets the title and playback labels, sizes the video frame from the screen shape, wires the
     * channel grid, and hooks the player callbacks.
     */
    override fun initView() {

        mBinding.videoTitle = equipmentId
        mBinding.videoUrl = getString(R.string.playback)
        mBinding.isPlaying = true

        //计算高宽比, 设置VideoView的高宽比
        val screenWidth = ScreenUtils.getScreenWidth(this)
        val screenHeight = ScreenUtils.getScreenHeight(this)
        // Example: on a 1080x1920 screen, ratio is 1920f/1080 = 1.7777778, so the constraint
        // string becomes "w,1:1.7777778".
        val ratio = screenHeight.toFloat() / screenWidth

        val layoutParams = mBinding.flVideo.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.dimensionRatio = "w,1:$ratio"
        mBinding.flVideo.layoutParams = layoutParams

        mBinding.flVideo.requestLayout()

        mBinding.rvContent.layoutManager = GridLayoutManager(this, 3)
        mBinding.rvContent.adapter = channelAdapter

        /**
         * 设置标题
         */
        mBinding.video.initPlayer()
        mBinding.video.setTitle(equipmentId)
        mBinding.video.switchToNormalScreen()


        // The requested orientation doubles as the full-screen state. Portrait switches to
        // landscape with the bars hidden, and any other value goes back to portrait with the bars
        // shown.
        mBinding.video.setClickFullScreenListener {
            if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                //转变为横屏
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                hideSystemUi()
            } else {
                //转变为竖屏
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                showSystemUi()
            }
        }

        mBinding.video.setPlayBackClickListener {
            onBackPressed()
        }

        // Each play interval tick from the player asks the view model to refresh the live-stream
        // heartbeat.
        mBinding.video.setPlayIntervalListener {
            viewModel.refreshLiveHeartbeat()
        }
        // When the player reports that it needs a reload, the stream for the current
        // selectedChannel is requested again.
        mBinding.video.setNeedReloadListener {
            requestLiveStream()
        }
    }

    /**
     * Hides the title bar and the status bar, then lets the player resume in its full-screen
     * layout.
     */
    private fun hideSystemUi() {
        mBinding.layoutTitle.root.visibility = View.GONE

        mBinding.video.switchToFullScreen()

        //设置全屏
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN)
        mBinding.video.resumeFullScreen()
    }

    /**
     * Reverses hideSystemUi: the title and bars come back, and setupStatusBar is run again because
     * clearing the full-screen flag changes the status bar.
     */
    private fun showSystemUi() {
        mBinding.layoutTitle.root.visibility = View.VISIBLE

        mBinding.video.switchToNormalScreen()

        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        //初始化状态栏
        setupStatusBar()

        mBinding.video.resumeNormalScreen()
    }

    /**
     * Hides the system UI again on any focus change while in landscape, so full-screen holds after
     * dialogs or app switches.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
            hideSystemUi()
    }

    /**
     * In landscape, back only returns to portrait; a second back then closes the activity.
     */
    override fun onBackPressed() {
        if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            showSystemUi()
        } else {
            super.onBackPressed()
        }
    }

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // keep screen on
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        //将横屏切换成竖屏
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        //注册通道名称及其他变更后的数据变化
        val intentFilter = IntentFilter()
        // The action string is the receiver's class name, so senders must use that exact name for
        // the refresh to arrive.
        intentFilter.addAction(RefreshChannelNameReceiver::class.java.name)
        broadcastManager.registerReceiver(refreshReceiver, intentFilter)
    }

    /**
     * The player is paused before super.onPause and stopped before super.onStop, so playback halts
     * before the base class reacts to the lifecycle change.
     */
    protected override fun onPause() {
        mBinding.video.pause()
        super.onPause()
    }

    protected override fun onStop() {
        mBinding.video.stop()
        super.onStop()
    }

    /**
     * Both buttons pass the vehicle info and the channel list to the next screen; the list is
     * copied into an ArrayList because putParcelableArrayList requires one.
     */
    override fun onViewClicked(view: View) {
        super.onViewClicked(view)
        when (view.id) {
            // Playback needs the vehicle info, so with no carInfo only a toast is shown.
            R.id.tv_right -> {
                //跳转到回放界面
                if (viewModel.carInfo != null) {
                    //获取车辆信息
                    val bundle = Bundle()
                    bundle.putSerializable("carInfo", viewModel.carInfo)

                    //获取视频通道列表信息
                    val videoChannelInfoList = channelAdapter.data

                    val channelList = ArrayList<VideoChannelItemEntity>()
                    channelList.addAll(videoChannelInfoList)
                    bundle.putParcelableArrayList("videoChannelListInfo", channelList)
                    ActivityNavigator.start(this, ReplayActivity::class.java, bundle)
                } else {
                    showToastMessage("没有车辆信息")
                }
            }
            // Editing needs at least one channel, but carInfo is passed even if it is null.
            R.id.tv_edit_channel_number -> {
                val videoChannelInfoList: List<VideoChannelItemEntity> =
                        channelAdapter.data
                if (videoChannelInfoList.isNotEmpty()) {
                    val channelList = ArrayList<VideoChannelItemEntity>()
                    channelList.addAll(videoChannelInfoList)

                    val bundle = Bundle()
                    bundle.putSerializable("carInfo", viewModel.carInfo)
                    bundle.putParcelableArrayList("videoChannelListInfo", channelList)

                    ActivityNavigator.start(mActivity, EditChannelNumberNameActivity::class.java, bundle)
                } else {
                    showToast(R.string.error_no_channel_list)
                }
            }
        }
    }

    /**
     * Does nothing until the vehicle info has loaded. The channel is sent as text, for example "3"
     * for the third position.
     */
    private fun requestLiveStream() {
        viewModel.carInfo?.let { vehicle ->
            viewModel.requestLiveStream(vehicle.terminalId, vehicle.onlineSimNo, selectedChannel.toString(), null)
        }
    }

    private inner class ChannelAdapter(context: Context,
                                       selectable: Boolean)
        : ItemAdapter<VideoChannelItemEntity, BindingViewHolder<VideoChannelItemEntity>>(context, selectable) {

        override fun getLayoutId(viewType: Int): Int {
            return R.layout.item_channel
        }

        private inner class ChannelViewHolder(binding: ViewDataBinding)
            : BindingViewHolder<VideoChannelItemEntity>(binding) {

            override fun getBinding(): ItemChannelBinding {
                return super.getBinding() as ItemChannelBinding
            }

            /**
             * Pauses the native player first. For an HY item, a null entity or an empty URL shows
             * a toast and leaves the selection unchanged. A native item always becomes selected
             * and requests its stream.
             */
            override fun doClick(view: View) {
                super.doClick(view)
                getItem(itemPosition)?.let {
                    mBinding.video.pause()
                    if (it.isHYVideo){
                        //HY视频
                        it.hyVideoItemEntity?.apply {
                            if (!TextUtils.isEmpty(url)){
                                // The selection moves only once a usable URL exists, so the
                                // highlight stays on the channel that is actually playing.
                                selectedChannel = itemPosition + 1
                                mBinding.webVideo.loadUrl(url!!)
                            }else{
                                showToast(R.string.no_error_play_address)
                            }
                        } ?: showToast(R.string.no_error_play_address)
                    }else{
                        // Position 0 becomes channel 1, which keeps the 1-based rule used by bind
                        // and the receiver.
                        selectedChannel = itemPosition + 1
                        requestLiveStream()
                    }
                }

                //刷新状态, 更新选中状态
                channelAdapter.notifyDataSetChanged()

            }

            /**
             * Redone on every notifyDataSetChanged, so a change to selectedChannel shows as soon
             * as the adapter refreshes.
             */
            override fun bind(item: VideoChannelItemEntity) {
                super.bind(item)
                //代表当前item是否选中
                getBinding().isSelected = itemPosition == selectedChannel - 1
            }

        }

        override fun createViewHolder(binding: ViewDataBinding): BindingViewHolder<VideoChannelItemEntity> {
            return ChannelViewHolder(binding)
        }

    }

    /**
     * Replaces the channel list with the one sent in "videoChannelListInfo". It then reloads the
     * current selection: the HY URL at position selectedChannel - 1, or a new native stream
     * request.
     */
    inner class RefreshChannelNameReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.let {
                val newVideoChannelList = it.getParcelableArrayListExtra<VideoChannelItemEntity>("videoChannelListInfo")
                newVideoChannelList?.let { infoEntities ->
                    channelAdapter.data = infoEntities
                    //刷新当前选中的视频数据
                    if (infoEntities.isNotEmpty()) {
                        if (infoEntities.first().isHYVideo){
                            //HY视频
                            mBinding.webVideo.loadUrl(infoEntities[selectedChannel - 1].hyVideoItemEntity?.url)
                        }else{
                            requestLiveStream()
                        }
                    }
                }
            }
        }
    }

    override fun getLayoutId(): Int
        = R.layout.activity_device_video_monitoring

    override fun createViewModel(): ChannelListViewModel {
        return ViewModelProvider(this).get(ChannelListViewModel::class.java)
    }

    /**
     * Releases the native player and destroys the web view before the receiver is unregistered and
     * the activity finishes destroying.
     */
    override fun onDestroy() {
        //注: 先销毁播放器,再销毁活动
        mBinding.video.release()
        mBinding.webVideo.destroy()
        broadcastManager.unregisterReceiver(refreshReceiver)
        super.onDestroy()
    }

}
