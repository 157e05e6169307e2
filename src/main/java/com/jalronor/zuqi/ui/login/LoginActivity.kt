/*
 * Login screen that prefills credentials from stored logins and can submit automatically. Each
 * time the screen resumes, it fills the form from the first stored login. It submits when a
 * password is saved, auto-login is on, and the screen was not opened for exit or re-login. The
 * stored-user popup and the resume path both end in submitLogin. On the presenter's state 120, it
 * opens MainActivity and finishes.
 */
package com.jalronor.zuqi.ui.login

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.ViewModelLazy
import com.evreza.baselib.data.UserLoginEntity
import com.evreza.baselib.ui.BaseActivity
import com.evreza.baselib.util.ActivityNavigator
import com.evreza.baselib.util.ToastUtils
import com.jalronor.zuqi.binding.ItemSelectableBinding
import com.jalronor.zuqi.city.popup.SingleTextPopup
import com.jalronor.zuqi.data.Community
import com.jalronor.zuqi.ui.login.session.LoginPresenter
import com.jalronor.zuqi.ui.main.MainActivity
import com.sanycrane.eyes.R

/**
 * <p>
 * 登录页面
 * </p>
 */
class LoginActivity : BaseActivity<ItemSelectableBinding,LoginPresenter>(), TextViewBindingAdapter.AfterTextChanged {

    /**
     * Set from the intent before initialization. When true, it blocks auto-submit in onResume.
     */
    private var exitOrReLogin = false
    /**
     * Built on first access and reused afterwards. The item callback fills the form; the second
     * callback clears the old-user icon's selected state.
     */
    private val oldUserAdapterLazy by lazy {
        val oldUserAdapter = SingleTextPopup<UserLoginEntity>(mActivity,{ entity: UserLoginEntity, position: Int ->
            clickOldUser(entity, position)
        },{ mBinding.ivOldUser.isSelected = false })
        oldUserAdapter.setItemLayoutId(R.layout.item_text)
        oldUserAdapter.showOn(mBinding.layoutItem)
        oldUserAdapter.isOutsideTouchable = true
        oldUserAdapter
    }
    private val  oldUserAdapter:SingleTextPopup<UserLoginEntity>
        get() = oldUserAdapterLazy
    override fun shouldInitialize(): Boolean {
        // When the extra is missing, it defaults to false, so auto-login stays allowed.
        exitOrReLogin = intent.getBooleanExtra(Community.IS_EXIT_OR_RE_LOGIN, false)
        if (exitOrReLogin) {
            viewModel.disableAutoLogin()
        }
        return super.shouldInitialize()
    }

    override fun getLayoutId2(): Int
        = R.layout.activity_login

    override fun initData() {}

    /**
     * Scoped to this activity's store. createViewModel and loginPresenter both return this single
     * instance.
     */
    private val viewModelLazy = ViewModelLazy(LoginPresenter::class, { viewModelStore }, { defaultViewModelProviderFactory })

    private fun clickOldUser(entity: UserLoginEntity, position: Int) {
        // Both cursors are moved to the end of the filled text.
        mBinding.etAccount.setText(entity.account)
        mBinding.etPassword.setText(entity.password)
        mBinding.etAccount.setSelection(entity.account.length)
        mBinding.etPassword.setSelection(entity.password.length)
        // A stored non-empty password submits at once and ticks "remember". Otherwise only the
        // fields are filled. The popup is dismissed in either case.
        if (!TextUtils.isEmpty(entity.password)) {
            mBinding.cbRememberPassword.isChecked = true
            submitLogin()
        }
        oldUserAdapter.dismiss()
    }

    override fun initView() {
        mBinding.selection = this

        // Both icons start unselected, so the first tap reveals the password or opens the list.
        mBinding.ivPasswordVisible.isSelected = false
        mBinding.ivOldUser.isSelected = false
        mBinding.welcome.text = buildWelcomeText()
    }

