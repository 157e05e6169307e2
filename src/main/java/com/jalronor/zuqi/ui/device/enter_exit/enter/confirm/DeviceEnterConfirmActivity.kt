/*
 * Shows a device enter or exit request, passed in the "deviceEnterExitListItem" intent extra, so
 * that the user can view its approval record, confirm it or send it back. initData and initView
 * both read the item with !!, so they depend on shouldInitialize having found it. initData
 * registers observers on the view model's live data to fill the binding and three lists, then
 * requests the details by the item's procInstId. Confirm and back both store the typed suggestion
 * first. When either succeeds, a refresh broadcast goes to the list screen and the activity
 * finishes.
 */
package com.jalronor.zuqi.ui.device.enter_exit.enter.confirm

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.evreza.baselib.ui.BaseActivity
import com.evreza.baselib.ui.ItemClickAdapter
import com.evreza.baselib.util.ImmersionBarUtils
import com.jalronor.zuqi.binding.ContractRemarkBinding
import com.jalronor.zuqi.data.LeftAndRightTextEntity
import com.jalronor.zuqi.data.device.DeviceEnterExitListItemEntity
import com.jalronor.zuqi.data.device.RecordItemEntity
import com.jalronor.zuqi.dialog.ListDialogFragment
import com.jalronor.zuqi.ui.device.adapter.EnterExitApproveRecordAdapter
import com.jalronor.zuqi.ui.device.enter_exit.list.ListActivity
import com.jalronor.zuqi.ui.message.todo.todo_process.adapter.ImagePickerAdapter
import com.sanycrane.eyes.R

class DeviceEnterConfirmActivity : BaseActivity<ContractRemarkBinding, EnterConfirmViewModel>() {

    private val broadcastManager by lazy { LocalBroadcastManager.getInstance(this) }

    private val recordAdapter by lazy { EnterExitApproveRecordAdapter(this) }
    private val recordDialog by lazy {
        ListDialogFragment<RecordItemEntity>(getString(R.string.approve_record), recordAdapter)
    }
    private val applyInfoAdapter by lazy { ItemClickAdapter<LeftAndRightTextEntity>(this, R.layout.item_device_enter_confirm) }
    private val scheduleInfoAdapter by lazy { ItemClickAdapter<LeftAndRightTextEntity>(this, R.layout.item_device_enter_confirm) }
    private val attachmentAdapter by lazy { ImagePickerAdapter(this, null, 9, true, this) }

    private var enterExitItem: DeviceEnterExitListItemEntity? = null

    /**
     * Set only by a tap on click_watch and cleared when the record list arrives. Record list
     * emissions that no tap asked for, such as a value redelivered when observing starts, do not
     * open the dialog.
     */
    private var recordRequested = false

    /**
     * Called only from the record list observer after a requested emission. The adapter is filled
     * from the live data's current value right after the dialog is shown.
     */
    private fun showRecordDialog() {
        recordDialog.show(supportFragmentManager, null)
        recordAdapter.setItems(viewModel.recordListLiveData.value!!)
    }

    private fun saveRemarkAndExit() {
        saveRemark()
        viewModel.backTask()
    }

    // Copies the entered suggestion into the handling opinion variable before submitting
    private fun saveRemark() {
        // If the live data holds no value, the safe call skips the assignment and the typed text
        // is not kept.
        viewModel.handlingOpinionsLiveData.value?.value = binding.etSuggestion.text.toString()
    }

    private fun saveRemarkAndConfirm() {
        saveRemark()
        viewModel.commit()
    }

    private fun sendRefreshBroadcastAndFinish() {
        // The action string is the simple class name of ListActivity.RefreshBroadcastReceiver, so
        // a receiver must register for that same string to be refreshed.
        broadcastManager.sendBroadcast(Intent(ListActivity.RefreshBroadcastReceiver::class.java.simpleName))
        finish()
    }

    /**
     * With no item in the intent, this shows a toast, finishes and returns false instead of
     * deferring to the base class.
     */
    override fun shouldInitialize(): Boolean {
        enterExitItem = intent.getParcelableExtra("deviceEnterExitListItem")
        if (enterExitItem != null) return super.shouldInitialize()
        showToast(R.string.error_need_enter_info)
        finish()
        return false
    }

    override fun initData() {
        viewModel.run {
            enterExitDetailsLiveData.observe(this@DeviceEnterConfirmActivity) {
                // Recomputed on every details emission, so the confirm state follows the latest
                // details.
                binding.selectedAll = isConfirmable(enterExitItem!!)
            }
            recordListLiveData.observe(this@DeviceEnterConfirmActivity) {
                if (recordRequested) {
                    recordRequested = false
                    showRecordDialog()
                }
            }
            memoLiveData.observe(this@DeviceEnterConfirmActivity) {
                binding.remark = it.value
            }
            fileImageLiveData.observe(this@DeviceEnterConfirmActivity) {
                // A non-empty parse sets allChecked and fills the grid. An empty one only clears
                // allChecked and leaves any earlier images in the adapter.
                if (parseImageUrls(it).isNotEmpty()) {
                    binding.allChecked = true
                    attachmentAdapter.setItems(parseImageUrls(it))
                } else binding.allChecked = false
            }
            handlingOpinionsLiveData.observe(this@DeviceEnterConfirmActivity) {
                binding.opinion = it.value
            }
            commitSuccessLiveData.observe(this@DeviceEnterConfirmActivity) {
                sendRefreshBroadcastAndFinish()
            }
            backSuccessLiveData.observe(this@DeviceEnterConfirmActivity) {
                sendRefreshBroadcastAndFinish()
            }
            // Called after every observer is registered, so the result of this request reaches
            // them.
            fetchEnterExitDetails(enterExitItem?.procInstId!!)
        }

        // These rows are built from the list item itself, so they show without waiting for the
        // details.
        applyInfoAdapter.setItems(viewModel.buildContractInfoRows(enterExitItem!!))
        scheduleInfoAdapter.setItems(viewModel.buildBasicInfoRows(enterExitItem!!))
    }

    override fun initView() {
        binding.apply {
            // inOut equal to 1 gives the enter title. Any other value, including a null item,
            // gives the exit title.
            setHint(
                if (enterExitItem?.inOut == 1) getString(R.string.device_enter_confirm)
                else getString(R.string.device_exit_confirm)
            )

            leftList.layoutManager = LinearLayoutManager(this@DeviceEnterConfirmActivity)
            leftList.adapter = applyInfoAdapter

            itemList.layoutManager = LinearLayoutManager(this@DeviceEnterConfirmActivity)
            itemList.adapter = scheduleInfoAdapter

            // Attachments are laid out five per row.
            rightList.layoutManager = GridLayoutManager(this@DeviceEnterConfirmActivity, 5)
            rightList.adapter = attachmentAdapter
        }
    }

    override fun setupStatusBar() {
        ImmersionBarUtils.initActivityTitleBar(this, binding.layoutTitle.tvTitle)
    }

    override fun doClick(view: View?) {
        super.doClick(view)
        when(view?.id) {
            R.id.click_watch -> {
                recordRequested = true
                // The flag is raised before loading, so that the observer opens the dialog when
                // this list arrives.
                viewModel.loadRecordList(enterExitItem!!)
            }
            R.id.btn_confirm_enter -> saveRemarkAndConfirm()
            R.id.btn_back -> saveRemarkAndExit()
        }
    }

    override fun createViewModel(): EnterConfirmViewModel {
        return ViewModelProvider(this)[EnterConfirmViewModel::class.java]
    }

    override fun getLayoutId2(): Int {
        return R.layout.activity_device_enter_confirm
    }
}
