/*
 * Shows one device's details, with the device id taken from the launching intent, and lets the
 * user jump to related screens. The view model publishes device info, working-condition rates, fix
 * records and check records. Each observer stores its data in a field and then inflates the
 * matching ViewStub. The inflate listeners set up in initView bind the inflated layout and read
 * those fields, so each field must be set before its stub is inflated. The menu popup and the
 * click handler route to other activities, checking data permission and whether device info has
 * loaded.
 */
package com.jalronor.zuqi.ui.device.details

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewStub
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.services.core.LatLonPoint
import com.evreza.baselib.data.PageEntity
import com.evreza.baselib.ui.BaseActivity
import com.evreza.baselib.ui.BindingViewHolder
import com.evreza.baselib.ui.ItemAdapter
import com.evreza.baselib.ui.ItemClickAdapter
import com.evreza.baselib.util.ActivityNavigator
import com.evreza.baselib.util.ImmersionBarUtils
import com.evreza.baselib.util.NumberUtils
import com.evreza.baselib.util.ToastUtils
import com.evreza.baselib.map.GeocodeManager
import com.jalronor.zuqi.binding.ContractHistoryItemBinding2
import com.jalronor.zuqi.binding.DeviceBasicInfoBinding
import com.jalronor.zuqi.binding.DeviceBasicInfoBinding3
import com.jalronor.zuqi.binding.DeviceBasicInfoBinding4
import com.jalronor.zuqi.binding.FixRecordItemBinding4
import com.jalronor.zuqi.binding.RecyclerTextBinding
import com.jalronor.zuqi.binding.RecyclerWithTextsBinding
import com.jalronor.zuqi.data.device.CarWorkConditionRateEntity
import com.jalronor.zuqi.data.device.DeviceBasicInfo
import com.jalronor.zuqi.data.device.DeviceWorkingConditionEntity
import com.jalronor.zuqi.data.device.DeviceCheckEntity
import com.jalronor.zuqi.data.device.DeviceItemEntity
import com.jalronor.zuqi.data.device.DeviceSimpleEntity
import com.jalronor.zuqi.data.device.FixRecordItemEntity
import com.jalronor.zuqi.popup.TextItemPopup
import com.jalronor.zuqi.ui.contract.details.ContractBaoZuLingZuActivity
import com.jalronor.zuqi.ui.contract.details.ContractLeaseWithSaleActivity
import com.jalronor.zuqi.ui.contract.details.ContractLuoZuActivity
import com.jalronor.zuqi.ui.contract.details.ContractProjectActivity
import com.jalronor.zuqi.ui.device.alarm.list.DeviceAlarmListActivity
import com.jalronor.zuqi.ui.device.check.list.CheckListWithCarActivity
import com.jalronor.zuqi.ui.device.details.viewmodel.ContractDetailsViewModel
import com.jalronor.zuqi.ui.device.details.viewmodel.DeviceDetailsViewModel
import com.jalronor.zuqi.ui.device.fix.list.FixListWithCarActivity
import com.jalronor.zuqi.ui.device.map.DeviceTrackActivity
import com.jalronor.zuqi.ui.device.repair.record.DeviceRepairRecordActivity
import com.jalronor.zuqi.ui.device.video.live.DeviceVideoMonitoringActivity
import com.sanycrane.eyes.R

/**
 * 设备详情
 */
class DeviceDetailsActivity : BaseActivity<DeviceBasicInfoBinding3, DeviceDetailsViewModel>() {

    // 更多
    private val popupAdapter: TextItemPopup<String> by lazy {
        // Built lazily on the first showOperators call; a selected row comes back through
        // clickOther with its title, and the title alone picks the action.
        TextItemPopup(instance, this::clickOther)
    }

    /**
     * The base class calls this to get the view model that all the observers in initData subscribe
     * to.
     */
    override fun createViewModel(): DeviceDetailsViewModel {
        return DeviceDetailsViewModel()
    }

    /**
     * Stays null until the first device info emission, so every navigation helper that needs it
     * checks for null and shows a toast instead of navigating.
     */
    private var deviceBasicInfo: DeviceBasicInfo? = null

