/*
 * Lets the user drag a view inside an AppBarLayout up out of sight and back down, fading it as it
 * moves. The behavior caches child 2 of the app bar as the moving view and child 3 as an ImageView
 * toggle icon. It moves the view by changing its top margin. Interception claims vertical drags
 * only when the view is fully shown or fully hidden. onTouchEvent then follows the finger, and on
 * release a view left part way is animated to the nearer end.
 */
package com.jalronor.zuqi.widget

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.get
import com.google.android.material.appbar.AppBarLayout
import com.sanycrane.eyes.R

class HomeAppbarBehavior(context: Context?, attrs: AttributeSet?) :
    CoordinatorLayout.Behavior<AppBarLayout>(context, attrs) {

    private var targetView: View? = null
    private var toggleIcon: ImageView? = null
    private var lastTouchY: Int = 0
    private var downX = 0
    private var downY = 0

    constructor() : this(null, null)

    override fun layoutDependsOn(parent: CoordinatorLayout, child: AppBarLayout, dependency: View): Boolean {
        // Children are looked up once, the first time the parent asks about dependencies. Until
        // then targetView is null and both touch handlers only defer to the superclass. The app
        // bar needs at least four children, and child 3 must be an ImageView, or this throws.
        if (targetView == null){
            targetView = child[2]
            toggleIcon = child[3] as ImageView
        }
        return super.layoutDependsOn(parent, child, dependency)
    }

    override fun onInterceptTouchEvent(parent: CoordinatorLayout, child: AppBarLayout, ev: MotionEvent): Boolean {
        targetView?.let {
            val lpView = it.layoutParams as AppBarLayout.LayoutParams
            // Only moves that are more vertical than horizontal, measured from the down point, are
            // considered.
            if (ev.action == MotionEvent.ACTION_MOVE){
                val dx = ev.x.toInt() - downX
                val dy = ev.y.toInt() - downY
                if (Math.abs(dx) - Math.abs(dy) < 0){
                    if (dy > 0){
                        // This is a 5-pixel tolerance around the fully hidden margin: with height
                        // 200, a topMargin between -205 and -195 lets a downward drag start
                        // revealing the view.
                        if (lpView.topMargin >= -(it.height + 5) && lpView.topMargin <= -(it.height -5)){
                            return true
                        }
                    }else if (dy < 0){
                        // The same tolerance around 0, so an upward drag is claimed only while the
                        // view is fully shown.
                        if (lpView.topMargin >= -5 && lpView.topMargin <= 5){
                            return true
                        }
                    }
                }
            }else if (ev.action == MotionEvent.ACTION_DOWN) {
                downX = ev.x.toInt()
                downY = ev.y.toInt()
                // lastTouchY is seeded here so the first move handled in onTouchEvent measures
                // from the down point.
                lastTouchY = ev.y.toInt()
            }
        }
        return super.onInterceptTouchEvent(parent, child, ev)
    }

    override fun onTouchEvent(parent: CoordinatorLayout, child: AppBarLayout, ev: MotionEvent): Boolean {
        targetView?.let {
            if (ev.action == MotionEvent.ACTION_DOWN) {
                // Consuming the down event keeps the following moves and the up coming to this
                // behavior.
                return true
            } else if (ev.action == MotionEvent.ACTION_MOVE) {
                val distY = ev.y - lastTouchY
                val lpView = it.layoutParams as AppBarLayout.LayoutParams
                // The margin follows the finger by the change since the last event. It is then
                // clamped to -height..0, but only on the side it is moving toward.
                lpView.topMargin += distY.toInt()
                if (distY > 0){
                    if (lpView.topMargin > 0){
                        lpView.topMargin = 0
                    }
                }else if (distY < 0){
                    if (Math.abs(lpView.topMargin) > it.height){
                        lpView.topMargin = -it.height
                    }
                }
                lastTouchY = ev.y.toInt()
                it.layoutParams = lpView
                // Alpha is 1 minus the hidden share: height 200 with topMargin -50 gives 0.75.
                it.alpha = 1 - Math.abs(lpView.topMargin).toFloat() / it.height
                //checkToggle
                if (lpView.topMargin == 0){
                    toggleIcon?.setImageResource(R.mipmap.ic_close_white)
                }
                if (lpView.topMargin == -it.height) {
                    toggleIcon?.setImageResource(R.mipmap.ic_open_white)
                }
            } else if (ev.action == MotionEvent.ACTION_UP){
                targetView?.let {
                    val lpView = it.layoutParams as AppBarLayout.LayoutParams
                    val marginTop = lpView.topMargin
                    // Only a view left part way is snapped, and the hidden share picks the end:
                    // topMargin -120 of height 200 (0.6) collapses, while -80 (0.4) expands.
                    if (marginTop < 0 && marginTop > -it.height){
                        val scale = Math.abs(lpView.topMargin).toFloat() / it.height
                        if (scale > 0.5f){
                            collapseAppbar()
                        }else{
                            expandAppbar()
                        }
                    }
                }
            }
        }
        return super.onTouchEvent(parent, child, ev)
    }

    private fun collapseAppbar() {
        targetView?.let {
            val lpView = it.layoutParams as AppBarLayout.LayoutParams
            // Animates the top margin from its current value to fully hidden over 500 ms, and the
            // listener applies each frame.
            val animator = ValueAnimator.ofInt(lpView.topMargin, -it.height)
            animator.addUpdateListener(HomeAppbarCollapseListener(it, lpView, this))
            animator.duration = 500
            animator.start()
        }
    }

    private fun expandAppbar() {
        targetView ?.let {
            val lpView = it.layoutParams as AppBarLayout.LayoutParams
            // Same as collapse, but the margin goes toward 0, fully shown.
            val animator = ValueAnimator.ofInt(lpView.topMargin, 0)
            animator.addUpdateListener(HomeAppbarExpandListener(it, lpView, this))
            animator.duration = 500
            animator.start()
        }
    }

    /**
     * Exposed so the animation listeners can swap the icon when an animation reaches its end.
     */
    internal fun getToggleIcon(): ImageView? = toggleIcon
}
