/*
 * Animates a view's top margin from its current value to a target value. animateTopMargin starts
 * an integer ValueAnimator, and MarginAnimatorListener writes each frame's value into the view's
 * layout params. If the margin already equals the target, no animator is created.
 */
package com.evreza.baselib.util.animation

import android.animation.ValueAnimator
import android.animation.ValueAnimator.AnimatorUpdateListener
import android.view.View
import android.view.ViewGroup.MarginLayoutParams

/**
 * @description: 视图相关动画方法封装，方法名为动画的主操作方法
 */
class AnimationUtils {


    companion object {

        /**
         * [view]上边距,[targetMargin]目标值（px]，[duration]动效时长
         */
        fun animateTopMargin(view: View, targetMargin: Int, duration: Int = 200) {
            // The view's layout params must be MarginLayoutParams; any other type makes this cast
            // throw.
            val params = view.layoutParams as MarginLayoutParams
            val topMargin = params.topMargin
            if (topMargin == targetMargin) {
                return;
            }

            // For example, going from 0 to 120 px over the default 200 ms delivers the values in
            // between, one per frame.
            val marginAnim = ValueAnimator.ofInt(topMargin, targetMargin)
            marginAnim.addUpdateListener(MarginAnimatorListener(params, view))
            marginAnim.duration = duration.toLong()
            marginAnim.start()
        }

        /**
         * 动画参数变化回调
         */
        private class MarginAnimatorListener(
            private val params: MarginLayoutParams,
            private val targetView: View
        ) : AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator?) {
                val animateMargin = animation?.animatedValue as Int
                params.topMargin = animateMargin
                // Reassigning the same params object makes the view lay itself out again, so the
                // new margin shows on screen.
                targetView.layoutParams = params
            }
        }
    }
}
