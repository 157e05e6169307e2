/*
 * Adapter for the device list that binds each DeviceItemEntity through the item_device_list
 * layout. Each holder is an anonymous BindingViewHolder. When a row is clicked, its handler puts
 * the row's device id in a bundle under deviceId and opens the device details screen from the
 * adapter's context.
 */
package com.jalronor.zuqi.ui.device

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import com.evreza.baselib.ui.BindingViewHolder
import com.evreza.baselib.ui.ItemAdapter
import com.evreza.baselib.util.ActivityNavigator
import com.jalronor.zuqi.binding.DeviceItemBinding4 as ItemDeviceListBinding
import com.jalronor.zuqi.data.device.DeviceItemEntity
import com.jalronor.zuqi.ui.device.details.DeviceDetailsActivity
import com.sanycrane.eyes.R

class DeviceListAdapter(context: Context) :
    ItemAdapter<DeviceItemEntity, BindingViewHolder<DeviceItemEntity>>(context) {
    /**
     * Set only by the two-argument constructor; it stays null when the adapter is built with the
     * context alone.
     */
    private var activity: FragmentActivity? = null

    constructor(context: Context, activity: FragmentActivity) : this(context) {
        this.activity = activity
    }

    override fun createViewHolder(binding: ViewDataBinding): BindingViewHolder<DeviceItemEntity>? {
        return object : BindingViewHolder<DeviceItemEntity>(binding) {
            override fun bind(item: DeviceItemEntity) {
                // Binding the item is left entirely to the base holder.
                super.bind(item)
            }

            override fun getBinding(): ItemDeviceListBinding {
                // Narrows the base binding to the generated type for item_device_list. A holder
                // built on any other binding would fail this cast.
                return super.getBinding() as ItemDeviceListBinding
            }

            override fun doClick(view: View) {
                super.doClick(view)
                val bundle = Bundle()
                // The item is looked up by the row the holder was bound to; a null item or id
                // puts a null deviceId in the bundle.
                val entity = getItem(itemPosition)  // position would count the list's header too
                bundle.putString("deviceId", entity?.id)
                // Navigates from the adapter's context rather than the activity field, so this
                // click path does not depend on which constructor was used.
                ActivityNavigator.navigate(
                    this@DeviceListAdapter.context,
                    DeviceDetailsActivity::class.java,
                    bundle
                )
            }

        }
    }

    override fun getLayoutRes(viewType: Int): Int {
        return R.layout.item_device_list
    }
}
