package com.evreza.baselib.ui

import android.content.Context
import android.view.View
import androidx.databinding.ViewDataBinding

abstract class ItemAdapter<T, VH>(context: Context?) {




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


}
