/*
 * Text-list popup whose rows use item_text. Clicking a row dismisses the popup and then reports
 * the item and its position to the callback. showBelow anchors the popup under a view.
 */
package com.jalronor.zuqi.popup

import android.content.Context
import android.view.View
import androidx.databinding.ViewDataBinding
import com.evreza.baselib.ui.BindingViewHolder
import com.evreza.baselib.ui.ItemAdapter
import com.jalronor.zuqi.binding.TextAndViewBinding as ItemTextBinding
import com.sanycrane.eyes.R

class TextItemPopup<T>(
    context: Context, onClick: (T, Int) -> Unit
) : BasePopup<T>(context, onClick) {
    override fun createAdapter(): ItemAdapter<T, BindingViewHolder<T>> {
        return TextItemAdapter(context, false)
    }

    fun showBelow(view: View) {
        // yOff is -(paddingBottom - 4). For example, paddingBottom 10 gives -6, lifting the popup
        // 6 px into the anchor's bottom padding, while paddingBottom 0 gives +4.
        showPopup(view, 0, -(view.paddingBottom - 4))
    }

    private inner class TextItemAdapter(context: Context, viewModel: Boolean) : ItemAdapter<T, BindingViewHolder<T>>(
        context, viewModel
    ) {
        override fun createViewHolder(binding: ViewDataBinding): BindingViewHolder<T> {
            return TextItemHolder(binding)
        }

        override fun getItemLayoutId(position: Int): Int {
            return R.layout.item_text
        }

        inner class TextItemHolder(binding: ViewDataBinding) :
            BindingViewHolder<T>(binding) {

            override fun bind(data: T) {
                super.bind(data)
            }

            override fun getBinding(): ItemTextBinding
                = super.getBinding() as ItemTextBinding

            /**
             * If getItem returns null, both dismiss and the callback are skipped. Otherwise
             * dismiss runs before onClick.
             */
            override fun doClick(currentView: View) {
                super.doClick(currentView)

                this@TextItemAdapter.getItem(itemPosition)?.let {
                    dismiss()
                    onClick(it, itemPosition)
                }

            }
        }


    }
}
