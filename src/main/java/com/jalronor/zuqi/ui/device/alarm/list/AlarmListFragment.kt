/*
 * One tab of the device alarm pager: a paged list whose filters (device, date, stateCode,
 * levelCode) are set by the owning activity and passed to the view model on each page request.
 * Pages come back through alarmPageLiveData and go to the base class with bindPageList. When the
 * activity changes the date while this tab isn't showing, it sets needsRefresh instead, and
 * onResume reloads once.
 */
package com.jalronor.zuqi.ui.device.alarm.list

import androidx.lifecycle.ViewModelProvider
import com.evreza.baselib.ui.BaseRecyclerFragment
import com.evreza.baselib.ui.BindingViewHolder
import com.evreza.baselib.ui.ItemAdapter
import com.evreza.baselib.widget.MyXRecyclerView
import com.jalronor.zuqi.binding.RecyclerFormBinding
import com.jalronor.zuqi.data.device.AlarmItemEntity
import com.sanycrane.eyes.R
import java.util.Date

class AlarmListFragment: BaseRecyclerFragment<RecyclerFormBinding, AlarmListViewModel, AlarmItemEntity>() {

    var deviceNo: String? = null
    /**
     * Null until the activity picks a date, and the activity's first applyDate also sets it to
     * null; it is passed through unchanged on every request.
     */
    var date : Date? = null
    var stateCode : Int? = null
    var levelCode : Int? = null
    /**
     * Set by the activity when the filters change while this tab can't reload at once. onResume
     * reloads and clears it.
     */
    var needsRefresh = false

    /**
     * Scoped to this tab, so its pages are only the ones it asked for. A page's state can't tell
     * them apart: the all and fence tabs both have a null stateCode.
     */
    override fun createViewModel(): AlarmListViewModel {
        return ViewModelProvider(this)[AlarmListViewModel::class.java]
    }

    override fun createAdapter(): ItemAdapter<AlarmItemEntity, BindingViewHolder<AlarmItemEntity>> {
        return AlarmItemAdapter(requireContext())
    }

    override fun createRecyclerView(): MyXRecyclerView {
        return mBinding.rvContent
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_xrecyclerview
    }

    override fun initData() {
        viewModel.alarmPageLiveData.observe(this) {
            bindPageList(it)
        }
    }

    override fun requestData() {
        // page and pageSize come from the base recycler fragment. The four filters are read at
        // call time, so a change applies from the next request.
        viewModel.loadAlarmsByDate(stateCode, levelCode, deviceNo, page, pageSize, date)
    }

    fun reloadData() {
        createRecyclerView().refresh()
    }

    override fun onResume() {
        super.onResume()
        if (needsRefresh) {
            reloadData()
            // Cleared after reloading so that later resumes with unchanged filters don't fetch
            // again.
            needsRefresh = false
        }
    }
}
