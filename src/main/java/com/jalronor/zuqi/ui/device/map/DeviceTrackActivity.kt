/*
 * Shows a device's past track on a map. A date chosen in the picker loads that day's time periods.
 * Tapping a period draws its points as a polyline, and can replay them with a moving player.
 * Results from TrackViewModel reach three observers registered in initData. Points are cached per
 * time item in trackPoints, while selectedIndex and autoPlayPending link a tap to the response
 * that arrives later. Player progress is passed to the UI thread through one reused runnable, and
 * the last known position is drawn as a marker once work conditions load.
 */
package com.jalronor.zuqi.ui.device.map

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.maps.MapView
import com.evreza.baselib.util.DateUtils
import com.evreza.baselib.util.ImmersionBarUtils
import com.jalronor.zuqi.binding.DeviceTrackBinding
import com.jalronor.zuqi.data.device.CarWorkConditionEntity
import com.jalronor.zuqi.data.device.DeviceItemEntity
import com.jalronor.zuqi.data.device.DeviceTrackPointEntity
import com.jalronor.zuqi.data.device.DeviceTrackTimeItemEntity
import com.jalronor.zuqi.dialog.TimePickerHelper
import com.jalronor.zuqi.ui.device.map.adapter.DeviceTrackTimeAdapter
import com.jalronor.zuqi.ui.device.map.track.TrackViewModel
import com.jalronor.zuqi.utils.map.MarkerOverlay
import com.jalronor.zuqi.utils.map.TrackOverlay
import com.jalronor.zuqi.utils.map.TrackPlayer
import com.sanycrane.eyes.R
import java.util.Date

class DeviceTrackActivity : MapWithTouchActivity<DeviceTrackBinding, TrackViewModel>() {

    private lateinit var mDeviceNo: String
    /**
     * Set from the tap's playing flag only when points must be requested; read when they arrive to
     * decide whether playback starts at once. Reset only in clearTrack.
     */
    private var autoPlayPending = false
    /**
     * Blocks a second toggle while the 200 ms rotation runs, since a new animator would start from
     * a half-turned rotation and a half-moved margin.
     */
    private var detailsAnimating = false
    private lateinit var mDeviceInfo: DeviceItemEntity
    private var showDateDialog = true
    /**
     * Flipped only when the animation ends, so during an animation it still describes the starting
     * state, which the update listener's margin formula depends on.
     */
    private var detailsExpanded = true

    private val trackOverlay: TrackOverlay by lazy {
        TrackOverlay(getMapHelper().aMap)
    }

    private val trackPlayer: TrackPlayer by lazy {
        TrackPlayer(getMapHelper().aMap, ::movingListener)
    }

    private val markerOverlay: MarkerOverlay by lazy {
        MarkerOverlay(getMapHelper().aMap)
    }

    /**
     * Keyed by time item; a repeat tap on an item already fetched reuses its points without a new
     * request.
     */
    private val trackPoints = LinkedHashMap<DeviceTrackTimeItemEntity, DeviceTrackPointEntity>()
    /**
     * -1 means no item is selected; setCurrentPlaying ignores any value outside the adapter's
     * range.
     */
    private var selectedIndex = -1

    private val dateDialog: TimePickerHelper by lazy {
        TimePickerHelper(instance, ::loadData)
    }

    private val timeAdapter: DeviceTrackTimeAdapter by lazy {
        DeviceTrackTimeAdapter(instance, ::readyShowTrack)
    }

    /**
     * mDeviceNo and mDeviceInfo are lateinit and assigned only here, so the rest of the activity
     * relies on this returning true first; a missing extra shows a toast and finishes instead.
     */
    override fun shouldInitialize(): Boolean {
        val target = intent.getParcelableExtra<DeviceItemEntity>("deviceItemInfo")
        showDateDialog = intent.getBooleanExtra("showDateDialog", true)
        if (target != null && target is DeviceItemEntity) {
            mDeviceInfo = target
            mDeviceNo = mDeviceInfo.equipmentNo
            return super.shouldInitialize()
        }
        showToastMessage("错误的设备信息")
        finish()
        return false
    }

    override fun createViewModel(): TrackViewModel {
        return ViewModelProvider(this).get(TrackViewModel::class.java)
    }

    override fun setupStatusBar() {
        ImmersionBarUtils
            .initActivityTitleBar(this, mBinding.layoutTitle.tvTitle)
    }

    override fun initView() {
        mBinding.deviceNumber = mDeviceNo
        mBinding.playbackIndex = R.mipmap.ic_choose_date
        mBinding.rvContent.layoutManager = LinearLayoutManager(instance)
        mBinding.rvContent.adapter = timeAdapter
    }

    override fun doClick(view: View?) {
        super.doClick(view)
        when (view?.id) {
            R.id.track_mile -> if (!detailsAnimating) {
                toggleDetails()
            }
            R.id.iv_right -> dateDialog.show()
        }
    }

