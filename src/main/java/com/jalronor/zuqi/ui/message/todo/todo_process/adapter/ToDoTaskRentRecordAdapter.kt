/*
 * Shows rent records in which the user enters an actual amount, a bad debt and a slot amount. The
 * entity's three running totals are recomputed after each bind and after every edit. checkErrorFun
 * reports whether their sum stays within the planned total. The view holder owns three watchers,
 * removed and recreated on each bind. Each watcher reaches back through the holder to the adapter
 * for validation and for the row's current position.
 */
package com.jalronor.zuqi.ui.message.todo.todo_process.adapter

import android.content.Context
import android.text.Editable
import android.text.TextWatcher

import androidx.databinding.ViewDataBinding

import com.evreza.baselib.ui.BindingViewHolder
import com.evreza.baselib.ui.ItemAdapter
import com.evreza.baselib.util.NumberUtils
import com.jalronor.zuqi.binding.ToDoTaskRentRecordBinding as ItemToDoTaskDetailsRentRecordBinding
import com.jalronor.zuqi.data.message.ToDoTaskRentRecordEntity
import com.sanycrane.eyes.R

/**
 * editable drives each row's isSelected binding. checkErrorFun receives the position, whether the
 * row passed, and a message that is empty when it passed.
 */
class ToDoTaskRentRecordAdapter(
        context: Context,
        private val editable: Boolean,
        private val checkErrorFun: (Int, Boolean, String) -> Unit,
) : ItemAdapter<ToDoTaskRentRecordEntity, BindingViewHolder<ToDoTaskRentRecordEntity>>(context, false) {

    /**
     * Each total is the stored cumulative string plus this record's entered amount, both parsed
     * with NumberUtils.parseDouble, and the results are written onto the entity. Example: plan
     * "1000", actual 600+200, bad debt 100+0, slot 50+100 gives 800+100+150=1050, which is above
     * 1000, so the row fails.
     */
    private fun validateTotals(position: Int, entity: ToDoTaskRentRecordEntity) {
        val planAmountTmp = NumberUtils.parseDouble(entity.planAmountTotal)
        entity.receiveTotalAmount = NumberUtils.parseDouble(entity.actualAmountTotal) +
                NumberUtils.parseDouble(entity.actualAmount)
        entity.badAmountTotal = NumberUtils.parseDouble(entity.badDebtTotal) +
                NumberUtils.parseDouble(entity.badDebt)
        entity.enterAmountTotal = NumberUtils.parseDouble(entity.slotAmountTotal) +
                NumberUtils.parseDouble(entity.slotAmount)
        val totalTmp = entity.receiveTotalAmount + entity.badAmountTotal + entity.enterAmountTotal
        // A sum equal to the plan passes; only a strict excess fails. The message says the
        // combined received, bad-debt and entry-fee totals must not exceed the receivable total.
        if (totalTmp > planAmountTmp) {
            checkErrorFun(position, false, "实收合计，坏账合计，进场费合计之和不能大于应收合计")
        } else {
            checkErrorFun(position, true, "")
        }
    }

    override fun getItemLayoutRes(position: Int): Int {
        return R.layout.item_to_do_task_details_rent_record
    }

    override fun createViewHolder(binding: ViewDataBinding): BindingViewHolder<ToDoTaskRentRecordEntity> {
        return RentRecordViewHolder(this, binding)
    }

    class RentRecordViewHolder(
            private val adapter: ToDoTaskRentRecordAdapter,
            binding: ViewDataBinding,
    ) : BindingViewHolder<ToDoTaskRentRecordEntity>(binding) {
        /**
         * One watcher per EditText, remembered so the next bind can detach it before attaching a
         * new one bound to the new item.
         */
        private var actualWatcher: TextWatcher? = null
        private var badDebtWatcher: TextWatcher? = null
        private var slotWatcher: TextWatcher? = null

        override fun getBinding(): ItemToDoTaskDetailsRentRecordBinding {
            return super.getBinding() as ItemToDoTaskDetailsRentRecordBinding
        }

        override fun bind(item: ToDoTaskRentRecordEntity) {
            // Removed before super.bind, so text set while binding the new item cannot reach
            // watchers holding the previous entity.
            actualWatcher?.let { getBinding().etActualTotal.removeTextChangedListener(it) }
            badDebtWatcher?.let { getBinding().etBadAmountTotal.removeTextChangedListener(it) }
            slotWatcher?.let { getBinding().etEnterAmountTotal.removeTextChangedListener(it) }
            getBinding().isSelected = adapter.editable
            super.bind(item)
            // Validates on bind, so the caller gets a pass or fail state for each displayed row
            // before any edit. It runs after super.bind, so the totals are written onto the entity
            // after it has been given to the binding.
            adapter.validateTotals(itemPosition, item)

            val actualEdit = getBinding().etActualTotal
            // also stores the new watcher in its field before it is attached.
            actualEdit.addTextChangedListener(ActualAmountWatcher(this, item).also { actualWatcher = it })

            val badDebtEdit = getBinding().etBadAmountTotal
            badDebtEdit.addTextChangedListener(BadDebtWatcher(this, item).also { badDebtWatcher = it })

            val slotEdit = getBinding().etEnterAmountTotal
            slotEdit.addTextChangedListener(SlotAmountWatcher(this, item).also { slotWatcher = it })
        }

        /**
         * Copies the text into actualAmount, with null becoming an empty string, then revalidates.
         * holder.itemPosition is read at change time, so the reported position follows the
         * holder's current position rather than the one it had at bind.
         */
        class ActualAmountWatcher(
                private val holder: RentRecordViewHolder,
                private val entity: ToDoTaskRentRecordEntity,
        ) : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                entity.actualAmount = s?.toString() ?: ""
                holder.adapter.validateTotals(holder.itemPosition, entity)
            }
        }

        /**
         * Same flow as ActualAmountWatcher, but for badDebt, which feeds badAmountTotal.
         */
        class BadDebtWatcher(
                private val holder: RentRecordViewHolder,
                private val entity: ToDoTaskRentRecordEntity,
        ) : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                entity.badDebt = s?.toString() ?: ""
                holder.adapter.validateTotals(holder.itemPosition, entity)
            }
        }

        /**
         * Same flow again for slotAmount, which feeds enterAmountTotal.
         */
        class SlotAmountWatcher(
                private val holder: RentRecordViewHolder,
                private val entity: ToDoTaskRentRecordEntity,
        ) : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                entity.slotAmount = s?.toString() ?: ""
                holder.adapter.validateTotals(holder.itemPosition, entity)
            }
        }
    }
}
