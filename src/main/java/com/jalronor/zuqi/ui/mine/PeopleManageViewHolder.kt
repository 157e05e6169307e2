package com.jalronor.zuqi.ui.mine

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.evreza.baselib.ui.BindingViewHolder
import com.evreza.baselib.util.ActivityNavigator
import com.evreza.baselib.util.ClickGuard
import com.jalronor.zuqi.data.Community
import com.jalronor.zuqi.data.home.HomeFunctionItem

internal class PeopleManageViewHolder(
    private val adapter: PeopleManageAdapter,
    binding: ViewDataBinding,
    itemBinding: ViewDataBinding
) : BindingViewHolder<HomeFunctionItem>(itemBinding) {


    override fun doClick(v: View) {
        super.doClick(v)
        // Repeated taps inside the guard's window are dropped, so the target screen is not opened
        // twice.
        if (ClickGuard.isFastClick())
            return

        adapter.getItem(position)?.let {
            val bundle = Bundle()
            // Check/fix people get workPeopleType 2 and work people get 1, the history track the
            // device search's type 2. Any other item navigates with an empty bundle.
            when (it.funId) {
                Community.FUNCTION_CHECK_FIX_PEOPLE.privis -> {
                    bundle.putInt("workPeopleType", 2)
                }
                Community.FUNCTION_WORK_PEOPLE.privis -> {
                    bundle.putInt("workPeopleType", 1)
                }
                // the device search then opens the chosen device's track
                Community.FUNCTION_HISTORY_TRACK.privis -> {
                    bundle.putInt(Community.DEVICE_SEARCH_FROM_TYPE, 2)
                }
            }
            // The context comes from the hosting fragment through the adapter's provider.
            ActivityNavigator.navigate(adapter.provider.fragment.requireContext(), it.clazz, bundle)
        }
    }
}