    // 车辆基本信息
    private lateinit var carInfoNewBinding: DeviceBasicInfoBinding

    // 设备收益信息
    private var earnsBinding: DeviceBasicInfoBinding4? = null

    // 工况信息
    private lateinit var workingConditionBinding: RecyclerWithTextsBinding

    // 设备工况比例对象
    private lateinit var workingConditionRateEntity: CarWorkConditionRateEntity

    // 设备当前合同信息
    private lateinit var contractBinding: ContractHistoryItemBinding2
    /**
     * This is a second view model, separate from viewModel, that receives the contract history
     * request; it is created on first access.
     */
    private val deviceVm: ContractDetailsViewModel by lazy {
        ContractDetailsViewModel()
    }

    // 故障信息
    private lateinit var fixInfoBinding: FixRecordItemBinding4
    /**
     * Assigned only when a fix page has a positive total and a non-null first row, and always
     * before the fix stub is inflated, so its listener can read total and rows[0] without a check.
     */
    private lateinit var fixRecordInfo: PageEntity<FixRecordItemEntity>

    // 点检信息
    private lateinit var checkInfoBinding: RecyclerTextBinding
    /**
     * Holds the rows of the last non-empty check page; initCheckList hands it to the adapter once
     * the check stub inflates.
     */
    private lateinit var checkInfoList: List<DeviceCheckEntity>

    // 获取出intent中的值
    override fun shouldInitialize(): Boolean {
        // A missing extra and an empty string are treated the same: the screen shows a toast,
        // finishes and returns false, so initialization stops.
        val id = intent.getStringExtra("deviceId")
        if (TextUtils.isEmpty(id)) {
            showToastMessage("id为空")
            finish()
            return false
        }
        // deviceId is lateinit and is set here before the base class continues, so initData and
        // the click handlers can use it freely.
        deviceId = id!!
        return super.shouldInitialize()
    }

    // 初始化布局
    override fun initView() {
        // Each listener runs once, when its stub is first inflated, and copies the data already
        // stored in fields into the new binding; later data changes must update the binding
        // directly, as the geocode observer does.
        binding.viewStubCarInfoNew.setOnInflateListener { _, inflated ->
            DataBindingUtil.bind<DeviceBasicInfoBinding>(inflated)?.let {
                carInfoNewBinding = it
                carInfoNewBinding.deviceInfo = deviceBasicInfo
            }
        }
        binding.viewStubEarns.setOnInflateListener { _, inflated ->
            DataBindingUtil.bind<DeviceBasicInfoBinding4>(inflated)?.let {
                earnsBinding = it
                // Runs inside the deviceInfo observer through inflateOptionalStubs, after
                // deviceBasicInfo has been assigned, so the earnings view gets the current object.
                earnsBinding!!.deviceBasicInfo = deviceBasicInfo
                earnsBinding!!.executePendingBindings()
            }
        }
        binding.viewStubWorkingCondition.setOnInflateListener { _, inflated ->
            DataBindingUtil.bind<RecyclerWithTextsBinding>(inflated)?.let {
                workingConditionBinding = it
                // The rate entity is assigned before this stub is inflated, so
                // initWorkingCondition can read it at once.
                initWorkingCondition()
            }
        }
        binding.viewStubContractInfo.setOnInflateListener(ContractInflateListener())
        binding.viewStubFix.setOnInflateListener { _, inflated ->
            DataBindingUtil.bind<FixRecordItemBinding4>(inflated)?.let {
                fixInfoBinding = it
                // The record count goes into position and only the first row is shown as a
                // preview.
                fixInfoBinding.position = fixRecordInfo.total
                fixInfoBinding.item = fixRecordInfo.rows[0]
            }
        }
        binding.viewStubCheck.setOnInflateListener { _, inflated ->
            DataBindingUtil.bind<RecyclerTextBinding>(inflated)?.let {
                checkInfoBinding = it
                initCheckList()
            }
        }
    }

