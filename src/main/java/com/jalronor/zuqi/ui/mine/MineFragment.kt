/*
 * The personal-centre fragment. initView binds the view model and fills the other-function and
 * people-management lists from the view model's item lists, then gives the settings popup its
 * entries and starts observing QR results. initData then loads the bound devices. Taps pass
 * ClickGuard before they are routed. A settings entry arrives in clickItem, and its scan entry
 * starts CaptureActivity for a result. onActivityResult hands the scanned text to
 * viewModel.parseQrCode, whose qrDeviceResult observer either opens device details or shows a
 * toast.
 */
package com.jalronor.zuqi.ui.mine

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.evreza.baselib.net.ApiFactory
import com.evreza.baselib.ui.BaseFragment
import com.evreza.baselib.util.ActivityNavigator
import com.evreza.baselib.util.ClickGuard
import com.jalronor.zuqi.binding.MineDevicesBinding
import com.jalronor.zuqi.data.Community
import com.jalronor.zuqi.data.LocalFunctionConfigEntity
import com.jalronor.zuqi.data.mine.UserSettingEntity
import com.jalronor.zuqi.popup.UserSettingPopup
import com.jalronor.zuqi.ui.device.details.DeviceDetailsActivity
import com.jalronor.zuqi.ui.login.LoginActivity
import com.jalronor.zuqi.ui.message.home.MessageToDoHomeActivity
import com.jalronor.zuqi.ui.mine.viewmodel.MineViewModel
import com.king.zxing.CaptureActivity
import com.sanycrane.eyes.R

/**
 * 个人中心: the user's bound-device counts, the other-function and people-management lists (each
 * card shown only when its group function is configured) and the settings popup.
 */
class MineFragment : BaseFragment<MineDevicesBinding, MineViewModel>() {

    /**
     * Lazy because requireContext() only works once the fragment is attached. The popup is first
     * built in initView, when setItems is called.
     */
    private val settingPopup by lazy { UserSettingPopup(requireContext(), ClickItemReference(this)) }

    override fun createViewModel(): MineViewModel {
        return ViewModelProvider(this).get(MineViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_mine
    }

    override fun initView() {
        mBinding.setViewModel(viewModel)
        // The group functions configured for this screen. Each card below is shown only if its
        // function constant is in this list.
        val functions = LocalFunctionConfigEntity.get().getFunctionList("个人中心显示的功能分组")
        val otherItems = viewModel.homeFunctionItems
        mBinding.otherList.layoutManager = LinearLayoutManager(requireContext())
        mBinding.otherList.adapter = PeopleManageAdapterProvider(this).invoke().apply { setDataList(otherItems) }
        // Both conditions must hold: a configured function with no items still hides the card, and
        // so do items without the function.
        mBinding.cardOther.visibility =
            if (functions.contains(Community.FUNCTION_OTHER) && otherItems.isNotEmpty()) View.VISIBLE else View.GONE
        val peopleItems = viewModel.peopleManageItems
        mBinding.peopleManageList.layoutManager = LinearLayoutManager(requireContext())
        mBinding.peopleManageList.adapter = PeopleManageAdapterProvider(this).invoke().apply { setDataList(peopleItems) }
        mBinding.cardPeople.visibility =
            if (functions.contains(Community.FUNCTION_PEOPLE_MANAGE) && peopleItems.isNotEmpty()) View.VISIBLE else View.GONE
        settingPopup.setItems(viewModel.userSettings)
        // 扫码结果: the device's details when its data may be seen
        viewModel.qrDeviceResult.observe(this) {
            if (it.havePermission) {
                val bundle = Bundle()
                bundle.putString("deviceId", it.deviceId)
                ActivityNavigator.navigate(requireContext(), DeviceDetailsActivity::class.java, bundle)
            } else viewModel.showToastResource(R.string.error_no_have_data_permission)
        }
    }

    override fun initData() {
        viewModel.loadBindDevice()
    }

    override fun doClick(view: View) {
        super.doClick(view)
        // Repeated fast taps are dropped after the base handling, so a double tap cannot open the
        // same screen twice.
        if (ClickGuard.isFastClick()) {
            return
        }
        when (view) {
            mBinding.ivSetting -> settingPopup.showCentered(view)
            mBinding.ivMessage -> ActivityNavigator.navigate(requireContext(), MessageToDoHomeActivity::class.java)
            mBinding.ivAvatar, mBinding.tvUserName -> {
                // 账号信息 needs the bound-device result; before it has loaded nothing opens
                val userInfo = viewModel.bindDeviceResult.value ?: return
                val bundle = Bundle()
                bundle.putSerializable(Community.USER_BIND_DEVICE_INFO, userInfo)
                ActivityNavigator.navigate(requireContext(), AccountInfoActivity::class.java, bundle)
            }
        }
    }

    /**
     * 设置列表点击: the entries are told apart by title, since the scan entry is not always present.
     */
    fun clickItem(item: UserSettingEntity, position: Int) {
        settingPopup.dismiss()
        // A title that matches none of the branches only dismisses the popup.
        when {
            TextUtils.equals(item.title, getString(R.string.scan_qr_code)) ->
                ActivityNavigator.startForResult(this, CaptureActivity::class.java, REQUEST_SCAN_QR_CODE, null)
            TextUtils.equals(item.title, getString(R.string.revise_password)) ->
                ActivityNavigator.navigate(requireContext(), RevisePasswordActivity::class.java)
            TextUtils.equals(item.title, getString(R.string.about_zuqi)) ->
                ActivityNavigator.navigate(requireContext(), AboutUsActivity::class.java)
            TextUtils.equals(item.title, getString(R.string.exit_account)) -> logout()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled scan (any result code other than RESULT_OK) and a reply without KEY_RESULT
        // are both ignored.
        if (requestCode == REQUEST_SCAN_QR_CODE && resultCode == Activity.RESULT_OK) {
            data?.getStringExtra(CaptureActivity.KEY_RESULT)?.let { viewModel.parseQrCode(it) }
        }
    }

    /**
     * 退出登录: forgets the session and returns to login without logging in again automatically.
     */
    private fun logout() {
        ApiFactory.clearCookies()
        val intent = Intent(requireContext(), LoginActivity::class.java).apply {
            // NEW_TASK with CLEAR_TASK finishes the task's existing activities, including this
            // fragment's host, so Back cannot return to the signed-in screens.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            putExtra(Community.IS_EXIT_OR_RE_LOGIN, true)
        }
        startActivity(intent)
    }

    companion object {
        /**
         * Only needs to differ from other request codes this fragment handles in onActivityResult.
         */
        private const val REQUEST_SCAN_QR_CODE = 1001
    }
}
