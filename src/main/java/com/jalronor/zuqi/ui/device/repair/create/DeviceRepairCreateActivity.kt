/*
 * Creates, shows or edits a repair record. initView reads the optional record from the intent and
 * fills the detail views and fields from it. initData registers the observers, loads the repair
 * and cost types, and then asks either for an upload token (new record) or for the record's
 * uploaded files. commit checks the fields and uploads any pictures, after which uploadedImages
 * triggers submitRepair. A submit or update that succeeds returns to the record list.
 */
package com.jalronor.zuqi.ui.device.repair.create

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.evreza.baselib.data.FileUploadResultEntity
import com.evreza.baselib.net.ApiFactory
import com.evreza.baselib.ui.BaseActivity
import com.evreza.baselib.util.ActivityNavigator
import com.evreza.baselib.util.DateUtils
import com.evreza.baselib.util.ImmersionBarUtils
import com.jalronor.zuqi.binding.RepairRecordDetailBinding
import com.jalronor.zuqi.data.Community
import com.jalronor.zuqi.data.comm.DictionaryDataEntity
import com.jalronor.zuqi.data.device.AddDeviceRepairCostItem
import com.jalronor.zuqi.data.device.AddDeviceRepairRequestData
import com.jalronor.zuqi.data.device.RepairRecordDetailEntity
import com.jalronor.zuqi.data.device.SearchDeviceEntity
import com.jalronor.zuqi.data.message.ImageUrlItem
import com.jalronor.zuqi.dialog.TimePickerHelper
import com.jalronor.zuqi.picker.OptionPickerHelper
import com.jalronor.zuqi.ui.device.repair.record.DeviceRepairRecordActivity
import com.jalronor.zuqi.ui.device.repair.search.SearchRepairDeviceActivity
import com.jalronor.zuqi.ui.message.todo.todo_process.adapter.ImagePickerAdapter
import com.lzy.imagepicker.bean.ImageItem
import com.sanycrane.eyes.R
import java.util.Date

/**
 * 设备报修：没有 deviceRepairCheckDetail 时新建报修单；有时先展示这条记录，
 * 从全部记录进入（deviceRepairRecordType 为 0）的还可以修改后重新提交。
 */
class DeviceRepairCreateActivity : BaseActivity<RepairRecordDetailBinding, RepairCreateViewModel>() {

    /**
     * Request codes that onActivityResult uses to tell the device search apart from the fee
     * screen; image results arrive under Community.REQUEST_IMAGE.
     */
    private val requestChooseDevice = 1001
    private val requestAddFee = 1002

    private var repairDetail: RepairRecordDetailEntity? = null
    /**
     * Defaults to 0 when the intent has no type, and only 0 shows tvFooter4 for a record.
     */
    private var recordType = 0

    /**
     * 报修单 id：新建时取服务端给的 uuid，附件也按它上传，修改时就是记录的 id
     */
    private var recordId: String? = null
    /**
     * repairType, repairTime and equipmentId must all be set for commit to go on. They come from
     * the record or from the pickers and the device search.
     */
    private var repairType: DictionaryDataEntity? = null
    private var repairTime: String? = null
    private var equipmentId: String? = null

    /**
     * 服务端已有的附件，与图片列表前面的几项一一对应，删除时据此删服务端文件
     */
    private val remoteFiles = mutableListOf<FileUploadResultEntity>()

    private val feeAdapter by lazy { RepairFeeItemAdapter(this) }
    /**
     * detailFeeAdapter and detailImageAdapter fill the detail views rvRepairFiles and
     * rvAttachments. feeAdapter and imageAdapter fill the editable rvRepairParts and rvPictures.
     */
    private val detailFeeAdapter by lazy { RepairDetailCostAdapter(this) }
    private val detailImageAdapter by lazy { ImagePickerAdapter(this, null, 9, true, this) }
    private val imageAdapter by lazy {
        // Only positions below remoteFiles.size are files on the server. removeAt keeps both lists
        // aligned. Example: with 3 remote files, deleting position 1 removes the second, and the
        // former third is now at position 1. Deleting at a higher position removes nothing from
        // the server.
        ImagePickerAdapter(this, null, 9, false, this, -1, { _, _ -> }, { position, _ ->
            if (position < remoteFiles.size) {
                viewModel.deleteRepairFile(remoteFiles.removeAt(position).id)
            }
        })
    }
    private val typePicker by lazy {
        OptionPickerHelper<DictionaryDataEntity>(this, { _, item -> chooseRepairType(item) })
    }
    private val timePicker by lazy { TimePickerHelper(this, ::chooseRepairTime) }

