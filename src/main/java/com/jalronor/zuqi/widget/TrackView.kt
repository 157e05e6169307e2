/*
 * Draws a vertically scrolling day timeline: 25 hour labels on the left, a horizontal grid line
 * per label, a vertical axis and, once setTimes has been called, four colored rounded bars with
 * text and an icon. Each onDraw runs drawTimeLabels first, which measures the labels into
 * leftOffset, textHeight and contentBottom. drawGrid then shifts leftOffset and draws the lines,
 * and drawSpeedBar places the bars from those same fields, so this order must hold. onTouchEvent
 * scrolls the view with the finger and, on release, snaps the scroll back into a range bounded by
 * contentBottom.
 */
package com.jalronor.zuqi.widget

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.Scroller
import com.evreza.baselib.util.DensityUtils
import com.sanycrane.eyes.R

class TrackView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    private val scroller by lazy {
        Scroller(context)
    }
    private val times: Map<String, String> = LinkedHashMap()
    private val datas: Map<String, List<String>> = LinkedHashMap()
    /**
     * Only whether this is null is read: after setTimes stores any list, even an empty one, the
     * bars are drawn.
     */
    private var timeList: List<Any>? = null
    /**
     * Filled once in init with 25 labels; drawTimeLabels skips null slots.
     */
    private val timeLabels = arrayOfNulls<String>(25)
    /**
     * Pixel gap between one label's text and the next; the full row pitch is rowHeight +
     * textHeight.
     */
    private val rowHeight = DensityUtils.dp2px(44f)
    /**
     * Height of the last measured label, set in drawTimeLabels and read by drawGrid and
     * drawSpeedBar in the same pass.
     */
    private var textHeight = 0
    /**
     * Widest label width, reset on every draw; drawGrid adds 10 px so lines and bars start to the
     * right of the labels.
     */
    private var leftOffset = 0
    /**
     * Equals paddingTop + 25 × textHeight + 24 × rowHeight after a draw, and 0 before the first
     * draw; it sets the upper scroll bound on release.
     */
    private var contentBottom = 0//内容底部

    /**
     * 触摸相关
     */
    private var isDragging = false
    /**
     * Updated only when a move actually scrolls, so small moves under 5 px add up until they cross
     * the threshold.
     */
    private var lastTouchY = 0f

    /**
     * 彩色速度条
     */
    private val speedColors =
        arrayOf("#FF6C6C", "#1FC2C3", "#4574FA", "#F4A914",  "#404040")

    private val timePaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.parseColor("#273553")
            textSize = DensityUtils.sp2px(12f).toFloat()
        }
    }

    /**
     * 横线画笔
     */
    private val linePaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            strokeWidth = DensityUtils.dp2px(1f).toFloat()
            color = Color.parseColor("#FFE8EAEF")
            style = Paint.Style.FILL
            strokeCap = Paint.Cap.ROUND
            strokeJoin = Paint.Join.ROUND
        }
    }

    /**
     * 竖线画笔
     */
    private val verticalLinePaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            strokeWidth = DensityUtils.dp2px(2f).toFloat()
            color = Color.parseColor("#FFE8EAEF")
            style = Paint.Style.FILL
            strokeCap = Paint.Cap.ROUND
            strokeJoin = Paint.Join.ROUND
        }
    }

    /**
     * speed
     */
    private val speedPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            strokeWidth = DensityUtils.dp2px(2f).toFloat()
            style = Paint.Style.FILL
            strokeCap = Paint.Cap.ROUND
            strokeJoin = Paint.Join.ROUND
        }
    }


    /**
     * drawSpeedBar changes textSize to 12sp partway through, so each call resets it to 14sp first.
     */
    private val speedTextPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.parseColor("#FFFFFF")
            textSize = DensityUtils.sp2px(14f).toFloat()
        }
    }

    /**
     * 图片画笔
     */
    private val imagePaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG)
    }


    init {
        initTimeLabels()
    }


    /**
     * i 0..12 gives "0 AM".."12 AM"; i 13..24 gives "1 PM".."12 PM", e.g. i = 13 → "1 PM".
     */
    private fun initTimeLabels() {
        for (i in 0..24) {
            if (i in 0..12) {
                timeLabels[i] = i.toString() + " AM"
            } else {
                timeLabels[i] = (i - 12).toString() + " PM"
            }
        }
    }

    /**
     * The framework calls this during drawing; it scrolls and redraws only while the scroller
     * reports an animation in progress.
     */
    override fun computeScroll() {
        super.computeScroll()
        if (scroller.computeScrollOffset()) {
            scrollBy(0,scroller.currY)
            invalidate()
        }
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.let {
            drawTimeLabels(canvas)
        }
    }

    /**
     * title is a row position in row pitches and may be fractional; speedColors is indexed by
     * colorsIndex modulo its size, so index 7 picks entry 2.
     */
    private fun drawSpeedBar(title: Float, speed: Int, colorsIndex: Int, canvas: Canvas) {

        val bar_left = title
        // Row 0 sits at the first grid line (paddingTop + textHeight/2), so title 4f puts the
        // bar's top on the line of the "4 AM" label.
        val bar_top = paddingTop + (rowHeight + textHeight) * bar_left + textHeight / 2
        // Speeds under 30 count as 30, and every 60 units make one row pitch: speed 20 gives half
        // a row, 90 gives 1.5 rows and 240 gives 4 rows.
        val bar_height = (if (speed < 30) 30 else speed)
            .toFloat() / 60 * (rowHeight + textHeight)

        speedPaint.color = Color.parseColor(speedColors[colorsIndex % speedColors.size])
        canvas.drawRoundRect(
            (paddingLeft + leftOffset + DensityUtils.dp2px(4f)).toFloat(),
            bar_top.toFloat(),
            (width - paddingRight - DensityUtils.dp2px(13f)).toFloat(),
            (bar_top + bar_height).toFloat(),
            DensityUtils.dp2px(4f).toFloat(),
            DensityUtils.dp2px(4f).toFloat(),
            speedPaint
        )


        /**
         * 绘制速度文字
         */

        speedTextPaint.textSize = DensityUtils.sp2px(14f).toFloat()
        val speedBounds = Rect()
        // The height of speedBounds spaces the text lines, and its width offsets the time text in
        // the single-line layout.
        speedTextPaint.getTextBounds("平均时速: 50 km/h", 0, "平均时速: 50 km/h".length, speedBounds)

        val timeBounds = Rect()
        speedTextPaint.getTextBounds("4:00PM - 5:00PM", 0, 13, timeBounds)


        // This first decode reads only the icon's size, so its inSampleSize can be chosen before
        // the real decode.
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeResource(resources, R.mipmap.ic_play_pause, options)

        val bitmap_height = options.outHeight
        var inSampleSize = 1
        // When the icon is taller than the bar, it is subsampled by the whole-number ratio: a 120
        // px icon on a 50 px bar gives ratio 2.4, so inSampleSize is 2.
        if (bar_height.toInt() < bitmap_height) {
            val ratio = bitmap_height / bar_height
            if (ratio > 1) {
                inSampleSize = ratio.toInt()
            }
        }

        options.inSampleSize = inSampleSize
        options.inJustDecodeBounds = false
        val bitmap = BitmapFactory.decodeResource(resources, R.mipmap.ic_play_pause, options)

        // The icon's right edge sits 50 px left of the bar's right end.
        val bitmap_left =
            width - paddingRight - DensityUtils.dp2px(13f) - 50 - bitmap.width


        // Speeds of 30 or less all give the minimum half-row bar, so they use one line with both
        // texts side by side; taller bars stack the two lines instead.
        if (speed > 30) {
            canvas.drawText(
                "平均时速: 50 km/h",
                (paddingLeft + leftOffset + DensityUtils.dp2px(4f)).toFloat() + DensityUtils.dp2px(7f),
                (bar_top + DensityUtils.dp2px(5f) + speedBounds.height()).toFloat(),
                speedTextPaint
            )

            // The second line is drawn at 12sp, but it is placed using timeBounds measured at
            // 14sp.
            speedTextPaint.textSize = DensityUtils.sp2px(12f).toFloat()
            canvas.drawText(
                "4:00PM - 5:00PM",
                (paddingLeft + leftOffset + DensityUtils.dp2px(4f)).toFloat() + DensityUtils.dp2px(7f),
                (bar_top + DensityUtils.dp2px(5f) + speedBounds.height() + timeBounds.height() + DensityUtils.dp2px(
                    10f
                )).toFloat(),
                speedTextPaint
            )

            // The icon's top sits half a text line below the bar's top.
            val bar_top2 = bar_top + speedBounds.height() / 2

            val rect_bitmap = Rect(
                bitmap_left,
                bar_top2.toInt(),
                bitmap_left + bitmap.width,
                (bar_top2 + bitmap.height).toInt()
            )

            canvas.drawBitmap(
                bitmap,
                Rect(
                    0, 0, bitmap.width,
                    bitmap.height
                ), rect_bitmap, imagePaint
            )

        } else {
            canvas.drawText(
                "平均时速: 50 km/h",
                (paddingLeft + leftOffset + DensityUtils.dp2px(4f)).toFloat() + DensityUtils.dp2px(7f),
                bar_top.toFloat() + bar_height / 2 + timeBounds.height() / 2,
                speedTextPaint
            )

            speedTextPaint.textSize = DensityUtils.sp2px(12f).toFloat()
            canvas.drawText(
                "4:00PM - 5:00PM",
                (paddingLeft + leftOffset + DensityUtils.dp2px(4f)).toFloat() + DensityUtils.dp2px(7f) + speedBounds.width() + DensityUtils.dp2px(
                    11f
                ),
                bar_top.toFloat() + bar_height / 2 + timeBounds.height() / 2,
                speedTextPaint
            )

            // In the short bar the icon starts 2 px below the bar's top.
            val bar_top2: Int = (bar_top + 2).toInt()

            val rect_bitmap = Rect(
                bitmap_left,
                bar_top2,
                bitmap_left + bitmap.width,
                bar_top2 + bitmap.height
            )
            canvas.drawBitmap(
                bitmap,
                Rect(
                    0, 0, bitmap.width,
                    bitmap.height
                ), rect_bitmap, imagePaint
            )
        }
    }


    private fun drawTimeLabels(canvas: Canvas) {
        // Both fields are reset so each frame measures again instead of growing from the previous
        // frame's values.
        leftOffset = 0
        contentBottom = 0
        var y = paddingTop
        for (i in 0 until timeLabels.size) {
            if (timeLabels[i] != null) {
                val bounds = Rect()
                timePaint.getTextBounds(timeLabels[i]!!, 0, timeLabels[i]!!.length, bounds)
                if (bounds.width() > leftOffset) {
                    leftOffset = bounds.width()
                }
                textHeight = bounds.height()
                // The baseline is y + textHeight, so each label's top sits at about y.
                canvas.drawText(timeLabels[i]!!, paddingLeft.toFloat(), (y + textHeight).toFloat(), timePaint)
                y += textHeight + rowHeight
            }
        }

        // y has already stepped past the last row, so subtracting rowHeight ends contentBottom at
        // the bottom of the last label's text.
        contentBottom = y - rowHeight
        // drawGrid must come after the label loop because it reads leftOffset and textHeight.
        drawGrid(canvas)
        if (timeList != null) {
            // The bars use fixed positions, speeds and colors; the contents of timeList are not
            // read.
            drawSpeedBar(1.2f, 70, 2, canvas)
            drawSpeedBar(4f, 240, 3, canvas)
            drawSpeedBar(10.5f, 20, 4, canvas)
            drawSpeedBar(18f, 90, 7, canvas)
        }
    }

    private fun drawGrid(canvas: Canvas) {
        // This changes the shared field, so drawSpeedBar sees the shifted value; drawTimeLabels
        // resets it before the next frame.
        leftOffset += 10
        var y: Int = paddingTop + textHeight / 2
        // One line per label slot, each at the vertical middle of its label.
        for (i in timeLabels.indices) {
            canvas.drawLine(
                (paddingLeft + leftOffset).toFloat(),
                y.toFloat(),
                (width - paddingRight).toFloat(),
                y.toFloat(),
                linePaint
            )
            y += textHeight + rowHeight
        }

        // After the loop, y - rowHeight - textHeight equals paddingTop + textHeight/2 + 24
        // pitches, which is the last grid line, so the axis spans from the first grid line to the
        // last.
        canvas.drawLine(
            (paddingLeft + leftOffset + DensityUtils.dp2px(4f)).toFloat(),
            (paddingTop + textHeight / 2).toFloat(),
            (paddingLeft + leftOffset + DensityUtils.dp2px(4f)).toFloat(),
            (y - rowHeight - textHeight).toFloat(),
            verticalLinePaint
        )
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event != null) {
            when (event.action) {
                // Returning true claims the gesture, so the later move and up events come to this
                // view.
                MotionEvent.ACTION_DOWN -> {
                    lastTouchY = event.y
                    isDragging = false
                    return true
                }
                MotionEvent.ACTION_MOVE -> {
                    val deltaY: Float = event.y - lastTouchY
                    // Content follows the finger: dragging down by 20 px scrolls by -20. There is
                    // no limit while dragging; limits apply only on release.
                    if (Math.abs(deltaY) > 5) {
                        scrollBy(0, -deltaY.toInt())
                        lastTouchY = event.y
                        isDragging = true
                    }
                }
                MotionEvent.ACTION_UP->{
                    if (isDragging){
                        // scrollBy(0, -scrollY) returns to 0; the upper bound is contentBottom -
                        // height + 40, e.g. contentBottom 3000 and height 1000 give a maximum
                        // scrollY of 2040.
                        if (scrollY < 0){
                            scrollBy(0,-scrollY)
                        }else if (scrollY > contentBottom - height + 40) {
                            scrollTo(
                                0,
                                contentBottom - height + 40
                            )
                        }
                    }
                }
                else -> return super.onTouchEvent(event)
            }
        } else {
            return super.onTouchEvent(event)
        }
        // Move and up events reach here and return false; they still arrive because down returned
        // true.
        return false
    }

    /**
     * Stores the list and redraws so the bars appear.
     */
    fun setTimes(list: List<Any>) {
        timeList = list
        invalidate()
    }
}
