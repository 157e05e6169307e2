/*
 * Shows one settlement, received through the launching Intent, with its settlement number in the
 * title and its rent records as a list of left and right text rows. shouldInitialize checks the
 * extra and stores it in mEntity, which initViews, initData, the click handler and the row adapter
 * all read; as a lateinit it must be set before any of them run. Tapping a row opens
 * SettlementRentDetailsActivity for that rent record. One button opens CollectMoneyActivity with
 * the settlement id, and another shows or hides the record section.
 */
package com.jalronor.zuqi.ui.contract.bao_zu_ling_zu

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.evreza.baselib.ui.BaseActivity
import com.evreza.baselib.ui.ItemClickAdapter
import com.evreza.baselib.util.ActivityNavigator
import com.evreza.baselib.util.ImmersionBarUtils
import com.jalronor.zuqi.binding.RecordListItemBinding
import com.jalronor.zuqi.data.LeftAndRightTextEntity
import com.jalronor.zuqi.data.contract.BaoZuLingZuSettlementItemEntity
import com.jalronor.zuqi.data.contract.BaoZuLingZuSettlementRentItemEntity
import com.jalronor.zuqi.ui.contract.bao_zu_ling_zu.viewmodel.SettlementDetailsViewModel
import com.sanycrane.eyes.R

class SettlementDetailsActivity : BaseActivity<RecordListItemBinding, SettlementDetailsViewModel>() {
    private lateinit var mEntity: BaoZuLingZuSettlementItemEntity

    override fun shouldInitialize(): Boolean {
        val temp = intent.getSerializableExtra("settlementItemDetails")
        // A missing extra or one of another type shows the error toast and returns false without
        // reaching super.shouldInitialize, so mEntity stays unset.
        if (temp == null || temp !is BaoZuLingZuSettlementItemEntity) {
            showToast(R.string.error_need_settlement_info)
            return false
        }
        mEntity = temp
        return super.shouldInitialize()
    }

    override fun initData() {
        // Each rent record becomes one row whose otherInfo holds the record itself, and the row
        // adapter reads it back on click.
        val items = viewModel.toLeftRightItems(mEntity.rentRecordList)
        recordAdapter.setData(items)
    }

    override fun initViews() {
        mBinding.title = getString(R.string.format_settlement_title, mEntity.clearNo)
        mBinding.rvContent.layoutManager = LinearLayoutManager(this)
        mBinding.rvContent.adapter = recordAdapter
    }

    override fun setupStatusBar() {
        ImmersionBarUtils.initActivityTitleBar(this, mBinding.layoutTitle.tvTitle)
    }

    override fun createViewModel() = SettlementDetailsViewModel()

    override fun onViewClicked(view: View) {
        super.onViewClicked(view)
        when (view.id) {
            R.id.tv_collect_money_plan -> {
                //收款计划
                val params = Bundle().apply { putString("settlementId", mEntity.id) }
                ActivityNavigator.start(this, CollectMoneyActivity::class.java, params)
            }
            R.id.tv_settlement_record -> {
                //结算记录
                mBinding.showRecord = !(mBinding.showRecord ?: false)
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_settlement_details

    /**
     * Built on first use by initData or initViews. Its click cast succeeds because the only rows
     * set come from toLeftRightItems, which stores a BaoZuLingZuSettlementRentItemEntity in each
     * otherInfo.
     */
    private val recordAdapter: ItemClickAdapter<LeftAndRightTextEntity> by lazy {
        ItemClickAdapter<LeftAndRightTextEntity>(this, R.layout.layout_contract_module_basic_info_left_right_text) { item, _ ->
            val entity = item.otherInfo as BaoZuLingZuSettlementRentItemEntity
            val params = Bundle().apply { putSerializable("settlementRentItemDetails", entity) }
            ActivityNavigator.start(this, SettlementRentDetailsActivity::class.java, params)
        }
    }
}
