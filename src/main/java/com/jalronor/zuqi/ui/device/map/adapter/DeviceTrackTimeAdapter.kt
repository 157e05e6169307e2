/*
 * Lists device track time entries. Each tap on a row is reported back to the owner through the
 * callback given at construction, with the row position, its entity and whether the tapped view
 * was the play icon.
 */
package com.jalronor.zuqi.ui.device.map.adapter

import android.content.Context
import android.view.View
import androidx.databinding.ViewDataBinding
import com.evreza.baselib.ui.BindingViewHolder
import com.evreza.baselib.ui.ItemAdapter
import com.jalronor.zuqi.data.device.DeviceTrackTimeItemEntity
import com.sanycrane.eyes.R

class DeviceTrackTimeAdapter : ItemAdapter<DeviceTrackTimeItemEntity, BindingViewHolder<DeviceTrackTimeItemEntity>> {
    private val selectPositionFun: (Int, DeviceTrackTimeItemEntity, Boolean) -> Unit

    constructor(context: Context, selectPositionFun: (Int, DeviceTrackTimeItemEntity, Boolean) -> Unit) : super(context, false) {
        this.selectPositionFun = selectPositionFun
    }

    override fun getItemLayoutId(viewType: Int): Int = R.layout.item_device_track

    override fun createViewHolder(binding: ViewDataBinding): BindingViewHolder<DeviceTrackTimeItemEntity> {
        return object : BindingViewHolder<DeviceTrackTimeItemEntity>(binding) {
            override fun doClick(view: View) {
                super.doClick(view)
                // If getItem returns null for the holder's position, the callback is skipped. The
                // boolean is true only when the clicked view's id is iv_play, so a tap on any
                // other clickable child reports false.
                getItem(getItemPosition())?.apply {
                    selectPositionFun.invoke(getItemPosition(), this, view.id == R.id.iv_play)
                }
            }
        }
    }
}
