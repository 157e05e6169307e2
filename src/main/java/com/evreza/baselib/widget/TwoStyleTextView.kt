/*
 * Greys the label part of the text as it is set. Each setText call passes through the override,
 * which adds a colour span over everything up to and including the first colon, then hands the
 * result to the normal TextView.
 */
package com.evreza.baselib.widget

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 两种样式的文字：绑定给的是 "标签：内容" 这样的整句，第一个冒号及之前的标签用浅灰色，
 * 之后的内容保持本身的文字颜色。没有冒号的文字原样显示。
 */
class TwoStyleTextView : AppCompatTextView {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, android.R.attr.textViewStyle)

    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(context, attributeSet, defStyle)

    override fun setText(text: CharSequence?, type: BufferType?) {
        // Both the full-width and the ASCII colon count, whichever comes first.
        val labelEnd = text?.indexOfFirst { it == '：' || it == ':' } ?: -1
        if (text == null || labelEnd < 0) {
            super.setText(text, type)
            return
        }
        val styled = SpannableString(text)
        // The span's end is exclusive, so labelEnd + 1 includes the colon: in "Name:Tom" the colon
        // is at 4, and characters 0 to 4 turn grey.
        styled.setSpan(ForegroundColorSpan(LABEL_COLOR), 0, labelEnd + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        super.setText(styled, BufferType.SPANNABLE)
    }

    companion object {
        /** 标签的颜色（与 color_8e8e93 相同） */
        private val LABEL_COLOR = Color.parseColor("#8E8E93")
    }
}
