/*
 * Shows a point-check description. The activity takes the check id from the launching intent and
 * binds the view model to the layout. It fills a handover list each time the view model publishes
 * a loaded description.
 */
package com.jalronor.zuqi.ui.device.point_check.description

import android.text.TextUtils
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.evreza.baselib.ui.BaseActivity
import com.evreza.baselib.ui.ItemClickAdapter
import com.evreza.baselib.util.ImmersionBarUtils
import com.jalronor.zuqi.binding.PointCheckDescriptionBinding
import com.jalronor.zuqi.data.LeftAndRightTextEntity
import com.sanycrane.eyes.R

/**
 * 描述页面
 */
class DescriptionActivity : BaseActivity<PointCheckDescriptionBinding, DescriptionViewModel>() {
    private val handoverAdapter by lazy { ItemClickAdapter<LeftAndRightTextEntity>(this, R.layout.item_point_check_handover, null) }
    private lateinit var mChkId :String
    override fun getLayoutId2(): Int = R.layout.activity_description
    override fun createViewModel(): DescriptionViewModel
        = ViewModelProvider(this).get(DescriptionViewModel::class.java)


    override fun shouldInitialize(): Boolean {
        // A missing extra becomes an empty string, so the check below rejects both a null and an
        // empty id. It shows a toast, finishes the activity and returns false instead of the base
        // result.
        mChkId = intent.getStringExtra("pointCheckId")?: ""
        if (TextUtils.isEmpty(mChkId)) {
            showToast(R.string.error_id)
            finish()
            return false
        }
        return super.shouldInitialize()
    }

    override fun initView() {
        mBinding.handoverList.layoutManager = LinearLayoutManager(this)
        mBinding.handoverList.adapter = handoverAdapter
    }

    override fun setupStatusBar() = ImmersionBarUtils.initActivityTitleBar(this, mBinding.layoutTitle.tvTitle)

    override fun initData() {
        mBinding.description = viewModel
        // Each emission rebuilds all rows from the view model's current value; the emitted value
        // itself is ignored.
        viewModel.pointCheckLiveData.observe(this, Observer {
            handoverAdapter.setItems(viewModel.buildHandoverItems())
        })
        viewModel.loadDescription(mChkId)
    }
}
