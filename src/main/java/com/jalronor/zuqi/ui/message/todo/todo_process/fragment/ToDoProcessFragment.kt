package com.jalronor.zuqi.ui.message.todo.todo_process.fragment

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.evreza.baselib.ui.BaseFragment
import com.jalronor.zuqi.binding.TodoStepItemBinding
import com.jalronor.zuqi.data.message.ToDoTaskAllStepEntity
import com.jalronor.zuqi.data.message.ToDoTaskDetailsEntity
import com.jalronor.zuqi.data.message.ToDoTaskItemEntity
import com.jalronor.zuqi.data.message.ToDoTaskProcessItemEntity
import com.jalronor.zuqi.data.message.ToDoTaskStepEntity
import com.jalronor.zuqi.ui.message.todo.todo_process.detail.TodoProcessViewModel
import com.sanycrane.eyes.R

class ToDoProcessFragment : BaseFragment<TodoStepItemBinding,TodoProcessViewModel>() {

    private lateinit var mToDoTaskItemEntity: ToDoTaskItemEntity
    private lateinit var mToDoTaskDetails: ToDoTaskDetailsEntity
    private lateinit var mToDoDetailsEntity: ToDoTaskDetailsEntity
    private lateinit var mHistoryStepEntity: List<ToDoTaskProcessItemEntity>
    private lateinit var mAllStepEntity: ToDoTaskAllStepEntity
    private var previewList: List<ToDoTaskStepEntity>?=null

    /**
     * A single dialog instance is reused for every opening, so the list it last received stays
     * with it.
     */
    private val processDialog: ProcessPreviewDialog by lazy { ProcessPreviewDialog() }

    override fun createViewModel(): TodoProcessViewModel {
        // Scoped to the activity, so this fragment sees the same LiveData as the activity and its
        // other fragments.
        return ViewModelProvider(requireActivity()).get(TodoProcessViewModel::class.java)
    }

    fun setToDoTaskItem(entity: ToDoTaskItemEntity) {
        mToDoTaskItemEntity = entity
    }

    override fun initData() {
        // Both details observers store the same emission; mToDoTaskDetails supplies the end value
        // on click, and mToDoDetailsEntity feeds buildAllSteps.
        viewModel.taskDetailsLiveData.observe(this,{
            mToDoTaskDetails = it
        })
        viewModel.taskDetailsLiveData.observe(this,{
            mToDoDetailsEntity = it
        })
        viewModel.processHistoryLiveData.observe(this,{
            mHistoryStepEntity = it
            // Needs the details and the task item to be set before history arrives; otherwise the
            // lateinit access throws.
            viewModel.buildAllSteps(mToDoDetailsEntity,mHistoryStepEntity,mToDoTaskItemEntity)
        })
        viewModel.allStepLiveData.observe(this,{
            mAllStepEntity = it
            binding.step = it
        })
        // Each emission replaces the cached list and shows the dialog, so a click that triggers a
        // build opens the dialog as soon as the list comes back.
        viewModel.stepsLiveData.observe(this,{
            previewList = it
            processDialog.setPreviewList(previewList!!)
            showDialogIfNeeded()
        })
    }

    override fun initView() {
        binding.clickListener = this
    }

    override fun doClick(view: View) {
        super.doClick(view)
        when(view.id){
            R.id.content-> {
                // After the first emission the cached list is reused, and later clicks no longer
                // rebuild it.
                if(previewList!=null){
                    showDialogIfNeeded()
                }else{
                    // Depends on the step summary, the history and the details having already
                    // arrived.
                    viewModel.buildStepList(mAllStepEntity,mHistoryStepEntity,mToDoTaskDetails.end,mToDoTaskItemEntity)
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_to_do_process
    }

    private fun showDialogIfNeeded() {
        // Showing a fragment that is already added throws IllegalStateException, so repeated
        // clicks or emissions while the dialog is open are ignored.
        if(!processDialog.isAdded){
            processDialog.show(childFragmentManager,"")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
