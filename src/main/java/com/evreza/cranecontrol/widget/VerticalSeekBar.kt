/*
 * A SeekBar laid out and dragged vertically. Measuring and size changes swap width and height, and
 * drawing rotates the canvas so the horizontal track stands upright. Touch maps the finger's y
 * position to progress, with the top at max. On release or cancel, progress jumps back to max / 2
 * + 1. The listener is kept locally so touch handling can report start and stop itself.
 */
package com.evreza.cranecontrol.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.SeekBar

@SuppressLint("AppCompatCustomView")
class VerticalSeekBar : SeekBar {
    private var changeListener: OnSeekBarChangeListener? = null

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context) : super(context)

    /**
     * After the -90 degree rotation, shifting x by -height maps the track's start to the bottom
     * edge and its end to the top.
     */
    @Synchronized
    override fun onDraw(canvas: Canvas) {
        // 将Canvas旋转-90度，即反时针旋转90度
        canvas.rotate(-90f)
        // 从X轴平移是左负右正
        canvas.translate(-height.toFloat(), 0f)
        super.onDraw(canvas)
    }

    @Synchronized
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The specs are swapped going in and the result is swapped coming out, so the bar's length
        // runs along the view's height.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec)
        setMeasuredDimension(measuredHeight, measuredWidth)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Swapped sizes let the base class size the track against the height.
        super.onSizeChanged(h, w, oldh, oldw)
    }

    /**
     * 竖向监听拖动事件
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // A disabled bar consumes nothing, so the event passes on.
        if (!isEnabled) {
            return false
        }
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {//拖动条开始拖动
                // With max 100 and height 400, a touch at y = 100 gives 100 - 25 = 75. Touches
                // outside the view give values that setProgress clamps to 0..max.
                progress = max - (max * event.y / height).toInt()
                onSizeChanged(width, height, 0, 0)
                changeListener?.onStartTrackingTouch(this)
            }
            MotionEvent.ACTION_MOVE -> {//拖动中
                progress = max - (max * event.y / height).toInt()
                onSizeChanged(width, height, 0, 0)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {//拖动结束
                // With max 100, release sets progress to 51, not back to where the drag began.
                progress = max / 2 + 1
                onSizeChanged(width, height, 0, 0)
                changeListener?.onStopTrackingTouch(this)
            }
        }
        // Returning true consumes every action, so SeekBar's own touch handling never runs.
        return true
    }

    override fun setOnSeekBarChangeListener(l: OnSeekBarChangeListener) {
        super.setOnSeekBarChangeListener(l)
        // The listener is kept because onTouchEvent calls the start and stop tracking callbacks
        // directly.
        changeListener = l
    }
}
