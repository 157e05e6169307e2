/*
 * Binds alarm rows with one layout and opens the alarm details screen when a row is tapped. The
 * tapped item goes into a Bundle under "alarmItemInfo", the same key the latest-alarm list uses
 * for its taps.
 */
package com.jalronor.zuqi.ui.device.alarm.list

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.evreza.baselib.ui.BindingViewHolder
import com.evreza.baselib.ui.ItemAdapter
import com.evreza.baselib.util.ActivityNavigator
import com.jalronor.zuqi.data.device.AlarmItemEntity
import com.jalronor.zuqi.ui.device.alarm.details.AlarmDetailsActivity
import com.sanycrane.eyes.R

class AlarmItemAdapter(context: Context): ItemAdapter<AlarmItemEntity, BindingViewHolder<AlarmItemEntity>>(context) {

    /**
     * The item is looked up by the row the holder was last bound to (position would count the
     * list's header too).
     */
    override fun createViewHolder(binding: ViewDataBinding): BindingViewHolder<AlarmItemEntity> {
        return object : BindingViewHolder<AlarmItemEntity>(binding) {
            override fun doClick(view: View) {
                super.doClick(view)
                val bundle = Bundle()
                bundle.putParcelable("alarmItemInfo", getItem(itemPosition))
                ActivityNavigator.startActivity(getContext(), AlarmDetailsActivity::class.java, bundle)
            }
        }
    }

    /**
     * Every row uses the same layout whatever the position, so the list has a single view type.
     */
    override fun getItemLayoutId(position: Int): Int {
        return R.layout.item_device_alarm
    }
}
