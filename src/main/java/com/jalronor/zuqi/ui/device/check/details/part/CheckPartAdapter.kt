/*
 * Shows each part of an inspection plan as a row whose description, normal/abnormal result and
 * attachment images are edited in place. Taps on the abnormal and normal views write the result
 * straight into the row's entity. Edits to either text field are copied into the entity's
 * description by a DescriptionWatcher. Each bind gives the row a fresh image grid, and that grid's
 * add and delete taps are passed out to the constructor callbacks together with the row position.
 * The editable flag is read at bind time, so a change through setEditable only shows on rows bound
 * after it.
 */
package com.jalronor.zuqi.ui.device.check.details.part

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evreza.baselib.ui.BindingViewHolder
import com.evreza.baselib.ui.ItemAdapter
import com.evreza.baselib.util.ResourceUtil
import com.jalronor.zuqi.data.device.CheckPlanPartItemListEntity
import com.jalronor.zuqi.binding.CheckPlanItemBinding as ItemCheckTaskPartBinding
import com.jalronor.zuqi.ui.message.todo.todo_process.adapter.ImagePickerAdapter
import com.sanycrane.eyes.R

/**
 * The activity and fragment are only handed on to ImagePickerAdapter; addImageItem receives the
 * row position, and deleteImageItemListener receives the row position and then the image position.
 */
class CheckPartAdapter(
    context: Context,
    editable: Boolean,
    private val activity: Activity?,
    private val fragment: Fragment?,
    private val addImageItem: (Int) -> Unit,
    private val deleteImageItemListener: (Int, Int) -> Unit
) : ItemAdapter<CheckPlanPartItemListEntity, BindingViewHolder<CheckPlanPartItemListEntity>>(context, true) {

    /**
     * Read in bind and setupAttachments, so rows already on screen keep their old state until they
     * are bound again.
     */
    private var editable: Boolean = editable

    override fun createViewHolder(binding: ViewDataBinding): BindingViewHolder<CheckPlanPartItemListEntity> {
        return object : BindingViewHolder<CheckPlanPartItemListEntity>(binding) {
            override fun doClick(view: View) {
                super.doClick(view)
                when (view.id) {
                    R.id.abnormal -> {
                        // refreshItem runs only when the result actually changes, so a repeated
                        // tap on the chosen option does nothing.
                        getItem(getItemPosition())?.let {
                            if (it.result != 1) {
                                it.result = 1
                                refreshItem(getItemPosition())
                            }
                        }
                    }
                    R.id.normal -> {
                        getItem(getItemPosition())?.let {
                            if (it.result != 0) {
                                it.result = 0
                                refreshItem(getItemPosition())
                            }
                        }
                    }
                }
            }

            override fun bind(item: CheckPlanPartItemListEntity) {
                // In edit mode an empty description is filled with the no_have string before the
                // base bind runs.
                if (editable && TextUtils.isEmpty(item.description)) {
                    item.description = ResourceUtil.getString(R.string.no_have)
                }
                // The tags hold the watcher attached at the previous bind. Recycled views would
                // otherwise keep writing into an earlier row's entity.
                val attachmentTag = getBinding().etAddAttachment.getTag()
                val remarkTag = getBinding().etRemark.getTag()
                if (attachmentTag != null && attachmentTag is TextWatcher) {
                    getBinding().etAddAttachment.removeTextChangedListener(attachmentTag)
                }
                if (remarkTag != null && remarkTag is TextWatcher) {
                    getBinding().etRemark.removeTextChangedListener(remarkTag)
                }
                // One watcher serves both fields, so typing in either one overwrites the same
                // description.
                val desTextWatcher = DescriptionWatcher(item)
                getBinding().etAddAttachment.addTextChangedListener(desTextWatcher)
                getBinding().etAddAttachment.setTag(desTextWatcher)
                getBinding().etRemark.addTextChangedListener(desTextWatcher)
                getBinding().etRemark.setTag(desTextWatcher)
                getBinding().setEnabled(editable)
                // The watchers are attached first, so any text the base bind puts into the fields
                // goes through the new watcher into this item.
                super.bind(item)


                // The row position is passed in so the picker callbacks can report which row an
                // image belongs to.
                setupAttachments(getBinding().rvAttachment, getItemPosition())
            }

            override fun getBinding(): ItemCheckTaskPartBinding {
                return super.getBinding() as ItemCheckTaskPartBinding
            }
        }
    }

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_check_task_part
    }

    fun setEditable(editable: Boolean) {
        this.editable = editable
    }

    private fun setupAttachments(recyclerView: RecyclerView, position: Int) {
        // A new five-column grid and adapter are built on every bind.
        recyclerView.layoutManager = GridLayoutManager(getContext(), 5)
        val adapter = ImagePickerAdapter(
            getContext(),
            fragment,
            5,
            editable,
            activity,
            position,
            ::addImageListener,
            ::deleteImageListener
        )
        recyclerView.adapter = adapter
        // toList hands the picker a copy, so later changes to allImageList only appear after the
        // row is bound again.
        getItem(position)?.let { checkPlan ->
            adapter.setDataList(checkPlan.allImageList.toList())
        }
    }

    /**
     * The image index is dropped; the caller learns only which row wants a new image.
     */
    private fun addImageListener(imagePosition: Int, itemPosition: Int) {
        addImageItem.invoke(itemPosition)
    }

    /**
     * The argument order is swapped: a picker call with (2, 3) becomes deleteImageItemListener(3,
     * 2).
     */
    private fun deleteImageListener(imagePosition: Int, itemPosition: Int) {
        deleteImageItemListener.invoke(itemPosition, imagePosition)
    }
}