    /**
     * Work conditions are requested only once the map is ready, because their observer adds a
     * marker through the map helper's map. The date picker opens unless the caller passed
     * showDateDialog = false.
     */
    override fun onMapReady() {
        super.onMapReady()
        viewModel.loadWorkCondition(null, mDeviceInfo.equipmentNo)
        if (showDateDialog) {
            showToast(R.string.please_choose_date)
        }
        if (showDateDialog) {
            dateDialog.show()
        }
    }

    override fun findMapView(): MapView {
        return mBinding.mapView
    }

    /**
     * Reading these lazy properties here creates any that were never used before they are
     * released.
     */
    override fun onDestroy() {
        markerOverlay.destroyMarkers()
        trackOverlay.reload()
        trackPlayer.release()
        super.onDestroy()
    }

    override fun initData() {
        super.initData()
        //绘制最后的位置
        viewModel.workConditionLiveData.observe(this, object : Observer<CarWorkConditionEntity?> {
            // The stored coordinates and the marker change only when both lat and lng are
            // non-empty; otherwise the previous marker stays.
            override fun onChanged(entity: CarWorkConditionEntity?) {
                if (entity != null && !TextUtils.isEmpty(entity.lat) && !TextUtils.isEmpty(entity.lng)) {
                    mDeviceInfo.lat = entity.lat!!
                    mDeviceInfo.lng = entity.lng!!
                    markerOverlay.addDeviceMarker(this@DeviceTrackActivity, mDeviceInfo)
                }
            }
        })

        //轨迹时间段列表
        viewModel.timeListLiveData.observe(this, object : Observer<List<DeviceTrackTimeItemEntity>> {
            // The device panel hidden at the end of initData is revealed on the first list, and
            // the adapter's data is replaced.
            override fun onChanged(list: List<DeviceTrackTimeItemEntity>) {
                mBinding.clDevice.let {
                    if (it.visibility != View.VISIBLE) {
                        mBinding.clDevice.visibility = View.VISIBLE
                    }
                }
                timeAdapter.setData(list!!)
            }
        })
        //轨迹点数据
        viewModel.trackPointLiveData.observe(this, object : Observer<DeviceTrackPointEntity> {
            override fun onChanged(entity: DeviceTrackPointEntity) {
                // Points for an item that is no longer the selected one are dropped; that item asks
                // again when it is tapped.
                val item = timeAdapter.getItem(selectedIndex)
                if (item != entity.timeItem) return
                mBinding.trackPoints = entity
                item?.let { it ->
                    trackPoints[it] = entity!!
                    showPointOnMap(entity)
                    // Example: tapping uncached item 2 with playing = true sets autoPlayPending
                    // and selectedIndex = 2; when item 2's points arrive they are cached and
                    // drawn, item 2 alone is marked playing, and the player starts. The flag is
                    // not cleared here.
                    if (autoPlayPending) {
                        setPlayingIndex(selectedIndex)
                        stopIfOutOfRange(entity)
                        timeAdapter.notifyDataSetChanged()
                    }
                }
            }
        })
        // Hidden until a time list arrives.
        mBinding.clDevice.visibility = View.GONE
    }

    override fun getLayoutId2(): Int {
        return R.layout.activity_device_track
    }

    override fun getTouchView(): View {
        return mBinding.clDevice
    }

    /**
     * Example: with a panel height of 300 and the panel expanded at rotation 0, the value runs 0
     * to 180, the fraction runs 0 to 1 and topMargin runs 0 to -300. Collapsed at rotation 180,
     * the value runs 180 to 360 and topMargin runs -300 to 0. The height is read once, before the
     * animation.
     */
    private fun toggleDetails() {
        val curMapViewMarginTop = mBinding.layoutDetails.root.height
        val mapViewLayoutParams = mBinding.layoutDetails.root.layoutParams as ViewGroup.MarginLayoutParams
        val toggleView = mBinding.ivDetails
        val oldDegree = toggleView.rotation
        val toggleAnimator = ObjectAnimator.ofFloat(toggleView, "rotation", oldDegree, 180 + oldDegree)
        toggleAnimator.duration = 200
        toggleAnimator.interpolator = AccelerateDecelerateInterpolator()
        detailsAnimating = true
        val listener = object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animator: Animator) {}

            override fun onAnimationEnd(animator: Animator) {
                detailsExpanded = !detailsExpanded
                detailsAnimating = false
            }

            override fun onAnimationCancel(animator: Animator) {}

