/*
 * Settings popup whose rows use pop_item_user_setting, with an ItemClickAdapter that is handed the
 * popup's onClick.
 */
package com.jalronor.zuqi.popup

import android.content.Context
import android.view.View
import com.evreza.baselib.ui.BindingViewHolder
import com.evreza.baselib.ui.ItemAdapter
import com.evreza.baselib.ui.ItemClickAdapter
import com.jalronor.zuqi.data.mine.UserSettingEntity
import com.sanycrane.eyes.R

class UserSettingPopup(
    context: Context, onClick: (UserSettingEntity, Int) -> Unit
) : BasePopup<UserSettingEntity>(context, onClick) {

    override fun createAdapter(): ItemAdapter<UserSettingEntity, BindingViewHolder<UserSettingEntity>> {
        return ItemClickAdapter(context, R.layout.pop_item_user_setting, onClick)
    }

    fun showCentered(view: View) {
        // xOff is minus half the anchor width, truncated toward zero, so width 121 gives -60. yOff
        // is 2 minus paddingBottom.
        showPopup(view, -(view.width / 2f).toInt(), -view.paddingBottom + 2)
    }

}