    // 初始化数据
    override fun initData() {
        // 设备基本信息
        viewModel.deviceInfo.observe(this) {
            // Pending bindings are run at once so the header shows the new data before the stubs
            // below are inflated.
            binding.deviceInfo = it
            binding.executePendingBindings()

            deviceBasicInfo = it
            // Must run after deviceBasicInfo is set, because the car info listener copies that
            // field into its binding.
            inflateOptionalStubs()
            // 加载工况
            if (viewModel.hasDataPermission() && viewModel.hasWorkConditionPermission()) {
                // Rates are requested only when both permissions are granted; without them the
                // working-condition stub never inflates.
                viewModel.loadWorkConditionRate(it.equipmentNo)
            }
            // 载入合同
            if (!binding.viewStubContractInfo.isInflated && viewModel.hasHistoryContractPermission()) {
                // The contract stub's listener builds the current contract from viewModel, so it
                // is inflated here, after device info has arrived, and not in initView.
                binding.viewStubContractInfo.viewStub?.inflate()
            }
            // 获取地址
            if (it.haveLocation()) {
                // The string coordinates are converted to numbers and passed latitude first, then
                // longitude, to the reverse geocoder.
                val point = LatLonPoint(NumberUtils.toDouble(it.lat), NumberUtils.toDouble(it.lng))
                GeocodeManager(instance, point).addressLiveData.observe(this) { address ->
                    // 设置地址
                    if (address != null) deviceBasicInfo?.localAddress = address  // a failed lookup posts null: "未定位" stays
                    // carInfoNewBinding was inflated a few lines above by inflateOptionalStubs, so
                    // it is ready when the address arrives; the object is assigned again so the
                    // new address shows.
                    carInfoNewBinding.deviceInfo = deviceBasicInfo
                    carInfoNewBinding.executePendingBindings()
                }
            }
        }
        // 设备工况比例
        viewModel.workConditionRate.observe(this) {
            // Later emissions replace the stored entity used by openWorkingConditionInfo, but the
            // list is filled only when the stub first inflates.
            workingConditionRateEntity = it
            // 加载工况
            if (!binding.viewStubWorkingCondition.isInflated) {
                binding.viewStubWorkingCondition.viewStub?.inflate()
            }
        }
        // 维修记录
        viewModel.fixRecords.observe(this) {
            // A page is used only if total > 0, rows is not empty and rows[0] is not null; for
            // example, total 0 or an empty rows list leaves the fix section hidden.
            if (!(it.total <= 0 || it.rows.size <= 0 || it.rows[0] == null)) {
                fixRecordInfo = it
                // 加载维修记录
                if (!binding.viewStubFix.isInflated) {
                    binding.viewStubFix.viewStub?.inflate()
                }
            }
        }
        // 点检记录
        viewModel.checkRecords.observe(this) {
            if (!(it.total <= 0 || it.rows.size <= 0 || it.rows[0] == null)) {
                // The same three checks as for fix records decide whether the check section
                // appears at all.
                checkInfoList = it.rows
                if (!binding.viewStubCheck.isInflated) {
                    binding.viewStubCheck.viewStub?.inflate()
                }
            }
        }
        // The observers are registered above, before any load starts, so no emission is missed.
        viewModel.loadDeviceInfo(deviceId)
        if (viewModel.hasHistoryContractPermission()) {
            // Each request below is sent only if the user holds the matching permission, so a
            // missing permission leaves its section hidden.
            deviceVm.loadContractHistory(deviceId, 1, 1)
        }
        if (viewModel.hasFixRecordPermission()) {
            viewModel.loadFixRecords(deviceId, 1, 2)
        }
        if (viewModel.hasCheckRecordPermission()) {
            viewModel.loadCheckRecords(deviceId, 1, 2)
        }
    }

    override fun setupStatusBar() {
        ImmersionBarUtils.initActivityTitleBar(this, binding.clTop)
    }

