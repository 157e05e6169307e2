/*
 * Shows a video view above a horizontal channel list and a vertical list of video parts. Both
 * adapters are built lazily with requireContext, so they first come into being in initView, once
 * the fragment is attached.
 */
package com.jalronor.zuqi.ui.device.video.replay

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.evreza.baselib.ui.EmptyStateFragment
import com.evreza.baselib.ui.ItemClickAdapter
import com.evreza.baselib.video.SimpleVideoView
import com.evreza.baselib.viewmodel.BaseViewModel
import com.jalronor.zuqi.binding.VideoDetailBinding3
import com.sanycrane.eyes.R

class VideoChannelFragment :
    EmptyStateFragment<VideoDetailBinding3, BaseViewModel>() {

    override fun getLayoutId() = R.layout.fragment_clouds_video

    /**
     * Receives the fragment's own video view when its full-screen control is clicked, and is
     * skipped while null.
     */
    private var fullScreenListener: ((SimpleVideoView) -> Unit)? = null

    private val channelAdapter by lazy {
        ItemClickAdapter<Any>(
            requireContext(), R.layout.item_channel
        )
    }

    private val videoPartAdapter by lazy {
        ItemClickAdapter<Any>(
            requireContext(), R.layout.item_video_part
        )
    }

    /**
     * The empty-state base class uses this view as the area for its state content.
     */
    override val container: ViewGroup get() {
        return mBinding.clContent
    }

    override fun initData() {
    }

    override fun initView() {
        mBinding.rvChannel.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        mBinding.rvChannel.adapter = channelAdapter

        mBinding.rvVideoPart.layoutManager = LinearLayoutManager(requireContext())
        mBinding.rvVideoPart.adapter = videoPartAdapter

        // The click passes mBinding.video itself, so the listener can switch that exact view into
        // or out of full screen.
        mBinding.video.setClickFullScreenListener {
            fullScreenListener?.invoke(mBinding.video)
        }
    }

    override fun createViewModel() = BaseViewModel()
}