    override fun getLayoutId2(): Int = R.layout.activity_device_repair_create

    override fun createViewModel(): RepairCreateViewModel {
        return ViewModelProvider(this)[RepairCreateViewModel::class.java]
    }

    override fun setupStatusBar() {
        ImmersionBarUtils.initActivityTitleBar(this, mBinding.titleLayout.tvTitle)
    }

    override fun initView() {
        repairDetail = intent.getSerializableExtra("deviceRepairCheckDetail") as RepairRecordDetailEntity?
        recordType = intent.getIntExtra("deviceRepairRecordType", 0)
        mBinding.titleLayout.setSubtitle(getString(R.string.device_fix))
        mBinding.rvRepairParts.layoutManager = LinearLayoutManager(this)
        mBinding.rvRepairParts.adapter = feeAdapter
        mBinding.rvPictures.layoutManager = GridLayoutManager(this, 5)
        mBinding.rvPictures.adapter = imageAdapter
        mBinding.rvRepairFiles.layoutManager = LinearLayoutManager(this)
        mBinding.rvRepairFiles.adapter = detailFeeAdapter
        mBinding.rvAttachments.layoutManager = GridLayoutManager(this, 5)
        mBinding.rvAttachments.adapter = detailImageAdapter
        // Starts with one blank ImageItem, the same trailing entry the uploadedFiles observer adds
        // after the server images.
        imageAdapter.setData(listOf<ImageItem?>(ImageItem()))

        repairDetail?.let { detail ->
            mBinding.setRepairRecord(detail)
            recordId = detail.id
            // The record's type and label are rebuilt as the chosen type, so commit passes without
            // choosing it again.
            repairType = DictionaryDataEntity(detail.type, detail.typeLabel, 0, 0, null)
            repairTime = detail.repairTime
            equipmentId = detail.equipmentId
            mBinding.tvLabel06.text = detail.getDeviceCode()
            detailFeeAdapter.setData(detail.costs)
            // The record's costs become the selection that the fee screen receives and that
            // submitRepair sends.
            viewModel.selectedDictionaries = ArrayList(detail.costs.map {
                DictionaryDataEntity(it.type, it.typeLabel, 0, 0, it.money)
            })
            feeAdapter.setData(viewModel.selectedDictionaries)
            // 查看时只能修改，修改后才能提交
            mBinding.tvFooter5.visibility = View.GONE
            // btn_edit later swaps scrollDetail for scrollContent and tvFooter4 for tvFooter5. A
            // record opened with any type other than 0 never shows tvFooter4, so btn_edit is not
            // shown for it.
            mBinding.tvFooter4.visibility = if (recordType == 0) View.VISIBLE else View.GONE
        }
    }

    override fun initData() {
        viewModel.repairTypes.observe(this) {
            typePicker.setTitle(getString(R.string.repair_type))
            typePicker.setData(it)
        }
        // For a new record the token becomes recordId. Until it arrives, commit stops with a retry
        // message.
        viewModel.token.observe(this) { recordId = it }
        viewModel.uploadedFiles.observe(this) { files ->
            remoteFiles.clear()
            remoteFiles.addAll(files)
            // The server gives relative urls, which are prefixed with the API base before display.
            val images = files.map { ImageUrlItem(ApiFactory.getApi() + it.url) }
            detailImageAdapter.setData(images)
            imageAdapter.setData(images + ImageItem())
        }
        // 附件都已在服务端后再提交报修单
        viewModel.uploadedImages.observe(this) { submitRepair() }
        // Both a new submit and an update end by returning to the record list.
        viewModel.submitSuccess.observe(this) { backToRecords() }
        viewModel.updateSuccess.observe(this) { backToRecords() }

        viewModel.loadRepairTypes("repair_type")
        viewModel.loadCostTypes("repair_cost_type")
        // A new record needs a token to upload under. An existing one loads its files by its own
        // id.
        if (repairDetail == null) {
            viewModel.requestUploadToken()
        } else {
            viewModel.loadUploadedFiles(repairDetail!!.id)
        }
    }