    override fun doClick(v: View?) {
        super.doClick(v)
        // Icon and text ids are paired so that either view starts the same action; location and
        // track query share openTrack and differ only in the showDateDialog flag.
        when (v?.id) {
            // 显示其他操作
            R.id.iv_add -> {
                showOperators()
            }
            // 点检信息
            R.id.tv_watch_more_with_check -> {
                val bundle = Bundle()
                bundle.putString("deviceId", deviceId)
                ActivityNavigator.navigate(this, CheckInfoActivity::class.java, bundle)
            }
            // 维修记录
            R.id.tv_watch_more_with_fix -> {
                val bundle = Bundle()
                bundle.putString("deviceId", deviceId)
                ActivityNavigator.navigate(this, FixRecordActivity::class.java, bundle)
            }
            // 历史合同
            R.id.history_contract_info-> {
                // 查看更多历史合同
                openContractHistory()
            }
            // 查看工况信息
            R.id.tv_details_info_working -> {
                openWorkingConditionInfo()
            }
            // 定位
            R.id.tv_location -> {
                openTrack(false)
            }
            // 视频监控
            R.id.iv_monitor, R.id.monitor -> {
                openMonitor()
            }
            // 风险预警
            R.id.iv_risk_event, R.id.risk_event -> {
                openAlarmList()
            }
            // 轨迹查询
            R.id.iv_tract_query, R.id.tv_track_query -> {
                openTrack(true)
            }
        }
    }

    override fun getLayoutId2(): Int {
        return R.layout.activity_device_details
    }

    // 点击
    private fun clickOther(title: String, position: Int) {

        // Matching is done on localized string resources, so the popup titles from
        // getAvailableTabs must equal these strings exactly; an unmatched title does nothing and
        // position is ignored.
        if (title == getString(R.string.device_info)) {
            // 设备信息
            openCarInfo()
        } else if (title == getString(R.string.history_contract)) {
            // 历史合同
            openContractHistory()
        } else if (title == getString(R.string.fix_record_1)) {
            // 故障信息
            openFixList()
        } else if (title == getString(R.string.check_info)) {
            // 点检信息
            openCheckList()
        } else if (title == getString(R.string.device_repair_record)) {
            // 维修记录
            openRepairRecord()
        }

    }

    // 初始化点检信息列表
    private fun initCheckList() {
        val checkInfoListAdapter =
            object :
                ItemAdapter<DeviceCheckEntity, BindingViewHolder<DeviceCheckEntity>>(instance) {
                override fun getItemCount(): Int {
                    // The count is capped at two: five rows show two items, one row shows one.
                    return if (super.getItemCount() <= 2) super.getItemCount() else 2
                }

                override fun createViewHolder(binding: ViewDataBinding): BindingViewHolder<DeviceCheckEntity> {
                    // The same binding is passed for both parameters; only the item binding
                    // reaches the base holder.
                    return CheckInfoViewHolder(binding, binding)
                }

                override fun getItemLayoutId(position: Int): Int {

                    return R.layout.item_device_details_check_info
                }
            }
        checkInfoBinding.rvCheckList.let {
            it.layoutManager = LinearLayoutManager(instance)
            it.adapter = checkInfoListAdapter
        }
        checkInfoListAdapter.setItems(checkInfoList)
    }

    // 载入车辆信息和收益(如果有权限)
    private fun inflateOptionalStubs() {
        // The isInflated checks make each stub inflate at most once even though this runs on every
        // device info emission.
        if (!binding.viewStubCarInfoNew.isInflated) {
            binding.viewStubCarInfoNew.viewStub?.inflate()
        }

        // The earnings section exists only for users with revenue permission; without it
        // earnsBinding stays null.
        if (!binding.viewStubEarns.isInflated && viewModel.hasRevenuePermission()) {
            binding.viewStubEarns.viewStub?.inflate()
        }
    }

    // 初始化工况
    private fun initWorkingCondition() {
        // Rows have no click handling here because the listener argument is null.
        val adapter = ItemClickAdapter<DeviceWorkingConditionEntity>(
            this,
            R.layout.item_device_details_working_condition,
            null
        )
        workingConditionBinding.rvWorkingCondition.let {
            // 设置布局管理器
            it.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            it.adapter = adapter
        }
        // 设置数据
        adapter.setItems(
            listOf(
                workingConditionRateEntity.getWorkConditionWithTime(),
                workingConditionRateEntity.getWorkConditionWithMile(),
                workingConditionRateEntity.getWorkConditionWithOil()
            )
        )

        // The scroll is posted so it runs after the RecyclerView has laid out the new items and
        // the list starts at the first entry.
        workingConditionBinding.rvWorkingCondition.post {
            workingConditionBinding.rvWorkingCondition.smoothScrollToPosition(0)
        }
    }

