/*
 * Shows a vertical letter index, one line per entry, and reports the entry under the finger. The
 * text is built once in the constructor. Each down or move event maps the touch y to a line and
 * passes that line's string to the listener. A drag therefore reports the same letter again on
 * every move within that line.
 */
package com.jalronor.zuqi.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatTextView
import com.evreza.baselib.util.LogUtils

class SortWordTextView : AppCompatTextView {

    constructor(context: Context): this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(context, attributeSet, defStyle){
        buildLetterIndex()
    }

    private var downWordListener: ((String) -> Unit)? = null

    /**
     * Starts with the first entry. buildLetterIndex appends one line per character code 66..90 and
     * a final "#" with no trailing newline, giving 27 lines.
     */
    private var letters = "A\n"

    fun setDownWordListener(listener: (String) -> Unit) {
        downWordListener = listener
    }

    private fun buildLetterIndex() {
        (66.toChar()..90.toChar()).toList().forEach {
            letters = "$letters$it\n"
        }
        letters += "#"
        text = letters
    }

    private fun selectLetterAt(position: Int) {
        if (height <= 0) {
            LogUtils.log("TextView高度无法获取")
            return
        }
        val selectPosition = position.toDouble() / this.height.toDouble()
        // Touches above or below the view during a drag give a fraction outside 0 to below 1 and
        // are dropped. This also keeps index below lines.size.
        if (selectPosition < 0 || selectPosition >= 1) {
            return
        }
        // The index spans the lines of letters, one entry each. For 27 lines, a touch at half
        // height gives index 13 ("N").
        val lines = letters.split("\n")
        val index = (selectPosition * lines.size).toInt()
        val letter = lines[index]
        downWordListener?.invoke(letter)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event?.run {
            when(action) {
                MotionEvent.ACTION_DOWN -> {
                    selectLetterAt(y.toInt())
                    // Claiming the down event is what makes the view receive the moves that
                    // follow. Moves then fall through to the superclass.
                    return true
                }
                MotionEvent.ACTION_MOVE -> {
                    selectLetterAt(y.toInt())
                }
            }
        }

        return super.onTouchEvent(event)
    }
}
