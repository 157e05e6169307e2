/*
 * Runs the submit step of a task form. A tap on the back or confirm view records which one was
 * pressed, then either starts an attachment upload or submits at once. While an upload runs,
 * submission resumes in the uploadResultsLiveData observer. That observer writes the joined URLs
 * into the attachment entity, then picks confirm or draft by the recorded id. Either result
 * LiveData broadcasts the intent and finishes the activity.
 */
package com.jalronor.zuqi.ui.message.todo.todo_process.form

import android.content.Intent
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.sanycrane.eyes.R

class ProcessActionFragment : AmountSummaryFragment() {
    /**
     * Stays -1 until a back or confirm click. Any id other than tv_confirm, including -1, leads to
     * submitDraft.
     */
    private var clickedViewId: Int = -1

    /**
     * Lazy, so requireContext is first called from an observer or click, after the fragment is
     * attached.
     */
    private val broadcastManager by lazy { LocalBroadcastManager.getInstance(requireContext()) }
    private val intent by lazy { Intent("javaClass") }

    /**获取表单信息*/
    private fun collectFormValues(): Boolean {
        // Returning false makes both submit methods skip their view model call, so nothing is sent
        // for a read-only form.
        if (!editable) {
            viewModel.showToast(started)
            return false
        }

        mBinding.run {
            //获取信息
            remarkEntity?.takeIf { etRemark.isEnabled && etRemark.visibility == View.VISIBLE }?.let {
                // Copied only when the field is both enabled and visible, so a hidden or read-only
                // remark keeps the value it already had.
                it.value = etRemark.text.toString()
            }

            suggestionEntity?.takeIf { etSuggestion.isEnabled && etSuggestion.visibility == View.VISIBLE }
                ?.let {
                    it.value = etSuggestion.text.toString()
                }

            totalAmountEntity?.let {
                // Unlike remark and suggestion, the total is copied with no enabled or visible
                // check whenever the entity exists.
                it.value = tvAllAmount.text.toString()
            }
        }
        return true
    }

    private fun validateAndSubmit() {
        val path = attachmentAdapter?.getDataList()
        if (path != null) {
            //存在需要上传的附件
            if (viewModel.uploadImages(path)) {
                //返回true时等待uploadResultsLiveData返回结果后再提交
                return
            }
        }

        //无法上传处理
        attachmentEntity?.value = ""

        //未上传附件，直接提交/结束表单
        if (clickedViewId == R.id.tv_confirm) {
            submitConfirm()
        } else {
            submitDraft()
        }
    }

    private fun submitConfirm() {
        if (collectFormValues()) {
            viewModel.submitTask(taskInfo)
        }
    }

    private fun submitDraft() {
        if (collectFormValues()) {
            viewModel.completeTask(taskInfo)
        }
    }


    override fun doClick(view: View) {
        super.doClick(view)
        when (view.id) {
            R.id.tv_back, R.id.tv_confirm -> {
                // Stored before validateAndSubmit because the upload observer reads it later,
                // after the upload, to choose the submit path.
                clickedViewId = view.id
                validateAndSubmit()
            }
        }
    }


    override fun initData() {
        super.initData()

        viewModel.uploadResultsLiveData.observe(this) { uploads ->
            //提交附件组合表达式
            if (attachmentEntity != null) {
                StringBuilder().apply {
                    uploads.forEach {
                        // Example: URLs a and b build "a,b," and the substring drops the trailing
                        // comma, leaving "a,b".
                        append("${it.url},")
                    }
                }.let { it.substring(0, it.toString().length - 1) }.let { result ->
                    attachmentEntity?.value = result
                }
            } else {
                viewModel.showToast("\u672a\u80fd\u83b7\u53d6\u5230\u9644\u4ef6\u5b57\u6bb5\uff0c\u5c06\u4e0d\u4f1a\u4f7f\u7528\u9644\u4ef6")
            }
            //附件上传完成，提交表单
            if (clickedViewId == R.id.tv_confirm) {
                submitConfirm()
            } else {
                submitDraft()
            }
        }

        // Submit and finish results are handled the same way: the intent is broadcast, then the activity closes.
        viewModel.submitResultLiveData.observe(this) {
            broadcastManager.sendBroadcast(intent)
            requireActivity().finish()
        }

        viewModel.finishResultLiveData.observe(this) {
            broadcastManager.sendBroadcast(intent)
            requireActivity().finish()
        }
    }
}
