/*
 * Shows an alarm's video attachments in a horizontal list with a row of page indicators under it;
 * a tap on a video opens VideoPlayActivity. initView must run before initData, because it creates
 * mAdapter, which initData fills. Once the list has been laid out, updateIndicators measures how
 * many videos fit on screen. That count, spanCount, is shared with the scroll listener, which
 * turns the visible positions into an indicator index and widens that indicator while narrowing
 * the rest.
 */
package com.jalronor.zuqi.ui.device.alarm.details

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evreza.baselib.ui.BaseFragment
import com.evreza.baselib.ui.BindingViewHolder
import com.evreza.baselib.ui.ItemAdapter
import com.evreza.baselib.ui.ItemClickAdapter
import com.evreza.baselib.util.ActivityNavigator
import com.evreza.baselib.util.DensityUtils
import com.evreza.baselib.util.LogUtils
import com.jalronor.zuqi.binding.ListContainerBinding
import com.jalronor.zuqi.data.device.AlarmPicVideoItemEntity
import com.sanycrane.eyes.R
import kotlin.math.abs

class AlarmVideoFragment : BaseFragment<ListContainerBinding, AlarmDetailViewModel>() {
    lateinit var mVideoList: List<AlarmPicVideoItemEntity>
    lateinit var mAdapter: ItemAdapter<AlarmPicVideoItemEntity, BindingViewHolder<AlarmPicVideoItemEntity>>
    /**
     * The number of videos visible at once, measured in updateIndicators; it starts at 1 so the
     * scroll listener can divide by it before that measurement.
     */
    private var spanCount: Int = 1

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
        mAdapter = createAdapter()
        mBinding.rvContent.adapter = mAdapter
        mBinding.rvContent.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // 判断滑动事件是否是水平方向的
                if (abs(dx) > 0) {
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val lastPosition = layoutManager.findLastVisibleItemPosition()
                    val firstPosition = layoutManager.findFirstVisibleItemPosition()
                    // Scrolling forward uses the last visible item and scrolling back uses the
                    // first. Example: spanCount 3 gives index 1 for last position 5 when dx > 0,
                    // and index 0 for first position 2 when dx < 0.
                    val index = if (dx > 0) lastPosition / spanCount else firstPosition / spanCount
                    // Every indicator is restyled on each scroll event, so at most one is wide; an
                    // index past the last indicator leaves all of them narrow.
                    for (i in 0 until mBinding.llBottom.childCount) {
                        if (index == i) {
                            val view = mBinding.llBottom.getChildAt(i)
                            markSelectedView(view)
                        } else {
                            val view = mBinding.llBottom.getChildAt(i)
                            markUnselectedView(view)
                        }
                    }
                }
            }
        })
    }

    override fun initData() {
        // Data goes in before the indicators are built, because the indicator count depends on the
        // list size. A fragment that the system restores takes the videos of the alarm that opened
        // the screen.
        if (!::mVideoList.isInitialized) {
            mVideoList = (requireActivity() as AlarmDetailsActivity).alarmItem.videoAttachList.orEmpty()
        }
        mAdapter.setData(mVideoList)
        // Posting defers the measurement until the RecyclerView has laid out the new items, so
        // findLastVisibleItemPosition sees real children.
        mBinding.rvContent.post { updateIndicators() }
    }

    fun createAdapter(): ItemAdapter<AlarmPicVideoItemEntity, BindingViewHolder<AlarmPicVideoItemEntity>> =
            ItemClickAdapter<AlarmPicVideoItemEntity>(requireContext(), R.layout.item_video)
            { entity, size -> clickItem(entity, size) }

    /**
     * The URL is urlPrefix and warnFile joined with nothing between them; the player receives it
     * under the key videoPath.
     */
    private fun clickItem(entity: AlarmPicVideoItemEntity, position: Int) {
        val bundle = Bundle()
        val url = entity.urlPrefix + entity.warnFile  // 视频地址
        LogUtils.log("播放地址:$url")
        bundle.putString("videoPath", url)
        ActivityNavigator.startActivity(
                requireContext(),
                VideoPlayActivity::class.java,
                bundle
        )
    }

    private fun updateIndicators() {
        val layoutManager = mBinding.rvContent.layoutManager as LinearLayoutManager
        val lastPosition = layoutManager.findLastVisibleItemPosition()
        // findLastVisibleItemPosition gives -1 when nothing is laid out yet. That falls back to 1,
        // which also keeps the division below from dividing by zero.
        spanCount = if (lastPosition < 0) 1 else lastPosition + 1
        // Rounds up so a last partial page gets its own indicator. Example: 7 videos with
        // spanCount 3 gives 3 indicators.
        val indicatorCount = (mVideoList.size + spanCount - 1) / spanCount
        // 添加初始指示器
        addSelectedIndicator()
        // 添加其他指示器
        addIndicatorDots(indicatorCount - 1)
    }

    /**
     * The first indicator always starts out selected: a 26×6 dp rounded bar, while the others are
     * 6×6 dp dots, all with a 4 dp left margin.
     */
    private fun addSelectedIndicator() {
        LogUtils.log("创建选中的View")
        val imageView = View(requireContext())
        val layoutParams = LinearLayout.LayoutParams(DensityUtils.dp2px(26F), DensityUtils.dp2px(6F))
        layoutParams.leftMargin = DensityUtils.dp2px(4F)
        imageView.layoutParams = layoutParams
        // 设置当前页面的 DOT 样式
        imageView.setBackgroundResource(R.drawable.rect_radius_3dp_solid_404040)
        mBinding.llBottom.addView(imageView)
    }

    /**
     * With one page, count is 0; with no videos, indicatorCount is 0 and count is -1. Either way
     * the loop adds nothing, so only the selected bar remains.
     */
    private fun addIndicatorDots(count: Int) {
        for (i in 0 until count) {
            val imageView = View(requireContext())
            val layoutParams = LinearLayout.LayoutParams(DensityUtils.dp2px(6F), DensityUtils.dp2px(6F))
            layoutParams.leftMargin = DensityUtils.dp2px(4F)
            imageView.layoutParams = layoutParams
            imageView.setBackgroundResource(R.drawable.oval_size_6dp_solid_404040) // 设置为其他页面的 DOT 样式
            mBinding.llBottom.addView(imageView)
        }
    }

    /**
     * Builds new layout params rather than editing the old ones; the sizes match
     * addSelectedIndicator so a restyled indicator looks like one built selected.
     */
    private fun markSelectedView(imageView: View) {
        // 更改为选中页面的 DOT 样式
        val layoutParams = LinearLayout.LayoutParams(DensityUtils.dp2px(26F), DensityUtils.dp2px(6F))
        layoutParams.leftMargin = DensityUtils.dp2px(4F)
        imageView.layoutParams = layoutParams
        imageView.setBackgroundResource(R.drawable.rect_radius_3dp_solid_404040) // 设置为选中页面的 DOT 样式
        imageView.layoutParams = layoutParams
    }

    /**
     * Builds new layout params with the same sizes that addIndicatorDots uses.
     */
    private fun markUnselectedView(imageView: View) {
        // 更改为未选中页面的 DOT 样式
        val layoutParams = LinearLayout.LayoutParams(DensityUtils.dp2px(6F), DensityUtils.dp2px(6F))
        layoutParams.leftMargin = DensityUtils.dp2px(4F)
        imageView.layoutParams = layoutParams
        imageView.setBackgroundResource(R.drawable.oval_size_6dp_solid_404040) // 设置为其他页面的 DOT 样式
    }
}
