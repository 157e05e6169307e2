/*
 * Gathers a lease settlement application on one screen and submits it through SettlementViewModel.
 * Each picker callback writes into the shared viewModel.settlementEntity and then reassigns it to
 * settlementEntityLiveData so the bound views refresh. Choosing a settlement type clears any
 * chosen contract and devices. Choosing a contract clears the devices and asks the view model for
 * that contract's devices, which arrive through the deviceList observer. Editing a device row's
 * amount updates that item's price and recomputes the total, and the commit button copies the
 * typed settlement name into the entity before committing.
 */
package com.jalronor.zuqi.ui.contract.settlement

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.evreza.baselib.data.UserInfoEntity
import com.evreza.baselib.ui.BaseActivity
import com.evreza.baselib.ui.BindingViewHolder
import com.evreza.baselib.ui.ItemAdapter
import com.evreza.baselib.util.ClickGuard
import com.evreza.baselib.util.DateUtils
import com.evreza.baselib.util.ImmersionBarUtils
import com.evreza.baselib.util.NumberUtils
import com.jalronor.zuqi.binding.LeaseSettlementItemBinding
import com.jalronor.zuqi.binding.SettlementItemBinding3
import com.jalronor.zuqi.data.Community
import com.jalronor.zuqi.data.contract.ContractModuleItemEntity
import com.jalronor.zuqi.data.contract.ContractTypeSimpleEntity
import com.jalronor.zuqi.data.device.LeaseSettlementDeviceItemEntity
import com.jalronor.zuqi.dialog.TimePickerHelper
import com.jalronor.zuqi.picker.OptionPickerHelper
import com.sanycrane.eyes.R
import java.math.BigDecimal
import java.util.Date

class ApplyLeaseSettlementActivity : BaseActivity<SettlementItemBinding3, SettlementViewModel>() {
    // 0: the picked date is the settlement end date, otherwise the planned gathering date
    private var dateTarget = 0
    private val contractTypeAdapter by lazy {
        OptionPickerHelper<ContractTypeSimpleEntity>(this, this::contractTypeResult)
    }
    private val contractAdapter by lazy {
        OptionPickerHelper<ContractModuleItemEntity>(this, this::contractResult)
    }
    private val datePicker by lazy {
        // One picker serves both date fields; each click handler sets dateTarget before show(),
        // and chooseDateResult reads it to pick the destination field.
        TimePickerHelper(this, ::chooseDateResult, null, viewModel.calendar)
    }
    private val settlementTypeAdapter by lazy {
        OptionPickerHelper<String>(this, this::chooseSettlementResult)
    }
    private val personAdapter by lazy {
        OptionPickerHelper<UserInfoEntity>(this, this::choosePersonResult)
    }
    private val deviceAdapter by lazy {
        DeviceAdapter(this, false)
    }
    private val exitDialog by lazy {
        // The positive button dismisses the dialog and then closes the screen, while the negative
        // button only dismisses it.
        AlertDialog.Builder(this).setTitle(R.string.confirm_exit)
            .setMessage(R.string.exit_info)
            .setNegativeButton(R.string.cancel, DismissClickListener)
            .setPositiveButton(R.string.confirm) { di, _ ->
                di.dismiss()
                finish()
            }.create()
    }

    private fun chooseDateResult(date: Date) {
        // Only the day is kept, as a yyyy-MM-dd string, so any time of day from the picker is
        // dropped.
        val dateStr = DateUtils.formatDate(date.time, "yyyy-MM-dd")
        if (dateTarget == 0) {
            viewModel.settlementEntity.settlementEndDate = dateStr
        } else {
            viewModel.settlementEntity.planGatherDate = dateStr
        }
        // LiveData.setValue notifies observers even when the same object is assigned again, which
        // is how in-place edits of the entity reach the UI.
        viewModel.settlementEntityLiveData.value = viewModel.settlementEntity
    }

