/*
 * Applies each frame of the collapse animation. The animated value becomes the top margin, and
 * reassigning layoutParams makes the view lay out again. Alpha follows the hidden share, and the
 * icon switches to the open image once the view is fully hidden.
 */
package com.jalronor.zuqi.widget

import android.animation.ValueAnimator
import android.view.View
import com.google.android.material.appbar.AppBarLayout
import com.sanycrane.eyes.R

internal class HomeAppbarCollapseListener(
    private val view: View,
    private val params: AppBarLayout.LayoutParams,
    private val behavior: HomeAppbarBehavior) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator?) {
        val targetValue = animation?.animatedValue as Int
        params.topMargin = targetValue
        view.layoutParams = params
        view.alpha = 1 - Math.abs(params.topMargin).toFloat() / view.height
        if (params.topMargin == -view.height){
            behavior.getToggleIcon()?.setImageResource(R.mipmap.ic_open_white)
        }
    }
}
