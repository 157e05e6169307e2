/*
 * Shows one checked part so the user can set its result, attach up to five images and add a
 * description, then submit. shouldInitialize reads the part id and finished flag from the intent,
 * initView builds the image grid, and initData observes the view model's part details before
 * loading them. Every edit targets the first cqList entry of the loaded entity. On confirm, images
 * and text are copied into that entry and the view model submits. On submitSuccessCode, the part
 * id is broadcast locally and the screen closes.
 */
package com.jalronor.zuqi.ui.device.fix.details

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.evreza.baselib.ui.BaseActivity
import com.evreza.baselib.util.ImmersionBarUtils
import com.jalronor.zuqi.binding.DeviceActionBinding
import com.jalronor.zuqi.data.Community
import com.jalronor.zuqi.data.device.CheckPlanPartEntity
import com.jalronor.zuqi.data.device.CheckPlanPartItemListEntity
import com.jalronor.zuqi.ui.device.check.details.processing.ProcessTaskActivity
import com.jalronor.zuqi.ui.device.check.model.CheckPartDetailViewModel
import com.jalronor.zuqi.ui.message.todo.todo_process.adapter.ImagePickerAdapter
import com.lzy.imagepicker.bean.ImageItem
import com.sanycrane.eyes.R

class PartDetailsActivity : BaseActivity<DeviceActionBinding, CheckPartDetailViewModel>(),
    View.OnClickListener {

    /**
     * Comes from the checkIsFinish extra. True is passed to the binding and makes the image picker
     * read-only.
     */
    private var isFinish = false
    /**
     * Set in shouldInitialize and read by every load through commitPart.
     */
    private lateinit var partId: String

    private val broadcastManager: LocalBroadcastManager by lazy {
        LocalBroadcastManager.getInstance(this)
    }

    /**
     * Confirming a reset only calls commitPart, which reloads the part details through the view
     * model rather than submitting anything.
     */
    private val resetDialog: AlertDialog by lazy {
        AlertDialog.Builder(this)
            .setTitle(R.string.confirm_reset)
            .setMessage(R.string.reset_info)
            .setNegativeButton(R.string.cancel, doCancel)
            .setPositiveButton(R.string.confirm) { dialog, which ->
                commitPart()
                dialog.dismiss()
            }.create()
    }

    private lateinit var imageAdapter: ImagePickerAdapter
    override fun shouldInitialize(): Boolean {

        val checkPartId = intent.getStringExtra("checkPartItemId")
        // TextUtils.isEmpty covers both null and empty, so the !! below cannot throw.
        if (TextUtils.isEmpty(checkPartId)) {
            showToast(R.string.error_id)
            finish()
            return false
        }

        isFinish = intent.getBooleanExtra("checkIsFinish", false)
        partId = checkPartId!!
        return super.shouldInitialize()
    }

    override fun getLayoutId2(): Int = R.layout.activity_fix_part_details
    override fun initData() {

        // Only the first cqList entry is shown, and its images refill the adapter on every
        // emission, including reloads from the reset dialog.
        viewModel.partDetailsLiveData.observe(this,
            Observer { checkPlanPartEntity: CheckPlanPartEntity ->
                if (checkPlanPartEntity.cqList.isNotEmpty()) {
                    val itemListEntity: CheckPlanPartItemListEntity =
                        checkPlanPartEntity.cqList[0] as CheckPlanPartItemListEntity
                    imageAdapter.setImageList(itemListEntity.allImageList.toList())
                }
            })

        // Runs after the observer is registered, so the loaded details reach the adapter.
        commitPart()
    }

    override fun initView() {

        mBinding.deviceModel = viewModel
        mBinding.setEnabledFlag(isFinish)
        mBinding.setClickListener(this)

        imageAdapter = ImagePickerAdapter(
            context = this, fragment = null,
            maxCount = 5, readOnly = isFinish, activity = this
        )

        // Five columns match maxCount 5, so all attachments fit in one row.
        mBinding.layoutContent.attachmentList.layoutManager =
            GridLayoutManager(this, 5)
        mBinding.layoutContent.attachmentList.adapter = imageAdapter
    }

    override fun onOtherState(state: Int) {
        super.onOtherState(state)
        if (state == viewModel.submitSuccessCode) {
            dismissLoading()

            // The action is the receiver class's simple name, so the receiver must register a
            // filter with that same string to get the part id.
            val sendIntent = Intent(ProcessTaskActivity.PartCommitSuccessReceiver::class.java.simpleName)
            sendIntent.putExtra("checkCommitPartId", partId)
            broadcastManager.sendBroadcast(sendIntent)

            finish()
        }
    }

   override fun setupStatusBar() {
        ImmersionBarUtils.initActivityTitleBar(this, mBinding.layoutTitle.tvTitle)
    }

    override fun doClick(v: View?) {
        super.doClick(v)
        when (v?.id) {
            R.id.btn_confirm -> {
                saveAttachments()
            }
            R.id.btn_reset -> resetDialog.show()
            // The not button stores result 1 and yes stores 0.
            R.id.not -> updateResult(1)
            R.id.yes -> {
                updateResult(0)
            }
        }

    }

    override fun createViewModel(): CheckPartDetailViewModel {
        return ViewModelProvider(this).get(CheckPartDetailViewModel::class.java)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Picked images arrive as an ArrayList under extra_result_items. A null Intent or an empty
        // list leaves the adapter unchanged.
        if (requestCode == Community.REQUEST_IMAGE) {
            if (data != null) {
                val result = data.getSerializableExtra("extra_result_items")
                val images: ArrayList<ImageItem> = result as ArrayList<ImageItem>
                if (!images.isNullOrEmpty()) {
                    imageAdapter.addItems(images)
                }
            }
        }
    }

    /**
     * Writes the result into the first cqList entry and sets the same entity back on the LiveData
     * so bound views refresh. Nothing happens if no details are loaded or the value is unchanged.
     */
    private fun updateResult(result: Int) {

        val partEntity = viewModel.partDetailsLiveData.value
        if (partEntity != null && !partEntity.cqList.isNullOrEmpty()) {
            val checkPlanPartItemListEntity: CheckPlanPartItemListEntity =
                partEntity.cqList[0] as CheckPlanPartItemListEntity
            if (checkPlanPartItemListEntity.result != result) {

                checkPlanPartItemListEntity.result = result
                mBinding.deviceModel?.partDetailsLiveData?.setValue(partEntity)
                // Applies the binding at once instead of waiting for the next frame.
                mBinding.executePendingBindings()
            }
        }
    }

    private fun saveAttachments() {

        val partEntity = viewModel.partDetailsLiveData.value
        if (partEntity == null || partEntity.cqList.isNullOrEmpty()) {
            showToastMessage("无法提交数据，请稍候重试")
            return
        }

        val itemListEntity = partEntity.cqList[0] as CheckPlanPartItemListEntity
        // Cleared first, so the list ends up as exactly the adapter's current non-null items and
        // removed images are dropped.
        itemListEntity.allImageList.clear()


        for (item in imageAdapter.selectedData) {
            if (item != null) {
                itemListEntity.allImageList.add(item)
            }
        }

        var desc = mBinding.layoutContent.etAddAttachment.text.toString()
        val remark = mBinding.layoutContent.etRemark.text.toString()
        // Falls back to the remark. For example, empty attachment text with remark "worn" gives
        // "worn", and if both are empty the description is "".
        if (TextUtils.isEmpty(desc)) {

            desc = if (!TextUtils.isEmpty(remark)) {
                remark
            } else {
                ""
            }
        }

        itemListEntity.description = desc

        // onOtherState closes the screen once the view model reports submitSuccessCode.
        viewModel.submit()
    }

    override fun onClick(v: View?) {
        // Routes binding clicks into doClick so every button goes through one dispatcher.
        doClick(v)
    }

    private val doCancel: DialogInterface.OnClickListener =
        DialogInterface.OnClickListener { dialog: DialogInterface, which: Int ->
            dialog.dismiss()
        }
    /**
     * Loads, not submits. It is used at start-up and by the reset dialog, and it passes isFinish
     * along with partId.
     */
    private fun commitPart() {
        viewModel.loadPartDetail(partId, isFinish)
    }

}
