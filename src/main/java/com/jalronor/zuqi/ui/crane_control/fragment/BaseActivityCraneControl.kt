/*
 * Gives activities a shared setup and two helpers. onCreate tints the status bar with the primary
 * colour and locks the screen to portrait. showToast reuses one centred short toast and puts a
 * freshly inflated view into it for each message. onRequestPermissionsResult sorts the outcome of
 * request code 1 into all granted, never ask again, or denied. It reports that outcome through the
 * optional permissionCallback, so nothing is reported while that field is null.
 */
package com.jalronor.zuqi.ui.crane_control.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.jalronor.zuqi.ui.crane_control.util.StatusBarHelper
import com.sanycrane.eyes.R

abstract class BaseActivityCraneControl : AppCompatActivity() {
    private var activity: Activity? = null
    private var toast: Toast? = null
    @SuppressLint("ShowToast")
    fun showToast(msg: String) {
        // The toast is built once from applicationContext rather than the activity, so later calls
        // reuse the same Toast object and only swap its view.
        if (toast == null) {
            toast = Toast(applicationContext)
            toast!!.duration = Toast.LENGTH_SHORT
            toast!!.setGravity(Gravity.CENTER, 0, 0)
        }
        //inflate view
        @SuppressLint("InflateParams") val view = layoutInflater.inflate(R.layout.view_toast, null)
        (view.findViewById<View>(R.id.msg) as TextView).text = msg
        // A new view is inflated on every call, so each show displays only the message passed in.
        toast!!.view = view
        toast!!.show()
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.setStatusBarColor(this, ContextCompat.getColor(this, R.color.colorPrimary))
        // Subclasses that call super.onCreate get both the status bar colour and the portrait
        // lock.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        activity = this
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            1 -> {
                // An empty grantResults array, which the platform delivers when a request is
                // interrupted, reports nothing to the callback.
                if (grantResults.isNotEmpty()) {
                    val deniedPermissions: MutableList<String> = mutableListOf()
                    // Pairs each result with the permission at the same index. For example,
                    // permissions [CAMERA, LOCATION] with results [GRANTED, DENIED] leave
                    // deniedPermissions = [LOCATION].
                    grantResults.forEachIndexed { index, grantResult ->
                        val permission = permissions[index]
                        if (grantResult != PackageManager.PERMISSION_GRANTED) {
                            deniedPermissions.add(permission)
                        }
                    }
                    if (deniedPermissions.isEmpty()) {
                        permissionCallback?.onAllPermissionsGranted()
                    } else {
                        // shouldShowRequestPermissionRationale exists from API 23 onward, so below
                        // that level every denial goes straight to onPermissionsDenied.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            var denied = false
                            for (permission in deniedPermissions) {
                                // After a denial, false here means the user chose not to be asked
                                // again. One such permission is enough to send the whole denied
                                // list to onPermissionsNeverAskAgain.
                                if (!shouldShowRequestPermissionRationale(permission)) {
                                    denied = true
                                    break
                                }
                            }
                            if (denied) {
                                //拒绝并且不再提示
                                permissionCallback?.onPermissionsNeverAskAgain(deniedPermissions)
                                // Returning here keeps the plain denied callback below from also
                                // being called.
                                return
                            }
                        }
                        //拒绝
                        permissionCallback?.onPermissionsDenied(deniedPermissions)
                    }
                }
            }
        }
    }

    private var permissionCallback: PermissionResultCallback? = null

    /**
     * Receives the outcome of request code 1. Both denial methods get only the permissions that
     * were not granted.
     */
    interface PermissionResultCallback {
        fun onAllPermissionsGranted()
        fun onPermissionsNeverAskAgain(permissions: List<String>)
        fun onPermissionsDenied(permissions: List<String>)
    }
}
