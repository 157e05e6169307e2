/*
 * Moves a ConstraintLayout sheet inside a CoordinatorLayout by changing its top margin, which
 * stays between a quarter and two thirds of the parent height. onLayoutChild places the sheet at
 * the two-thirds mark once. onInterceptTouchEvent takes vertical drags that start on the sheet
 * while it can still move, and downward drags only when its list is at the top. onTouchEvent then
 * follows the finger and, on a fast release, animates the sheet to a bound. currentTopMargin holds
 * the shared position.
 */
package com.jalronor.zuqi.widget

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.get
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class DeviceMapBehavior(context: Context?, attrs: AttributeSet?) :
    CoordinatorLayout.Behavior<ConstraintLayout>(context, attrs) {
    /**
     * Both ratios are top margins as fractions of parent height. With a 1200 px parent, the margin
     * ranges from 300 to 800.
     */
    private val expandedRatio = 2f / 3f
    private val collapsedRatio = 1f / 4f
    private var downX = 0f
    private var downY = 0f
    private var lastTouchY = 0f
    /**
     * A value of -1 marks a sheet that has not been placed yet.
     */
    private var currentTopMargin = -1
    private val velocityTracker by lazy { VelocityTracker.obtain() }
    private var sheetAnimator: ValueAnimator? = null

    constructor() : this(null, null)

    override fun onLayoutChild(parent: CoordinatorLayout, child: ConstraintLayout, layoutDirection: Int): Boolean {
        val layoutParams = child.layoutParams as CoordinatorLayout.LayoutParams
        if (currentTopMargin < 0) {
            currentTopMargin = (parent.height * expandedRatio).toInt()
            layoutParams.topMargin = currentTopMargin
            child.layoutParams = layoutParams
        }

        // Returning false lets CoordinatorLayout lay the child out itself, using the margin just
        // set.
        return false
    }

    override fun onInterceptTouchEvent(
        parent: CoordinatorLayout,
        child: ConstraintLayout,
        ev: MotionEvent
    ): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                // A new touch stops any running settle animation, so the finger takes over from
                // the current margin.
                sheetAnimator?.cancel()
                downX = ev.x
                downY = ev.y
                lastTouchY = ev.y
            }

            MotionEvent.ACTION_MOVE -> {
                // Touches at or above the sheet's top edge, and mostly horizontal moves, are left
                // to normal dispatch.
                if (ev.y <= child.top) {
                    return super.onInterceptTouchEvent(parent, child, ev)
                }

                val dy = ev.y - downY
                val dx = ev.x - downX
                if (abs(dy) <= abs(dx)) {
                    return super.onInterceptTouchEvent(parent, child, ev)
                }

                val maxTop: Int = (parent.height * expandedRatio).toInt()
                val minTop: Int = (parent.height * collapsedRatio).toInt()
                val layoutParams = child.layoutParams as CoordinatorLayout.LayoutParams
                currentTopMargin = layoutParams.topMargin

                // Upward drags are taken while the margin is above the quarter mark; at that mark
                // the inner content keeps the gesture. Downward drags are taken below the
                // two-thirds mark only when the first list item is fully visible.
                if (dy < 0) {
                    if (minTop+1 <= currentTopMargin && maxTop >= currentTopMargin) {
                        return true
                    }
                } else if (dy > 0) {
                    if (minTop <= currentTopMargin && maxTop > currentTopMargin) {
                        val visbleItemPosition = getFirstVisibleRecyclerItemPosition(child)
                        if (visbleItemPosition == 0) {
                            return true
                        }
                    }
                }
            }

        }

        return super.onInterceptTouchEvent(parent, child, ev)
    }

    override fun onTouchEvent(parent: CoordinatorLayout, child: ConstraintLayout, ev: MotionEvent): Boolean {
        velocityTracker.addMovement(ev)
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                // Claiming ACTION_DOWN keeps the rest of the gesture coming to this behavior.
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                // Movement is measured from the previous event, not from the down point.
                // lastTouchY was first set in onInterceptTouchEvent.
                val dy = ev.y - lastTouchY

                val layoutParams = child.layoutParams as CoordinatorLayout.LayoutParams
                currentTopMargin += dy.toInt()

                val maxTop = (parent.height * expandedRatio).toInt()
                val minTop = (parent.height * collapsedRatio).toInt()

                // Each direction clamps only its own bound. With bounds 300 and 800, a margin of
                // 320 moved up by 40 becomes 280 and is raised back to 300.
                if (dy < 0) {
                    // 向上滑动
                    if (currentTopMargin < minTop) {
                        currentTopMargin = minTop
                    }
                } else if (dy > 0) {
                    // 向下滑动
                    if (currentTopMargin > maxTop) {
                        currentTopMargin = maxTop
                    }
                }

                layoutParams.topMargin = currentTopMargin
                child.layoutParams = layoutParams

                lastTouchY = ev.y

            }

            MotionEvent.ACTION_UP -> {
                velocityTracker.computeCurrentVelocity(1000, ViewConfiguration.get(child.context).scaledMaximumFlingVelocity.toFloat())
                val velocityY = velocityTracker.yVelocity.toInt()
                // Velocity is in px/s. A release at 200 px/s or less leaves the sheet where it is.
                // A faster downward release settles it at the two-thirds margin, and a faster
                // upward one at the quarter margin.
                if (abs(velocityY) > 200) {
                    if (velocityY > 0) {
                        animateSheetDown(child, parent)
                    } else {
                        animateSheetUp(child, parent)
                    }
                }

            }
        }

        return super.onTouchEvent(parent, child, ev)
    }

    /**
     * Checks only direct children, stopping at the first RecyclerView that has items. A
     * LinearLayoutManager returns its first completely visible position, and other managers give
     * -1, which blocks downward intercepts. With no such RecyclerView the result is 0, which
     * allows them.
     */
    private fun getFirstVisibleRecyclerItemPosition(viewGroup: ViewGroup): Int {
        val count = viewGroup.childCount
        for (i in 0 until count) {
            if (viewGroup[i] is RecyclerView) {
                val mRecyclerView = viewGroup[i] as RecyclerView
                if (mRecyclerView.adapter != null && mRecyclerView.adapter!!.itemCount > 0) {
                    return when (val manager = mRecyclerView.layoutManager) {
                        is LinearLayoutManager -> {
                            manager.findFirstCompletelyVisibleItemPosition()
                        }
                        else -> {
                            -1
                        }
                    }
                }
            }
        }
        return 0
    }

    private fun animateSheetDown(child: ConstraintLayout, coordinatorLayout: CoordinatorLayout) {
        val layoutParams = child.layoutParams as CoordinatorLayout.LayoutParams
        // Animates from the current margin to the two-thirds margin over 500 ms, updating
        // currentTopMargin on each frame. sheetAnimator is kept so the next ACTION_DOWN can cancel
        // it.
        val animator = ValueAnimator.ofInt(currentTopMargin, (coordinatorLayout.height * expandedRatio).toInt())
        sheetAnimator = animator
        animator.addUpdateListener {
            currentTopMargin = it.animatedValue as Int
            layoutParams.topMargin = currentTopMargin
            child.layoutParams = layoutParams
        }
        animator.duration = 500
        animator.start()
    }

    private fun animateSheetUp(child: ConstraintLayout, coordinatorLayout: CoordinatorLayout) {
        val layoutParams = child.layoutParams as CoordinatorLayout.LayoutParams
        // Works like animateSheetDown but ends at the quarter margin.
        val animator = ValueAnimator.ofInt(currentTopMargin, (coordinatorLayout.height * collapsedRatio).toInt())
        sheetAnimator = animator
        animator.addUpdateListener {
            currentTopMargin = it.animatedValue as Int
            layoutParams.topMargin = currentTopMargin
            child.layoutParams = layoutParams
        }
        animator.duration = 500
        animator.start()
    }
}
