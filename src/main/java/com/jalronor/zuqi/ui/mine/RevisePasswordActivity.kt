/*
 * Changes the login password: it reads three fields, checks them locally and hands the old and new
 * password to MineViewModel.revisePassword. Nothing is sent until every local check passes. The
 * result comes back through the passwordRevised LiveData observed in initData, which shows a toast
 * and closes the screen.
 */
package com.jalronor.zuqi.ui.mine

import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.evreza.baselib.ui.BaseActivity
import com.evreza.baselib.util.ImmersionBarUtils
import com.evreza.baselib.util.ToastUtils
import com.evreza.baselib.viewmodel.BaseViewModel
import com.jalronor.zuqi.binding.EditFormBinding
import com.jalronor.zuqi.ui.mine.viewmodel.MineViewModel
import com.sanycrane.eyes.R
import java.util.regex.Pattern

class RevisePasswordActivity : BaseActivity<EditFormBinding, BaseViewModel>() {

    private val mineViewModel: MineViewModel
            by viewModels()

    override fun getLayoutId2(): Int = R.layout.activity_revise_password

    override fun shouldInitialize(): Boolean {
        return super.shouldInitialize()
    }

    override fun createViewModel(): BaseViewModel = MineViewModel()

    override fun setupStatusBar() {
        ImmersionBarUtils.initActivityTitleBar(this,binding.layoutTitle.tvTitle)
    }

    override fun setupTitle() {
        binding.title = getString(R.string.revise_password)
    }

    override fun initData() {
        // The emitted value is ignored, so any emission counts as success: the toast is shown and
        // the activity finishes.
        mineViewModel.passwordRevised.observe(this, Observer {
            ToastUtils.showLongFormatted("密码修改成功")
            finish()
        })
    }

    override fun doClick(v: View?) {
        super.doClick(v)
        // Every click that reaches doClick starts a submit attempt after the base handling,
        // whichever view was tapped.
        attemptRevisePassword()
    }

    private fun attemptRevisePassword() {
        val passwordOld: String = binding.edtOriginPassword.text.toString()
        val password: String = binding.edtNewPassword.text.toString()
        val passwordConfirm: String = binding.edtNewPasswordAgagin.text.toString()
        // Checks run in this order and stop at the first failure, each with its own toast: empty
        // old password, empty new password, empty confirmation, mismatch, then format.
        if (TextUtils.isEmpty(passwordOld)) {
            ToastUtils.showShortFormatted("请输入原密码")
            return
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showShortFormatted("请输入新密码")
            return
        }
        if (TextUtils.isEmpty(passwordConfirm)) {
            ToastUtils.showShortFormatted("请再次输入新密码")
            return
        }
        if (password != passwordConfirm) {
            ToastUtils.showShortFormatted("两次输入的密码不一致")
            return
        }
        // Needs 8 to 16 characters with at least one digit, one uppercase and one lowercase
        // letter; e.g. Abcdefg1 passes, while abcdefg1 fails because it has no uppercase letter.
        val passwordRegExp = "^(?=.*[0-9].*)(?=.*[A-Z].*)(?=.*[a-z].*).{8,16}$"
        if (!Pattern.matches(passwordRegExp, password)) {
            ToastUtils.showShortFormatted("新密码格式不正确")
            return
        }
        mineViewModel.revisePassword(passwordOld, password)
    }
}
