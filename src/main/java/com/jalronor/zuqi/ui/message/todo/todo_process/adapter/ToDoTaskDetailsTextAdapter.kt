/*
 * Shows task variable items read-only, one layout for all rows. On every bind each row is flagged
 * with whether the task has ended. A non-empty value on the row whose fieldCode is "actualAmount"
 * is passed to actualAmountFun.
 */
package com.jalronor.zuqi.ui.message.todo.todo_process.adapter

import android.content.Context
import android.text.TextUtils

import androidx.databinding.ViewDataBinding

import com.evreza.baselib.ui.BindingViewHolder
import com.evreza.baselib.ui.ItemAdapter
import com.jalronor.zuqi.binding.ToDoTaskItemBinding as ItemToDoDetailsTextBinding
import com.jalronor.zuqi.data.message.ToDoTaskDetailsEntity
import com.jalronor.zuqi.data.message.ToDoTaskInfoVariableItemEntity
import com.sanycrane.eyes.R

class ToDoTaskDetailsTextAdapter(context: Context,
                                 val taskInfo: ToDoTaskDetailsEntity,
                                 val actualAmountFun: (String?) -> Unit) :
        ItemAdapter<ToDoTaskInfoVariableItemEntity, BindingViewHolder<ToDoTaskInfoVariableItemEntity>>(context, false) {

    override fun createViewHolder(binding: ViewDataBinding): BindingViewHolder<ToDoTaskInfoVariableItemEntity> {
        return object : BindingViewHolder<ToDoTaskInfoVariableItemEntity>(binding) {
            override fun getBinding(): ItemToDoDetailsTextBinding {
                return super.getBinding() as ItemToDoDetailsTextBinding
            }

            override fun bind(item: ToDoTaskInfoVariableItemEntity) {
                // Read from the shared taskInfo on each bind, so every row shows the same
                // completed state.
                getBinding().isCompleted = taskInfo.end
                super.bind(item)
                // Fires on every bind of this row, so a row scrolled back into view reports the
                // same value again. An empty or null value is not reported, which leaves whatever
                // the caller last received in place.
                if (TextUtils.equals(item.fieldCode, "actualAmount")) {
                    if (!TextUtils.isEmpty(item.value)) {
                        actualAmountFun(item.value)
                    }
                }
            }
        }
    }

    override fun getItemLayoutRes(position: Int): Int {
        return R.layout.item_to_do_details_text
    }
}
