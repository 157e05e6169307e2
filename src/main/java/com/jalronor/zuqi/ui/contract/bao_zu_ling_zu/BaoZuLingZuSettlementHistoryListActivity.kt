/*
 * Shows the settlement list in history mode: loadSettlements gets true instead of false, the title
 * changes, and the search-keyword text is cleared.
 */
package com.jalronor.zuqi.ui.contract.bao_zu_ling_zu

import com.sanycrane.eyes.R

/**
 * 历史结算单列表
 */
class BaoZuLingZuSettlementHistoryListActivity : BaoZuLingZuSettlementListActivity() {

    override fun setupToolbar() {
        super.setupToolbar()
        binding.setTitle(getString(R.string.history_settlement_record))
        binding.setSearchKeyword("")
    }

    override fun loadData() {
        viewModel.loadSettlements(contractId, true, pageNum, limit)
    }
}
