/*
 * Binds one settlement-record row: amounts and a date from an entity, a remaining count from two
 * integers, and a top margin that depends on one of them. Three setters store the entity, the
 * collected value and the pay type. Each sets its own dirty bit (0x1, 0x2, 0x4) and queues a
 * rebind, while invalidateAll sets 0x8. executeBindings snapshots and clears the flags under the
 * lock, then recomputes only the groups whose inputs changed: the entity texts under mask 0x9, the
 * margin under 0xa and the count under 0xe.
 */
package com.jalronor.zuqi.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evreza.baselib.util.NumberUtils;
import com.jalronor.zuqi.data.contract.LuoZuSettleRecordItemEntity;
import com.jalronor.zuqi.widget.MarginHelper;
import com.sanycrane.eyes.R;

public class LuoZuSettleRecordItemBinding extends LuoZuSettleRecordBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // dirty bits: 0x1 entity, 0x2 collected, 0x4 pay type, 0x8 everything
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    public LuoZuSettleRecordItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 6 mapped views: the root layout at 0 and five text views at 1 to 5, all with
        // expressions.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LuoZuSettleRecordItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
        );
        this.tvShouldCollect.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvRemainCount.setTag(null);
        this.tvBadAmount.setTag(null);
        this.tvActualAmount.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only ids 71, 82 and 119 are accepted. The two Integer variables are cast directly, so a
        // value of another type throws ClassCastException, while null passes through.
        if (71 == variableId) {
            setEntity((LuoZuSettleRecordItemEntity) variable);
        }
        else if (82 == variableId) {
            setCollected((Integer) variable);
        }
        else if (119 == variableId) {
            setPayType((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setEntity(LuoZuSettleRecordItemEntity Entity) {
        this.settleRecord = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    public void setCollected(Integer Collected) {
        // The collected value is stored in the parent's statusType field and read back from there
        // in executeBindings.
        this.statusType = Collected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    public void setPayType(Integer PayType) {
        this.payType = PayType;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each input is read into a local once, so the whole pass works from one set of values.
        LuoZuSettleRecordItemEntity entity = settleRecord;
        String entityBalanceDate = null;
        String entityRemainExitAmount = null;
        String entityBadDebt = null;
        java.lang.Integer collected = statusType;
        java.lang.Integer payType = this.payType;
        String dividerView = null;
        String textViewRemindShouldCollectMoneyAnddroidStringRemindShouldCollectMoneyRemainExitAmounEntityRemainExitAmount = null;
        java.lang.String entityTotalBalanceAmount = null;
        String textViewBadDebtAnddroidStringFormatBadAmountBadDebtEntityBadDebt = null;
        java.lang.String entityTotalBalanceAmount1 = null;
        boolean gtEntityBadDebt0 = false;
        int collected0 = 0;
        int payType0 = 0;
        boolean collectedIs0 = false;
        double entityBadDebtDouble = 0.0;
        int justifyViewGoneViewVisible = 0;
        int rootMargin = 0;

        // Runs on a new entity or a full refresh. When the entity is null, the four strings stay
        // null and are still passed to the formatters.
        if ((dirtyFlags & 0x9L) != 0) {
            if (entity != null) {
                // read entity.balanceDate
                entityBalanceDate = entity.getBalanceDate();
                // read entity.remainExitAmount
                entityRemainExitAmount = entity.getRemainExitAmount();
                // read entity.totalBalanceAmount
                entityTotalBalanceAmount = entity.getTotalBalanceAmount();
                // read entity.badDebt
                entityBadDebt = entity.getBadDebt();
            }


            // read @string/format_collect_money_date
            dividerView = divider.getResources().getString(R.string.format_collect_money_date, entityBalanceDate);
            // read NumberUtils.formatYuan(entity.remainExitAmount)
            String entityRemainExitAmount0 = NumberUtils.formatYuan(entityRemainExitAmount);
            // read NumberUtils.formatYuan(entity.totalBalanceAmount)
            String entityTotalBalanceAmount0 = NumberUtils.formatYuan(entityTotalBalanceAmount);
            // read NumberUtils.formatYuan(entity.badDebt)
            String entityBadDebt0 = NumberUtils.formatYuan(entityBadDebt);
            // read NumberUtils.toDouble(entity.badDebt)
            entityBadDebtDouble = NumberUtils.toDouble(entityBadDebt);


            // read @string/remind_should_collect_money with NumberUtils.formatYuan(entity.remainExitAmount)
            textViewRemindShouldCollectMoneyAnddroidStringRemindShouldCollectMoneyRemainExitAmounEntityRemainExitAmount = tvShouldCollect.getResources().getString(R.string.remind_should_collect_money, entityRemainExitAmount0);
            // read @string/format_actual_amount with NumberUtils.formatYuan(entity.totalBalanceAmount)
            entityTotalBalanceAmount1 = tvActualAmount.getResources().getString(R.string.format_actual_amount, entityTotalBalanceAmount0);
            // read @string/format_bad_amount with NumberUtils.formatYuan(entity.badDebt)
            textViewBadDebtAnddroidStringFormatBadAmountBadDebtEntityBadDebt = tvBadAmount.getResources().getString(R.string.format_bad_amount, entityBadDebt0);
            // read NumberUtils.toDouble(entity.badDebt) > 0
            gtEntityBadDebt0 = (entityBadDebtDouble) > (0);
            // Bad debt above 0 marks 0x80, and anything else marks 0x40. These bits live only in
            // the local copy and are not tested later.
            if((dirtyFlags & 0x9L) != 0) {
                if(gtEntityBadDebt0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read NumberUtils.toDouble(entity.badDebt) > 0 ? View.VISIBLE : View.INVISIBLE
                justifyViewGoneViewVisible = (gtEntityBadDebt0) ? View.VISIBLE : View.INVISIBLE;
        }

        String textView3 = null;
        // Both integers feed the count, so a change to either one, or a full refresh, recomputes
        // them.
        if ((dirtyFlags & 0xeL) != 0) {
            // a null value counts as 0
            collected0 = ViewDataBinding.safeUnbox(collected);
            payType0 = ViewDataBinding.safeUnbox(payType);
            // The margin depends only on the collected value, so it is recomputed for mask 0xa and
            // not for a pay-type change alone.
            if((dirtyFlags & 0xaL) != 0) {
                // read Collected == 0
                collectedIs0 = (collected0) == (0);
                // A collected value of 0, including null, gives a top margin of 24; any other
                // value leaves it at 0. Bits 0x10 and 0x20 are set only in the local flags.
                if(collectedIs0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
                // read Collected == 0 ? 24 : 0
                if (collectedIs0) {
                    rootMargin = 24;
                }
            }

            // read String.valueOf(PayType - Collected)
            textView3 = String.valueOf((payType0 - collected0));
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShouldCollect, textViewRemindShouldCollectMoneyAnddroidStringRemindShouldCollectMoneyRemainExitAmounEntityRemainExitAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBadAmount, textViewBadDebtAnddroidStringFormatBadAmountBadDebtEntityBadDebt);
            // INVISIBLE rather than GONE keeps the bad-debt view's layout space when the debt is 0
            // or below.
            this.tvBadAmount.setVisibility(justifyViewGoneViewVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvActualAmount, entityTotalBalanceAmount1);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The view named divider is a TextView here and shows the balance date in the
            // collect-money-date format.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.divider, dividerView);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Applied only when the collected value or everything changed, so a pay-type change
            // alone keeps the previous margin.
            MarginHelper.setTopMargin(this.rootLayout, rootMargin);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Shows pay type minus collected. Example: a pay type of 5 and a collected value of 2
            // give the text "3"; a null pay type counts as 0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemainCount, textView3);
        }
    }
}
