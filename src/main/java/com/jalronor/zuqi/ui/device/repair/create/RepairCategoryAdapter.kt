/*
 * Backs the editable cost list, where each row shows a cost type picked from a dialog and an
 * amount typed into an edit field. Typed amounts are kept in the public inputAmounts map keyed by
 * the row's dictvalue, not in the rows, so they survive view recycling and the hosting activity
 * can read them on save. Choosing a type goes through selectedPosition: a row click records its
 * position and opens the shared picker, then chooseCostTypeResult writes the picked name and value
 * into that row. Deleting a row clears its amount and passes the entity to the delete callback.
 */
package com.jalronor.zuqi.ui.device.repair.create

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.databinding.ViewDataBinding
import com.evreza.baselib.ui.BindingViewHolder
import com.evreza.baselib.ui.ItemAdapter
import com.evreza.baselib.util.ClickGuard
import com.evreza.baselib.util.ToastUtils
import com.evreza.baselib.util.UiUtils
import com.jalronor.zuqi.binding.SwipeEditBinding as AddRepairCategoryItemBinding
import com.jalronor.zuqi.data.comm.DictionaryDataEntity
import com.jalronor.zuqi.picker.OptionPickerHelper
import com.sanycrane.eyes.R

class RepairCategoryAdapter(
    context: Context,
    deleteItemListener: (DictionaryDataEntity) -> Unit,
    costTypes: List<DictionaryDataEntity>?
) :
    ItemAdapter<DictionaryDataEntity, BindingViewHolder<DictionaryDataEntity>>(context, true) {

    private var selectedPosition = 0

    /**
     * Holds amount text keyed by dictvalue, so rows that share a dictvalue share one entry.
     */
    val inputAmounts = mutableMapOf<Int, String>()

    private val costTypes = costTypes

    private val deleteItemListener = deleteItemListener

    private val costTypeChooser = lazy {
        OptionPickerHelper(context, ::chooseCostTypeResult)
    }

    /**
     * Refuses a pick when any row's name contains the picked name, including the row being edited,
     * so re-picking a row's current type also shows the toast. A null pick changes nothing.
     */
    private fun chooseCostTypeResult(index: Int, category: DictionaryDataEntity?) {
        if (category != null) {
            for (iterator in getDataList()) {
                if (iterator.dictname.orEmpty().contains(category.dictname.orEmpty())) {
                    ToastUtils.showShortFormatted("请勿选择相同维修类型")
                    return
                }
            }
        }
        // Only the name and value change. The amount shown afterward is whatever inputAmounts
        // holds for the new dictvalue.
        if (category != null) {
            getItem(selectedPosition)?.dictname = category.dictname
        }

        if (category != null) {
            getItem(selectedPosition)?.dictvalue = category.dictvalue
            notifyDataSetChanged()
        }

    }

    private fun removeCostItem(entity: DictionaryDataEntity?) {
        if (entity != null) {
            deleteItemListener.invoke(entity)
        }
    }

    fun updateSelectedPosition(position: Int) {
        selectedPosition = position
    }

    inner class ViewHolder(binding: ViewDataBinding) :
        BindingViewHolder<DictionaryDataEntity>(binding) {

        private var amountWatcher: TextWatcher? = null

        override fun getBinding(): AddRepairCategoryItemBinding {
            return super.getBinding() as AddRepairCategoryItemBinding
        }

        override fun bind(item: DictionaryDataEntity) {
            super.bind(item)
            getBinding().tvMenu.text = "费用目录" + (itemPosition + 1)
            getBinding().tvFeeTypeValue.text = item.dictname
            // The previous watcher still writes under the item this holder showed before. It is
            // detached before setText, or the programmatic text would be stored under that old
            // key.
            amountWatcher?.let { getBinding().edtInputAmount.removeTextChangedListener(it) }
            if (inputAmounts[item.dictvalue].isNullOrEmpty()) {
                getBinding().edtInputAmount.setText("")
            } else {
                getBinding().edtInputAmount.setText(inputAmounts[item.dictvalue])
            }

            // 仅在输入框获得焦点时记录输入的金额
            val watcher = object : TextWatcher {

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable) {
                    inputAmounts[item.dictvalue] = s.toString()
                }
            }
            // The watcher is attached only while the field has focus, so only user typing updates
            // inputAmounts. A field that already has focus at bind time gets the watcher at once.
            getBinding().edtInputAmount.onFocusChangeListener =
                View.OnFocusChangeListener { v, hasFocus ->
                    if (hasFocus) {
                        getBinding().edtInputAmount.addTextChangedListener(watcher)
                    } else if (!hasFocus) {
                        getBinding().edtInputAmount.removeTextChangedListener(watcher)
                    }
                }
            amountWatcher = watcher
            if (getBinding().edtInputAmount.hasFocus()) {
                getBinding().edtInputAmount.addTextChangedListener(watcher)
            }
        }


        override fun doClick(view: View) {
            super.doClick(view)
            if (ClickGuard.isFastClick()) return

            when (view.id) {
                R.id.iv_delete, R.id.tv_delete_item -> {
                    // The amount is blanked before removal so that a row later given the same type
                    // starts empty.
                    inputAmounts.put(getItem(itemPosition)!!.dictvalue, "")
                    removeCostItem(getItem(itemPosition))
                }

                R.id.tv_fee_type_value, R.id.iv_arrow -> {
                    costTypes?.let {
                        UiUtils.hideKeyboard(view)
                        updateSelectedPosition(itemPosition)
                        costTypeChooser.value.setData(it)
                    }
                    // The picker is shown even when costTypes is null; in that case no new options
                    // or position are set first.
                    costTypeChooser.value.show()
                }
            }
        }
    }

    override fun createHolder(binding: ViewDataBinding): BindingViewHolder<DictionaryDataEntity> =
        ViewHolder(binding)

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.add_repair_category_item
    }


    fun loadInputAmounts(selectedCosts: ArrayList<DictionaryDataEntity>?) {
        inputAmounts.clear()
        // Only non-empty amounts are copied. For example, entries (dictvalue 2, "50") and
        // (dictvalue 4, "") leave just 2 → "50".
        if (selectedCosts.isNullOrEmpty()) return

        for (item in selectedCosts) {
            if (!TextUtils.isEmpty(item.inputAmount)) {
                inputAmounts[item.dictvalue] = "" + item.inputAmount
            }
        }
    }
}
