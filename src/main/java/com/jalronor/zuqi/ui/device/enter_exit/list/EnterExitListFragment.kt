/*
 * Holds one tab of the enter/exit list, filtered by reportType and status. requestData passes both
 * filters and the base class's page and pageSize to EnterExitListViewModel.loadPage. Each page the
 * view model posts on pageData is handed to bindPageRows through an observer registered in
 * initData. Both filters are read only when a request is made, so they must be set before the
 * first load.
 */
package com.jalronor.zuqi.ui.device.enter_exit.list

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.evreza.baselib.data.PageEntity
import com.evreza.baselib.ui.BaseRecyclerFragment
import com.evreza.baselib.ui.ItemAdapter
import com.evreza.baselib.ui.BindingViewHolder
import com.evreza.baselib.widget.MyXRecyclerView
import com.jalronor.zuqi.binding.RecyclerFormBinding
import com.jalronor.zuqi.data.device.DeviceEnterExitListItemEntity
import com.sanycrane.eyes.R

class EnterExitListFragment :
        BaseRecyclerFragment<RecyclerFormBinding, EnterExitListViewModel, DeviceEnterExitListItemEntity>() {
    // 报备类型，报备类型 1设备进场 2设备退场
    var reportType: Int = 1
        set(value) {
            // 报备类型只能是设备进场或设备退场，否则抛出异常
            if (value != 1 && value != 2) {
                // The setter throws before assigning, so a rejected value leaves the previous
                // reportType in place.
                throw IllegalArgumentException("必须是设备进场或者设备退场")
            }
            field = value
        }

    // 状态信息
    var status: Int = 1
        set(value) {
            // Only 1, 2 and 3 are accepted; for example, status = 4 throws and status stays
            // unchanged.
            if (value != 1 && value != 2 &&
                    value != 3) {
                throw IllegalArgumentException("状态信息设置错误，请检查")
            }
            field = value
        }

    override fun getLayoutId(): Int
        = R.layout.fragment_xrecyclerview

    override fun createViewModel(): EnterExitListViewModel =
            ViewModelProvider(this).get(EnterExitListViewModel::class.java)

    override fun initData() {
        super.initData()
        // The fragment is the lifecycle owner, so pages are delivered only while it is active, and
        // each new value replaces the rows through bindPageRows.
        viewModel.pageData.observe(this, Observer<PageEntity<DeviceEnterExitListItemEntity>> { bindPageRows(it) })
    }

    override fun createRecyclerView(): MyXRecyclerView {
        return binding.rvContent
    }

    override fun createAdapter(): ItemAdapter<DeviceEnterExitListItemEntity, BindingViewHolder<DeviceEnterExitListItemEntity>> =
            EnterExitListAdapter(requireContext())

    override fun requestData() {
        // The current reportType and status go with every page request, including refreshes.
        viewModel.loadPage(reportType, status, page, pageSize)
    }
}
