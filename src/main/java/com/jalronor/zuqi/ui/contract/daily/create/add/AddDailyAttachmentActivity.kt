/*
 * The attachment step for a saved daily record. It reuses the generic attachment screen, reads the
 * record from the "dailyInfo" extra, and on submit uploads the adapter's attachments under that
 * record's id.
 */
package com.jalronor.zuqi.ui.contract.daily.create.add

import androidx.lifecycle.ViewModelProvider
import com.jalronor.zuqi.data.contract.daily.DailyRecordItemEntity
import com.jalronor.zuqi.ui.contract.survey.create.add.AddAttachmentActivity
import com.sanycrane.eyes.R

class AddDailyAttachmentActivity : AddAttachmentActivity() {

    private lateinit var mDailyEntity: DailyRecordItemEntity

    override fun shouldInitialize(): Boolean {
        val daily = intent.getParcelableExtra<DailyRecordItemEntity>("dailyInfo")
        // Without a record there is no id to attach files to, so the screen closes with an error
        // toast.
        if (daily == null) {
            showToast(R.string.error_no_daily_info)
            finish()
            return false
        }
        mDailyEntity = daily
        // Returns true directly rather than calling super.shouldInitialize.
        return true
    }

    override fun initView() {
        super.initView()
        mBinding.title = getString(R.string.daily_attachment_add)
    }

    override fun submitAttachments() {
        (mViewModel as AddDailyViewModel).uploadImages2(
            mDailyEntity.id,
            attachmentAdapter.data
        )
    }

    override fun createViewModel() =
        ViewModelProvider(this)[AddDailyViewModel::class.java]


}
