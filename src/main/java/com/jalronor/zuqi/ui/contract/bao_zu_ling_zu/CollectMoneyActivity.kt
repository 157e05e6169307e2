/*
 * Reuses ContractBackMoneyActivity unchanged except for the toolbar title, which becomes the
 * collect-money plan string.
 */
package com.jalronor.zuqi.ui.contract.bao_zu_ling_zu

import com.jalronor.zuqi.ui.contract.lease_with_sale.ContractBackMoneyActivity
import com.sanycrane.eyes.R

class CollectMoneyActivity : ContractBackMoneyActivity() {

    override fun setupToolbar() {
        super.setupToolbar()
        binding.setTitle(getString(R.string.collect_money_plan))
    }
}
