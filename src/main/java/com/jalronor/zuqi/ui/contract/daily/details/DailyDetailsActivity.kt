/*
 * Shows one daily record passed in the "dailyInfo" intent extra, along with a grid of its image
 * attachments. shouldInitialize reads the record, and if it is missing it shows a toast, calls
 * finish() and returns false. dailyEntity is lateinit and is set only there, so the later hooks
 * depend on that check passing. initView binds the record and attaches the adapter to a
 * five-column grid. initData observes the view model's attachments LiveData, so each list it emits
 * replaces the adapter's data, and then asks for the attachments by the record's id.
 */
package com.jalronor.zuqi.ui.contract.daily.details

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.evreza.baselib.ui.BaseActivity
import com.evreza.baselib.util.ImmersionBarUtils
import com.jalronor.zuqi.binding.DailyRecordBinding
import com.jalronor.zuqi.data.contract.daily.DailyRecordItemEntity
import com.jalronor.zuqi.ui.message.todo.todo_process.adapter.ImagePickerAdapter
import com.sanycrane.eyes.R

class DailyDetailsActivity : BaseActivity<DailyRecordBinding,
        DailyDetailsViewModel>() {
    private lateinit var dailyEntity: DailyRecordItemEntity
    /**
     * Built lazily, on first use in initView or initData.
     */
    private val attachmentAdapter by lazy {
        ImagePickerAdapter(this, null, 9, true, this)
    }

    override fun shouldInitialize(): Boolean {
        val item = intent.getParcelableExtra<DailyRecordItemEntity>("dailyInfo")
        if (item == null) {
            showToast(R.string.error_no_daily_info)
            finish()
            return false
        }
        dailyEntity = item
        // The base class still decides whether initialization goes ahead once the record is
        // present.
        return super.shouldInitialize()
    }

    override fun initData() {
        // The observer is registered before the load starts, so the first result it emits is not
        // missed.
        viewModel.attachments.observe(this, Observer {
            attachmentAdapter.setData(it)
        })
        viewModel.loadAttachments(dailyEntity.id)
    }

    override fun initView() {
        binding.entity = dailyEntity
        binding.listAttachment.layoutManager = GridLayoutManager(
            this,
            5
        )
        binding.listAttachment.adapter = attachmentAdapter
    }

    override fun setupStatusBar() {
        ImmersionBarUtils.initActivityTitleBar(this, binding.layoutTitle.tvTitle)
    }

    override fun createViewModel(): DailyDetailsViewModel {
        return ViewModelProvider(this).get(
            DailyDetailsViewModel::
            class.java
        )
    }

    override fun getLayoutId2(): Int = R.layout.activity_daily_details
}
