/*
 * Shows one survey record passed in as the "surveyInfo" parcelable extra, then fetches its
 * attachments and shows them in a five-column grid. shouldInitialize must run before initView and
 * initData, because both read the lateinit record it stores. If the extra is missing, it finishes
 * the activity and returns false. initData starts observing the view model before it requests the
 * load, so the fetched list reaches the adapter.
 */
package com.jalronor.zuqi.ui.contract.survey.record.details

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.evreza.baselib.ui.BaseActivity
import com.evreza.baselib.util.ImmersionBarUtils
import com.jalronor.zuqi.binding.SurveyRecordBinding
import com.jalronor.zuqi.data.contract.survey.SurveyRecordItemEntity
import com.jalronor.zuqi.ui.message.todo.todo_process.adapter.ImagePickerAdapter
import com.sanycrane.eyes.R

class SurveyDetailsActivity :
    BaseActivity<SurveyRecordBinding, SurveyDetailsViewModel>() {

    private val attachmentAdapter: ImagePickerAdapter by lazy { ImagePickerAdapter(this, null, 9, true, this) }

    /**
     * Assigned only in shouldInitialize; reading it earlier throws.
     */
    private lateinit var mSurveyItemEntity: SurveyRecordItemEntity

    override fun shouldInitialize(): Boolean {
        // This local is the record, not an Intent; the right-hand side still reads the activity's
        // intent.
        val intent = intent.getParcelableExtra<SurveyRecordItemEntity>("surveyInfo")
        return if (intent == null) {
            showToast(R.string.error_no_survey_info)
            finish()
            false
        } else {
            mSurveyItemEntity = intent
            // Remaining start-up checks are left to the base class.
            super.shouldInitialize()
        }
    }

    override fun initData() {
        // Observed with this activity as lifecycle owner, so updates arrive only while it is
        // active and stop after destruction.
        viewModel.attachmentsLiveData.observe(this) {
            attachmentAdapter.setData(it)
        }
        viewModel.loadAttachments(mSurveyItemEntity.id)
    }

    override fun initView() {
        mBinding.surveyRecord = mSurveyItemEntity
        // Span count 5 gives five attachments per row.
        mBinding.listAttachment.layoutManager = GridLayoutManager(this, 5)
        mBinding.listAttachment.adapter = attachmentAdapter
    }

    override fun setupStatusBar() {
        ImmersionBarUtils.initActivityTitleBar(
            this,
            mBinding.layoutTitle.tvTitle
        )
    }

    override fun createViewModel(): SurveyDetailsViewModel {
        // Scoped to this activity, so the same view model survives configuration changes.
        return ViewModelProvider(this)[SurveyDetailsViewModel::class.java]
    }

    override fun getLayoutId2(): Int
        = R.layout.activity_survey_details
}
