/*
 * Hosts the main screen's bottom tabs. It switches fragments inside fl_content by hiding the
 * current one and showing or adding the chosen one, so each tab keeps its state. Tab fragments
 * come lazily from MainViewModel.getFragments, and DeviceManageFragment is reached through the
 * map's list callback. initData registers the push id, shows the monitor tab and requests storage
 * and location permissions; the permission result triggers a version check that may open
 * AppUpdateDialog. RefreshCookieService is bound in initView and unbound in finish, and leaving
 * the screen takes two back presses within two seconds.
 */
package com.jalronor.zuqi.ui.main

import android.Manifest
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.evreza.baselib.BaseApplication
import com.evreza.baselib.ui.BaseActivity
import com.evreza.baselib.util.ActivityNavigator
import com.evreza.baselib.util.AppUtils
import com.evreza.baselib.util.permission.PermissionCallback
import com.evreza.baselib.util.permission.PermissionManager
import com.jalronor.zuqi.binding.MainTabsBinding
import com.jalronor.zuqi.ui.device.DeviceManageFragment
import com.jalronor.zuqi.ui.device.map.devicemap.DeviceMapFragment
import com.jalronor.zuqi.ui.main.viewmodel.MainViewModel
import com.jalronor.zuqi.ui.mine.RevisePasswordActivity
import com.jalronor.zuqi.utils.RefreshCookieService
import com.jalronor.zuqi.widget.TwoButtonDialog
import com.sanycrane.eyes.R

class MainActivity : BaseActivity<MainTabsBinding, MainViewModel>() {

    private val fragments by lazy { viewModel.getFragments() }
    private val deviceFragment by lazy { DeviceManageFragment() }
    private val monitorFragment by lazy { fragments[0] }
    private val contractFragment by lazy { fragments[1] }

    private val unusedTodoFragment by lazy { fragments[2] }
    private val todoFragment by lazy { fragments[2] }
    private val mineFragment by lazy { fragments[3] }

    //当前正在显示的Fragment
    private var currentFragment: Fragment? = null

    private var lastBackPressTime: Long = 0

    /**
     * Back presses closer together than this many milliseconds exit. For example, presses at 10000
     * and 11500 ms exit, while presses at 10000 and 12500 ms only show the toast again.
     */
    private val BACK_PRESS_INTERVAL: Long = 2000

    private var isWeakPassword = false


