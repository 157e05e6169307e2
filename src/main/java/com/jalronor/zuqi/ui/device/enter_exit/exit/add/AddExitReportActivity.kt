/*
 * Drives the screen for filling in and submitting an equipment exit report, optionally pre-filled
 * from a list item passed in the intent. Each field click asks the view model to load data,
 * LiveData observers open a picker or dialog when that data arrives, and picker callbacks write
 * the choice into both the view model and the bound text views. Lease type, contract and device
 * form a chain, so changing an earlier choice clears the later ones. The pendingChooseKey and
 * recordRequested fields decide whether an emission opens UI. After a successful commit the list
 * screen is told to refresh and this screen closes.
 */
package com.jalronor.zuqi.ui.device.enter_exit.exit.add

import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.evreza.baselib.location.AddressEntity
import com.evreza.baselib.ui.BaseActivity
import com.evreza.baselib.util.ActivityNavigator
import com.evreza.baselib.util.DateUtils
import com.evreza.baselib.util.ImmersionBarUtils
import com.evreza.baselib.util.LogUtils
import com.jalronor.zuqi.binding.DeviceEnterExitBinding
import com.jalronor.zuqi.data.Community
import com.jalronor.zuqi.data.device.CanExitDeviceItemEntity
import com.jalronor.zuqi.data.device.ChooseDataEntity
import com.jalronor.zuqi.data.device.ContractInfoWithLeaseTypeEntity
import com.jalronor.zuqi.data.device.DeviceEnterExitListItemEntity
import com.jalronor.zuqi.data.device.RecordItemEntity
import com.jalronor.zuqi.dialog.ListDialogFragment
import com.jalronor.zuqi.dialog.TimePickerHelper
import com.jalronor.zuqi.picker.OptionPickerHelper
import com.jalronor.zuqi.ui.device.adapter.EnterExitApproveRecordAdapter
import com.jalronor.zuqi.ui.device.check.address.ChooseAddressActivity
import com.jalronor.zuqi.ui.device.enter_exit.list.ListActivity
import com.sanycrane.eyes.R
import java.util.Calendar
import java.util.Date

class AddExitReportActivity : BaseActivity<DeviceEnterExitBinding, ExitAddViewModel>() {

    //常量
    private val requestCodeChooseAddress = 10001


    //成员变量
    private val broadcastManager by lazy {
        LocalBroadcastManager.getInstance(this)
    }
    /**
     * Set before loadDictionary is called. The leaseTypeOptions observer opens the picker only
     * while this equals "contract_lease_type".
     */
    private var pendingChooseKey: String? = null
    /**
     * Null when the screen is opened without the extra. In that case initView pre-fills nothing
     * and submit passes a null id.
     */
    private val exitListItem by lazy {
        intent.getParcelableExtra<DeviceEnterExitListItemEntity>("deviceEnterExitListItem")
    }
    private val devicePicker by lazy {
        OptionPickerHelper<CanExitDeviceItemEntity>(this, ::chooseCanExitDeviceResult)
    }

    private val today = Calendar.getInstance()
    /**
     * Upper bound for the date picker, set to the current moment with the year moved 30 ahead. If
     * today falls in year Y, the latest date that can be picked is in Y+30.
     */
    private val exitDateCalendar by lazy {
        Calendar.getInstance().apply { set(Calendar.YEAR, today.get(Calendar.YEAR) + 30) }
    }
    private val datePicker by lazy {
        TimePickerHelper(this, ::chooseDateResult, endDate = exitDateCalendar)
    }

    private val contractPicker by lazy {
        OptionPickerHelper<ContractInfoWithLeaseTypeEntity>(this, ::chooseContractResult)
    }

    private val recordAdapter by lazy {
        EnterExitApproveRecordAdapter(this)
    }

    private val leaseTypePicker by lazy {
        OptionPickerHelper<ChooseDataEntity>(this, ::chooseLeaseTypeResult)
    }


    private val recordDialog by lazy {
        ListDialogFragment<RecordItemEntity>(getString(R.string.approve_record), recordAdapter)
    }

    /**
     * Only the approval-record click sets this flag, so records emissions with no click behind
     * them are ignored. The flag is reset before the dialog opens, so one click opens at most one
     * dialog.
     */
    private var recordRequested = false

    override fun getLayoutId2(): Int = R.layout.activity_add_exit_report

    override fun createViewModel() = ViewModelProvider(this)[ExitAddViewModel::class.java]

    override fun initData() {
        mViewModel.leaseTypeOptions.observe(this, Observer { options ->
            when (pendingChooseKey) {
                "contract_lease_type" -> {
                    leaseTypePicker.setTitle(getString(R.string.lease_type))
                    leaseTypePicker.setData(options)
                    leaseTypePicker.show()
                }
            }
        })
        mViewModel.contracts.observe(this, Observer {
            // An empty contract list only shows a toast. No picker opens with nothing to choose.
            if (it.isEmpty()) {
                showToast(R.string.error_no_have_usable_contract_info)
                return@Observer
            }
            contractPicker.setTitle(getString(R.string.contract_no))
            contractPicker.setData(it)
            contractPicker.show()
        })
        mViewModel.canExitDeviceListLiveData.observe(this, Observer {
            // The same empty-list rule as for contracts applies to the device list.
            if (it.isEmpty()) {
                showToast(R.string.error_no_have_usable_device)
                return@Observer
            }
            devicePicker.setTitle(getString(R.string.device_no))
            devicePicker.setData(it)
            devicePicker.show()
        })
        mViewModel.records.observe(this, Observer {
            if (recordRequested) {
                recordRequested = false
                showRecordDialog()
            }
        })
    }

