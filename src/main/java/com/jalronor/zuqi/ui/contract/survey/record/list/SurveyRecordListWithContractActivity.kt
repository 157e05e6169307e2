/*
 * Lists the survey records of one contract, using the paging hooks of BaseXRecyclerViewActivity
 * and the pageNum and limit it inherits from there. It requires a non-empty "contractId" extra,
 * which shouldInitialize stores before any load; otherwise it shows a toast and finishes. initData
 * subscribes to recordsLiveData, so each page that loadData requests is handed to setPageData. The
 * class is open so the contract-free list can replace the title, the adapter and loading.
 */
package com.jalronor.zuqi.ui.contract.survey.record.list

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.evreza.baselib.ui.BaseXRecyclerViewActivity
import com.evreza.baselib.ui.BindingViewHolder
import com.evreza.baselib.ui.ItemAdapter
import com.evreza.baselib.ui.ItemClickAdapter
import com.evreza.baselib.util.ActivityNavigator
import com.evreza.baselib.widget.MyXRecyclerView
import com.jalronor.zuqi.binding.RecyclerListBinding
import com.jalronor.zuqi.data.contract.survey.SurveyRecordItemEntity
import com.jalronor.zuqi.ui.contract.survey.record.details.SurveyDetailsActivity
import com.sanycrane.eyes.R

open class SurveyRecordListWithContractActivity :
    BaseXRecyclerViewActivity<RecyclerListBinding, SurveyRecordListViewModel, SurveyRecordItemEntity>() {

    /**
     * Read by loadData, so a subclass that skips shouldInitialize must also override loadData.
     */
    private lateinit var mContractId: String

    override fun createViewModel(): SurveyRecordListViewModel {
        return ViewModelProvider(this)[SurveyRecordListViewModel::class.java]
    }

    override fun shouldInitialize(): Boolean {
        val id = intent.getStringExtra("contractId")
        // isEmpty treats both null and "" as a missing id.
        return if (TextUtils.isEmpty(id)) {
            showToast(R.string.error_contract_id)
            finish()
            false
        } else {
            // The non-null assertion holds because isEmpty returned false, which rules out null.
            mContractId = id!!
            super.shouldInitialize()
        }
    }

    override fun initData() {
        super.initData()
        // Each page the view model publishes, including later pages, goes to setPageData.
        viewModel.recordsLiveData.observe(this) { setPageData(it) }
    }

    override fun loadData() {
        viewModel.loadRecords(mContractId, pageNum, limit)
    }

    override fun initView() {
        super.initView()
        mBinding.setTitle(getString(R.string.survey_record))
    }

    override fun getLayoutId2(): Int
        = R.layout.activity_xrecyclerview

    override fun getEmptyView(): View? {
        return mBinding.layoutTitle.tvTitle
    }

    override fun createRecyclerView(): MyXRecyclerView {
        return mBinding.rvContent
    }

    override fun createAdapter(): ItemAdapter<SurveyRecordItemEntity, BindingViewHolder<SurveyRecordItemEntity>> {
        // Rows use the layout variant that shows contract details; the "surveyInfo" key must match
        // what SurveyDetailsActivity reads.
        return ItemClickAdapter(this, R.layout.item_survey_record_with_contract, { item, _ ->
            val bundle = Bundle()
            bundle.putParcelable("surveyInfo", item)
            ActivityNavigator.startWithBundle(this, SurveyDetailsActivity::class.java, bundle)
        })
    }
}
