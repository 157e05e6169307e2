/*
 * Shows the daily records of one contract. The contract id comes from the launching intent's
 * "contractId" extra and is passed to the view model's loadPage with each page request. Tapping a
 * row opens the details screen with that record as the "dailyInfo" parcel, and a missing id closes
 * the screen with an error toast.
 */
package com.jalronor.zuqi.ui.contract.daily.contract

import android.os.Bundle
import android.text.TextUtils
import com.evreza.baselib.ui.BindingViewHolder
import com.evreza.baselib.ui.ItemAdapter
import com.evreza.baselib.ui.ItemClickAdapter
import com.evreza.baselib.util.ActivityNavigator
import com.jalronor.zuqi.data.contract.daily.DailyRecordItemEntity
import com.jalronor.zuqi.ui.contract.daily.create.list.DailyListActivity
import com.jalronor.zuqi.ui.contract.daily.details.DailyDetailsActivity
import com.sanycrane.eyes.R

class DailyListFromContractActivity : DailyListActivity() {

    /**
     * Set in shouldInitialize before super.shouldInitialize runs, and read by loadData for every
     * page.
     */
    private lateinit var mContractId: String

    override fun shouldInitialize(): Boolean {
        val contractId = intent.getStringExtra("contractId")
        // TextUtils.isEmpty covers both a missing extra and an empty string, so the !! below
        // cannot fail.
        if (TextUtils.isEmpty(contractId)) {
            showToast(R.string.error_contract_id)
            finish()
            return false
        }
        mContractId = contractId!!
        return super.shouldInitialize()
    }

    override fun initView() {
        super.initView()
        mBinding.title = getString(R.string.daily_record)
        // An empty keyword means the list is not filtered by search text.
        mBinding.searchKeyword = ""
    }

    override fun createAdapter(): ItemAdapter<DailyRecordItemEntity, BindingViewHolder<DailyRecordItemEntity>> {
        return ItemClickAdapter<DailyRecordItemEntity>(
            this, R.layout.item_daily_record_from_contract
        ) { item, _ ->
            val bundle = Bundle()
            bundle.putParcelable("dailyInfo", item)
            ActivityNavigator.start(this, DailyDetailsActivity::class.java, bundle)
        }
    }

    override fun loadData() {
        // pageNum and limit come from the base list, so paging works the same as in the parent and
        // only the contract filter is added.
        mViewModel.loadPage(mContractId, pageNum, limit)
    }
}
