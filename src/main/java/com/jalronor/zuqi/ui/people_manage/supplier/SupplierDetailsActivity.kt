/*
 * Shows one supplier's details. The supplier arrives serialized in the intent under
 * "supplierItemInfo", and shouldInitialize either stores it or returns false after a toast.
 * initView binds three RecyclerViews. initData fills the basic and guarantor rows locally through
 * the view model's builders, then observes deviceItems and asks for that supplier's devices.
 * Tapping a device row opens DeviceListActivity for the supplier id and equipment type, and
 * tapping a section header flips that section's visibility flag on the binding.
 */
package com.jalronor.zuqi.ui.people_manage.supplier

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.evreza.baselib.ui.BaseActivity
import com.evreza.baselib.ui.ItemClickAdapter
import com.evreza.baselib.util.ActivityNavigator
import com.evreza.baselib.util.ImmersionBarUtils
import com.jalronor.zuqi.binding.ApplyRecordListBinding
import com.jalronor.zuqi.data.LeftAndRightTextEntity
import com.jalronor.zuqi.data.people_manage.SupplierDeviceItemEntity
import com.jalronor.zuqi.data.people_manage.SupplierItemEntity
import com.jalronor.zuqi.ui.device.DeviceListActivity
import com.jalronor.zuqi.ui.people_manage.supplier.viewmodel.SupplierDetailViewModel
import com.sanycrane.eyes.R

/**
 * 供应商详情
 */
class SupplierDetailsActivity : BaseActivity<ApplyRecordListBinding, SupplierDetailViewModel>() {
   //设备列表
    private val deviceAdapter: ItemClickAdapter<LeftAndRightTextEntity> by lazy {
        ItemClickAdapter(
            this,
            R.layout.item_client_contract,
            { item, view ->
                val obj=item.otherInfo
                // Only rows whose otherInfo is a SupplierDeviceItemEntity navigate, and any other
                // row ignores the click.
                if (obj!=null&&obj is SupplierDeviceItemEntity){
                    val bd=Bundle()
                    // This reads the lateinit mSupplierEntity. If it is read before
                    // shouldInitialize has assigned it, an UninitializedPropertyAccessException is
                    // thrown.
                    bd.putString("supplierId",mSupplierEntity.id)
                    bd.putInt("deviceType",obj.equipmentType)
                    ActivityNavigator.startActivity(this@SupplierDetailsActivity,DeviceListActivity::class.java,bd)
                }
            }
        )
    }

    /**
     * It is assigned only in shouldInitialize, and initView, initData and the device click handler
     * all depend on it.
     */
    private lateinit var mSupplierEntity:SupplierItemEntity

    private val basicInfoAdapter: ItemClickAdapter<LeftAndRightTextEntity> by lazy {
        ItemClickAdapter(
            this,
            R.layout.layout_contract_module_basic_info_left_right_text
        )
    }

    private val guarantorAdapter: ItemClickAdapter<LeftAndRightTextEntity> by lazy {
        ItemClickAdapter(
            this,
            R.layout.layout_contract_module_basic_info_left_right_text
        )
    }

    override fun onViewClicked(view: View) {
        super.onViewClicked(view)
        // Each header toggles the visibility of its section
        when(view.id){
            R.id.cl_device->{
                // A null flag counts as false, so the first tap shows the section and later taps
                // alternate: null becomes true, then false, then true.
                mBinding.showDeviceInfo=!(mBinding.showDeviceInfo?:false)
            }

            R.id.tv_basic_info->{
                mBinding.showBasicInfo=!(mBinding.showBasicInfo?:false)
            }

            R.id.tv_guarantor_basic_info->{
                mBinding.showGuarantorBasicInfo=!(mBinding.showGuarantorBasicInfo?:false)
            }
        }
    }

    override fun shouldInitialize(): Boolean {
        // getSerializableExtra gives null when the extra is missing, and the type check below
        // rejects an object of any other class.
        val obj = intent.getSerializableExtra("supplierItemInfo")
        if (obj != null && obj is SupplierItemEntity) {
            mSupplierEntity = obj
            // The base class's answer is used only once a supplier is present. Otherwise the user
            // sees the error toast and false is returned.
            return super.shouldInitialize()
        }
        showToast(R.string.error_need_supplier_info)
        return false
    }

    override fun initData() {
        // These two sections come only from the entity already in hand, with no request.
        basicInfoAdapter.setData(viewModel.buildSupplierFields(mSupplierEntity))
        guarantorAdapter.setData(viewModel.buildGuarantorFields(mSupplierEntity))
        //设备
        viewModel.deviceItems.observe(this, object : Observer<List<LeftAndRightTextEntity>> {
            override fun onChanged(t: List<LeftAndRightTextEntity>) {
                deviceAdapter.setData(t)
                // The count is read when the list arrives, so the view model has to update
                // totalEquipmentCount before it posts deviceItems.
                mBinding.pageIndex=viewModel.totalEquipmentCount
            }
        })
        // The observer is registered before this request so that the result reaches the adapter.
        viewModel.loadDevices(mSupplierEntity.id)
    }

    override fun initView() {
        // The binding's keyword field carries the supplier name for this layout.
        mBinding.keyword=mSupplierEntity.supplierName
        mBinding.rvBasicInfo.layoutManager = LinearLayoutManager(this)
        mBinding.rvBasicInfo.adapter = basicInfoAdapter
        mBinding.rvGuarantorBasicInfo.layoutManager = LinearLayoutManager(this)
        mBinding.rvGuarantorBasicInfo.adapter = guarantorAdapter
        mBinding.rvDeviceInfo.layoutManager = LinearLayoutManager(this)
        mBinding.rvDeviceInfo.adapter = deviceAdapter
    }

    override fun setupStatusBar() {
        // The title view is passed so the immersive status bar lines up with it.
        ImmersionBarUtils.initActivityTitleBar(this, mBinding.layoutTitle.tvTitle)
    }

    override fun createViewModel(): SupplierDetailViewModel {
        return SupplierDetailViewModel()
    }

    override fun getLayoutId2(): Int {
        return R.layout.activity_supplier_details
    }
}