    override fun createViewModel(): MainViewModel {
        return ViewModelProvider(this).get(MainViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    /**
     *
     * 初始化数据
     */
    override fun initData() {
        isWeakPassword = intent.getBooleanExtra("is_weak_password", false)
        // setPushId goes through runOnUiThread, so it runs on the main thread whichever thread
        // delivers the id.
        BaseApplication.instance.getPushId {
            runOnUiThread {
                viewModel.setPushId(it)
            }
        }
        // 初始化底部Tab
        mBinding.tabMonitor.isSelected = true
        // Set here so that the first doClick clears the monitor tab's selected state.
        selectedTab = mBinding.tabMonitor
        showFragment(monitorFragment)
        requestPermissions()
        if (isWeakPassword) {
            val dialog = TwoButtonDialog("温馨提示", "您的密码是初始密码或弱密码，请及时修改，以免影响您的账号安全。", "去修改", "忽略", object : TwoButtonDialog.ConfirmListener {
                override fun onConfirm() {
                    ActivityNavigator.jump(this@MainActivity, RevisePasswordActivity::class.java)
                }

            })
            dialog.show(supportFragmentManager, null)
        }
    }

    private fun requestPermissions() {
        val permissions = arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        val permissionManager = PermissionManager.getInstance()
        // Every callback calls checkAppVersion, so the version check follows the permission result
        // whatever it is; a denial only adds a toast first.
        permissionManager.setCallback(object : PermissionCallback {
            override fun onGranted(permission: String?) {
                checkAppVersion()
            }

            override fun onDenied(permissions: MutableList<String>?) {
                showToastMessage("未能获取到部分权限，相关功能可能会受限")
                checkAppVersion()
            }

            override fun onComplete() {
                checkAppVersion()
            }

        })
        permissionManager.request(supportFragmentManager, *permissions)
    }

    /**
     *
     * 初始化View的代码写在这个方法中
     */
    override fun initView() {
        // The list callback is wired only if the monitor fragment is a DeviceMapFragment.
        // deviceFragment's back listener returns to the monitor fragment, and selectedTab is left
        // unchanged either way.
        val fragment = monitorFragment
        if (fragment is DeviceMapFragment) {
            fragment.setListClickCallback {
                showFragment(deviceFragment)
            }
        }

        deviceFragment.setBackListener {
            showFragment(monitorFragment)
        }

        bindRefreshService()
    }

    private val serviceConnection by lazy { RefreshCookieServiceConnection() }

    private fun bindRefreshService() {
        // BIND_AUTO_CREATE creates the service if it is not running; the connection then schedules
        // the refresh.
        bindService(Intent(this, RefreshCookieService::class.java), serviceConnection, Context.BIND_AUTO_CREATE)
    }

    override fun doClick(v: View?) {
        super.doClick(v)
        // Selection moves before the id is checked, so any view routed here becomes selectedTab
        // even if its id matches no branch.
        selectedTab?.isSelected = false
        selectedTab = v
        v?.isSelected = true
        when (v?.id) {
            R.id.tab_monitor -> {
                showFragment(monitorFragment)
                trackEvent("Tab_Device_Click")
            }
            R.id.tab_contract_manage -> {
                showFragment(contractFragment)
                trackEvent("Tab_Contract_Click")
            }
            R.id.tab_mine -> {
                showFragment(mineFragment)
                trackEvent("Tab_Mine_Click")
            }
            R.id.tab_to_do -> {
                showFragment(todoFragment)
                trackEvent("Tab_Todo_Click")
            }
        }
    }

    /**
     * 显示Fragment
     */
    private fun showFragment(fragment: Fragment) {
        // A repeated tap on the shown tab returns here without running any transaction.
        if (currentFragment == fragment) return
        // The hide commits its own transaction before the show transaction; both commits are
        // asynchronous and queued in that order.
        hideCurrentFragment()
        val ft = supportFragmentManager.beginTransaction()
        // A fragment is added to fl_content only on its first display; after that it is only
        // shown, so its view and state survive tab switches.
        if (fragment.isAdded) {
            ft.show(fragment)
        } else {
            ft.add(R.id.fl_content, fragment)
            ft.show(fragment)
        }
        ft.commit()
        currentFragment = fragment
    }

    private fun hideCurrentFragment() {
        currentFragment?.let {
            val ft = supportFragmentManager.beginTransaction()
            ft.hide(it)
            ft.commit()
        }
    }


    override fun finish() {
        // Pairs with bindService in initView, so the connection is released when the activity
        // finishes.
        unbindService(serviceConnection)
        super.finish()
    }
    /**
     * 检查应用版本
     */
    private fun checkAppVersion() {
        // Each call adds an observer tied to this activity's lifecycle. A dialog carrying the
        // emitted entity opens only when hasNewVersion is true.
        viewModel.versionLiveData.observe(this, {
            if (viewModel.hasNewVersion) {
                val updateDialog = AppUpdateDialog()
                updateDialog.appVersion = it
                updateDialog.show(supportFragmentManager, null)
            }
        })
        // The installed version name goes to checkVersion, whose result arrives through
        // versionLiveData.
        val version = AppUtils.getAppVersionName()
        viewModel.checkVersion(version)
    }

    override fun onBackPressed() {
        // An added DeviceManageFragment gets the first chance at a back press; if it reports the
        // press as handled, the exit timing below is skipped.
        if (deviceFragment.isAdded && deviceFragment.onBackPressed()) {
            return
        }
        val curTime = System.currentTimeMillis()
        if (curTime - lastBackPressTime > BACK_PRESS_INTERVAL) {
            val message = getString(R.string.click_back_to_finish)
            showToastMessage(message)
            lastBackPressTime = curTime
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Declared last but first assigned in initData, before any doClick reads it.
     */
    private var selectedTab: View? = null
}
