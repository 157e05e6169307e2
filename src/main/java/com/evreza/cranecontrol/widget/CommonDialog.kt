/*
 * A message dialog with cancel and confirm buttons. Its layout is set in the constructor, so the
 * setters can find views right after creation. Cancel dismisses the dialog until setCancelListener
 * replaces that listener. The text setters ignore null or empty input, and setCancelHidden can
 * only hide.
 */
package com.evreza.cranecontrol.widget

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.jalronor.zuqi.R

class CommonDialog(context: Context, private var content: String) :
    Dialog(context, com.sanycrane.eyes.R.style.DialogTheme) {

    init {
        setContentView(com.sanycrane.eyes.R.layout.dialog_common)
        bindViews()
    }


    private fun bindViews() {
        // The !! throws if the layout lacks the view. This default listener is replaced, not added
        // to, by setCancelListener.
        findViewById<TextView>(R.id.tv_cancel)!!.setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.tv_content)!!.text = content
    }

    fun setCancelListener(onClickListener: View.OnClickListener) {
        findViewById<TextView>(R.id.tv_cancel)!!.setOnClickListener(onClickListener)
    }

    fun setContentText(content: String) {
        if (!TextUtils.isEmpty(content)) {
            findViewById<TextView>(R.id.tv_content).text = content
        }
    }

    /**
     * Passing false leaves visibility unchanged, so this cannot bring back a hidden cancel button.
     */
    fun setCancelHidden(isCancelHidden: Boolean) {
        if (isCancelHidden) {
            findViewById<TextView>(R.id.tv_cancel).visibility = View.GONE
            findViewById<View>(R.id.view_cancel).visibility = View.GONE
        }
    }

    fun setSureListener(onClickListener: View.OnClickListener) {
        // The confirm button gets no listener in this class unless this method is called.
        findViewById<TextView>(R.id.tv_sure)!!.setOnClickListener(onClickListener)
    }

    fun setSureText(text: String?) {
        if (!TextUtils.isEmpty(text)) {
            findViewById<TextView>(R.id.tv_sure).text = text
        }
    }
}
