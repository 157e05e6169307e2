/*
 * Shows a titled list inside a dialog fragment. onCreateView inflates the data-bound layout,
 * passing this fragment as click listener and the title as text. onActivityCreated, which runs
 * afterwards, sizes the window to full width and centres it, then attaches the caller's adapter to
 * the list. onCreateDialog sets the window animation, getTheme supplies the style, and a click on
 * the close view dismisses the dialog.
 */
package com.jalronor.zuqi.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.evreza.baselib.ui.BindingViewHolder
import com.evreza.baselib.ui.ItemAdapter
import com.evreza.baselib.util.LogUtils
import com.jalronor.zuqi.binding.SearchListBinding
import com.sanycrane.eyes.R

/**
 * The defaults give the empty constructor that fragment recreation uses; a dialog restored that way
 * has no adapter and closes.
 */
class ListDialogFragment<T>(
    private val title: String = "",
    private val adapter: ItemAdapter<T, BindingViewHolder<T>>? = null
) : DialogFragment(), View.OnClickListener {

    /**
     * Assigned in onCreateView; onActivityCreated reads it and relies on that call having run
     * first.
     */
    private lateinit var binding: SearchListBinding

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireDialog().apply {
            window?.apply {
                attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
                attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
                attributes.gravity = Gravity.CENTER
                // The edited attributes are passed back through setAttributes so that the window
                // applies them.
                setAttributes(attributes)
            }
            setCanceledOnTouchOutside(true)
        }
        // A dialog with no adapter has nothing to show, so it closes before the list is touched.
        if (adapter == null) {
            dismiss()
            return
        }
        // The layout manager and adapter are set only while the list has none, so an adapter
        // already attached is never replaced.
        if (binding.listView.adapter == null) {
            LogUtils.log("设置列表adapter")
            binding.listView.layoutManager = LinearLayoutManager(requireContext())
            binding.listView.adapter = adapter
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_close -> {
                requireDialog().dismiss()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            window?.apply {
                // The enter and exit animation is chosen here, while the window is created.
                attributes.windowAnimations = R.style.style_bottom_dialog_anim
            }
        }
    }

    override fun getTheme() = R.style.style_default_dialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_list, container, false)
        binding.clickListener = this
        binding.text = title
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