    override fun initView() {
        mBinding.deviceItem = exitListItem
        // Copies the passed-in item into the view model so that an existing report starts with its
        // stored values.
        exitListItem?.let { mViewModel.fillFromListItem(it) }
    }

    override fun onOtherState(state: Int) {
        super.onOtherState(state)
        when (state) {
            Community.DATA_COMMIT_SUCCESS -> { //刷新列表并关闭页面
                dismissLoading()
                // The broadcast action is the simple class name of
                // ListActivity.RefreshBroadcastReceiver. A receiver registered under that action
                // is what reloads the list.
                broadcastManager.sendBroadcast(Intent(ListActivity.RefreshBroadcastReceiver::class.java.simpleName))
                finish()
            }
        }
    }

    override fun setupStatusBar() {
        ImmersionBarUtils.initActivityTitleBar(this, mBinding.layoutTitle.tvTitle)
    }


    override fun doClick(view: View?) {
        super.doClick(view)
        when (view?.id) {
            R.id.tv_lease_type -> {
                pendingChooseKey = "contract_lease_type"
                // The pending key doubles as the dictionary type requested from the view model.
                mViewModel.loadDictionary(pendingChooseKey!!)
            }
            R.id.tv_contract_no -> { //选择租赁类型 加载合同信息
                mViewModel.loadLeaseTypeInfo()
            }
            R.id.tv_device_no -> { //选择合同信息 加载设备信息
                mViewModel.loadContractInfo()
            }
            R.id.tv_exit_time -> { //日期选择
                datePicker.show()
            }
            R.id.tv_construction_location -> { //位置信息选择
                ActivityNavigator.startActivityForResult(this, ChooseAddressActivity::class.java, requestCodeChooseAddress, null)
            }
            R.id.btn_commit -> { //提交
                // The id is null for a new report, and the remark is read from the text field at
                // submit time.
                val eid = exitListItem?.id
                mViewModel.submitExit(eid, mBinding.etRemark.text.toString())
            }
            R.id.click_watch -> { //查看审批记录
                recordRequested = true
                mViewModel.loadRecords(exitListItem!!)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the request code and a non-null Intent are checked. If the extra is missing,
        // location becomes null and the text is cleared.
        if (null != data && requestCode == requestCodeChooseAddress) {
            val result = data.getParcelableExtra<AddressEntity>("checkChooseAddressResult")
            mViewModel.location = result
            mBinding.tvConstructionLocation.text = result?.address
        }
    }

    private fun showRecordDialog() {
        // The dialog and adapter are created once and reused, so each call shows the latest
        // records value.
        recordDialog.show(supportFragmentManager, null)
        recordAdapter.setData(mViewModel.records.value!!)

    }

    private fun chooseCanExitDeviceResult(position: Int, device: CanExitDeviceItemEntity?) {
        device?.let {
            mViewModel.selectedDevice = it
            LogUtils.log("设备信息选择完成:" + mViewModel.selectedDevice)
            mBinding.tvDeviceNo.text = it.equipmentNo
            mBinding.tvDeviceName.text = it.name
        }
    }

    private fun chooseContractResult(position: Int, contract: ContractInfoWithLeaseTypeEntity?) {
        contract?.let {
            val previous = mViewModel.contract
            mViewModel.contract = it
            // The device is cleared only when a contract was already chosen and its id differs. A
            // first pick keeps whatever device is present.
            if (previous != null && previous.id != it.id) {
                clearDeviceFields()
            }
            mBinding.tvContractNo.text = it.contractNo
            mBinding.tvContractName.text = it.contractName
            exitListItem?.let { exitItem ->
                if (!android.text.TextUtils.equals(exitItem.contractId, it.id)) {
                    clearDeviceFields()
                }
            }
        }
    }

    private fun chooseDateResult(date: Date) {
        // Formats the date as zero-padded year-month-day, for example a Date in the third month
        // gives a middle part of "03". The same string is stored in inFactoryDate and shown on
        // screen.
        val formatted = DateUtils.formatDate(date.time, "yyyy-MM-dd")
        mViewModel.inFactoryDate = formatted
        mBinding.tvExitTime.text = formatted
    }

    private fun chooseLeaseTypeResult(position: Int, leaseType: ChooseDataEntity?) {
        leaseType?.let { newType ->
            val current = mViewModel.leaseType
            // Changing an already chosen lease type clears the contract and the device below it in
            // the chain. Choosing the same dictvalue again keeps them.
            if (current != null && current.dictvalue != newType.dictvalue) {
                clearContractFields()
                clearDeviceFields()
            }
            mViewModel.leaseType = newType
            mBinding.tvLeaseType.text = newType.dictname
            exitListItem?.let { item ->
                if (current == null && item.leaseType != newType.dictvalue) {
                    clearContractFields()
                    clearDeviceFields()
                }
            }
        }
    }

    private fun clearContractFields() {
        // Clears both the view model value and the text. Submission reads the view model, so
        // clearing only the text would still submit the old contract.
        mViewModel.contract = null
        mBinding.tvContractNo.text = ""
        mBinding.tvContractName.text = ""
    }

    private fun clearDeviceFields() {
        // Same as above for the device, keeping selectedDevice and the two device text views in
        // step.
        mViewModel.selectedDevice = null
        mBinding.tvDeviceNo.text = ""
        mBinding.tvDeviceName.text = ""
    }


}
