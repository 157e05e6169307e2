/*
 * Hosts a one-page pager that shows a VideoReplayFragment for the car passed in the intent, after
 * checking the intent's extras. Setup happens in shouldInitialize and then initView. The
 * fragment's full-screen callback switches the requested orientation between portrait and
 * landscape. When it does, the title bar, the status bar and the video view's other views are
 * hidden or shown. requestedOrientation is the only full-screen state: back presses and focus
 * changes read it to decide whether to leave or reapply full screen.
 */
package com.jalronor.zuqi.ui.device.video.replay

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.evreza.baselib.ui.BaseActivity
import com.evreza.baselib.util.ImmersionBarUtils
import com.evreza.baselib.video.SimpleVideoView
import com.evreza.baselib.viewmodel.BaseViewModel
import com.jalronor.zuqi.binding.TabPagerBinding2
import com.jalronor.zuqi.data.device.CarInfoEntity
import com.jalronor.zuqi.data.device.VideoChannelItemEntity
import com.sanycrane.eyes.R

/**
 * 远程视频
 */
@SuppressLint("SourceLockedOrientationActivity")
class ReplayActivity : BaseActivity<TabPagerBinding2, BaseViewModel>() {

    /**
     * Assigned in shouldInitialize only when the carInfo extra is a CarInfoEntity, and initView
     * reads it, so initView must run only after shouldInitialize has passed.
     */
    private lateinit var carInfo: CarInfoEntity

    /**
     * Can stay null when isInstallHyVideo is not 1, and is handed to the replay fragment as is.
     */
    private var channelList: ArrayList<VideoChannelItemEntity>? = null

    /**
     * Holds the view last passed to changeScreenOrientation and is null before that, so the
     * full-screen helpers reach it only through safe calls.
     */
    private var videoView: SimpleVideoView? = null

    override fun getLayoutId2() = R.layout.activity_replay

    override fun shouldInitialize(): Boolean {
        // For example, an intent without carInfo, or with a Serializable of another type, shows
        // the error toast, finishes and returns false.
        val tempCarInfo = intent.getSerializableExtra("carInfo")
        channelList = intent.getParcelableArrayListExtra("videoChannelListInfo")

        if (tempCarInfo == null || tempCarInfo !is CarInfoEntity) {
            showToast(R.string.error_need_car_info)
            finish()
            return false
        }
        carInfo = tempCarInfo

        // A channel list is required only when isInstallHyVideo equals 1, and a null list and an
        // empty list fail in the same way.
        if (carInfo.isInstallHyVideo == 1) {
            if (channelList == null) {
                showToast(R.string.error_need_video_channel_hy)
                finish()
                return false
            } else if (channelList!!.isEmpty()) {
                showToast(R.string.error_need_video_channel_hy)
                finish()
                return false
            }
        }

        return super.shouldInitialize()
    }

    /**
     * 视频
     */
    private val replayFragment by lazy {
        VideoReplayFragment()
    }

    /**
     * 视频通道
     */
    private val channelsFragment by lazy { VideoChannelFragment() }

    override fun initData() {
    }

    override fun initView() {
        // Bound by reference, so the fragment's full-screen control toggles orientation and system
        // UI in this activity.
        replayFragment.fullScreenListener = ::changeScreenOrientation
        // Routed through onBackPressed so that in landscape the fragment's back action first
        // leaves full screen rather than closing the activity.
        replayFragment.playBackListener = {
            onBackPressed()
        }
        replayFragment.carInfo = carInfo
        replayFragment.channels = channelList

        mBinding.titleText = getString(R.string.terminal_video)

        val fragmentList = ArrayList<Fragment>()
        fragmentList.add(replayFragment)

        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the page on screen reaches the resumed
        // state; here the list holds just replayFragment.
        val pagerAdapter = object : FragmentPagerAdapter(supportFragmentManager,
            FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

            override fun getItem(position: Int): Fragment {
                return fragmentList[position]
            }

            override fun getCount(): Int {
                return fragmentList.size
            }

        }

        mBinding.vpContent.adapter = pagerAdapter
    }

    override fun createViewModel() = BaseViewModel()

    override fun onViewClicked(view: View) {
        super.onViewClicked(view)
        when (view.id) {
            R.id.iv_back -> finish()
        }
    }

    override fun setupStatusBar() {
        ImmersionBarUtils.initActivityTitleBar(this, mBinding.layoutTitle.tvTitle)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //保持屏幕常亮
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // Starting in portrait matters because changeScreenOrientation, onBackPressed and
        // onWindowFocusChanged all read requestedOrientation as the full-screen state.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    /**
     * 切换全屏
     */
    private fun changeScreenOrientation(view: SimpleVideoView) {
        videoView = view
        // Any value other than portrait counts as full screen, so the toggle always returns to
        // portrait from it.
        if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            enterFullScreen()
        } else {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            exitFullScreen()
        }
    }

    private fun enterFullScreen() {
        //禁止滑动
        mBinding.vpContent.canScroll = false

        //隐藏其他View
        mBinding.layoutTitle.root.visibility = View.GONE
        videoView?.hideOtherViews()

        //隐藏状态栏
        val decorView = window.decorView
        // Assigning the flag replaces every other system UI visibility flag rather than adding to
        // them.
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        videoView?.enterFullScreen()
    }

    private fun exitFullScreen() {
        //显示其他View
        mBinding.layoutTitle.root.visibility = View.VISIBLE
        videoView?.showOtherViews()

        //显示状态栏
        val decorView = window.decorView
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)

        // Reapplies the immersion title bar setup after the status bar flags have been reset.
        setupStatusBar()

        //允许滑动
        mBinding.vpContent.canScroll = true

        videoView?.exitFullScreen()
    }

    override fun onBackPressed() {
        // In landscape, back restores portrait and exits full screen without finishing; pressing
        // back again then leaves the activity.
        if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            exitFullScreen()
        } else {
            super.onBackPressed()
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Runs on every focus change while in landscape, so the title, status bar and other views
        // are hidden again when focus returns.
        if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            enterFullScreen()
        }
    }
}
