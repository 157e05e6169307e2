package com.evreza.baselib.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.evreza.baselib.BR

/**
 * 列表适配器: inflates each row's layout through data binding and binds the row's item in a
 * [BindingViewHolder]. Subclasses name the layout of a view type and create the holder, each under
 * one of the names below. A tap on a row goes to its holder's doClick; with an empty view, an empty
 * list shows that view as its only row.
 */
abstract class ItemAdapter<T, VH : BindingViewHolder<T>?>(context: Context?) : BaseRViewAdapter<T, VH>(context) {

    private var emptyView: View? = null

    /**
     * The number of items on the server (all pages). Once set, it is bound into every row, for rows
     * that count from it.
     */
    var total: Int? = null

    /**
     * [selectable] is what the callers pass (a comment of theirs calls false "non-selectable");
     * callers on both sides expect their rows' taps, so it leaves clicks as they are.
     */
    constructor(context: Context?, selectable: Boolean) : this(context)

    constructor(context: Context?, emptyView: View?) : this(context) {
        this.emptyView = emptyView
    }

    /** Kept for ItemClickAdapter's calls: every row hands its taps to its holder (onBindViewHolder). */
    fun setClickEnabled(enabled: Boolean) {}

    /**
     * The layout of a view type. The four names hand on to each other; by default the view type is
     * the layout id itself.
     */
    open fun getLayoutId(viewType: Int): Int = getItemLayoutId(viewType)

    open fun getItemLayoutId(viewType: Int): Int = getLayoutRes(viewType)

    open fun getLayoutRes(viewType: Int): Int = getItemLayoutRes(viewType)

    open fun getItemLayoutRes(viewType: Int): Int = viewType

    /**
     * The holder of a row. The three names hand on to each other; without any, rows get a
     * [DefaultViewHolder].
     */
    open fun createViewHolder(binding: ViewDataBinding): VH? = createHolder(binding)

    open fun createHolder(binding: ViewDataBinding): VH? = onCreateViewHolder(binding)

    open fun onCreateViewHolder(binding: ViewDataBinding): VH? = null

    private fun showsEmptyView() = emptyView != null && getDataSize() == 0

    override fun getItemCount(): Int {
        return if (showsEmptyView()) 1 else super.getItemCount()
    }

    override fun getItemViewType(position: Int): Int {
        return if (showsEmptyView()) TYPE_EMPTY else super.getItemViewType(position)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<T> {
        if (viewType == TYPE_EMPTY) {
            return BaseViewHolder(emptyView!!)
        }
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), getLayoutId(viewType), parent, false)
        return createViewHolder(binding) ?: DefaultViewHolder(binding, binding) as BindingViewHolder<T>
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: BaseViewHolder<T>, position: Int) {
        if (holder !is BindingViewHolder<*>) {
            return
        }
        val bindingHolder = holder as BindingViewHolder<T>
        // Set before bind, which reads them.
        bindingHolder.itemPosition = position
        bindingHolder.itemIndex = position
        total?.let { bindingHolder.getBinding().setVariable(BR.total, it) }
        bindingHolder.bind(getItem(position) as T)
        // every row hands its taps to its holder: the row layouts bind no click of their own, and the
        // adapters made with false (the city and text popups, ItemClickAdapter's default) are tapped as well
        bindingHolder.itemView.setOnClickListener(ItemClickListener(bindingHolder))
    }

    /**
     * 默认的[androidx.recyclerview.widget.RecyclerView]的ViewHolder
     */
    class DefaultViewHolder internal constructor(binding: ViewDataBinding?, holderBinding: ViewDataBinding) : BindingViewHolder<Any?>(holderBinding)

    /**
     * 内部的点击监听, 通过回调此监听使ViewHolder去处理点击事件
     */
    internal class ItemClickListener(val holder: BindingViewHolder<*>) : View.OnClickListener {
        /**
         * Null views are ignored. The click is handed to the holder, so the holder decides how to
         * handle it.
         */
        override fun onClick(view: View?) {
            if (view != null) {
                holder.doClick(view)
            }
        }

    }

    companion object {
        private const val TYPE_EMPTY = Int.MIN_VALUE
    }
}
