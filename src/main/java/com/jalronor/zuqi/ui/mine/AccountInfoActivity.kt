/*
 * Shows the account information for a bound device received in the intent extra
 * "userBindDeviceInfo". shouldInitialize rejects a missing or wrong-typed extra with a toast and
 * returns false; otherwise it binds the entity and defers to the base class.
 */
package com.jalronor.zuqi.ui.mine

import com.evreza.baselib.ui.BaseActivity
import com.evreza.baselib.util.ImmersionBarUtils
import com.evreza.baselib.viewmodel.BaseViewModel
import com.jalronor.zuqi.binding.BindDeviceBinding
import com.jalronor.zuqi.data.mine.UserBindDeviceEntity
import com.sanycrane.eyes.R

class AccountInfoActivity : BaseActivity<BindDeviceBinding, BaseViewModel>() {

    override fun shouldInitialize(): Boolean {
        val userInfoEntity = intent.getSerializableExtra("userBindDeviceInfo")
        if (userInfoEntity == null || userInfoEntity !is UserBindDeviceEntity) {
            showToast(R.string.error_user_info)
            return false
        }
        // The entity is bound before the base check, so the layout has its data by the time the
        // base class continues.
        binding.bindDevice = userInfoEntity
        return super.shouldInitialize()
    }

    override fun initView() {
        // The screen title goes into the deviceNo binding variable.
        binding.deviceNo = getString(R.string.account_info)
    }

    override fun createViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    override fun setupStatusBar() {
        ImmersionBarUtils.initActivityTitleBar(
            this, binding.layoutTitle.tvTitle
        )
    }

    override fun getLayoutId2(): Int {
        return R.layout.activity_account_info
    }

    override fun initData() {}
}
