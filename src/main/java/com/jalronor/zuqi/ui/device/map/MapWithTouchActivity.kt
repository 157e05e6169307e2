/*
 * Slides a content panel out of the way while the user touches the map, then brings it back to two
 * thirds of the screen height when the finger lifts. Subclasses supply the panel through
 * getTouchView. The touch listener is installed only in onMapReady, after the base class has set
 * up the map.
 */
package com.jalronor.zuqi.ui.device.map

import android.view.MotionEvent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.ViewDataBinding
import com.amap.api.maps.AMap
import com.evreza.baselib.util.animation.AnimationUtils
import com.evreza.baselib.viewmodel.BaseViewModel

abstract class MapWithTouchActivity<T: ViewDataBinding, VM: BaseViewModel>: MapBaseActivity<T, VM>() {
    /**
     * This is the fraction of the root height used as the resting top margin after release. For
     * example, a 1200 px root gives 800.
     */
    private val heightRatio: Float = 2 / 3f
    abstract fun getTouchView(): View
    /**
     * This is lazy, so getTouchView is first called on the first touch event, not at construction.
     */
    private val contentView: View by lazy { getTouchView() }

    private fun setupMapTouch() {
        getMapHelper().setMapTouchListener(object: AMap.OnMapTouchListener {
            override fun onTouch(event: MotionEvent?) {
                // A null event matches no branch and is ignored.
                when(event?.action) {
                    // 手指触碰地图
                    MotionEvent.ACTION_POINTER_DOWN, MotionEvent.ACTION_DOWN -> {
                        // 获取当前topMargin
                        val contentViewLayoutParams = contentView.layoutParams as CoordinatorLayout.LayoutParams
                        // The cast needs the panel's parent to be a CoordinatorLayout. Any margin
                        // below the root height is animated to exactly the root height. A panel
                        // already there is left alone, so repeated pointer downs do not restart
                        // the animation.
                        if (contentViewLayoutParams.topMargin < binding.root.height) {
                            AnimationUtils.animateTopMargin(contentView, binding.root.height)
                        }
                    }
                    // 手指松开地图
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        val targetMargin = (heightRatio * binding.root.height).toInt()
                        val contentViewLayoutParams = contentView.layoutParams as CoordinatorLayout.LayoutParams
                        // The panel only returns when it sits between the target and the root
                        // height. With a 1200 px root, a margin of 1200 animates to 800, while a
                        // margin of 500 is left untouched.
                        if (contentViewLayoutParams.topMargin > targetMargin
                                && contentViewLayoutParams.topMargin <= binding.root.height) {
                            AnimationUtils.animateTopMargin(contentView, targetMargin)
                        }
                    }
                }
            }
        })
    }

    override fun onMapReady() {
        super.onMapReady()
        setupMapTouch()
    }
}