    // 显示其他操作
    private fun showOperators() {
        val operatorList = viewModel.getAvailableTabs()
        // Both a null and an empty tab list show the no-operator toast and leave the popup closed.
        if (operatorList.isNullOrEmpty()) {
            showToast(R.string.error_no_operator)
            return
        }
        popupAdapter.setItems(operatorList)
        // Items are set again on every open, so the popup always reflects the current tab list.
        popupAdapter.showBelow(binding.ivAdd)
    }

    // 打开风险预警
    private fun openAlarmList() {
        // The permission check comes before the device info check, so a user without data
        // permission sees that toast even before info loads.
        if (!viewModel.hasDataPermission()) {
            showToast(R.string.error_no_have_data_permission)
            return
        }
        val data = deviceBasicInfo
        if (data == null) {
            showToast(R.string.error_no_device_info)
        } else {
            val bundle = Bundle()
            bundle.putString("deviceNo", data.equipmentNo)
            ActivityNavigator.navigate(
                this,
                DeviceAlarmListActivity::class.java,
                bundle
            )
        }
    }

    // 打开点检记录
    private fun openCheckList() {
        if (!viewModel.hasDataPermission()) {
            showToast(R.string.error_no_have_data_permission)
            return
        }
        val data = deviceBasicInfo
        if (data == null) {
            showToast(R.string.error_no_device_info)
        } else {
            val bundle = Bundle()
            // The full info is wrapped in DeviceSimpleEntity so it can be passed as a Parcelable;
            // openFixList does the same.
            bundle.putParcelable("deviceInfo", DeviceSimpleEntity(data))
            ActivityNavigator.navigate(
                this,
                CheckListWithCarActivity::class.java,
                bundle
            )
        }
    }

    // 打开故障记录
    private fun openFixList() {
        if (!viewModel.hasDataPermission()) {
            showToast(R.string.error_no_have_data_permission)
            return
        }
        val data = deviceBasicInfo
        if (data == null) {
            showToast(R.string.error_no_device_info)
        } else {
            val bundle = Bundle()
            bundle.putParcelable("deviceInfo", DeviceSimpleEntity(data))
            ActivityNavigator.navigate(this, FixListWithCarActivity::class.java, bundle)
        }
    }

    // 打开设备信息
    private fun openCarInfo() {
        // Unlike the other helpers, this one has no data permission check and passes the whole
        // DeviceBasicInfo as a Serializable.
        if (deviceBasicInfo == null) {
            showToast(R.string.error_no_device_info)
            return
        }
        val bundle = Bundle()
        bundle.putSerializable("deviceInfo", deviceBasicInfo)
        ActivityNavigator.navigate(this, CarDetailsInfoActivity::class.java, bundle)
    }

    // 打开维修记录
    private fun openRepairRecord() {
        if (deviceBasicInfo == null) {
            showToast(R.string.error_no_device_info)
        } else {
            val bundle = Bundle()
            bundle.putInt("deviceRepairRecordType", 1)
            // The key names a device number, but the value passed is the intent's deviceId.
            bundle.putString("deviceRepairRecordDeviceNo", deviceId)
            ActivityNavigator.navigate(
                this,
                DeviceRepairRecordActivity::class.java,
                bundle
            )
        }
    }

    // 打开实时轨迹
    private fun openTrack(showDateDialog: Boolean) {
        // Here the device info check comes before the permission check, the reverse of the other
        // helpers.
        val data = deviceBasicInfo
        if (data == null) {
            showToast(R.string.error_no_device_info)
        } else {
            if (!viewModel.hasDataPermission()) {
                showToast(R.string.error_no_have_data_permission)
                return
            }
            val lat = NumberUtils.toDouble(data.lat)
            val lng = NumberUtils.toDouble(data.lng)
            // Only both coordinates equal to 0.0 count as having no location; lat 0.0 with lng
            // 120.5 still opens the track screen.
            if (lat == 0.0 && lng == 0.0) {
                showToast(R.string.error_current_device_no_location)
            } else {
                val bundle = Bundle()
                bundle.putParcelable(
                    "deviceItemInfo",
                    DeviceItemEntity(data)
                )
                // true opens the track screen with a date dialog for history queries; the location
                // click passes false.
                bundle.putBoolean("showDateDialog", showDateDialog)
                ActivityNavigator.navigate(
                    instance,
                    DeviceTrackActivity::class.java,
                    bundle
                )
            }
        }
    }

