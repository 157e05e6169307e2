/*
 * Shows the latest exit settlement for a contract as a header record plus a list of label and
 * value rows. The contract id comes from the intent, the view model fetches the record, and its
 * live data drives both the binding and the row adapter. The title bar's right action opens the
 * full settlement list for the same contract.
 */
package com.jalronor.zuqi.ui.contract.luo_zu

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.evreza.baselib.ui.BaseActivity
import com.evreza.baselib.ui.ItemClickAdapter
import com.evreza.baselib.util.ActivityNavigator
import com.evreza.baselib.util.ImmersionBarUtils
import com.jalronor.zuqi.binding.ExitSettleRecordBinding
import com.jalronor.zuqi.data.LeftAndRightTextEntity
import com.jalronor.zuqi.ui.contract.luo_zu.viewmodel.ExitSettleViewModel
import com.sanycrane.eyes.R

/**
 * 退场结算单
 */
class ExitSettleActivity : BaseActivity<ExitSettleRecordBinding, ExitSettleViewModel>() {

    private lateinit var contractId: String
    private val detailAdapter by lazy { ItemClickAdapter<LeftAndRightTextEntity>(this, R.layout.item_luo_zu_exit_settle_details) }

    override fun onViewClicked(view: View) {
        super.onViewClicked(view)
        when (view.id) {
            // Passes the id under the same "contractId" key that SettleRecordListActivity reads,
            // so that screen lists this contract's records.
            R.id.tv_right -> {
                val bundle = Bundle()
                bundle.putString("contractId", contractId)
                ActivityNavigator.startActivity(this, SettleRecordListActivity::class.java, bundle)
            }
        }
    }

    override fun shouldInitialize(): Boolean {
        val stringExtra = intent.getStringExtra("contractId")
        // isEmpty covers both null and an empty string, which is why the non-null assertion below
        // cannot fail.
        if (TextUtils.isEmpty(stringExtra)) {
            showToast(R.string.error_contract_id)
            return false
        }
        contractId = stringExtra!!
        return super.shouldInitialize()
    }

    override fun initData() {
        // Each new record rebinds the header and rebuilds the detail rows from it; an empty result
        // never posts a value, so neither is updated.
        viewModel.settleRecordLiveData.observe(this) {
            binding.setRecord(it)
            detailAdapter.setData(viewModel.buildDetailItems(it))
        }
        viewModel.loadSettleRecord(contractId)
    }

    override fun setupViews() {
        binding.setTitle(getString(R.string.exit_settle_report))
        binding.setRecordId(getString(R.string.settlement_record))
        binding.rvContent.layoutManager = LinearLayoutManager(this)
        binding.rvContent.adapter = detailAdapter
    }

    override fun setupStatusBar() {
        ImmersionBarUtils.initActivityTitleBar(this, binding.layoutTitle.tvTitle)
    }

    override fun getLayoutId2() = R.layout.activity_exit_settle

    override fun createViewModel() = ExitSettleViewModel()

}
