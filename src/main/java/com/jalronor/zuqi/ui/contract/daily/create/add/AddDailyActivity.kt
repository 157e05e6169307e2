/*
 * A form for creating a daily record. The user picks a project from a list that is loaded on
 * demand, a date that defaults to today, and a reporter, and may fill in free-text fields. Every
 * change to the project, the date or the reporter re-runs updateSubmitButton. Submitting builds a
 * DailyRecordItemEntity for the view model. When savedRecord emits, a local broadcast asks the
 * daily list to reload, the attachment screen opens with the saved record, and this form closes.
 */
package com.jalronor.zuqi.ui.contract.daily.create.add

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.evreza.baselib.ui.BaseActivity
import com.evreza.baselib.util.ActivityNavigator
import com.evreza.baselib.util.DateUtils
import com.evreza.baselib.util.ImmersionBarUtils
import com.evreza.baselib.util.UiUtils
import com.jalronor.zuqi.binding.ChooseProjectBinding
import com.jalronor.zuqi.data.contract.daily.DailyRecordItemEntity
import com.jalronor.zuqi.data.contract.survey.ChooseProjectInfoEntity
import com.jalronor.zuqi.dialog.TimePickerHelper
import com.jalronor.zuqi.picker.OptionPickerHelper
import com.jalronor.zuqi.ui.contract.daily.create.list.DailyListActivity
import com.sanycrane.eyes.R

class AddDailyActivity : BaseActivity<ChooseProjectBinding, AddDailyViewModel>() {

    private val mBroadcastManager by lazy { LocalBroadcastManager.getInstance(this) }

    /**
     * initView sets this to today's date before any listener can read it, because
     * updateSubmitButton reads it.
     */
    private lateinit var mChooseDate: String
    private var mChosenProject: ChooseProjectInfoEntity? = null

    private val mDatePicker by lazy {
        // The picked Date is stored in the same DF_YYYY_MM_DD form as the default date, and it is
        // shown through the binding's keyword field.
        TimePickerHelper(this, { date ->
            mChooseDate = DateUtils.formatTime(date.time, DateUtils.DF_YYYY_MM_DD)
            mBinding.keyword = mChooseDate
            updateSubmitButton()
        })
    }

    private val mProjectPicker by lazy {
        OptionPickerHelper<ChooseProjectInfoEntity>(this, { index, item ->
            mChosenProject = item
            // A null pick still overwrites mChosenProject, so the create button turns off again
            // until a valid project is chosen.
            if (item == null)
                showToast(R.string.error_select_project_info_not_use)
            else
                mBinding.project = item
            updateSubmitButton()
        })
    }

    private val mExitDialog by lazy {
        // Back press shows this dialog. Only the positive button finishes the activity, so typed
        // content is not dropped by accident.
        AlertDialog.Builder(this)
            .setCancelable(true)
            .setTitle(R.string.remind)
            .setMessage(R.string.error_will_lose_content)
            .setNegativeButton("取消") { dialog, _ -> dialog.dismiss() }
            .setPositiveButton("仍然退出") { dialog: DialogInterface, _ ->
                dialog.dismiss()
                finish()
            }
    }

    override fun setupStatusBar() {
        ImmersionBarUtils.initActivityTitleBar(this, mBinding.layoutTitle.tvTitle)
    }

    /**
     * All three must hold at once. For example, with a project and a date set but an empty
     * reporter field, the button stays disabled, and typing one character enables it.
     */
    private fun updateSubmitButton() {
        mBinding.btnCreate.isEnabled = mChosenProject != null
                && !TextUtils.isEmpty(mChooseDate)
                && !TextUtils.isEmpty(mBinding.etReportPeople.text)
    }

    private fun submit() {
        val daily = DailyRecordItemEntity()
        daily.dateWork = mChooseDate
        // The !! relies on the button being enabled only while mChosenProject is non-null.
        daily.contractId = mChosenProject!!.id
        daily.reporter = mBinding.etReportPeople.text.toString()
        daily.weather = mBinding.etWeather.text.toString()
        daily.content = mBinding.etTodayContent.text.toString()
        daily.planMorrow = mBinding.etTomarrowContent.text.toString()
        daily.coordination = mBinding.etCoordinationMatters.text.toString()
        mViewModel.saveDailyRecord(daily)
    }

    override fun doClick(view: View?) {
        super.doClick(view)

        // A null view has a null id and matches no branch.
        when (view?.id) {
            R.id.tv_project_name -> {
                // The keyboard is hidden first so the picker is not covered by it.
                UiUtils.hideKeyboard(view)
                openProjectPicker()
            }

            R.id.tv_date -> {
                UiUtils.hideKeyboard(view)
                mDatePicker.show()
            }

            R.id.btn_create -> submit()
        }
    }

    override fun initData() {
        viewModelObserve()
    }

    private fun viewModelObserve() {
        // An observer is needed because the first tap only starts loadProjectContracts; when the
        // list arrives, the picker opens without a second tap.
        mViewModel.projectContractListLiveData.observe(this) { openProjectPicker() }
        mViewModel.savedRecord.observe(this) { record ->
            // Let the daily list reload its data
            mBroadcastManager.sendBroadcast(Intent(DailyListActivity.RefreshDataBroadcastReceiver::class.java.name))
            val bundle = Bundle()
            bundle.putParcelable("dailyInfo", record)
            ActivityNavigator.start(this, AddDailyAttachmentActivity::class.java, bundle)
            // The form finishes so that going back from the attachment screen does not return to
            // an already saved form.
            finish()
        }
    }

    // Shows the picker, or loads the project list first; its observer opens the picker again
    private fun openProjectPicker() {
        val projectContracts = mViewModel.projectContractListLiveData.value
        if (projectContracts == null || projectContracts.isEmpty())
            mViewModel.loadProjectContracts()
        else {
            mProjectPicker.setData(projectContracts)
            mProjectPicker.show()
        }
    }

    /**
     * This replaces the default back behaviour, so back never closes the form without
     * confirmation.
     */
    override fun onBackPressed() {
        mExitDialog.show()
    }

    override fun initView() {
        // Default date: the current time formatted as DF_YYYY_MM_DD.
        mChooseDate = DateUtils.formatTime(System.currentTimeMillis(), DateUtils.DF_YYYY_MM_DD)
        mBinding.keyword = mChooseDate
        mBinding.etReportPeople.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            // Only the final text matters for the button state, so the other two callbacks are
            // left empty.
            override fun afterTextChanged(s: Editable?) {
                updateSubmitButton()
            }
        })

    }

    override fun getLayoutId2() = R.layout.activity_add_daily

    override fun createViewModel() =
        ViewModelProvider(this)[AddDailyViewModel::class.java]


}
