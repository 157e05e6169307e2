package com.jalronor.zuqi.ui.message.todo.todo_process.adapter

import android.content.Context
import androidx.databinding.ViewDataBinding
import com.evreza.baselib.ui.BindingViewHolder
import com.evreza.baselib.ui.ItemAdapter
import com.jalronor.zuqi.data.message.ToDoTaskStepEntity
import com.sanycrane.eyes.R

/**
 * 待办任务流程步骤列表
 */
class ToDoTaskStepAdapter(context: Context) :
    ItemAdapter<ToDoTaskStepEntity, BindingViewHolder<ToDoTaskStepEntity>>(
        context,
        false
    ) {

    override fun createViewHolder(binding: ViewDataBinding): BindingViewHolder<ToDoTaskStepEntity> {
        return object : BindingViewHolder<ToDoTaskStepEntity>(binding) {
        }
    }

    override fun getLayoutId(viewType: Int): Int {
        // Every row uses this one layout, whatever the view type.
        return R.layout.item_to_do_task_all_process
    }

}
