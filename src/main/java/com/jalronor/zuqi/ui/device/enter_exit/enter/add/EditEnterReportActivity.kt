/*
 * Edits an existing enter record passed in the intent, copying it into the view model and the
 * layout binding. Each clickable field asks the view model to load options (dictionary entries,
 * contracts or approval records), and the matching LiveData observer then fills and shows a picker
 * or dialog. Picker callbacks write the choice back into the view model and the matching text
 * view. The commit button sends the record id and remark, and the commit-success state broadcasts
 * a list refresh and closes the screen.
 */
package com.jalronor.zuqi.ui.device.enter_exit.enter.add

import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.evreza.baselib.ui.BaseActivity
import com.evreza.baselib.util.ActivityNavigator
import com.evreza.baselib.util.DateUtils
import com.evreza.baselib.util.ImmersionBarUtils
import com.evreza.baselib.util.LogUtils
import com.evreza.baselib.location.AddressEntity
import com.jalronor.zuqi.binding.EnterExitListItemBinding
import com.jalronor.zuqi.data.Community
import com.jalronor.zuqi.data.device.ChooseDataEntity
import com.jalronor.zuqi.data.device.ContractInfoWithLeaseTypeEntity
import com.jalronor.zuqi.data.device.DeviceEnterExitListItemEntity
import com.jalronor.zuqi.data.device.RecordItemEntity
import com.jalronor.zuqi.ui.device.adapter.EnterExitApproveRecordAdapter
import com.jalronor.zuqi.ui.device.check.address.ChooseAddressActivity
import com.jalronor.zuqi.ui.device.enter_exit.list.ListActivity
import com.jalronor.zuqi.dialog.ListDialogFragment
import com.jalronor.zuqi.dialog.TimePickerHelper
import com.jalronor.zuqi.picker.LinkedPickerHelper
import com.jalronor.zuqi.picker.OptionPickerHelper
import com.sanycrane.eyes.R
import java.util.Calendar
import java.util.Date

class EditEnterReportActivity : BaseActivity<EnterExitListItemBinding, EnterAddViewModel>() {
    // 进退场数据
    private var enterExitItem: DeviceEnterExitListItemEntity? = null
    private var chosenAddress: AddressEntity? = null
    /**
     * Request code for ChooseAddressActivity, matched in onActivityResult to pick up the chosen
     * address.
     */
    private val requestChooseAddress = 1001
    private val broadcaster by lazy { LocalBroadcastManager.getInstance(this) }
    /**
     * Dictionary key passed to loadDictionary; doClick overwrites it before each request.
     */
    private var pickerKind = "contract_lease_type"

    // 审批记录弹窗
    private val addressAdapter by lazy { EnterExitApproveRecordAdapter(this) }
    /**
     * Built lazily once and reused; it lists whatever was last placed in addressAdapter.
     */
    private val recordDialog by lazy {
        ListDialogFragment<RecordItemEntity>(
            getString(R.string.approve_record),
            addressAdapter
        )
    }

    /**
     * Set only by the approval-record click, so a records value that arrives without that click
     * does not open the dialog; the observer clears it before showing.
     */
    private var recordRequested = false
    private val leaseTypePicker by lazy {
        OptionPickerHelper<ChooseDataEntity>(this, { position, item ->
            clickPickerItem(
                position,
                item
            )
        })
    }

    private val contractPicker by lazy {
        OptionPickerHelper<ContractInfoWithLeaseTypeEntity>(this, { position, item ->
            clickContractItem(
                position,
                item
            )
        })
    }

    private val deviceTypePicker by lazy {
        LinkedPickerHelper<ChooseDataEntity, ChooseDataEntity>(this, { pos1, item1, pos2, item2 ->
            clickTwoColumnPickerItem(
                pos1,
                item1,
                pos2,
                item2
            )
        })
    }
    //进场时间
    private val todayCalendar = Calendar.getInstance()
    /**
     * Upper bound for the date picker: the current date with the year moved 30 ahead, so a current
     * year Y gives a limit in year Y+30.
     */
    private val maxDateCalendar by lazy {
        Calendar.getInstance().apply {
            set(Calendar.YEAR, todayCalendar.get(Calendar.YEAR) + 30)
        }
    }
    /**
     * The chosen date goes to chooseDate; the third argument is null and the fourth is the 30-year
     * upper bound.
     */
    private val datePicker by lazy {
        TimePickerHelper(
            this,
            { date -> chooseDate(date) },
            null,
            maxDateCalendar
        )
    }

