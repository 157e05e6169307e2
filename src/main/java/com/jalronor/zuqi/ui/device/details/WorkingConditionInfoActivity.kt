/*
 * Shows working-condition data for one vehicle, passed in as a serialized
 * CarWorkConditionRateEntity under the "carWorkConditionEntity" extra. shouldInitialize checks the
 * entity and its vehicleCode and stores both. initData then fills a horizontal list with three
 * condition summaries taken straight from that entity, and asks the view model for the upper and
 * lower carriage details by vehicle code. When workCondition emits, the two vertical lists are
 * replaced with the result's up and down info. The three adapters are lazy, so initView and
 * initData share the same instances whichever runs first.
 */
package com.jalronor.zuqi.ui.device.details

import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.evreza.baselib.ui.BaseActivity
import com.evreza.baselib.ui.ItemClickAdapter
import com.evreza.baselib.util.ImmersionBarUtils
import com.jalronor.zuqi.binding.AbstractThreeRecyclerBinding
import com.jalronor.zuqi.data.LeftAndRightTextEntity
import com.jalronor.zuqi.data.device.CarWorkConditionRateEntity
import com.jalronor.zuqi.data.device.DeviceWorkingConditionEntity
import com.jalronor.zuqi.ui.device.details.viewmodel.DeviceDetailsViewModel
import com.sanycrane.eyes.R

/**
 * 工况信息页面
 */
class WorkingConditionInfoActivity : BaseActivity<AbstractThreeRecyclerBinding, DeviceDetailsViewModel>() {

    /**
     * 上车信息
     */
    private val upCarAdapter by lazy {
        ItemClickAdapter<LeftAndRightTextEntity>(this, R.layout.item_working_condition_info)
    }

    /**
     * 下车信息
     */
    private val downCarAdapter by lazy {
        ItemClickAdapter<LeftAndRightTextEntity>(this, R.layout.item_working_condition_info)
    }

    /**
     * 工况数据
     */
    private val workingConditionAdapter by lazy {
        ItemClickAdapter<DeviceWorkingConditionEntity>(this, R.layout.item_device_details_working_condition)
    }

    /**
     * 车辆工况
     */
    private lateinit var mWorkConditionEntity: CarWorkConditionRateEntity

    /**
     * 车辆编号
     */
    private lateinit var mCode: String

    override fun createViewModel(): DeviceDetailsViewModel {
        return DeviceDetailsViewModel()
    }

    override fun getLayoutId2(): Int {
        return R.layout.activity_working_condition_info
    }

    override fun shouldInitialize(): Boolean {
        val entity = intent.getSerializableExtra("carWorkConditionEntity")
        // A missing extra, or one of any other type, ends the activity here with a toast and a
        // false result.
        if (entity != null && entity is CarWorkConditionRateEntity) {
            mWorkConditionEntity = entity
        } else {
            showToastMessage("错误的工况信息")
            finish()
            return false
        }
        val vehicleCode = mWorkConditionEntity.vehicleCode
        // Null and empty codes are both refused; past this check the compiler treats vehicleCode
        // as non-null, which lets it go straight into mCode.
        if (vehicleCode == null || TextUtils.isEmpty(vehicleCode)) {
            showToastMessage("错误的整车编号")
            finish()
            return false
        }
        mCode = vehicleCode
        return super.shouldInitialize()
    }

    override fun initData() {
        // bindWorkingConditions reads mWorkConditionEntity, so it depends on shouldInitialize
        // having assigned it; it uses no loaded data and can run before the request below.
        bindWorkingConditions()
        viewModel.workCondition.observe(this, {
            upCarAdapter.setData(it.getUpCarInfo())
            downCarAdapter.setData(it.getDownCarInfo())
        })
        // Only the vehicle code identifies the vehicle here; the first argument is passed as null.
        viewModel.loadWorkCondition(null, mCode)
    }

    override fun initView() {
        mBinding.rvUpCar.layoutManager = LinearLayoutManager(this)
        mBinding.rvUpCar.adapter = upCarAdapter
        mBinding.rvDownCar.layoutManager = LinearLayoutManager(this)
        mBinding.rvDownCar.adapter = downCarAdapter
        // The three condition items sit side by side in one horizontally scrolling row.
        mBinding.rvWorkingCondition.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mBinding.rvWorkingCondition.adapter = workingConditionAdapter
    }

    override fun setupStatusBar() {
        ImmersionBarUtils.initActivityTitleBar(this, mBinding.layoutTitle.tvTitle)
    }

    /**
     * 绑定工况信息
     */
    private fun bindWorkingConditions() {
        // 获取所有工况
        val list = listOf(
            mWorkConditionEntity.getWorkConditionWithTime(),
            mWorkConditionEntity.getWorkConditionWithMile(),
            mWorkConditionEntity.getWorkConditionWithOil()
        )
        workingConditionAdapter.setData(list)
        // The scroll is posted to the view's message queue, so it runs after the new data has been
        // handed to the list, bringing the first item, the one from getWorkConditionWithTime, into
        // view.
        mBinding.rvWorkingCondition.post { mBinding.rvWorkingCondition.smoothScrollToPosition(0) }
    }
}