            override fun onAnimationStart(animator: Animator) {
            }
        }
        toggleAnimator.addListener(listener)
        toggleAnimator.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator?) {
                val value = animation?.animatedValue as Float
                // The fraction of the half turn done so far, from 0 to 1, whatever rotation the
                // icon started at.
                val rotationValue: Float = (value - oldDegree) / 180
                val target = (rotationValue * curMapViewMarginTop)
                mapViewLayoutParams.topMargin = if (detailsExpanded) -(target)
                    .toInt() else target.toInt() - curMapViewMarginTop
                mBinding.layoutDetails.root.layoutParams = mapViewLayoutParams
                mBinding.layoutDetails.root.invalidate()
            }
        })
        toggleAnimator.start()
    }

    private fun requestTrack(timeItemEntity: DeviceTrackTimeItemEntity) {
        viewModel.loadTrackPoints(timeItemEntity, mDeviceNo)
    }

    /**
     * Called by the date picker. Clearing first keeps the previous day's points, selection and
     * overlays from mixing with the new list. The yyyy-MM-dd form goes to the request, and the
     * other form is only displayed.
     */
    private fun loadData(data: Date) {
        clearTrack()
        val dateTime = data.time
        val day = DateUtils.format(dateTime, "yyyy-MM-dd")
        val selectTime = DateUtils.format(dateTime, "yyyy年MM月dd日")
        mBinding.deviceNo = selectTime
        viewModel.loadTimeList(day, mDeviceNo)
    }

    /**
     * Called by TrackPlayer for each step. runOnUiThread runs the shared runnable at once on the
     * UI thread and posts it otherwise; a posted run then reads whatever the latest callback
     * wrote.
     */
    private fun movingListener(item: DeviceTrackPointEntity.PointItem, start: Boolean, end: Boolean) {
        pointRunnable.setPoint(item)
        pointRunnable.setStart(start)
        pointRunnable.setEnd(end)
        runOnUiThread(pointRunnable)
    }

    private val pointRunnable: TrackPointRunnable by lazy {
        TrackPointRunnable()
    }

    inner class TrackPointRunnable : Runnable {

        private var point: DeviceTrackPointEntity.PointItem? = null

        private var end = false

        fun setPoint(item: DeviceTrackPointEntity.PointItem?) {
            this.point = item
        }

        fun setStart(start: Boolean) {
        }

        fun setEnd(end: Boolean) {
            this.end = end
        }

        /**
         * The point panel stays hidden until the first playback step.
         */
        override fun run() {
            if (mBinding.llTractPoint.visibility != View.VISIBLE) {
                mBinding.llTractPoint.visibility = View.VISIBLE
            }
            // Once the track has played to its end, the selected time item is no longer shown as
            // playing.
            if (end) {
                setCurrentPlaying(false)
            }
            // A null point leaves the last shown point in place.
            point?.let {
                mBinding.selectedPoint = it
            }
        }
    }

    /**
     * 显示当前的轨迹点
     */
    private fun showPointOnMap(entity: DeviceTrackPointEntity) {
        trackOverlay.drawTrack(entity)
    }

    /**
     * When startTrack returns false, the selected item is no longer marked as playing.
     */
    private fun stopIfOutOfRange(trackPoints: DeviceTrackPointEntity) {
        if (!trackPlayer.startTrack(trackPoints)) {
            setCurrentPlaying(false)
        }
    }

    /**
     * Adapter callback for a tap. With cached points, it pauses a playing item, or else redraws
     * and optionally plays. Without them, it remembers whether to play and requests the points,
     * which the trackPointLiveData observer completes.
     */
    private fun readyShowTrack(position: Int, data: DeviceTrackTimeItemEntity, playing: Boolean) {
        selectedIndex = position
        val trackPoint: DeviceTrackPointEntity? = trackPoints[data]
        if (trackPoint != null) {
            mBinding.trackPoints = trackPoint
            // Tapping an item already playing acts as a pause toggle.
            if (data.isPlaying) {
                //暂停
                trackPlayer.pause()
                setCurrentPlaying(false)
            } else {
                showPointOnMap(trackPoint)
                if (playing) {
                    // Marks this item as the only one playing before the player starts, so a false
                    // result from startTrack can unmark it.
                    setPlayingIndex(position)
                    stopIfOutOfRange(trackPoint)
                }
            }
        } else {
            //请求轨迹点
            autoPlayPending = playing
            requestTrack(data)
        }
    }

    /**
     * Resets every piece of per-day state, so a late point response finds no selected item
     * (selectedIndex -1) and is dropped by its observer.
     */
    private fun clearTrack() {
        timeAdapter.clear()
        trackPoints.clear()
        selectedIndex = -1
        autoPlayPending = false
        trackOverlay.removePolylines()
        markerOverlay.removeMarkers()
        trackPlayer.hideTrack()
    }

    /**
     * Only the selected item changes, and only when selectedIndex lies within the adapter's data.
     */
    private fun setCurrentPlaying(playing: Boolean) {
        if (selectedIndex > -1 && selectedIndex < timeAdapter.getDataSize()) {
            val item = timeAdapter.getItem(selectedIndex)
            item?.let {
                it.isPlaying = playing
                timeAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Sets the playing mark on at most one item, position; every other item is cleared, and a
     * position outside the list clears them all.
     */
    private fun setPlayingIndex(position: Int) {
        val total = timeAdapter.getDataSize()
        for (index in 0 until total) {
            val info = timeAdapter.getItem(index)
            info?.let { it.isPlaying = index == position }
        }
        timeAdapter.notifyDataSetChanged()
    }
}
