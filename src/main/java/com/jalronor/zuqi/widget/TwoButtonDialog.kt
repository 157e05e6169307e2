/*
 * DialogFragment that shows a title, a message and confirm/cancel buttons from a data-binding
 * layout, with the texts and an optional ConfirmListener passed in through the constructor.
 * onCreateView inflates the binding. onActivityCreated then makes the dialog non-cancelable,
 * stretches its window to full width and fills the views. The dialog is its own click listener:
 * confirm calls the listener and then dismisses, while cancel only dismisses.
 */
package com.jalronor.zuqi.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.jalronor.zuqi.binding.AbstractClickListenerBinding
import com.sanycrane.eyes.R

class TwoButtonDialog : DialogFragment, View.OnClickListener {

    interface ConfirmListener {
        fun onConfirm()
    }


    /**
     * Assigned in onCreateView; populateViews needs it, so views are filled only after inflation.
     */
    private lateinit var binding: AbstractClickListenerBinding

    private lateinit var title: String
    private lateinit var content: String
    private lateinit var confirmText: String
    private lateinit var cancelText: String
    /**
     * May be null; confirm then just dismisses.
     */
    private var listener: ConfirmListener? = null

    /**
     * Fragment recreation uses this empty constructor. In that case the four lateinit texts stay
     * unset, so the restored dialog closes itself; its owner shows a new one.
     */
    constructor()

    /**
     * Sets all four texts together, so an initialized title means the others are set too.
     */
    constructor(mTitle: String, mContent: String, mConfirmStr: String, mCancelStr: String, listener: ConfirmListener?){
        this.title = mTitle
        this.content = mContent
        this.confirmText = mConfirmStr
        this.cancelText = mCancelStr
        this.listener = listener
    }

    private fun populateViews() {
        binding.setClickListener(this)
        binding.tvTitle.text = title
        binding.tvContent.text = content
        binding.tvConfirm.text = confirmText
        binding.tvCancel.text = cancelText
    }

    /**
     * This runs after onCreateView, so the binding already exists here.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Back presses and outside touches do not close the dialog; only the two buttons do.
        requireDialog().setCancelable(false)
        val dialog = requireDialog()
        dialog.window?.let {
            val params: WindowManager.LayoutParams = it.attributes
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            it.attributes = params
        }
        // A dialog built with the empty constructor has no texts, so it closes before
        // populateViews can read the uninitialized fields.
        if (!::title.isInitialized) {
            dismiss()
            return
        }
        populateViews()
    }

    override fun onClick(v: View?) {
        // Clicks on ids other than the two buttons are ignored.
        when (v?.id) {
            R.id.tv_confirm -> {
              listener?.onConfirm()
                dismiss()
            }
            R.id.tv_cancel -> dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.dialog_two_button, container, false)
        return binding.root
    }

    /**
     * The dialog that DialogFragment creates is styled with this theme.
     */
    override fun getTheme(): Int {
        return R.style.custom_dialog2
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }


}
