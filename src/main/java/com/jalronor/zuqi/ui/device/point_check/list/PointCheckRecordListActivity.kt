/*
 * Reuses the point-check list with the record title, no right-hand toolbar text, and items of
 * dataType 2.
 */
package com.jalronor.zuqi.ui.device.point_check.list

import com.sanycrane.eyes.R

class PointCheckRecordListActivity : PointCheckListActivity() {
    override fun initToolbar() {
        super.initToolbar()
        mBinding.title = getString(R.string.point_check_record)
        mBinding.rightText = ""
    }

    override fun loadData() {
        viewModel.loadItems(2)
    }
}
