/*
 * A ViewPager whose swiping can be switched off through canScroll. While it is off, the
 * hover-intercept, touch-intercept and touch hooks return false; otherwise they defer to
 * ViewPager.
 */
package com.jalronor.zuqi.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class NoScrollViewPager : ViewPager{

    /**
     * When false, touches are not handled, so pages are not moved by swiping.
     */
    var canScroll = true

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onInterceptHoverEvent(event: MotionEvent?): Boolean {
        return if (!canScroll){
            false
        }else{
            super.onInterceptHoverEvent(event)
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // Not intercepting lets touches keep reaching the views inside the pages.
        return if (!canScroll){
            false
        }else{
            super.onInterceptTouchEvent(ev)
        }
    }

    override fun scrollTo(x: Int, y: Int) {
        super.scrollTo(x, y)
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        // Returning false declines the gesture, so the rest of it is offered back to the parent
        // views instead.
        return if (!canScroll){
            false
        }else{
            super.onTouchEvent(ev)
        }
    }

}
