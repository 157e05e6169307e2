package com.jalronor.zuqi.ui.device.alarm.details

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.evreza.baselib.ui.BaseFragment
import com.evreza.baselib.ui.ItemClickAdapter
import com.jalronor.zuqi.binding.ListContainerBinding
import com.jalronor.zuqi.data.device.AlarmPicVideoItemEntity
import com.sanycrane.eyes.R

/**
 * Shows the image attachments of an alarm in a horizontal list; the video ones are in
 * [AlarmVideoFragment].
 */
class AlarmImageFragment : BaseFragment<ListContainerBinding, AlarmDetailViewModel>() {
    /**
     * Should be assigned before initData runs; createAttachmentFragments assigns it.
     */
    lateinit var imageList: List<AlarmPicVideoItemEntity>

    private val mAdapter by lazy {
        ItemClickAdapter<AlarmPicVideoItemEntity>(requireContext(), R.layout.item_alarm_image)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_alarm_video
    }

    override fun createViewModel(): AlarmDetailViewModel {
        return ViewModelProvider(requireActivity()).get(AlarmDetailViewModel::class.java)
    }

    override fun initView() {
        mBinding.visible = false
        mBinding.rvContent.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        mBinding.rvContent.adapter = mAdapter
    }

    override fun initData() {
        // A fragment that the system restores was not built by createAttachmentFragments: it
        // takes its images from the alarm that opened the screen.
        if (!::imageList.isInitialized) {
            imageList = (requireActivity() as AlarmDetailsActivity).alarmItem.imagettachList.orEmpty()
        }
        mAdapter.setData(imageList)
    }
}
