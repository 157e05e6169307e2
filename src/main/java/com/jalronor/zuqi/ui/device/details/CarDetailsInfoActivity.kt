/*
 * Shows a device's basic details as a vertical list of label/value rows. initView attaches the
 * list to the adapter and reads the device object passed in the launching intent. initData then
 * turns fixed fields of that object into rows and hands them all to the adapter in one call.
 */
package com.jalronor.zuqi.ui.device.details

import androidx.recyclerview.widget.LinearLayoutManager
import com.evreza.baselib.ui.BaseActivity
import com.evreza.baselib.ui.ItemClickAdapter
import com.evreza.baselib.util.ImmersionBarUtils
import com.evreza.baselib.util.TextDefaults
import com.evreza.baselib.viewmodel.BaseViewModel
import com.jalronor.zuqi.binding.BaseRecyclerBinding
import com.jalronor.zuqi.data.LeftAndRightTextEntity
import com.jalronor.zuqi.data.device.DeviceBasicInfo
import com.sanycrane.eyes.R

class CarDetailsInfoActivity : BaseActivity<BaseRecyclerBinding, BaseViewModel>() {
    /**
     * Built on first use, which is the assignment in initView; each row is drawn with the
     * item_car_details_info layout.
     */
    private val adapter by lazy {
        ItemClickAdapter<LeftAndRightTextEntity>(
            this,
            R.layout.item_car_details_info,
            null
        )
    }
    /**
     * Lateinit and set only in initView, so initData depends on initView having run first;
     * otherwise reading it throws UninitializedPropertyAccessException.
     */
    private lateinit var deviceBasicInfo: DeviceBasicInfo
    override fun initData() {
        // Fourteen rows in a fixed display order, each pairing a localized label with the matching
        // field of the device.
        var entityList = ArrayList<LeftAndRightTextEntity>()
        entityList.add(LeftAndRightTextEntity(getString(R.string.device_no), deviceBasicInfo.equipmentNo))
        entityList.add(LeftAndRightTextEntity(getString(R.string.device_name), deviceBasicInfo.name))
        entityList.add(LeftAndRightTextEntity(getString(R.string.device_type), deviceBasicInfo.typeLabel))
        entityList.add(LeftAndRightTextEntity(getString(R.string.lease_status), deviceBasicInfo.leaseStatusLabel))
        entityList.add(LeftAndRightTextEntity(getString(R.string.car_id_number), deviceBasicInfo.plateNo))
        entityList.add(LeftAndRightTextEntity(getString(R.string.car_belong), deviceBasicInfo.belongLabel))
        entityList.add(LeftAndRightTextEntity(getString(R.string.out_factory_date), deviceBasicInfo.factoryDate))
        entityList.add(LeftAndRightTextEntity(getString(R.string.buy_date), deviceBasicInfo.procurementDate))
        entityList.add(LeftAndRightTextEntity(getString(R.string.device_series), deviceBasicInfo.equipmentSeries))
        entityList.add(LeftAndRightTextEntity(getString(R.string.device_brand), deviceBasicInfo.equipmentBrandLabel))
        // Only the two person-in-charge values pass through TextDefaults.getOrUnknown; every other
        // field is shown exactly as it comes from the device object.
        entityList.add(LeftAndRightTextEntity(getString(R.string.person_in_charge), TextDefaults.getOrUnknown(deviceBasicInfo.personCharge)))
        entityList.add(LeftAndRightTextEntity(getString(R.string.person_in_charge_phone), TextDefaults.getOrUnknown(deviceBasicInfo.personChargePhone)))
        entityList.add(LeftAndRightTextEntity(getString(R.string.buy_amount), deviceBasicInfo.procurementAmount))
        entityList.add(LeftAndRightTextEntity(getString(R.string.drive_card), deviceBasicInfo.driveLicenseLable))
        adapter.setData(entityList)
    }

    override fun initView() {
        mBinding.rvContent.layoutManager=LinearLayoutManager(this)
        mBinding.rvContent.adapter=adapter
        // Read after the adapter is attached; the extra under the key deviceInfo is cast directly
        // to DeviceBasicInfo.
        deviceBasicInfo = intent.getSerializableExtra("deviceInfo") as DeviceBasicInfo
    }

    override fun createViewModel(): BaseViewModel {
        return BaseViewModel()
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_car_details_info
    }

    override fun setupStatusBar() {
        ImmersionBarUtils.initActivityTitleBar(this, mBinding.layoutTitle.tvTitle)
    }
}