    // 打开历史合同
    private lateinit var deviceId: String
    /**
     * Needs only deviceId from the intent, so it works before device info loads and has no
     * permission check.
     */
    private fun openContractHistory() {
        val bundle = Bundle()
        bundle.putString("deviceId", deviceId)
        ActivityNavigator.navigate(this, ContractHistoryActivity::class.java, bundle)
    }

    // 打开监控
    private fun openMonitor() {

        // Same order as openAlarmList: permission first, then loaded device info; the device is
        // identified by equipmentNo.
        if (!viewModel.hasDataPermission()) {
            showToast(R.string.error_no_have_data_permission)
            return
        }
        val data = deviceBasicInfo
        if (data == null) {
            showToast(R.string.error_no_device_info)
        } else {
            val bundle = Bundle()
            bundle.putString("deviceNo", data.equipmentNo)
            ActivityNavigator.navigate(
                this,
                DeviceVideoMonitoringActivity::class.java,
                bundle
            )
        }
    }

    // 打开工况详情
    private fun openWorkingConditionInfo() {
        val bundle = Bundle()
        // Passes the most recently stored rate entity as a Serializable to the detail screen.
        bundle.putSerializable("carWorkConditionEntity", workingConditionRateEntity)
        ActivityNavigator.navigate(this, WorkingConditionInfoActivity::class.java, bundle)
    }


    /**
     * An inner class so that onInflate can reach viewModel and start activities from this
     * activity.
     */
    private inner class ContractInflateListener : ViewStub.OnInflateListener {

        override fun onInflate(stub: ViewStub, inflated: View) {
            DataBindingUtil.bind<ContractHistoryItemBinding2>(inflated)?.let {
                // 绑定合同
                contractBinding = it
                // The status is set to -1 before the item is built, whether or not a contract
                // exists.
                contractBinding.layoutContract.status = -1

                // A null result hides the contract card; otherwise the card shows the item and
                // opens a detail screen picked by leaseType.
                val item = viewModel.buildContractHistoryItem()
                if (item == null) {
                    contractBinding.layoutContract.root.visibility = View.GONE
                } else {
                    contractBinding.layoutContract.root.visibility = View.VISIBLE
                    // 显示当前合同信息
                    contractBinding.historyItem = item
                    // 点击打开详细
                    contractBinding.layoutContract.root.setOnClickListener {
                        val bundle = Bundle()
                        // Every contract screen gets the contract id under the same key; unknown
                        // types show a toast and open nothing.
                        bundle.putString("contractId", item.id)
                        // 跳转对应详情
                        when (item.leaseType) {
                            // 包租/零租
                            1, 2 -> ActivityNavigator.navigate(
                                this@DeviceDetailsActivity,
                                ContractBaoZuLingZuActivity::class.java,
                                bundle
                            )
                            // 落租
                            3 -> ActivityNavigator.navigate(
                                this@DeviceDetailsActivity,
                                ContractLuoZuActivity::class.java,
                                bundle
                            )
                            // 租售
                            4 -> ActivityNavigator.navigate(
                                this@DeviceDetailsActivity,
                                ContractLeaseWithSaleActivity::class.java,
                                bundle
                            )
                            // 项目
                            5 -> ActivityNavigator.navigate(
                                this@DeviceDetailsActivity,
                                ContractProjectActivity::class.java,
                                bundle
                            )
                            else -> ToastUtils.showShortFormatted("未知合同类型")
                        }
                    }
                }
            }
        }

    }

    /**
     * Adds nothing to BindingViewHolder; it exists so the check list adapter can create holders
     * from the inflated item binding.
     */
    class CheckInfoViewHolder(binding: ViewDataBinding, itemBinding: ViewDataBinding) :
        BindingViewHolder<DeviceCheckEntity>(itemBinding) {}

}