    private fun choosePersonResult(position: Int, entity: UserInfoEntity?) {
        // A null selection leaves the entity untouched and sends no update.
        entity ?: return
        viewModel.settlementEntity.person = entity.userName
        viewModel.settlementEntity.personId = entity.userId
        viewModel.settlementEntityLiveData.value = viewModel.settlementEntity
    }

    private fun chooseSettlementResult(position: Int, entity: String?) {
        // Only the position is used: index 0 of yesNoOptions counts as true and any other index as
        // false, so this depends on the order of that list.
        viewModel.settlementEntity.isInitiateFinanceSettlement = position == 0
        viewModel.settlementEntityLiveData.value = viewModel.settlementEntity
    }

    private fun contractResult(position: Int, entity: ContractModuleItemEntity?) {
        entity ?: return
        viewModel.settlementEntity.contractNo = entity.contractNo
        viewModel.settlementEntity.contractName = entity.contractName
        // The settlement start date comes from the chosen contract's clearStartDate.
        viewModel.settlementEntity.settlementStartDate = entity.clearStartDate
        viewModel.settlementEntity.contractId = entity.id
        viewModel.settlementEntityLiveData.value = viewModel.settlementEntity
        // The previous contract's devices are removed from both the adapter and the entity, and
        // checked stays false until the new list arrives; contractId is already set when
        // loadDeviceList is called.
        deviceAdapter.clear()
        viewModel.settlementEntity.deviceList.clear()
        mBinding.checked = false
        viewModel.loadDeviceList()
    }

    /**
     * A new settlement type invalidates the chosen contract, so all contract fields and the
     * devices are reset, but no device list is requested here.
     */
    private fun contractTypeResult(position: Int, entity: ContractTypeSimpleEntity?) {
        entity ?: return
        viewModel.settlementEntity.settlementType = entity.type
        viewModel.settlementEntity.settlementTypeStr = entity.name
        viewModel.settlementEntity.contractId = null
        viewModel.settlementEntity.contractName = null
        viewModel.settlementEntity.contractNo = null
        viewModel.settlementEntity.settlementStartDate = null
        deviceAdapter.clear()
        viewModel.settlementEntity.deviceList.clear()
        mBinding.checked = false
        viewModel.settlementEntityLiveData.value = viewModel.settlementEntity
    }

    private fun recalculateTotal() {
        var amount = BigDecimal.ZERO
        deviceAdapter.data.forEach {
            // BigDecimal.valueOf uses the double's shortest decimal form, so prices "0.1" and
            // "0.2" add to 0.3 rather than 0.30000000000000004.
            amount = amount.add(BigDecimal.valueOf(NumberUtils.toDouble(it.price)))
        }
        // Stored as the string form of a double; prices "12.5" and "7.5" give "20.0".
        viewModel.settlementEntity.settlementTotalAmount = amount.toDouble().toString()
        viewModel.settlementEntityLiveData.value = viewModel.settlementEntity
    }

    override fun createViewModel(): SettlementViewModel {
        return ViewModelProvider(this)[SettlementViewModel::class.java]
    }

    override fun initData() {
        // Each list posted by loadContractModules opens the contract picker, so a click on the
        // contract field loads the list and the picker appears when it arrives.
        viewModel.contractModules.observe(this) {
            contractAdapter.setData(it)
            contractAdapter.show()
        }
        viewModel.deviceList.observe(this) {
            // checked goes back to true only when a device list is delivered, the counterpart of
            // the resets in contractResult and contractTypeResult.
            mBinding.checked = true
            deviceAdapter.data = it
        }
        viewModel.chargePersons.observe(this) {
            personAdapter.setData(it)
            personAdapter.show()
        }
    }

    override fun initView() {
        mBinding.settlement = viewModel
        mBinding.settlementDetailsList.layoutManager = LinearLayoutManager(this)
        mBinding.settlementDetailsList.adapter = deviceAdapter
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_apply_lease_settlement
    }

    override fun onOtherState(state: Int) {
        super.onOtherState(state)
        // Only a successful commit closes the screen; all other states are left to the base class.
        if (state == Community.DATA_COMMIT_SUCCESS) {
            finish()
        }
    }