    override fun createViewModel(): EnterAddViewModel {
        return ViewModelProvider(this).get(EnterAddViewModel::class.java)
    }

    /**
     * Reads the record before delegating; if the extra is absent, enterExitItem stays null and
     * bindData binds nothing.
     */
    override fun shouldInitialize(): Boolean {
        // 获取传递过来的进退场信息
        enterExitItem =
            intent.getParcelableExtra<DeviceEnterExitListItemEntity>("deviceEnterExitListItem")
        return super.shouldInitialize()
    }

    override fun initData() {
        // 数据观察者
        mViewModel.leaseTypeOptions.observe(this) {
            bindLeaseTypePicker()
        }

        // The two-column picker is triggered by modelOptions alone, yet it also reads typeOptions,
        // which must already hold a value when modelOptions emits.
        mViewModel.modelOptions.observe(this, Observer<List<ChooseDataEntity>> {
            bindDeviceTypePicker()
        })
        mViewModel.contracts.observe(this) {
            loadContracts()
        }
        mViewModel.records.observe(this) {
            if (recordRequested) {
                recordRequested = false
                showRecordDialog()
            }
        }
    }

    override fun bindData() {
        // The same item feeds both the view model and the layout binding.
        enterExitItem?.let {
            mViewModel.fillFrom(it)
            mBinding.entity = it
        }

    }

    /**
     * 富余状态
     */
    override fun onOtherState(msg: Int) {
        super.onOtherState(msg)
        // Only DATA_COMMIT_SUCCESS is handled here; every other code reaches super only.
        when (msg) {
            Community.DATA_COMMIT_SUCCESS -> {
                // The action string is the simple class name of
                // ListActivity.RefreshBroadcastReceiver, so a receiver registered under that
                // action is notified before this screen finishes.
                broadcaster.sendBroadcast(Intent(ListActivity.RefreshBroadcastReceiver::class.java.simpleName))
                finish()
            }
        }
    }

    override fun setupStatusBar() {
        ImmersionBarUtils.initActivityTitleBar(this, mBinding.layoutTitle.tvTitle)
    }

