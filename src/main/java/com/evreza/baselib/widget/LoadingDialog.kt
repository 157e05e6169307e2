/*
 * Builds a progress dialog in code that the user can't dismiss: a spinner above an optional line
 * of white text, on a rounded, translucent dark panel. Setting message changes the text and shows
 * or hides it.
 */
package com.evreza.baselib.widget

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.Window
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * 加载框: a spinner with a line of text, shown while a request runs. It can't be cancelled by the user.
 */
class LoadingDialog(context: Context) : Dialog(context) {

    private val messageView = TextView(context)

    /**
     * The text under the spinner; empty hides it.
     */
    var message: String = ""
        set(value) {
            field = value
            messageView.text = value
            messageView.visibility = if (value.isEmpty()) TextView.GONE else TextView.VISIBLE
        }

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Back presses and taps outside don't close it; only dismissing it in code does.
        setCancelable(false)
        val density = context.resources.displayMetrics.density
        // 20 dp of padding, for example 40 px at density 2.
        val padding = (20 * density).toInt()
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(padding, padding, padding, padding)
            background = GradientDrawable().apply {
                setColor(Color.parseColor("#CC000000"))
                cornerRadius = 8 * density
            }
        }
        messageView.setTextColor(Color.WHITE)
        messageView.visibility = TextView.GONE
        content.addView(ProgressBar(context))
        content.addView(messageView)
        setContentView(content)
        // The window's own background is made transparent so that only the rounded panel shows.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }
}
