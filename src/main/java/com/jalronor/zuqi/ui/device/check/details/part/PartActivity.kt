/*
 * Shows one check part's items for editing, or with the action area hidden when opened as
 * finished, and submits or reloads them through CheckPartDetailViewModel. shouldInitialize
 * requires the part id extra; initData then observes the detail LiveData and starts the first load
 * through resetPart. Each detail emission builds a new CheckPartAdapter whose image callbacks
 * update selectedImageIndex and the view model, and a later picker result adds images at that
 * index. After a successful submit the part id is broadcast locally to the processing screen and
 * the page closes.
 */
package com.jalronor.zuqi.ui.device.check.details.part

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.evreza.baselib.util.ImmersionBarUtils
import com.evreza.baselib.ui.BaseActivity
import com.jalronor.zuqi.binding.FragmentCheckPlanBinding
import com.jalronor.zuqi.data.Community
import com.jalronor.zuqi.ui.device.check.details.processing.ProcessTaskActivity
import com.jalronor.zuqi.ui.device.check.model.CheckPartDetailViewModel
import com.lzy.imagepicker.bean.ImageItem
import com.sanycrane.eyes.R

class PartActivity : BaseActivity<FragmentCheckPlanBinding, CheckPartDetailViewModel>() {
    /**
     * Assigned only inside the detail observer and replaced on every emission, so onActivityResult
     * notifies whichever adapter is current.
     */
    private lateinit var adapter: CheckPartAdapter

    private lateinit var partId: String

    private var isFinish: Boolean = false

    private val broadcastManager by lazy { LocalBroadcastManager.getInstance(this) }

    /**
     * The check-item index last reported through addImageListener. It is -1 until then and again
     * after each reset, and it is passed to addImages with the picker result.
     */
    private var selectedImageIndex: Int = -1

    private fun addImageListener(index: Int) {
        selectedImageIndex = index
    }

    private fun deleteImageListener(checkItemIndex: Int, imageIndex: Int) {
        viewModel.removeImage(checkItemIndex, imageIndex)
    }

    /**
     * Both the first load and the reset dialog come through here, so both clear the pending image
     * index before the detail for partId and isFinish is reloaded.
     */
    private fun resetPart() {
        selectedImageIndex = -1
        viewModel.loadPartDetail(partId,isFinish)
    }

    override fun shouldInitialize(): Boolean {
        val extra = intent.getStringExtra("checkPartItemId")
        if (TextUtils.isEmpty(extra)) {
            showToast(R.string.error_id)
            finish()
            return false
        }
        isFinish = intent.getBooleanExtra("checkIsFinish",false)
        // isEmpty has already returned for a null or empty extra, so the value is non-null here.
        partId = extra!!
        return super.shouldInitialize()
    }

    override fun getLayoutId2() = R.layout.activity_check_task_part

    override fun createViewModel(): CheckPartDetailViewModel {
        return ViewModelProvider(this).get(CheckPartDetailViewModel::class.java)
    }

    override fun initData() {
        viewModel.partDetailsLiveData.observe(this, Observer {
            adapter = CheckPartAdapter(
                this, isFinish, this, null,
                addImageItem = ::addImageListener,
                deleteImageItemListener = ::deleteImageListener)
            mBinding.rvContent.adapter = adapter
            adapter.setData(it.cqList)
        })
        resetPart()
    }

    override fun initView() {
        mBinding.viewModel = viewModel
        // For finished parts this sets the binding's hidden flag, and their adapter is also built
        // with isFinish.
        mBinding.hidden = isFinish
        mBinding.rvContent.layoutManager = LinearLayoutManager(this)
    }

    override fun onOtherState(code: Int) {
        super.onOtherState(code)
        if (code == viewModel.submitSuccessCode) {
            dismissLoading()
            // The action string is the receiver class's simple name, so the receiver must register
            // for that exact string to receive the committed partId.
            val intent = Intent(ProcessTaskActivity.PartCommitSuccessReceiver::class.java.simpleName)
            intent.putExtra("checkCommitPartId", partId)
            broadcastManager.sendBroadcast(intent)
            finish()
        }
    }

    override fun setupStatusBar() {
        ImmersionBarUtils.initActivityTitleBar(this, mBinding.layoutTitle.tvTitle)
    }

    override fun doClick(view: View?) {
        super.doClick(view)
        when (view?.id) {
            R.id.btn_confirm -> viewModel.submit()
            R.id.btn_reset -> resetDialog.show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only image-picker results that carry data are handled, and an empty selection leaves the
        // view model and adapter unchanged.
        if (requestCode == Community.REQUEST_IMAGE && data != null) {
            val items = data.getSerializableExtra("extra_result_items") as ArrayList<ImageItem>
            if (items.isNotEmpty()) {
                viewModel.addImages(items, selectedImageIndex)
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Built on the first reset click and then reused; cancel only dismisses, and confirm runs
     * resetPart before dismissing.
     */
    private val resetDialog by lazy {
        val listener = DialogInterface.OnClickListener { dialog, _ ->
            resetPart()
            dialog.dismiss()
        }
        AlertDialog.Builder(this)
            .setTitle(R.string.confirm_reset)
            .setMessage(R.string.reset_info)
            .setNegativeButton(R.string.cancel, DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() })
            .setPositiveButton(R.string.confirm, listener)
            .create()
    }
}
