/*
 * Shows editable task variables. Items with control type "select" or "datetime" use a select
 * layout, and clicks on those rows go to showSelectFunction. All other items use an edit layout
 * whose EditText writes each change back into item.value. The "actualAmount" field reports its
 * value through actualAmountFunction, both when the row is bound and when its text changes. Each
 * holder keeps the one TextWatcher it attached so it can detach it before the next bind.
 */
package com.jalronor.zuqi.ui.message.todo.todo_process.adapter

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import androidx.databinding.ViewDataBinding

import com.evreza.baselib.ui.BindingViewHolder
import com.evreza.baselib.ui.ItemAdapter
import com.jalronor.zuqi.binding.AbstractToDoTaskBinding as ItemToDoTaskDetailsEditBinding
import com.jalronor.zuqi.binding.TodoTaskInfoItemBinding as ItemToDoTaskDetailsSelectBinding
import com.jalronor.zuqi.data.message.ToDoTaskInfoVariableItemEntity
import com.sanycrane.eyes.R

class ToDoTaskInfoVariableAdapter(context: Context,
                                  val actualAmountFunction: (String?) -> Unit,
                                  val showSelectFunction: (ToDoTaskInfoVariableItemEntity, Int) -> Unit) :
        ItemAdapter<ToDoTaskInfoVariableItemEntity, BindingViewHolder<ToDoTaskInfoVariableItemEntity>>(context, false) {

    /**
     * "text", "number", null and unknown control types all fall through to the edit layout; for
     * example "datetime" gives the select layout and "number" gives the edit layout.
     */
    override fun getItemLayoutRes(position: Int): Int {
        return when (getItem(position)?.controlType) {
            "select", "datetime" -> R.layout.item_to_do_task_details_select
            "text" -> R.layout.item_to_do_task_details_edit
            else -> R.layout.item_to_do_task_details_edit
        }
    }

    /**
     * Returning the position makes every row its own view type. A holder is therefore never
     * rebound to a row with a different layout, but holders are not reused across positions.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun createViewHolder(binding: ViewDataBinding): BindingViewHolder<ToDoTaskInfoVariableItemEntity> {
        return object : BindingViewHolder<ToDoTaskInfoVariableItemEntity>(binding) {
            /**
             * The watcher attached by the latest bind. It is kept so the next bind can detach it;
             * otherwise edits would keep being written into the previously bound item.
             */
            private var watcher: TextWatcher? = null

            override fun doClick(v: View) {
                super.doClick(v)
                val item = getItem(itemPosition)
                val binding2 = getBinding()
                // getItem is nullable, so a stale position does nothing. Only select-layout rows
                // open the picker, and the position is passed so the caller can update that row.
                if (item != null && binding2 is ItemToDoTaskDetailsSelectBinding) {
                    showSelectFunction(item, itemPosition)
                }
            }

            override fun bind(item: ToDoTaskInfoVariableItemEntity) {
                // Detached before super.bind, so that if binding the new item changes the EditText
                // text, the old watcher cannot copy it into the previous item.
                watcher?.let { (getBinding() as? ItemToDoTaskDetailsEditBinding)?.etValue?.removeTextChangedListener(it) }
                watcher = null
                super.bind(item)
                val binding2 = getBinding()
                if (binding2 is ItemToDoTaskDetailsEditBinding) {
                    val editText = binding2.etValue
                    // Only "number" changes the input type, to decimal numbers; other edit rows
                    // keep the layout's input type.
                    if (getItem(itemPosition)?.controlType == "number") {
                        editText.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                    }
                    if (TextUtils.equals(item.fieldCode, "actualAmount")) {
                        if (!TextUtils.isEmpty(item.value)) {
                            actualAmountFunction(item.value)
                        }
                    }
                    val newWatcher = object : TextWatcher {
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                        // A null Editable keeps the old value, but an empty string replaces it.
                        // Unlike the bind-time check, empty text is still passed on for
                        // "actualAmount", so the caller can see the field cleared.
                        override fun afterTextChanged(s: Editable?) {
                            item.value = s?.toString() ?: item.value
                            if (TextUtils.equals(item.fieldCode, "actualAmount")) {
                                actualAmountFunction(s?.toString())
                            }
                        }

                    }
                    watcher = newWatcher
                    editText.addTextChangedListener(newWatcher)
                }
            }
        }
    }
}
