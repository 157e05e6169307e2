/*
 * A RelativeLayout built in code that shows an alarm icon at its right edge, with a text label on
 * the icon's start side. The label stays hidden until setAlarmText fills it, shows it and slides
 * it in from behind the icon. hideAlarmText hides the label again, and setAlarmImage swaps the
 * icon.
 */
package com.jalronor.zuqi.widget

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.evreza.baselib.util.DensityUtils
import com.evreza.baselib.util.ResourceUtils
import com.sanycrane.eyes.R

class AlarmIconView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RelativeLayout(context, attrs, defStyleAttr) {

    private lateinit var alarmImageView: ImageView
    private lateinit var alarmTextView: TextView

    init {
        // The image must be created first. The label's START_OF rule reads alarmImageView.id,
        // which is set only in createAlarmImageView.
        initViews()
    }


    private fun initViews() {
        // 创建ImageView
        createAlarmImageView()
        // 创建TextView
        createAlarmTextView()
    }

    private fun createAlarmImageView() {
        alarmImageView = ImageView(context)
        alarmImageView.setImageResource(R.drawable.ic_alarm_black)
        alarmImageView.id = R.id.alarm_image
        val imageViewParams = LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        imageViewParams.addRule(ALIGN_PARENT_RIGHT)
        // 设置ImageView的布局参数
        alarmImageView.layoutParams = imageViewParams
        // 将ImageView添加到RelativeLayout中
        addView(alarmImageView)
    }

    private fun createAlarmTextView() {
        alarmTextView = TextView(context)
        alarmTextView.setPadding(
            DensityUtils.dp2px(8f),
            DensityUtils.dp2px(5f),
            DensityUtils.dp2px(8f),
            DensityUtils.dp2px(5f)
        )
        // 创建RelativeLayout.LayoutParams，并设置其属性
        val textViewParams = LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        textViewParams.addRule(CENTER_VERTICAL)
        textViewParams.addRule(START_OF, alarmImageView.id)


        alarmTextView.layoutParams = textViewParams
        alarmTextView.setBackgroundResource(R.drawable.rect_left_6dp_solid_80000000)
        alarmTextView.setTextColor(ResourceUtils.getColor(R.color.white))
        // The label starts GONE and is added at index 0, which puts it below the icon in drawing
        // order. As a result, the icon covers the label while it slides.
        alarmTextView.visibility = View.GONE // 初始化时将其隐藏

        // 将TextView添加到RelativeLayout中
        addView(alarmTextView, 0)
    }

    private fun startSlideInAnimation() {
        // Posting waits until the label has been laid out, so measuredWidth reflects the new text.
        // For example, with a width of 120 px the label starts 120 px to the right, under the
        // icon, and accelerates back to its place over one second.
        alarmTextView.post {
            val textViewWidthInPx = alarmTextView.measuredWidth
            val animator = ObjectAnimator.ofFloat(alarmTextView, "translationX", textViewWidthInPx.toFloat(), 0f)
            animator.duration = 1000 // 动画持续时间
            animator.interpolator = AccelerateInterpolator() // 加速插值器
            animator.start()
        }
    }

    fun setAlarmImage(imageRes: Int) {
        alarmImageView.setImageResource(imageRes)
    }

    fun setAlarmText(alarmText: String) {
        // Each call restarts the slide, even when the label is already visible.
        alarmTextView.text = alarmText
        alarmTextView.visibility = VISIBLE // 显示TextView
        alarmTextView.invalidate() // 刷新TextView

        // 开始滑入动画
        startSlideInAnimation()
    }

    fun hideAlarmText() {
        alarmTextView.visibility = GONE
    }

}
