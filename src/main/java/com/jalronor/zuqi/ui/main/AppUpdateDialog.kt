/*
 * Shows a full-width update prompt for an AppVersionEntity that the caller must assign before
 * showing it; back presses and outside taps do not close it. It shares MainViewModel with the
 * hosting activity. Confirming calls downloadApk on that shared model, and countLiveData then
 * drives the progress bar. onCreateView inflates the binding first, and onActivityCreated then
 * sizes the window and runs setupContent, which writes to that binding.
 */
package com.jalronor.zuqi.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.jalronor.zuqi.binding.AppVersionBinding
import com.jalronor.zuqi.data.comm.AppVersionEntity
import com.jalronor.zuqi.ui.main.viewmodel.MainViewModel
import com.sanycrane.eyes.R

class AppUpdateDialog : DialogFragment(), View.OnClickListener {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: AppVersionBinding

    private lateinit var mViewModel: MainViewModel

    /**
     *
     * 设置app信息，此方法必须在Fragment初始化之前调用
     */
    var appVersion: AppVersionEntity? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_app_update, container, false)
        return mBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireDialog().setCancelable(false)
        val dialog = requireDialog()
        dialog.window?.let {
            val lp = it.attributes
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            it.attributes = lp
        }
        setupContent()
    }

    private fun setupContent() {
        // The provider is scoped to requireActivity(), so this is the same MainViewModel instance
        // MainActivity uses and not a new one.
        mViewModel = ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
        mBinding.clickListener = this
        appVersion?.let {
            mBinding.version = it
        }
        // Progress values reach the bar only while it is VISIBLE; values that arrive while it is
        // hidden are dropped, not queued.
        mViewModel.countLiveData.observe(this, {
            if (mBinding.progress.visibility == View.VISIBLE) {
                mBinding.progress.progress = it
            }
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_confirm -> {
                startUpdate()
            }
            R.id.tv_cancel -> {
                dismiss()
            }
        }
    }

    private fun startUpdate() {
        mViewModel.downloadApk()
        appVersion?.let {
            // Only forceUpdate == 1 keeps the dialog open so it can show progress; any other
            // value, such as 0, dismisses it right after the download starts. With a null
            // appVersion the download still starts and the dialog stays open.
            if (it.forceUpdate != 1) {
                dismiss()
            }
        }
    }

    override fun getTheme(): Int {
        return R.style.custom_dialog2
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
