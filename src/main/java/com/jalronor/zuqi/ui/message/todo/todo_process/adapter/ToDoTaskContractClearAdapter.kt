package com.jalronor.zuqi.ui.message.todo.todo_process.adapter

import android.content.Context
import androidx.databinding.ViewDataBinding
import com.evreza.baselib.ui.BindingViewHolder
import com.evreza.baselib.ui.ItemAdapter
import com.jalronor.zuqi.binding.ItemToDoTaskDetailsRentClearBinding
import com.jalronor.zuqi.data.message.ToDoTaskContractClearEntity
import com.sanycrane.eyes.R

class ToDoTaskContractClearAdapter(
    context: Context,
    private val contractCleared: Boolean
) :
    ItemAdapter<ToDoTaskContractClearEntity, BindingViewHolder<ToDoTaskContractClearEntity>>(
        context,
        false
    ) {

    override fun createViewHolder(binding: ViewDataBinding): BindingViewHolder<ToDoTaskContractClearEntity> {
        return object : BindingViewHolder<ToDoTaskContractClearEntity>(binding) {
            override fun getBinding(): ItemToDoTaskDetailsRentClearBinding {
                return super.getBinding() as ItemToDoTaskDetailsRentClearBinding
            }

            override fun bind(item: ToDoTaskContractClearEntity) {
                // The flag is written to the binding before super.bind(item) runs. It is the same
                // value for every row.
                getBinding().setClearEnabled(contractCleared)
                super.bind(item)
            }
        }
    }

    override fun getLayoutId(viewType: Int): Int {
        // Every row uses this one layout, whatever the view type.
        return R.layout.item_to_do_task_details_rent_clear
    }

}