    override fun doClick(v: View?) {
        super.doClick(v)
        when (v?.id) {
            R.id.tv_repair_type_value -> {
                // With no types loaded yet, a tap starts the load instead of opening an empty
                // picker, so the user has to tap again.
                if (viewModel.repairTypes.value.isNullOrEmpty()) {
                    viewModel.loadRepairTypes("repair_type")
                } else {
                    typePicker.show()
                }
            }
            R.id.tv_repair_time_value -> timePicker.show()
            R.id.tv_related_device_value -> ActivityNavigator.startActivityForResult(
                this, SearchRepairDeviceActivity::class.java, requestChooseDevice, null
            )
            R.id.tv_add_fee_category -> {
                val bundle = Bundle()
                bundle.putParcelableArrayList("deviceRepairCostType", ArrayList(viewModel.costTypes.value.orEmpty()))
                // The current selection goes along with all cost types, and the fee screen's
                // result replaces the selection as a whole.
                bundle.putParcelableArrayList("deviceRepairCostSelected", viewModel.selectedDictionaries)
                ActivityNavigator.startActivityForResult(this, AddRepairFeeActivity::class.java, requestAddFee, bundle)
            }
            R.id.btn_edit -> {
                mBinding.scrollContent.visibility = View.VISIBLE
                mBinding.scrollDetail.visibility = View.GONE
                mBinding.tvFooter4.visibility = View.GONE
                mBinding.tvFooter5.visibility = View.VISIBLE
            }
            R.id.btn_commit -> commit()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a missing result intent is skipped; resultCode is not checked.
        if (data == null) return
        when (requestCode) {
            requestChooseDevice -> {
                val device = data.getSerializableExtra("deviceSearchBackDeviceEntity") as SearchDeviceEntity? ?: return
                equipmentId = device.id
                mBinding.tvLabel06.text = device.searchResult
            }
            requestAddFee -> {
                val costs = data.getParcelableArrayListExtra<DictionaryDataEntity>("deviceRepairCostTypeBack") ?: return
                viewModel.selectedDictionaries = costs
                feeAdapter.setData(costs)
            }
            Community.REQUEST_IMAGE -> {
                val items = data.getSerializableExtra("extra_result_items") as ArrayList<ImageItem>?
                if (!items.isNullOrEmpty()) {
                    imageAdapter.addItems(items)
                }
            }
        }
    }

    private fun chooseRepairType(item: DictionaryDataEntity?) {
        // A null choice from the picker leaves the type unchanged.
        item ?: return
        repairType = item
        mBinding.tvLabel02.text = item.dictname
    }

    private fun chooseRepairTime(date: Date) {
        // The time is stored down to the second for the request, but the label shows only the day.
        repairTime = DateUtils.formatDate(date.time, "yyyy-MM-dd HH:mm:ss")
        mBinding.tvLabel04.text = DateUtils.formatDate(date.time, "yyyy-MM-dd")
    }

    /**
     * 维修类型、时间、设备都要选；有图片时先上传，上传完成后由 uploadedImages 提交
     */
    private fun commit() {
        // The first check that fails shows its message and stops. The checks run in order: type,
        // time, device, then id.
        when {
            repairType == null -> showToastMessage("请选择维修类型")
            TextUtils.isEmpty(repairTime) -> showToastMessage("请选择维修时间")
            TextUtils.isEmpty(equipmentId) -> showToastMessage("请选择关联设备")
            TextUtils.isEmpty(recordId) -> showToastMessage("没有可以提交的数据，请稍候重试")
            // If uploadImages returns false, the record is submitted at once. Otherwise the
            // uploadedImages observer submits it when that fires.
            !viewModel.uploadImages(imageAdapter.getImages(), recordId!!) -> submitRepair()
        }
    }

    private fun submitRepair() {
        // repairType!! relies on commit having checked it, and every route to this method starts
        // in commit. The cost, remark and other texts are sent as typed, even when empty.
        val data = AddDeviceRepairRequestData(
            recordId, repairType!!.dictvalue, repairTime,
            mBinding.etCost.text.toString(), mBinding.etRemark.text.toString(), mBinding.etOther.text.toString(),
            equipmentId, viewModel.selectedDictionaries.map { AddDeviceRepairCostItem(it.dictvalue, it.inputAmount) }
        )
        // A record passed in through the intent is updated; otherwise a new one is submitted.
        if (repairDetail == null) viewModel.submitRepair(data) else viewModel.updateRepair(data)
    }

    /**
     * 回到报修记录列表，列表在 onNewIntent 里刷新
     */
    private fun backToRecords() {
        val intent = Intent(this, DeviceRepairRecordActivity::class.java)
        // CLEAR_TOP with SINGLE_TOP reuses an existing record list, closing the activities above
        // it and delivering the intent to its onNewIntent.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(intent)
        finish()
    }
}