    override fun onOtherState(state: Int) {
        super.onOtherState(state)
        when (state) {
            120 -> {
                //登录成功
                val bundle = Bundle()
                // True only when updatePwdFlag converts to 1. A null flag gives false.
                bundle.putBoolean("is_weak_password", viewModel.updatePwdFlag?.toInt()==1)
                ActivityNavigator.startActivity(mActivity, MainActivity::class.java, bundle)
                // Finishing removes the login screen from the back stack.
                finish()
            }
        }

    }

    override fun afterTextChanged(editable: Editable?) {
        val account = mBinding.etAccount.text.toString()
        val password = mBinding.etPassword.text.toString()
        // TextUtils.isEmpty checks length only, so a field holding just spaces still enables the
        // button.
        val enable = !TextUtils.isEmpty(account) && !TextUtils.isEmpty(password)
        mBinding.tvLogin.isEnabled = enable
    }

    override fun doClick(view: View?) {
        super.doClick(view)
        when (view?.id) {
            R.id.tv_login ->               //登录
                submitLogin()
            R.id.iv_password_visible -> {
                //密码可见

                val selected = mBinding.ivPasswordVisible.isSelected
                mBinding.ivPasswordVisible.isSelected = !selected
                // "selected" is the state before the tap: a selected icon meant the password was
                // shown, so it goes back to masked input.
                mBinding.etPassword.inputType = if (selected)
                    InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
                else
                    InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD or InputType.TYPE_CLASS_TEXT
            }
            R.id.iv_old_user -> {
                val selected = mBinding.ivOldUser.isSelected

                // A selected icon means the popup is open, so a tap closes it; otherwise the list
                // is shown.
                if (selected) {
                    oldUserAdapter.dismiss()
                    mBinding.ivOldUser.isSelected = !selected
                } else
                    showOldUserList()
            }
            R.id.tv_service_protocal, R.id.tv_secret_protocal ->
                //点击隐私条约或用户服务协议
                ToastUtils.showShortFormatted("拟定中")
        }
    }

    private fun submitLogin() {
        val account = mBinding.etAccount.text.toString()
        val password = mBinding.etPassword.text.toString()
        // Only the account goes into the tracked event; the password is sent only to performLogin.
        val map = HashMap<String, Any>()
        map["account"] = account
        trackEventWithMap("Login_Click", map)
        // The empty third argument and the checkbox state are passed through to the presenter
        // unchanged.
        viewModel.performLogin(account, password, "", mBinding.cbRememberPassword.isChecked)
    }

    /**
     * 展示历史列表
     */
    private fun showOldUserList() {
        // A null list leaves the icon unselected and shows nothing. An empty list still opens the
        // popup.
        val oldUsers = loginPresenter.getOldUsers() ?: return
        oldUserAdapter.setData(oldUsers)
        oldUserAdapter.showAt(mBinding.etAccount, 0, 20)
        // Only reached when the icon is unselected, so this toggle always selects it.
        mBinding.ivOldUser.isSelected = !mBinding.ivOldUser.isSelected
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen can fill the form and submit again.
        val entity = viewModel.getFirstUserLogin()
        if (entity != null) {
            mBinding.etAccount.setText(entity.account)
            if (!TextUtils.isEmpty(entity.password)) {
                mBinding.etPassword.setText(entity.password)
                mBinding.cbRememberPassword.isChecked = true

            }
            if (!TextUtils.isEmpty(entity.password)
                    && entity.autoLogin
                    && !exitOrReLogin
            ) {
                submitLogin()
            }
        }
    }

    override fun createViewModel(): LoginPresenter {
        // Hands the base class the same ViewModelLazy instance that loginPresenter returns.
        return loginPresenter
    }

    private val loginPresenter
        get() = viewModelLazy.value


    fun buildWelcomeText(): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        builder.append(getString(R.string.welcome))
        // Colors the characters at indices 4 and 5 of the welcome string. The string must be at
        // least 6 characters, or setSpan throws. EXCLUSIVE_INCLUSIVE extends the color to text
        // inserted at index 6.
        builder.setSpan(
                ForegroundColorSpan(Color.parseColor("#4574FA")),
                4,
                6,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        return builder
    }
}
