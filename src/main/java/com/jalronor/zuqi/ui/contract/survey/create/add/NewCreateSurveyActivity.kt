/*
 * Screen for entering a new survey record: the user picks a project contract and a date, types the
 * person and free-text fields, and submits through CreateSurveyViewModel. The project list loads
 * on demand: showProjectPicker uses the cached LiveData value when present, otherwise asks the
 * view model to load, and the list observer opens the picker once rows arrive. Date, project and
 * person changes each call updateConfirmButton, which enables submit only when all three are set.
 * After a successful submit, the surveyRecord observer broadcasts a refresh, opens
 * AddAttachmentActivity with the new record and finishes.
 */
package com.jalronor.zuqi.ui.contract.survey.create.add

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.evreza.baselib.ui.BaseActivity
import com.evreza.baselib.util.ActivityNavigator
import com.evreza.baselib.util.DateUtils
import com.evreza.baselib.util.ImmersionBarUtils
import com.evreza.baselib.util.UiUtils
import com.jalronor.zuqi.binding.AbstractChooseProjectBinding
import com.jalronor.zuqi.data.contract.survey.ChooseProjectInfoEntity
import com.jalronor.zuqi.data.contract.survey.SurveyRecordItemEntity
import com.jalronor.zuqi.ui.contract.survey.create.list.SurveyRecordListActivity
import com.jalronor.zuqi.dialog.TimePickerHelper
import com.jalronor.zuqi.picker.OptionPickerHelper
import com.sanycrane.eyes.R

/**
 * 新建勘察记录的页面
 */
class NewCreateSurveyActivity : BaseActivity<AbstractChooseProjectBinding, CreateSurveyViewModel>() {


    private val broadcastManager by lazy { LocalBroadcastManager.getInstance(this) }
    private var selectedProject: ChooseProjectInfoEntity? = null
    /**
     * Holds a yyyy-MM-dd string, prefilled with today in initView and replaced by each picker
     * selection.
     */
    private var selectedDate = ""
    private val datePicker by lazy {
        // Each pick reformats the chosen time, updates the bound date and rechecks the confirm
        // button.
        TimePickerHelper(this, {
            selectedDate = DateUtils.formatTime(it.time, "yyyy-MM-dd")
            mBinding.setSurveyDate(selectedDate)
            updateConfirmButton()
        })
    }

    private val projectPicker by lazy {
        // A null selection clears selectedProject and shows a toast, so the following
        // updateConfirmButton disables submit.
        OptionPickerHelper<ChooseProjectInfoEntity>(this, { position, data ->
            selectedProject = data
            if (data != null) {
                mBinding.setProjectInfo(data)
            } else {
                this@NewCreateSurveyActivity.showToast(R.string.error_select_project_info_not_use)
            }
            updateConfirmButton()
        })
    }

    /**
     * Back presses go through this dialog; only the positive button finishes the activity, so
     * typed content is not dropped by a single back press.
     */
    private val exitDialog by lazy {
        AlertDialog.Builder(this)
            .setCancelable(true)
            .setTitle(R.string.remind)
            .setMessage(R.string.error_will_lose_content)
            .setNegativeButton("取消") { it, _ -> it.dismiss() }
            .setPositiveButton("仍然退出") { it, _ ->
                it.dismiss()
                finish()
            }
    }

    override fun createViewModel(): CreateSurveyViewModel =
        ViewModelProvider(this)[CreateSurveyViewModel::class.java]

    override fun initData() {
        // Fires when loadProjectContracts publishes rows and then opens the picker, so the first
        // tap on the project field loads the list and then shows it.
        mViewModel.projectContractListLiveData.observe(this, object : Observer<List<ChooseProjectInfoEntity>> {
            override fun onChanged(result: List<ChooseProjectInfoEntity>) {
                if (result.isEmpty()) {
                    this@NewCreateSurveyActivity.showToast(R.string.error_no_use_project_contract)
                } else {
                    showProjectPicker()
                }
            }
        })
        mViewModel.surveyRecord.observe(this, object : Observer<SurveyRecordItemEntity> {
            override fun onChanged(result: SurveyRecordItemEntity) {
                //通知列表页面跟新
                broadcastManager.sendBroadcast(Intent(SurveyRecordListActivity.RefreshReceiver::class.java.name))
                ActivityNavigator.start(this@NewCreateSurveyActivity, AddAttachmentActivity::class.java, Bundle().apply {
                    putParcelable("surveyInfo", result)
                })
                // Finishing removes the form, so leaving the attachment screen does not return to
                // an already submitted record.
                finish()
            }

        })
    }


    override fun doClick(view: View?) {
        super.doClick(view)
        view?.let {
            when (it.id) {
                R.id.tv_date -> {
                    // Hides the keyboard first so it does not stay over the picker.
                    UiUtils.hideKeyboard(it)
                    datePicker.show()
                }

                R.id.project_name -> {
                    UiUtils.hideKeyboard(it)
                    showProjectPicker()
                }

                // The button is enabled only with a project selected, which is what submitSurvey
                // relies on.
                R.id.btn_confirm -> submitSurvey()
            }
        }
    }

    override fun getLayoutId2(): Int = R.layout.activity_new_create_survey

    override fun initView() {
        //默认放入当天时间
        selectedDate = DateUtils.formatTime(System.currentTimeMillis(), "yyyy-MM-dd")
        mBinding.setSurveyDate(selectedDate)
        mBinding.etSurveyPeople.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) = updateConfirmButton()

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })
    }

    override fun setupStatusBar() {
        ImmersionBarUtils.initActivityTitleBar(this, mBinding.layoutTitle.tvTitle)
    }

    override fun onBackPressed() {
        exitDialog.show()
    }

    private fun updateConfirmButton() {
        // Example: project chosen, date set to today and person empty gives disabled; typing one
        // character in the person field enables it.
        mBinding.btnConfirm.isEnabled = !(selectedProject == null || TextUtils.isEmpty(selectedDate)) &&
                !TextUtils.isEmpty(mBinding.etSurveyPeople.text)
    }

    private fun showProjectPicker() {
        // A null or empty cached list triggers a load instead, and the picker then appears through
        // the list observer.
        if (mViewModel.projectContractListLiveData.value != null &&
            mViewModel.projectContractListLiveData.value!!.isNotEmpty()
        ) {
            projectPicker.setData(mViewModel.projectContractListLiveData.value!!)
            projectPicker.show()
        } else {
            mViewModel.loadProjectContracts()
        }
    }

    private fun submitSurvey() {
        val surveyInfo = SurveyRecordItemEntity().apply {
            explorationDate = selectedDate
            person = mBinding.etSurveyPeople.text.toString()
            // Non-null here because confirm is enabled only after a project has been selected.
            contractId = selectedProject!!.id
            content = mBinding.etContent.text.toString()
            details = mBinding.etSituation.text.toString()
            remark = mBinding.etRemark.text.toString()
        }
        mViewModel.submitSurvey(surveyInfo)
    }
}
