/*
 * Binds HomeFunctionItem rows to the item_home_people_manage layout and wraps each binding in a
 * PeopleManageViewHolder. That holder reaches back through provider to the fragment's context when
 * it navigates, and the provider always passes false for isSelectable.
 */
package com.jalronor.zuqi.ui.mine

import android.content.Context
import androidx.databinding.ViewDataBinding
import com.evreza.baselib.ui.BindingViewHolder
import com.evreza.baselib.ui.ItemAdapter
import com.jalronor.zuqi.data.home.HomeFunctionItem
import com.sanycrane.eyes.R

internal class PeopleManageAdapter(
    val provider: PeopleManageAdapterProvider,
    context: Context,
    isSelectable: Boolean
) : ItemAdapter<HomeFunctionItem, BindingViewHolder<HomeFunctionItem>>(context, isSelectable) {


    override fun getItemLayoutId(viewType: Int): Int = R.layout.item_home_people_manage

    override fun createViewHolder(binding: ViewDataBinding): BindingViewHolder<HomeFunctionItem> =
        PeopleManageViewHolder(this, binding, binding)
}
