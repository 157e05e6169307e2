/*
 * Shows a paged list of repair records whose behaviour depends on the integer extra
 * deviceRepairRecordType. Type 0 shows the search and add buttons and lists records through
 * loadRecords; type 1 lists records for the device number from the deviceRepairRecordDeviceNo
 * extra through loadFilteredRecords; any other value also uses loadRecords. Tapping a row asks the
 * view model for the record's detail, and the recordDetail observer then opens
 * DeviceRepairCreateActivity with that detail and the current type. Paged results reach the base
 * class through setPageData.
 */
package com.jalronor.zuqi.ui.device.repair.record

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evreza.baselib.ui.BaseXRecyclerViewActivity
import com.evreza.baselib.ui.BindingViewHolder
import com.evreza.baselib.ui.ItemAdapter
import com.evreza.baselib.util.ActivityNavigator
import com.evreza.baselib.widget.MyXRecyclerView
import com.jalronor.zuqi.binding.RepairListBinding as ActivityDeviceRepairRecordBinding
import com.jalronor.zuqi.data.device.RepairRecordResponseEntity
import com.jalronor.zuqi.ui.device.repair.create.DeviceRepairCreateActivity
import com.jalronor.zuqi.ui.device.repair.search.SearchRepairRecordActivity
import com.sanycrane.eyes.R

class DeviceRepairRecordActivity :
    BaseXRecyclerViewActivity<ActivityDeviceRepairRecordBinding, RepairRecordViewModel, RepairRecordResponseEntity>() {

    private var deviceNo: String? = ""

    /**
     * 0 by default when the extra is missing; any non-zero value makes the adapter rows editable.
     */
    private var recordType: Int = 0

    override fun getLayoutId(): Int
        = R.layout.activity_device_repair_record

    override fun createViewModel(): RepairRecordViewModel {
        return ViewModelProvider(this)[RepairRecordViewModel::class.java]
    }

    /**
     * Both icons open their screens without extras, unlike the detail path, which passes a bundle.
     */
    override fun doClick(v: View?) {
        super.doClick(v)
        if (null != v) {
            when (v.id) {
                R.id.iv_right -> {
                    ActivityNavigator.navigate(this, SearchRepairRecordActivity::class.java)
                }

                R.id.iv_add_repair -> {
                    ActivityNavigator.navigate(this, DeviceRepairCreateActivity::class.java)
                }
            }
        }
    }

    override fun getEmptyView(): View {
        return mBinding.layoutTitle.tvTitle
    }

    /**
     * A new intent delivered to this running activity reloads the list but does not re-read the
     * extras, so the mode and device number stay as first set.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        mBinding.rvContent.refresh()
    }

    override fun createRecyclerView(): MyXRecyclerView {
        return mBinding.rvContent
    }

    /**
     * Null records or records without an id are ignored; otherwise navigation waits until
     * loadDetail fills recordDetail.
     */
    private fun toDetails(recordEntity: RepairRecordResponseEntity?) {
        if (null != recordEntity) {
            val id: String? = recordEntity.id
            if (null != id) {
                viewModel.loadDetail(id)
            }
        }
    }

    override fun createAdapter(): ItemAdapter<RepairRecordResponseEntity, BindingViewHolder<RepairRecordResponseEntity>> {
        // editable is fixed when the adapter is created, so recordType must already hold its final
        // value by then.
        return RepairRecordAdapter(
            this,
            editable = recordType != 0,
            itemClickListener = this::toDetails
        )
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    /**
     * pageNum and limit come from the base class; both branches pass an empty string as the third
     * argument.
     */
    override fun loadData() {
        if (recordType == 1) viewModel.loadFilteredRecords(
            pageNum,
            limit, "", deviceNo
        )
        else viewModel.loadRecords(pageNum, limit, "", "")
    }

    override fun initView() {
        // Read before super.initView() so recordType already holds the extra when the base setup
        // runs; deviceNo is read afterwards.
        recordType = intent.getIntExtra("deviceRepairRecordType", 0)
        super.initView()
        deviceNo = intent.getStringExtra("deviceRepairRecordDeviceNo")
        mBinding.title = getString(R.string.device_repair_record)
        if (recordType == 0) {
            mBinding.run {
                layoutTitle.setTitleColor(R.mipmap.ic_search_white)
                ivAddRepair.visibility = View.VISIBLE
            }
        }

    }

    override fun initData() {
        super.initData()
        viewModel.recordPage.observe(this) { pageEntity ->
            setPageData(pageEntity)
        }

        viewModel.recordDetail.observe(this) { entity ->
            if (null != entity) {
                val bundle = Bundle()
                // The detail and the current type travel together in one bundle to the create
                // screen.
                bundle.putSerializable("deviceRepairCheckDetail", entity)

                bundle.putInt("deviceRepairRecordType", recordType)

                ActivityNavigator.navigate(
                    this,
                    DeviceRepairCreateActivity::class.java,
                    bundle
                )
            }
        }
    }
}
