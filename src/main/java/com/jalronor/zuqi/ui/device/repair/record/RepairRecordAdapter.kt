/*
 * Adapts repair record entities to device_repair_record_item rows, copying editable into each
 * row's showDetail binding variable and passing a row click on to itemClickListener.
 */
package com.jalronor.zuqi.ui.device.repair.record

import android.content.Context
import android.view.View
import androidx.databinding.ViewDataBinding
import com.evreza.baselib.ui.BindingViewHolder
import com.evreza.baselib.ui.ItemAdapter
import com.jalronor.zuqi.binding.RepairRecordBinding as DeviceRepairRecordItemBinding
import com.jalronor.zuqi.data.device.RepairRecordResponseEntity
import com.sanycrane.eyes.R

class RepairRecordAdapter(
    context: Context,
    val editable: Boolean,
    val itemClickListener: (RepairRecordResponseEntity) -> Unit
) :
    ItemAdapter<RepairRecordResponseEntity, BindingViewHolder<RepairRecordResponseEntity>>(
        context, true
    ) {

    override fun createViewHolder(binding: ViewDataBinding): BindingViewHolder<RepairRecordResponseEntity> {
        return object : BindingViewHolder<RepairRecordResponseEntity>(binding) {

            /**
             * getItem may return null for the current position, in which case the click does
             * nothing.
             */
            override fun doClick(view: View) {
                super.doClick(view)
                val entity = getItem(getItemPosition())
                if (entity != null) {
                    itemClickListener.invoke(entity)
                }
            }

            override fun getBinding(): DeviceRepairRecordItemBinding
                = super.getBinding() as DeviceRepairRecordItemBinding

            override fun bind(item: RepairRecordResponseEntity) {
                // Set before super.bind so the flag is already on the binding when the item is
                // bound.
                getBinding().showDetail = editable
                super.bind(item)
            }
        }
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.device_repair_record_item
    }
}
