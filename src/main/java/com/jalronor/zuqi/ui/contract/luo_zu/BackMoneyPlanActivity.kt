/*
 * Shows the parent back-money screen unchanged, only overwriting its title once the parent setup
 * has run.
 */
package com.jalronor.zuqi.ui.contract.luo_zu

import com.jalronor.zuqi.ui.contract.lease_with_sale.ContractBackMoneyActivity
import com.sanycrane.eyes.R

/**
 * 回款计划
 */
class BackMoneyPlanActivity : ContractBackMoneyActivity() {

    override fun setupViews() {
        super.setupViews()
        binding.setTitle(getString(R.string.back_money_plan))
    }

}
