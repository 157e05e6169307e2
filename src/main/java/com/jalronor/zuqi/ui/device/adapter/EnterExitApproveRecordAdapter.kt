/*
 * Supplies the rows for a list of enter/exit approval records. Every position inflates the same
 * item layout, and the view holder only runs the base binding, so the layout's data binding alone
 * fills each row.
 */
package com.jalronor.zuqi.ui.device.adapter

import android.content.Context
import androidx.databinding.ViewDataBinding
import com.evreza.baselib.ui.BindingViewHolder
import com.evreza.baselib.ui.ItemAdapter
import com.jalronor.zuqi.data.device.RecordItemEntity
import com.sanycrane.eyes.R

class EnterExitApproveRecordAdapter(context: Context) :
    ItemAdapter<RecordItemEntity, BindingViewHolder<RecordItemEntity>>(context) {
    override fun onCreateViewHolder(binding: ViewDataBinding): BindingViewHolder<RecordItemEntity> {
        return EnterExitApproveRecordViewHolder(binding)
    }

    override fun getLayoutId(position: Int): Int {
        return R.layout.item_enter_exit_approve_record
    }

    class EnterExitApproveRecordViewHolder(binding: ViewDataBinding) :
        BindingViewHolder<RecordItemEntity>(binding) {
        override fun bind(item: RecordItemEntity) {
            super.bind(item)
        }
    }
}