    override fun setupStatusBar() {
        ImmersionBarUtils.initActivityTitleBar(this, mBinding.layoutTitle.tvTitle)
    }

    override fun doClick(v: View?) {
        super.doClick(v)
        // super.doClick still runs for fast repeat clicks; only the handling below is skipped.
        if (ClickGuard.isFastClick()) return
        when (v?.id) {
            R.id.tv_settlement_type -> {
                contractTypeAdapter.setData(viewModel.contractTypes)
                contractTypeAdapter.show()
            }
            R.id.tv_contract_no -> {
                viewModel.loadContractModules()
            }
            R.id.tv_finance_settlement -> {
                settlementTypeAdapter.setData(viewModel.yesNoOptions)
                settlementTypeAdapter.show()
            }
            R.id.tv_end_date -> {
                dateTarget = 0
                datePicker.show()
            }
            R.id.tv_urge_person -> {
                viewModel.loadChargePersons()
            }
            R.id.btn_commit -> {
                // The settlement name is read from the EditText only at commit time, so it is not
                // part of the entity before then.
                viewModel.settlementEntity.settlementName = mBinding.layoutChooseInfo.etSettlementName.text.toString()
                viewModel.commitSettlement()
            }
            R.id.btn_cancel -> {
                // Cancel goes through onBackPressed, so it shows the same confirmation dialog as
                // the back key.
                onBackPressed()
            }
            R.id.tv_plan_gathering_choose -> {
                dateTarget = 1
                datePicker.show()
            }
        }
    }

    override fun onBackPressed() {
        // The screen is closed only by the dialog's confirm button, never directly by the back
        // key.
        exitDialog.show()
    }

    /**
     * An inner class, so row watchers can call the activity's recalculateTotal.
     */
    inner class DeviceAdapter(context: Context, editable: Boolean) :
        ItemAdapter<LeaseSettlementDeviceItemEntity, BindingViewHolder<LeaseSettlementDeviceItemEntity>>(
            context, editable
        ) {
        override fun getItemLayoutId(position: Int): Int {
            return R.layout.item_settlement_details
        }

        override fun createViewHolder(binding: ViewDataBinding): BindingViewHolder<LeaseSettlementDeviceItemEntity> {
            return DeviceViewHolder(binding)
        }

        inner class DeviceViewHolder(binding: ViewDataBinding) :
            BindingViewHolder<LeaseSettlementDeviceItemEntity>(binding) {
            override fun getBinding(): LeaseSettlementItemBinding {
                return super.getBinding() as LeaseSettlementItemBinding
            }

            /**
             * The watcher is attached before super.bind(item), so any text the binding writes into
             * the amount field also passes through it and updates the total.
             */
            override fun bind(item: LeaseSettlementDeviceItemEntity) {
                getBinding().amount.run {
                    // a recycled view still carries the watcher of its previous item
                    if (null != tag && tag is TextWatcher) {
                        removeTextChangedListener(tag as TextWatcher)
                    }
                    val watcher = AmountTextWatcher(item)
                    addTextChangedListener(watcher)
                    // The tag keeps the current watcher so the next bind of this recycled view can
                    // remove it; without that, old watchers would keep writing into the previous
                    // item's price.
                    tag = watcher
                }
                super.bind(item)
            }

            /**
             * Holds the item it was created for, so edits always reach that item even after the
             * list changes.
             */
            inner class AmountTextWatcher(private val entity: LeaseSettlementDeviceItemEntity) :
                TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(editable: Editable?) {
                    val text = editable.toString()
                    if (TextUtils.isEmpty(text)) {
                        entity.price = ""
                    } else {
                        entity.price = text
                    }
                    // The full sum is recomputed after every keystroke.
                    recalculateTotal()
                }
            }
        }
    }

    /**
     * A single stateless listener, reused by the exit dialog's negative button, that only closes
     * the dialog.
     */
    private object DismissClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }
}
