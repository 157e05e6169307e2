/*
 * Shows enter and exit report items and routes a tap to the right report page. getItemViewType
 * picks one of two row layouts by whether the item has an equipmentId. getLayoutRes turns that
 * type into a layout, and the binding view holder fills the row. A click puts the tapped entity
 * into a Bundle and starts one of three activities, chosen by the item's processState and inOut
 * values.
 */
package com.jalronor.zuqi.ui.device.enter_exit.list

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.databinding.ViewDataBinding
import com.evreza.baselib.ui.BindingViewHolder
import com.evreza.baselib.ui.ItemAdapter
import com.evreza.baselib.util.ActivityNavigator
import com.jalronor.zuqi.data.device.DeviceEnterExitListItemEntity
import com.jalronor.zuqi.ui.device.enter_exit.enter.add.EditEnterReportActivity
import com.jalronor.zuqi.ui.device.enter_exit.enter.confirm.DeviceEnterConfirmActivity
import com.jalronor.zuqi.ui.device.enter_exit.exit.add.AddExitReportActivity
import com.sanycrane.eyes.R

class EnterExitListAdapter(context: Context) :
        ItemAdapter<DeviceEnterExitListItemEntity, BindingViewHolder<DeviceEnterExitListItemEntity>>(context) {

    /**
     * The anonymous holder's bind only calls the base binding, so all row content comes from the
     * layout's data binding.
     */
    override fun createViewHolder(binding: ViewDataBinding): BindingViewHolder<DeviceEnterExitListItemEntity> =
            object : BindingViewHolder<DeviceEnterExitListItemEntity>(binding) {
                override fun bind(item: DeviceEnterExitListItemEntity) {
                    super.bind(item)
                }

                override fun doClick(view: View) {
                    super.doClick(view)
                    // getItem returns a nullable item, so apply runs only when the position still
                    // maps to an item; otherwise the tap does nothing.
                    getItem(getItemPosition())?.apply {
                        val bundle = Bundle()
                        // Every target activity gets the same bundle, with the whole entity stored
                        // under this one key.
                        bundle.putParcelable("deviceEnterExitListItem", this)
                        // If processState is 1, inOut chooses the page: inOut 1 opens
                        // EditEnterReportActivity and any other value opens AddExitReportActivity.
                        // Any other processState opens the confirm page; for example, processState
                        // 2 with inOut 1 goes to DeviceEnterConfirmActivity.
                        if (processState == 1) {
                            ActivityNavigator.start(this@EnterExitListAdapter.context,
                                    if (inOut == 1) {
                                        EditEnterReportActivity::class.java
                                    } else {
                                        AddExitReportActivity::class.java
                                    },
                                    bundle)
                        } else {
                            ActivityNavigator.start(this@EnterExitListAdapter.context, DeviceEnterConfirmActivity::class.java, bundle)
                        }

                    }
                }
            }

    /**
     * Only viewType 1 gets the plain layout; 0 and any default type from the base class get the
     * layout with device.
     */
    override fun getLayoutRes(viewType: Int): Int =
            if (viewType == 1) {
                R.layout.item_device_enter_exit
            } else {
                R.layout.item_device_enter_exit_with_device
            }

    override fun getItemViewType(position: Int): Int =
            if (items.isEmpty()) super.getItemViewType(position) else {
                // TextUtils.isEmpty is true for both null and "", so an item without an
                // equipmentId returns 1 (plain layout), and an item with any id returns 0.
                if (TextUtils.isEmpty(getItem(position)?.equipmentId)) 1 else 0
            }
}
