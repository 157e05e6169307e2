/*
 * Lets the user collect images for the survey record passed in the "surveyInfo" extra and upload
 * them through CreateSurveyViewModel. The grid adapter starts with one empty ImageItem, and the
 * commit button is enabled only when the adapter holds more than that one item. Picked images
 * arrive in onActivityResult and are added to the adapter. Any upload result closes the screen,
 * and the back key asks for confirmation first. The adapter and submitAttachments are open, so
 * subclasses can change what is shown and sent.
 */
package com.jalronor.zuqi.ui.contract.survey.create.add

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.evreza.baselib.ui.BaseActivity
import com.evreza.baselib.util.ImmersionBarUtils
import com.jalronor.zuqi.binding.ModuleListBinding
import com.jalronor.zuqi.data.Community
import com.jalronor.zuqi.data.contract.survey.SurveyRecordItemEntity
import com.jalronor.zuqi.ui.message.todo.todo_process.adapter.ImagePickerAdapter
import com.lzy.imagepicker.bean.ImageItem
import com.sanycrane.eyes.R

open class AddAttachmentActivity : BaseActivity<ModuleListBinding, CreateSurveyViewModel>() {

    private lateinit var surveyRecord: SurveyRecordItemEntity

    /**
     * The first callback does nothing; the second re-checks the commit button each time the
     * adapter invokes it.
     */
    protected open val attachmentAdapter by lazy {
        ImagePickerAdapter(
                this@AddAttachmentActivity,
                null,
                9,
                false,
                this@AddAttachmentActivity,
                -1,
                { _, _ -> },
                { _, _ ->
                    updateCommitButton()
                }
        )
    }

    /**
     * Cancel only closes the dialog; the positive button closes it and then finishes the activity.
     */
    private val exitDialog by lazy {
        AlertDialog.Builder(this)
                .setCancelable(true)
                .setTitle(R.string.remind)
                .setMessage(R.string.error_will_upload_image_again)
                .setNegativeButton("取消") { dialog, which -> dialog.dismiss() }
                .setPositiveButton("仍然退出") { dialog, which ->
                    dialog.dismiss()
                    finish()
                }
    }

    private fun updateCommitButton() {
        binding.actionButton.apply {
            // initView seeds one empty ImageItem, so a count above one means at least one more
            // item is present; for example, the empty item plus two images gives 3, which enables
            // the button.
            isEnabled = attachmentAdapter.itemCount > 1
        }
    }


    override fun shouldInitialize(): Boolean {
        // With no record, the screen shows a toast, finishes and returns false. The lateinit
        // surveyRecord is assigned only on the path that continues, and submitAttachments depends
        // on it.
        val operatedSurveyRecord = intent.getParcelableExtra<SurveyRecordItemEntity>("surveyInfo")
        if (operatedSurveyRecord == null) {
            showToast(R.string.error_no_survey_info)
            finish()
            return false
        }
        surveyRecord = operatedSurveyRecord

        return super.shouldInitialize()
    }

    override fun initData() {
        // Any emitted value finishes the screen, whatever the result holds.
        viewModel.uploadResult.observe(this) {
            finish()
        }
    }

    override fun initView() {
        binding.setTitle(getString(R.string.survey_attachment_add))
        binding.listView.layoutManager = GridLayoutManager(this, 5)
        binding.listView.adapter = attachmentAdapter
        val items = ArrayList<ImageItem?>()
        // The empty item that updateCommitButton counts as the baseline.
        items.add(ImageItem())
        attachmentAdapter.setItems(items)
    }

    override fun doClick(view: View?) {
        super.doClick(view)
        if (view == null) {
            return
        }
        when (view.id) {
            R.id.btn_commit -> {
                submitAttachments()
            }
        }
    }

    override fun setupStatusBar() {
        ImmersionBarUtils.initActivityTitleBar(this, binding.headerLayout.tvTitle)
    }

    override fun getLayoutId2(): Int {
        return R.layout.activity_add_attachment_survey
    }

    protected open fun submitAttachments() {
        // Sends the record's id together with the adapter's current images.
        viewModel.uploadImages(surveyRecord.id, attachmentAdapter.getImages())
    }

    override fun createViewModel(): CreateSurveyViewModel {
        return ViewModelProvider(this).get(CreateSurveyViewModel::class.java)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only image-picker results that carry data are handled. The cast is unchecked, and the
        // button is re-evaluated even when nothing was picked.
        if (requestCode == Community.REQUEST_IMAGE && data != null) {
            val attachmentInfos = data.getSerializableExtra("extra_result_items") as ArrayList<ImageItem>
            if (attachmentInfos.isNotEmpty()) {
                attachmentAdapter.addItems(attachmentInfos)
            }
            updateCommitButton()
        }

    }

    /**
     * Replaces the default back behaviour, so the screen closes only through the dialog's positive
     * button.
     */
    override fun onBackPressed() {
        exitDialog.show()
    }
}
