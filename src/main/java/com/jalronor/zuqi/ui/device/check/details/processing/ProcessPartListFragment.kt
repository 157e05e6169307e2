/*
 * Shows a list of check plan parts that the host supplies through taskList, with no network load
 * of its own. Tapping a row opens PartActivity or PartDetailsActivity, depending on usePartEditor,
 * and passes the part's itemRecId. addPart and removePart update both the host's list and the
 * adapter, then redraw the whole list. The view model is fetched from the host activity's
 * ViewModelProvider rather than from the fragment's own.
 */
package com.jalronor.zuqi.ui.device.check.details.processing

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.evreza.baselib.ui.BaseRecyclerFragment
import com.evreza.baselib.ui.BindingViewHolder
import com.evreza.baselib.ui.ItemAdapter
import com.evreza.baselib.ui.ItemClickAdapter
import com.evreza.baselib.util.ActivityNavigator
import com.evreza.baselib.viewmodel.BaseViewModel
import com.evreza.baselib.widget.MyXRecyclerView
import com.jalronor.zuqi.binding.RecyclerListBinding3
import com.jalronor.zuqi.data.device.CheckPlanPartEntity
import com.jalronor.zuqi.ui.device.check.details.part.PartActivity
import com.jalronor.zuqi.ui.device.fix.details.PartDetailsActivity
import com.sanycrane.eyes.R

/**
 * 检修组件列表
 */
class ProcessPartListFragment :
    BaseRecyclerFragment<RecyclerListBinding3, BaseViewModel, CheckPlanPartEntity>() {

    /**
     * Chooses where toPart goes: true (the default) opens PartActivity and false opens
     * PartDetailsActivity.
     */
    var usePartEditor = true

    /**
     * Must be set before initView runs, because requestData reads it and a
     * lateinit read before assignment throws.
     */
    lateinit var taskList: MutableList<CheckPlanPartEntity>

    var isFinished = false

    /**
     * Changes both the backing list and the adapter so that taskList matches
     * what is shown.
     */
    fun addPart(item: CheckPlanPartEntity) {
        taskList.add(item)
        adapter.addItem(item)
        adapter.notifyDataSetChanged()
    }

    /**
     * Removal goes by equality, and MutableList.remove drops only the first match in taskList; if
     * the item is absent, taskList is left unchanged.
     */
    fun removePart(item: CheckPlanPartEntity) {
        taskList.remove(item)
        adapter.removeItem(item)
        adapter.notifyDataSetChanged()
    }

    fun setEditable(isEditable: Boolean) {

    }


    override fun createViewModel(): BaseViewModel =
        ViewModelProvider(requireActivity()).get(BaseViewModel::class.java)// 与所在 Activity 共享

    override fun createAdapter(): ItemAdapter<CheckPlanPartEntity, BindingViewHolder<CheckPlanPartEntity>> =
        ItemClickAdapter(requireContext(), R.layout.item_check_son_task, ::toPart)


    /**
     * position is unused; the parameter list exists to match the click callback handed to
     * ItemClickAdapter in createAdapter.
     */
    private fun toPart(entity: CheckPlanPartEntity, position: Int) {
        val params = Bundle().apply {
            putString("checkPartItemId", entity.itemRecId)
            putBoolean("checkIsFinish", false)
        }
        val targetActivity = if (usePartEditor) {
            PartActivity::class.java
        } else {
            PartDetailsActivity::class.java
        }
        ActivityNavigator.startActivity(requireContext(), targetActivity, params)
    }

    override fun createRecyclerView(): MyXRecyclerView = mBinding.rvContent

    override fun requestData() {
        // The adapter is filled straight from taskList, so any reload shows whatever the host has
        // put into that list.
        adapter.setData(taskList)
    }

    override fun initView() {
        // Pull-to-refresh is turned off before the base setup runs, since taskList is the only
        // data source and there is nothing to refetch.
        pullRefreshEnabled = false
        super.initView()
        // The list is filled only after super.initView has set up the recycler view, and this is
        // the first point where taskList is read.
        requestData()
    }


    override fun getLayoutId(): Int
        = R.layout.fragment_check_son_task_list
}
