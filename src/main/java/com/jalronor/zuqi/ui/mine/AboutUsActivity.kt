/*
 * Runs the About screen: it shows the app version and an update entry, and handles a few fixed
 * actions. initView fills the static texts. initData observes MainViewModel's version result and
 * starts a check with the installed version name. When a result arrives it is stored, and if the
 * view model reports no newer version, the up-to-date text replaces the label. Clicks pass through
 * ClickGuard. The update entry opens AppUpdateDialog with the stored result only when
 * hasNewVersion is true; otherwise it shows a toast.
 */
package com.jalronor.zuqi.ui.mine

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.evreza.baselib.ui.BaseActivity
import com.evreza.baselib.util.ActivityNavigator
import com.evreza.baselib.util.AppUtils
import com.evreza.baselib.util.ClickGuard
import com.evreza.baselib.util.ImmersionBarUtils
import com.evreza.baselib.util.ToastUtils
import com.evreza.baselib.util.UiUtils
import com.jalronor.zuqi.binding.AbstractCommonBinding
import com.jalronor.zuqi.data.comm.AppVersionEntity
import com.jalronor.zuqi.ui.main.AppUpdateDialog
import com.jalronor.zuqi.ui.main.viewmodel.MainViewModel
import com.sanycrane.eyes.R

class AboutUsActivity : BaseActivity<AbstractCommonBinding, MainViewModel>() {
    /**
     * Assigned only in the version observer; the update click reads it only in the hasNewVersion
     * branch.
     */
    lateinit var  versionEntity : AppVersionEntity;

    override fun initData() {
        viewModel.versionLiveData.observe(this,{
            versionEntity = it
            if (!viewModel.hasNewVersion) {
                binding.serviceProtocol = getString(R.string.up_to_date_version)
            }
        })
        viewModel.checkVersion(AppUtils.getAppVersionName())
    }

    override fun initView() {
        binding.secretProtocol = getString(R.string.about_zuqi)
        // A version name of 2.3.1 shows as v2.3.1.
        binding.version = "v" + AppUtils.getAppVersionName()
    }

    override fun setupStatusBar() {
        ImmersionBarUtils.initActivityTitleBar(
            this, binding.layoutTitle.tvTitle
        )
    }

    override fun doClick(view: View?) {
        super.doClick(view)
        // super.doClick has already run, but fast repeat clicks stop here before any branch below.
        if (ClickGuard.isFastClick()) {
            return
        }
        when (view?.id) {
            // The two protocol entries show the same fixed toast.
            R.id.tv_service_protocal -> {
                ToastUtils.showShortFormatted("拟定中")
            }
            R.id.tv_secret_protocal -> {
                ToastUtils.showShortFormatted("拟定中")
            }
            R.id.tv_offical_address_title -> {
                // Copies a fixed text to the clipboard and shows the given confirmation message.
                UiUtils.copyText(this,"https://www.vendor.example", "官网地址'https://www.vendor.example'已复制到剪切版")
            }
            R.id.tv_app_version -> {
                // The installed version opens the list of released versions.
                ActivityNavigator.navigate(this, AppVersionListActivity::class.java)
            }
            R.id.tv_version_update_title -> {
                if (viewModel.hasNewVersion) {
                    val dialog = AppUpdateDialog()
                    dialog.appVersion = versionEntity
                    dialog.show(supportFragmentManager, null)
                } else {
                    ToastUtils.showShortFormatted(getString(R.string.up_to_date_version))
                }
            }
        }
    }

    override fun createViewModel(): MainViewModel {
        // Scoped to this activity, so the version result is kept across configuration changes.
        return ViewModelProvider(this).get(MainViewModel::class.java)
    }

    override fun getLayoutId2(): Int {
        return R.layout.activity_about_us
    }
}
