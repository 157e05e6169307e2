/*
 * Shows a full-width dialog listing the task steps its caller hands in. The caller must pass the
 * list through setPreviewList and then show the dialog. onCreateView inflates the layout, and
 * onActivityCreated then sizes the window and binds the list into a RecyclerView through the
 * lazily built adapter. Tapping the root view dismisses the dialog. The list lives only in a
 * field, not in the fragment's arguments, so only the instance that received it can display it.
 */
package com.jalronor.zuqi.ui.message.todo.todo_process.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalronor.zuqi.binding.ListHeaderBinding
import com.jalronor.zuqi.data.message.ToDoTaskStepEntity
import com.jalronor.zuqi.ui.message.todo.todo_process.adapter.ToDoTaskStepAdapter
import com.sanycrane.eyes.R

class ProcessPreviewDialog : DialogFragment(){

    private lateinit var mBinding:ListHeaderBinding
    private lateinit var mPreviewList:List<ToDoTaskStepEntity>
    /**
     * Built on first access because it needs requireContext(), which only works once the fragment
     * is attached; initViews is the first place that touches it.
     */
    private val adapter:ToDoTaskStepAdapter by lazy {  ToDoTaskStepAdapter(requireContext())}


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because DialogFragment places the returned view into the dialog's
        // window itself.
        mBinding =  DataBindingUtil.inflate(inflater,
            R.layout.dialog_to_do_task_all_process,
            container,
            false)
        return mBinding.root
    }

    /**
     * Must be called before the dialog's activity is created; without a list the dialog closes.
     */
    fun setPreviewList(previewList: List<ToDoTaskStepEntity>) {
        mPreviewList = previewList
    }

    /**
     * Runs only after the list is known to be set; the layout manager and adapter are attached
     * before the data is handed over.
     */
    private fun initViews(){
        mBinding.apply {
            rvContent.layoutManager = LinearLayoutManager(requireContext())
            rvContent.adapter = adapter
            adapter.setData(mPreviewList)
            root.setOnClickListener {
                dismiss()
            }
        }
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Both the dialog and its window may be null, so the sizing is skipped when either is
        // missing. MATCH_PARENT width and WRAP_CONTENT height make the dialog span the screen
        // width and grow only as tall as its list.
        dialog?.window?.apply{
            val layoutParams: ViewGroup.LayoutParams = attributes
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT   //设置宽度
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT  //设置高度
            attributes = layoutParams as WindowManager.LayoutParams?
        }
        // A dialog that the system restores has no list; it closes, and a tap shows a new one.
        if (!::mPreviewList.isInitialized) {
            dismiss()
            return
        }
        initViews()
    }

    /**
     * This style is the theme the dialog is built with.
     */
    override fun getTheme(): Int {
        return R.style.custom_dialog2
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
