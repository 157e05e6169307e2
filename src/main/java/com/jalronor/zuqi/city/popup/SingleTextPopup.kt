/*
 * Shows a single-column list of T in a full-width BasePopup, with each row inflated from a
 * caller-supplied layout and each tap forwarded to clickItem along with its position.
 * setItemLayoutId must come before showOn, because showOn inflates the popup and builds the
 * adapter from the current id. setData works only after showOn, since mAdapter stays uninitialized
 * until then. Dismissing calls dismissListener first, before BasePopup's own handling.
 */
package com.jalronor.zuqi.city.popup

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.evreza.baselib.ui.BasePopup
import com.evreza.baselib.ui.BindingViewHolder
import com.evreza.baselib.ui.ItemAdapter
import com.evreza.baselib.ui.ItemClickAdapter
import com.jalronor.zuqi.binding.RecyclerBinding
import com.sanycrane.eyes.R

class SingleTextPopup<T>(
    context: Context,
    private val clickItem: (item: T, position: Int) -> Unit,
    private val dismissListener: () -> Unit
) : BasePopup<RecyclerBinding>(context) {

    /**
     * Stays 0 until setItemLayoutId runs; it is read only when showOn builds the adapter.
     */
    private var itemLayoutId = 0
    private lateinit var mAdapter: ItemAdapter<T, BindingViewHolder<T>>

    private fun setupRecyclerView() {
        // A fresh adapter is created on each showOn, so data must be set again afterwards.
        mAdapter = ItemClickAdapter(context, itemLayoutId, clickItem)
        mBinding.rvContent.layoutManager = LinearLayoutManager(context)
        mBinding.rvContent.adapter = mAdapter
    }

    fun setData(datas: List<T>) {
        mAdapter.setDataList(datas)
    }

    fun setItemLayoutId(dateYearLayout: Int) {
        this.itemLayoutId = dateYearLayout
    }

    fun showOn(group: ViewGroup) {
        super.inflateLayout(R.layout.pop_single_text_match_width, group)
        setupRecyclerView()
    }

    /**
     * showOn passes the layout explicitly to inflateLayout instead of using this id.
     */
    override fun getLayoutId(): Int {
        return -1
    }

    override val popupWidth: Int
        get() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun onDismiss() {
        // The caller's listener runs before BasePopup's own dismiss handling.
        dismissListener.invoke()
        super.onDismiss()
    }

}
