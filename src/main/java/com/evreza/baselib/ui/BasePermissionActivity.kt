/*
 * Requests the permissions a screen lists before it goes on: initView asks PermissionManager for
 * them and routes the answer to onPermissionGranted or onPermissionDenied, whose default shows a
 * no-permission toast. Because initView is replaced without calling super, the hooks
 * BaseActivity.initView calls, such as initViews and bindData, are not run, while setupViews,
 * setupToolbar and initData still follow right after the request is made. Status bar and
 * empty-state handling still come from the parent.
 */
package com.evreza.baselib.ui

import androidx.databinding.ViewDataBinding
import com.evreza.baselib.R
import com.evreza.baselib.util.permission.PermissionCallback
import com.evreza.baselib.util.permission.PermissionManager
import com.evreza.baselib.viewmodel.BaseViewModel

/**
 * Activity基类
 *
 * @param T ViewDataBinding的子类
 */
abstract class BasePermissionActivity<T : ViewDataBinding, ViewModel : BaseViewModel> :
    BaseEmptyContentActivity<T, ViewModel>() {

    private fun requestPermissions() {
        val permissions: Array<String> = getPermissions()
        // With no permissions the grant callback runs at once, still inside initView and before
        // setupViews and initData.
        if (permissions.isEmpty()) {
            onPermissionGranted()
        } else {
            val permissionManager = PermissionManager.getInstance()
            // The callback is set on the manager before each request; a single denial and a batch
            // denial both end in the same onPermissionDenied.
            permissionManager.callback = object : PermissionCallback {
                override fun onPermissionDenied(permission: String) {
                    //权限被拒绝
                    this@BasePermissionActivity.onPermissionDenied()
                }

                override fun onPermissionsDenied(permissions: MutableList<String>) {
                    //权限被拒绝
                    this@BasePermissionActivity.onPermissionDenied()
                }

                override fun onPermissionGranted() {
                    //权限被允许
                    this@BasePermissionActivity.onPermissionGranted()
                }
            }
            // The request is made through this activity's fragment manager.
            permissionManager.request(supportFragmentManager, *permissions)
        }
    }

    override fun initView() {
        requestPermissions()
    }

    abstract fun getPermissions(): Array<String>

    /**
     * 权限被允许
     */
    abstract fun onPermissionGranted()

    /**
     * 权限被拒绝
     */
    protected open fun onPermissionDenied() {
        showToast(R.string.no_permission)
    }
}
