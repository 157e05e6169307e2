/*
 * Shows DictionaryDataEntity costs read-only, with dictname as the type and inputAmount followed
 * by the yuan sign as the amount. It uses the same card layout and the same position-based styling
 * as the detail cost list.
 */
package com.jalronor.zuqi.ui.device.repair.create

import android.content.Context
import android.view.View
import androidx.databinding.ViewDataBinding
import com.evreza.baselib.ui.BindingViewHolder
import com.evreza.baselib.ui.ItemAdapter
import com.jalronor.zuqi.binding.ConstraintTextBinding as DeviceRepairFeeItemBinding
import com.jalronor.zuqi.data.comm.DictionaryDataEntity
import com.sanycrane.eyes.R

class RepairFeeItemAdapter(context: Context) :
    ItemAdapter<DictionaryDataEntity, BindingViewHolder<DictionaryDataEntity>>(context, false) {


    inner class ViewHolder(binding: ViewDataBinding) :
        BindingViewHolder<DictionaryDataEntity>(binding) {

        override fun getBinding(): DeviceRepairFeeItemBinding {
            return super.getBinding() as DeviceRepairFeeItemBinding
        }

        override fun bind(item: DictionaryDataEntity) {
            getBinding().tvFeeType.text = item.dictname
            getBinding().tvFeeAmount.text = "${item.inputAmount}元"

            // Styling depends on getDataCount, so adding or removing rows changes how the old
            // first and last rows should look, and they only update when rebound. For 2 rows, row
            // 0 is rounded on top with a divider and row 1 is rounded below without one.
            if (getDataCount() > 1) {
                when (itemPosition) {
                    0 -> getBinding().container.setBackgroundResource(R.drawable.rect_top_circle_10dp_white)
                    getDataCount() - 1 -> getBinding().container.setBackgroundResource(R.drawable.rect_bottom_circle_10dp_white)
                    else -> getBinding().container.setBackgroundResource(R.color.white)
                }
                if (itemPosition == getDataCount() - 1) {
                    getBinding().deviderLine.visibility = View.GONE
                } else {
                    getBinding().deviderLine.visibility = View.VISIBLE
                }
            } else {
                getBinding().container.setBackgroundResource(R.drawable.rect_radius_10dp_solid_white)
                getBinding().deviderLine.visibility = View.GONE
            }

            super.bind(item)
        }


        override fun doClick(view: View) {
            super.doClick(view)
        }
    }

    override fun createHolder(binding: ViewDataBinding): BindingViewHolder<DictionaryDataEntity> =
        ViewHolder(binding)

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.device_repair_fee_item
    }
}
