/*
 * Mirrors the collapse listener for the expand animation. Each frame writes the animated value
 * into the top margin, reapplies the params and updates alpha. It shows the close icon when the
 * margin reaches 0.
 */
package com.jalronor.zuqi.widget

import android.animation.ValueAnimator
import android.view.View
import com.google.android.material.appbar.AppBarLayout
import com.sanycrane.eyes.R

internal class HomeAppbarExpandListener(
    private val view: View,
    private val params: AppBarLayout.LayoutParams,
    private val behavior: HomeAppbarBehavior
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator?) {
        val targetValue = animation?.animatedValue as Int
        params.topMargin = targetValue
        view.layoutParams = params
        view.alpha = 1 - Math.abs(params.topMargin).toFloat() / view.height
        if (params.topMargin == 0){
            behavior.getToggleIcon()?.setImageResource(R.mipmap.ic_close_white)
        }
    }
}
