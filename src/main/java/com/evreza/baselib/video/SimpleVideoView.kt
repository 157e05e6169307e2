/*
 * Plays a video path or live stream in the system VideoView, under an overlay of play,
 * full-screen, back and seek controls held in a data binding. initPlayer must be called once
 * before the controls or the player events do anything. Every change of the playing state goes
 * through changePlaying, which starts or stops a once-a-second ticker that updates the progress
 * and fires the interval listener. Full screen is done in two parts: enterFullScreen and
 * exitFullScreen change the height and the controller style, while hideOtherViews and
 * showOtherViews hide and restore the rest of the page.
 */
package com.evreza.baselib.video

import android.content.Context
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.SeekBar
import android.widget.VideoView
import androidx.databinding.DataBindingUtil
import com.evreza.baselib.R
import com.evreza.baselib.databinding.LayoutPlayerControllerBinding

/**
 * 简单的视频播放控件：系统的 VideoView，上面盖一层播放控制（layout_player_controller：
 * 播放/暂停、全屏、返回、标题、缓冲、进度和时间）。直播（live = true）不显示进度条。
 */
class SimpleVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val videoView = VideoView(context)
    private val controller: LayoutPlayerControllerBinding
    /**
     * Main-looper handler that runs progressTask; it is cleared in release and when the view is
     * detached.
     */
    private val handler = Handler(Looper.getMainLooper())

    /** 当前地址已准备好，可以直接继续播放 */
    private var prepared = false

    /**
     * Each listener is a single slot, and calling its setter again replaces the previous one.
     */
    private var clickFullScreenListener: (() -> Unit)? = null
    private var playBackClickListener: (() -> Unit)? = null
    private var needReloadListener: (() -> Unit)? = null
    private var playStatusChangeListener: (() -> Unit)? = null
    private var playIntervalListener: (() -> Unit)? = null

    /** 全屏时隐藏的其他 View 及其原来的可见性 */
    private val hiddenViews = mutableMapOf<View, Int>()

    /** 全屏前的高度 */
    private var normalHeight: Int? = null

    /** 播放中每秒刷新进度，每 PLAY_INTERVAL 毫秒通知一次（直播心跳） */
    private val progressTask = object : Runnable {
        // Counts ticks across pauses, because this one Runnable is reused and changePlaying never
        // resets elapsed. For example, 20 s of play, a pause, then 10 s more reaches 30000 and
        // fires the listener.
        private var elapsed = 0L
        override fun run() {
            showProgress()
            elapsed += 1000
            if (elapsed >= PLAY_INTERVAL) {
                elapsed = 0
                playIntervalListener?.invoke()
            }
            // Reposts itself every second until changePlaying removes it or the handler is
            // cleared.
            handler.postDelayed(this, 1000)
        }
    }

    init {
        addView(videoView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER))
        // Attached to this view, so the binding's root becomes the second child and sits above the
        // VideoView.
        controller = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_player_controller, this, true)
    }

    fun initPlayer() {
        // prepared becomes true only here. Until initPlayer is called, the play button has no
        // listener and seeking stays off.
        videoView.setOnPreparedListener { player ->
            prepared = true
            controller.progressBar.visibility = View.GONE
            // The seek bar works in milliseconds, the same unit as seekTo and currentPosition. A
            // negative duration, which the player reports when it has none, gives a max of 0.
            controller.seekBar.max = player.duration.coerceAtLeast(0)
            controller.totalTimeText.text = formatTime(player.duration)
        }
        videoView.setOnInfoListener { _, what, _ ->
            when (what) {
                MediaPlayer.MEDIA_INFO_BUFFERING_START -> controller.progressBar.visibility = View.VISIBLE
                MediaPlayer.MEDIA_INFO_BUFFERING_END -> controller.progressBar.visibility = View.GONE
            }
            false
        }
        // Completion leaves prepared true, so the next play tap calls start again instead of
        // asking for a reload.
        videoView.setOnCompletionListener { changePlaying(false) }
        // 出错时交给 VideoView 自己提示（返回 false），这里只复位状态
        videoView.setOnErrorListener { _, _, _ ->
            prepared = false
            controller.progressBar.visibility = View.GONE
            changePlaying(false)
            false
        }
        controller.playButton.setOnClickListener {
            when {
                // Playing pauses; a video that is prepared but paused resumes in place without
                // reloading.
                videoView.isPlaying -> pause()
                prepared -> {
                    videoView.start()
                    changePlaying(true)
                }
                // 没有可播的地址（停止或出错后），请调用方重新获取
                else -> needReloadListener?.invoke()
            }
        }
        controller.fullscreenButton.setOnClickListener { clickFullScreenListener?.invoke() }
        controller.backButton.setOnClickListener { playBackClickListener?.invoke() }
        controller.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Only the user's drags seek. The ticker's own progress updates arrive with
                // fromUser false, so they don't seek back into the video.
                if (fromUser && prepared) videoView.seekTo(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }

    /**
     * 回到未播放的初始状态
     */
    fun prepare() {
        // Resets only the controls and the state; the VideoView keeps whatever it is loading or
        // playing.
        prepared = false
        controller.progressBar.visibility = View.GONE
        controller.seekBar.progress = 0
        controller.currentTimeText.text = formatTime(0)
        controller.totalTimeText.text = formatTime(0)
        changePlaying(false)
    }

    fun setTitle(title: String?) {
        controller.setTitle(title)
        controller.executePendingBindings()
    }

    /**
     * 播放地址 url；live 为直播
     */
    fun startPlay(url: String?, live: Boolean) {
        if (url.isNullOrEmpty()) return
        prepare()
        // INVISIBLE rather than GONE, so the bar keeps its space and the layout doesn't shift for
        // live streams.
        controller.seekBar.visibility = if (live) View.INVISIBLE else View.VISIBLE
        controller.progressBar.visibility = View.VISIBLE
        videoView.setVideoPath(url)
        // Called before the player is ready: VideoView holds the start until preparation ends, and
        // the spinner set above stays until the prepared listener hides it.
        videoView.start()
        changePlaying(true)
    }

    /** Same as [startPlay]; the live screen calls it under this name. */
    fun play(url: String?, live: Boolean) = startPlay(url, live)

    fun pause() {
        videoView.pause()
        changePlaying(false)
    }

    fun stopPlay() {
        // stopPlayback releases the player, so prepared goes false and the next play tap calls
        // needReloadListener.
        videoView.stopPlayback()
        prepared = false
        controller.progressBar.visibility = View.GONE
        changePlaying(false)
    }

    /** Same as [stopPlay]. */
    fun stop() = stopPlay()

    fun release() {
        stopPlay()
        handler.removeCallbacksAndMessages(null)
    }

    fun isPlaying(): Boolean = videoView.isPlaying

    fun switchToFullScreen() {
        controller.setFullscreen(true)
        controller.executePendingBindings()
    }

    fun switchToNormalScreen() {
        controller.setFullscreen(false)
        controller.executePendingBindings()
    }

    /**
     * Called after the window has gone full screen: lays the player out again and, if it was
     * playing, keeps it playing.
     */
    fun resumeFullScreen() = resumeAfterResize()

    /** Counterpart of [resumeFullScreen] after the window has returned to normal size. */
    fun resumeNormalScreen() = resumeAfterResize()

    private fun resumeAfterResize() {
        requestLayout()
        // The binding's playing flag is what the user last saw. If it says playing but the
        // VideoView isn't, playback starts again; a null flag counts as not playing.
        if (controller.playing == true && !videoView.isPlaying) videoView.start()
    }

    fun setClickFullScreenListener(listener: () -> Unit) {
        clickFullScreenListener = listener
    }

    fun setPlayBackClickListener(listener: () -> Unit) {
        playBackClickListener = listener
    }

    fun setNeedReloadListener(listener: () -> Unit) {
        needReloadListener = listener
    }

    fun setPlayStatusChangeListener(listener: () -> Unit) {
        playStatusChangeListener = listener
    }

    fun setPlayIntervalListener(listener: () -> Unit) {
        playIntervalListener = listener
    }

    /**
     * 全屏前隐藏页面上的其他 View：从本控件向上直到页面内容，每一层的兄弟 View 都隐藏
     */
    fun hideOtherViews() {
        var child: View = this
        var parent = child.parent as? ViewGroup
        // Walks up one parent at a time and stops once the child is the content view. For this
        // view inside a layout inside the content view, it hides its siblings in that layout, then
        // the layout's siblings in the content view.
        while (parent != null && child.id != android.R.id.content) {
            for (i in 0 until parent.childCount) {
                val view = parent.getChildAt(i)
                // Views already GONE are skipped, so a second call keeps the first recorded
                // visibility instead of GONE.
                if (view !== child && view.visibility != View.GONE) {
                    hiddenViews[view] = view.visibility
                    view.visibility = View.GONE
                }
            }
            child = parent
            parent = child.parent as? ViewGroup
        }
    }

    /**
     * 退出全屏后恢复 [hideOtherViews] 隐藏的 View
     */
    fun showOtherViews() {
        hiddenViews.forEach { (view, visibility) -> view.visibility = visibility }
        // Cleared so that a later full screen records afresh.
        hiddenViews.clear()
    }

    /**
     * 播放器占满父布局，控制栏切换为全屏样式
     */
    fun enterFullScreen() {
        layoutParams?.let {
            // Saved only the first time, so entering twice doesn't store MATCH_PARENT as the
            // normal height. With no layout params yet, nothing is saved or changed.
            if (normalHeight == null) normalHeight = it.height
            it.height = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams = it
        }
        switchToFullScreen()
        resumeFullScreen()
    }

    /**
     * 恢复全屏前的高度和控制栏样式
     */
    fun exitFullScreen() {
        val height = normalHeight
        layoutParams?.let {
            if (height != null) it.height = height
            layoutParams = it
        }
        normalHeight = null
        switchToNormalScreen()
        resumeNormalScreen()
    }

    override fun onDetachedFromWindow() {
        handler.removeCallbacksAndMessages(null)
        super.onDetachedFromWindow()
    }

    private fun changePlaying(playing: Boolean) {
        // Removed first so only one ticker chain runs; posting while one is pending would double
        // the update rate.
        handler.removeCallbacks(progressTask)
        // post rather than postDelayed, so the first progress update happens at once.
        if (playing) handler.post(progressTask)
        controller.setPlaying(playing)
        controller.executePendingBindings()
        playStatusChangeListener?.invoke()
    }

    private fun showProgress() {
        if (!prepared) return
        controller.seekBar.progress = videoView.currentPosition
        controller.currentTimeText.text = formatTime(videoView.currentPosition)
    }

    private fun formatTime(millis: Int): String {
        // Minutes aren't wrapped into hours: 125400 ms gives 125 s, shown as 02:05, and 3700000 ms
        // gives 61:40.
        val seconds = millis.coerceAtLeast(0) / 1000
        return String.format("%02d:%02d", seconds / 60, seconds % 60)
    }

    companion object {
        /** 播放中通知 playIntervalListener 的间隔（毫秒） */
        private const val PLAY_INTERVAL = 30_000L
    }
}