    override fun doClick(v: View?) {
        super.doClick(v)
        when (v?.id) {
            R.id.tv_lease_type -> {
                // Lease type and device type share loadDictionary with different keys; their
                // results come back through leaseTypeOptions and modelOptions respectively.
                pickerKind = "contract_lease_type"
                mViewModel.loadDictionary(pickerKind)
            }

            R.id.tv_contract_no -> mViewModel.loadContracts()
            // 设备类型
            R.id.tv_enter_device_type -> {
                pickerKind = "equipment_type"
                mViewModel.loadDictionary(pickerKind)
            }

            R.id.tv_enter_time -> datePicker.show()
            R.id.tv_construction_location -> ActivityNavigator.startActivityForResult(
                this, ChooseAddressActivity::class.java, requestChooseAddress, null
            )

            // The id is null when no record was passed in; the remark is read from the text field
            // at click time.
            R.id.btn_commit -> mViewModel.submit(enterExitItem?.id, mBinding.etRemark.text.toString())

            R.id.click_watch -> {
                // Set before loadRecords so the records observer sees it when the result arrives.
                recordRequested = true
                mViewModel.loadRecords(enterExitItem!!)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode is not checked: any returned intent for this request code is applied, and a
        // missing extra sets both the location and the label to null.
        if (requestCode == requestChooseAddress && data != null) {
            chosenAddress =
                data.getParcelableExtra<AddressEntity>("checkChooseAddressResult")
            mViewModel.location = chosenAddress
            mBinding.tvConstructionLocation.text = chosenAddress?.address
        }
    }

    /**
     * 获取布局id 必须继承
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_edit_enter_report
    }

    /*-----------------弹窗赋值区--------------------------*/
    // 初始化租赁类型弹窗
    private fun bindLeaseTypePicker() {
        leaseTypePicker.setTitle(getString(R.string.lease_type))
        leaseTypePicker.setData(mViewModel.leaseTypeOptions.value!!)
        leaseTypePicker.show()
    }

    /**
     * A null or empty contract list shows a toast instead of the picker.
     */
    private fun loadContracts() {
        val contracts = mViewModel.contracts.value

        if (!contracts.isNullOrEmpty()) {
            contractPicker.setTitle(getString(R.string.contract_no))
            contractPicker.setData(contracts)
            contractPicker.show()
        } else {
            showToast(R.string.error_no_have_usable_contract_info)
        }
    }

    private fun bindDeviceTypePicker() {
        deviceTypePicker.setTitle(getString(R.string.enter_device_type))
        // Both lists are read when modelOptions emits and passed as the first and second columns.
        val typeOptions = mViewModel.typeOptions.value!!
        val modelOptions = mViewModel.modelOptions.value!!
        // 设备类型
        deviceTypePicker.setItems(typeOptions, modelOptions)
        deviceTypePicker.show()
    }

    //审批记录弹窗
    private fun showRecordDialog() {
        // The dialog is shown first and the adapter is filled afterwards with the records that
        // triggered it.
        recordDialog.show(supportFragmentManager, null)
        addressAdapter.setData(mViewModel.records.value!!)
    }

    // 选择进场日期
    private fun chooseDate(date: Date) {
        // Formatted as a four-digit year, month and day joined by hyphens; the same string is
        // stored in the view model and shown in the label.
        val dateStr = DateUtils.formatDate(date.time, "yyyy-MM-dd")
        mViewModel.inFactoryDate = dateStr
        mBinding.tvEnterTime.text = dateStr
    }

    // 选择合同
    private fun clickContractItem(position: Int, item: ContractInfoWithLeaseTypeEntity?) {
        mViewModel.contract = item
        mBinding.tvContractNo.text = item?.contractNo
        mBinding.tvContractName.text = item?.contractName
    }

    /**
     * Applies a lease-type pick; null picks are ignored. The contract is cleared when the new
     * value differs from the previous pick, or, at the first pick, from the lease type of the
     * record being edited, so a changed lease type never keeps a contract from another type.
     */
    private fun clickPickerItem(position: Int, item: ChooseDataEntity?) {
        if (item == null) return
        // Read before leaseType is replaced, so the checks below compare against the previous
        // choice.
        val oldType = mViewModel.leaseType
        if (oldType != null) {
            if (oldType == null || oldType.dictvalue != item.dictvalue) {
                mViewModel.contract = null
                mBinding.tvContractNo.text = ""
                mBinding.tvContractName.text = ""
            }
        }
        mViewModel.leaseType = item
        mBinding.tvLeaseType.text = item.dictname
        // First-pick check against the record being edited: if the record's leaseType is "A" and
        // nothing was picked before, choosing "B" clears the contract, while choosing "A" keeps
        // it.
        enterExitItem?.let { exitItem ->
            if (oldType == null && item.dictvalue != exitItem.leaseType) {// 如果修改了租赁方式需要置空合同信息
                mViewModel.contract = null
                mBinding.tvContractName.text = ""
                mBinding.tvContractNo.text = ""
            }
        }
    }

    // 选择设备类型
    private fun clickTwoColumnPickerItem(
        pos1: Int,
        item: ChooseDataEntity?,
        pos2: Int,
        item2: ChooseDataEntity?
    ) {
        // Both values are stored even when null, and the log reads them back from the view model.
        mViewModel.deviceType = item
        mViewModel.deviceModel = item2
        val typeItem = mViewModel.deviceType
        val modelItem = mViewModel.deviceModel
        LogUtils.log(
            "选择的车辆信息:" +
                    "type ---${typeItem?.dictvalue} ${typeItem?.dictname}" +
                    "     model---${modelItem?.dictvalue}  ${modelItem?.dictname}"
        )
        // The label changes only when both columns have a value, and shows them as "type/model".
        if (item != null && item2 != null)
            mBinding.tvEnterDeviceType.text =
                item.dictname + "/" + item2.dictname
    }

    /*-----------------弹窗赋值区结束--------------------------*/
}
