/*
 * Supplies a base activity that asks for coarse and fine location permission and, once it is
 * granted, shows a loading indicator and starts a LocationHelper. Both result callbacks hide the
 * indicator, and an error also shows a toast. onDestroy stops and releases the same helper.
 */
package com.jalronor.zuqi.widget.base

import android.Manifest
import androidx.databinding.ViewDataBinding
import com.evreza.baselib.location.AddressEntity
import com.evreza.baselib.location.LocationHelper
import com.evreza.baselib.location.LocationResultListener
import com.evreza.baselib.ui.BasePermissionActivity
import com.evreza.baselib.viewmodel.BaseViewModel

abstract class BaseLocationActivity<T: ViewDataBinding, ViewModel: BaseViewModel> : BasePermissionActivity<T, ViewModel>(), LocationResultListener {
    /**
     * Created on first use, so the helper is built after the activity exists; onDestroy may create
     * it only to stop and release it.
     */
    private val locator by lazy { LocationHelper(this, this) }

    override fun getPermissions(): Array<String> =
        arrayOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION)

    /**
     * Only hides the loading indicator; the address itself is not used here.
     */
    override fun onLocationSuccess(address: AddressEntity) {
        dismissLoading()
    }
    override fun onLocationError(errorCode: Int?, message: String) {
        dismissLoading()
        showToastMessage("定位失败，请稍后重试")
    }

    override fun onDestroy() {
        super.onDestroy()
        getLocationHelper().stopLocation()
        getLocationHelper().destroy()
    }
    override fun onPermissionGranted() {
        showLoading("定位中")
        getLocationHelper().startLocation()
    }

    /**
     * Returns the single lazily created helper, so subclasses and onDestroy act on the same
     * instance.
     */
    protected fun getLocationHelper(): LocationHelper {
        return locator
    }
}
