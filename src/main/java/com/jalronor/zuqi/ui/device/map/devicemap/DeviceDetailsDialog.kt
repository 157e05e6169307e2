/*
 * Shows a bottom-anchored dialog with one device's details and work condition rate, and routes
 * taps on its views to other screens. The caller must call setDeviceItem and setWorkConditionRate
 * before the view is created. onCreateView copies both values into the binding once, along with
 * this class as click listener. Clicks on monitoring, track and risk views are gated by
 * hasDataPermission. The content area opens the details screen without that check.
 */
package com.jalronor.zuqi.ui.device.map.devicemap

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.evreza.baselib.util.ActivityNavigator
import com.evreza.baselib.util.ToastUtils
import com.jalronor.zuqi.binding.DeviceItemBinding3
import com.jalronor.zuqi.data.device.CarWorkConditionRateEntity
import com.jalronor.zuqi.data.device.DeviceItemEntity
import com.jalronor.zuqi.ui.device.alarm.list.DeviceAlarmListActivity
import com.jalronor.zuqi.ui.device.details.DeviceDetailsActivity
import com.jalronor.zuqi.ui.device.map.DeviceTrackActivity
import com.jalronor.zuqi.ui.device.video.live.DeviceVideoMonitoringActivity
import com.sanycrane.eyes.R

class DeviceDetailsDialog : DialogFragment(), View.OnClickListener {
    private var deviceItem: DeviceItemEntity? = null
    private var workConditionRate: CarWorkConditionRateEntity? = null
    private lateinit var binding: DeviceItemBinding3
    /**
     * Returns true only when the permission type is 1 or 2. A null device or a null type both give
     * false.
     */
    fun hasDataPermission(): Boolean {
        return deviceItem?.dataPermissionType?.let {
            when (it) {
                1, 2 -> true
                else -> false
            }
        } ?: false
    }
    /**
     * The value is read only in onCreateView and onClick. Setting it after the view exists changes
     * what clicks do, but not what the binding shows.
     */
    fun setDeviceItem(deviceItem: DeviceItemEntity?) {
        this.deviceItem = deviceItem
    }
    fun setWorkConditionRate(workConditionRate: CarWorkConditionRateEntity?) {
        this.workConditionRate = workConditionRate
    }

    override fun getTheme(): Int {
        return R.style.style_default_dialog
    }

    private val cachedViews: HashMap<*, *>? = null

    fun clearCachedViews() {
        if (cachedViews != null) {
            cachedViews.clear()
        }
    }

    /**
     * Makes the window full width, content height and pinned to the bottom, with its own enter and
     * exit animation. Tapping outside it cancels the dialog.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val dialog = requireDialog()
        val window = dialog.window
        if (window != null) {
            val windowParams = window.attributes
            windowParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            windowParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            windowParams.gravity = Gravity.BOTTOM
            windowParams.windowAnimations = R.style.style_bottom_dialog_anim
            window.attributes = windowParams
        }
        dialog.setCanceledOnTouchOutside(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Binding the dialog layout with attachToRoot false leaves attaching the view to the
        // DialogFragment. This is the only place the device and rate reach the layout.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_home_device_details, container, false)
        binding.let {
            it.deviceItem = deviceItem
            it.workConditionRate = workConditionRate
            it.clickListener = this
        }
        return binding.root
    }


    /**
     * With no device set, every branch does nothing. Each return@onClick leaves the whole handler
     * after showing its toast, so no screen is started.
     */
    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.monitor, R.id.iv_monitor -> {
                // 查看监控
                deviceItem?.let {
                    if (!hasDataPermission()) {
                        ToastUtils.showShortResource(R.string.error_no_have_data_permission)
                        return@onClick
                    }
                    val b = Bundle()
                    // The monitoring and risk screens both receive the equipment number under the
                    // key "deviceNo".
                    b.putString("deviceNo", it.equipmentNo)
                    ActivityNavigator.startActivity(requireContext(), DeviceVideoMonitoringActivity::class.java, b)
                }
            }
            // Track history needs both data permission and a known location. Permission is checked
            // first, so a device lacking both shows only the permission toast.
            R.id.tv_track_query, R.id.iv_tract_query -> {
                // 历史轨迹
                deviceItem?.let {
                    if (!hasDataPermission()) {
                        ToastUtils.showShortResource(R.string.error_no_have_data_permission)
                        return@onClick
                    }
                    if (!it.haveLocation()) {
                        ToastUtils.showShortResource(R.string.error_current_device_no_location)
                        return@onClick
                    }
                    val b = Bundle()
                    // The whole device entity is passed as a parcelable. showDateDialog is set to
                    // true for the track screen.
                    b.putParcelable("deviceItemInfo", it)
                    b.putBoolean("showDateDialog", true)
                    ActivityNavigator.startActivity(requireContext(), DeviceTrackActivity::class.java, b)
                }
            }
            R.id.risk_event, R.id.iv_risk_event -> {
                // 风险事件
                deviceItem?.let {
                    if (!hasDataPermission()) {
                        ToastUtils.showShortResource(R.string.error_no_have_data_permission)
                        return@onClick
                    }
                    val b = Bundle()
                    b.putString("deviceNo", it.equipmentNo)
                    ActivityNavigator.startActivity(requireContext(), DeviceAlarmListActivity::class.java, b)
                }
            }
            // This is the only branch without a permission check. It passes the device id, not the
            // equipment number, under "deviceId".
            R.id.cl_content -> {
                // 点击内容
                deviceItem?.let {
                    val b = Bundle()
                    b.putString("deviceId", it.id)
                    ActivityNavigator.startActivity(requireContext(), DeviceDetailsActivity::class.java, b)
                }
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCachedViews()
    }
}
