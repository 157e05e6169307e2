/*
 * Shows safety device plan rows with an editable amount. Each bind sets the row's checked flag
 * from editable. An existing actualGatherAmount is reported with the row position through
 * settlementAmountFun. A watcher is attached that writes each edit into the item and reports it
 * the same way.
 */
package com.jalronor.zuqi.ui.message.todo.todo_process.adapter

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher

import androidx.databinding.ViewDataBinding

import com.evreza.baselib.ui.BindingViewHolder
import com.evreza.baselib.ui.ItemAdapter
import com.jalronor.zuqi.binding.ToDoTaskPlanBinding as ItemToDoTaskDetailsSafeBinding
import com.jalronor.zuqi.data.message.ToDoTaskSafeDevicePlansEntity
import com.sanycrane.eyes.R

/**
 * settlementAmountFun receives the row position and the amount text, which may be empty after an
 * edit.
 */
class ToDoTaskSafeDevicePlansAdapter(
        context: Context,
        private val editable: Boolean,
        private val settlementAmountFun: (Int, String) -> Unit,
) : ItemAdapter<ToDoTaskSafeDevicePlansEntity, BindingViewHolder<ToDoTaskSafeDevicePlansEntity>>(context, false) {

    override fun getItemLayoutRes(position: Int): Int {
        return R.layout.item_to_do_task_details_safe
    }

    override fun createViewHolder(binding: ViewDataBinding): BindingViewHolder<ToDoTaskSafeDevicePlansEntity> {
        return object : BindingViewHolder<ToDoTaskSafeDevicePlansEntity>(binding) {
            override fun getBinding(): ItemToDoTaskDetailsSafeBinding {
                return super.getBinding() as ItemToDoTaskDetailsSafeBinding
            }

            /**
             * The watcher from the last bind, detached at the start of the next one so edits never
             * reach a previously bound item.
             */
            private var textWatcher: TextWatcher? = null

            override fun bind(item: ToDoTaskSafeDevicePlansEntity) {
                textWatcher?.let { getBinding().etAmount.removeTextChangedListener(it) }
                textWatcher = null
                getBinding().checked = editable
                super.bind(item)
                // Empty amounts are skipped at bind time, but afterTextChanged reports empty text
                // too, so the caller learns when a row is cleared.
                if (!TextUtils.isEmpty(item.actualGatherAmount)) {
                    settlementAmountFun.invoke(itemPosition, item.actualGatherAmount)
                }

                val editText = getBinding().etAmount
                val watcher = object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                    override fun afterTextChanged(s: Editable?) {
                        val content = s?.toString() ?: ""
                        item.actualGatherAmount = content
                        // itemPosition is read when the text changes, not captured at bind, so the
                        // report uses the holder's current position.
                        settlementAmountFun.invoke(itemPosition, content)
                    }
                }
                textWatcher = watcher
                editText.addTextChangedListener(watcher)
            }
        }
    }
}
