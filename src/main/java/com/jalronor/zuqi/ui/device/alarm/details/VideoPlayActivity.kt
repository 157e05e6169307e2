/*
 * Plays a single video whose path comes from the intent. shouldInitialize closes the screen when
 * the path is empty, initView sets up the player with its back and full-screen buttons, and
 * initData starts playback. The player is paused in onPause and released in onDestroy.
 */
package com.jalronor.zuqi.ui.device.alarm.details

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.text.TextUtils
import android.view.WindowManager
import com.evreza.baselib.ui.BaseActivity
import com.evreza.baselib.viewmodel.BaseViewModel
import com.jalronor.zuqi.binding.VideoBinding
import com.sanycrane.eyes.R

/**
 * 报警视频播放: plays the file given as "videoPath"
 */
@SuppressLint("SourceLockedOrientationActivity")
class VideoPlayActivity : BaseActivity<VideoBinding, BaseViewModel>() {

    private lateinit var videoPath: String

    override fun getLayoutId2() = R.layout.activity_video_play

    override fun createViewModel() = BaseViewModel()

    override fun shouldInitialize(): Boolean {
        val path = intent.getStringExtra("videoPath")
        // isEmpty is true for both null and "", so the !! below cannot fail.
        if (TextUtils.isEmpty(path)) {
            showToast(R.string.no_error_play_address)
            finish()
            return false
        }
        videoPath = path!!
        return super.shouldInitialize()
    }

    override fun initView() {
        // Keeps the screen on while this window is shown, so playback is not cut off by screen
        // timeout.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        mBinding.videoView.initPlayer()
        mBinding.videoView.setPlayBackClickListener { onBackPressed() }
        // 横竖屏切换
        mBinding.videoView.setClickFullScreenListener {
            // Any orientation other than landscape, including the unspecified one the screen
            // starts with, switches to landscape. Landscape switches back to portrait.
            requestedOrientation = if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT else ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
    }

    override fun initData() {
        mBinding.videoView.startPlay(videoPath, false)
    }

    override fun onPause() {
        // The player is paused before the activity's own onPause runs.
        mBinding.videoView.pause()
        super.onPause()
    }

    override fun onDestroy() {
        mBinding.videoView.release()
        super.onDestroy()
    }
}
