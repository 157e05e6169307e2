/*
 * Shows one expense reimbursement row. setEntity and setIndex store their value, set a dirty bit
 * under the object's lock and request a rebind. executeBindings turns the entity into amount,
 * number, applicant, status and category texts plus a status drawable, and turns the position into
 * the card's top margin. Bit 0 covers the entity, bit 1 the position, and bit 2, set by
 * invalidateAll, covers both. No view is located by id alone, so all seven slots come from
 * mapBindings.
 */
package com.jalronor.zuqi.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evreza.baselib.util.NumberUtils;
import com.evreza.baselib.util.TextDefaults;
import com.evreza.baselib.widget.CompoundDrawables;
import com.jalronor.zuqi.data.contract.ExpenseReimbursementItemEntity;
import com.jalronor.zuqi.widget.MarginHelper;
import com.sanycrane.eyes.R;

public class ExpenseReimbursementItemBindingImpl extends ExpenseReimbursementItemBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final CardView cardView;
    // local fields
    private long dirtyFlags = -1;

    public ExpenseReimbursementItemBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // Seven slots: the root layout at 0, the card at 1 and five text views at 2 to 6.
        this(component, root, mapBindings(component, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object obj) {
        // Id 71 sets the entity and 82 the position. Other ids return false.
        boolean variableSet = true;
        if (71 == variableId) {
            setEntity((ExpenseReimbursementItemEntity) obj);
        } else if (82 == variableId) {
            setIndex((Integer) obj);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setEntity(@Nullable ExpenseReimbursementItemEntity entity) {
        this.expenseItem = entity;
        synchronized (this) {
            // Bit 0 marks the entity dirty under the lock shared with executeBindings.
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    public void setIndex(@Nullable Integer index) {
        this.position = index;
        synchronized (this) {
            // Bit 1 marks the position dirty. Only the card margin reads it.
            dirtyFlags |= 1 << 1;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear in one locked step, so bits set during this pass wait for the
            // next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ExpenseReimbursementItemEntity expenseItem = this.expenseItem;
        Integer position = this.position;
        // fields
        String expenseItemStateLable = null, expenseItemReimburseNo = null, amountReimbursementAmount = null, personInCharge = null, expenseItemCategoryLableString = null;
        int expenseItemStateIndicator = 0;
        int cardTopMargin = 0;

        // With a null entity the state indicator stays 0 and every raw string stays null before
        // formatting.
        if ((dirtyFlags & 0x5L) != 0) {
            String expenseItemApplicantsName = null, expenseItemAmount = null, expenseItemCategoryLable = null;
            if (expenseItem != null) {
                // read expenseItem.stateLable
                expenseItemStateLable = expenseItem.getStateLable();
                // read expenseItem.applicantsName
                expenseItemApplicantsName = expenseItem.getApplicantsName();
                // read expenseItem.stateIndicator()
                expenseItemStateIndicator = expenseItem.stateIndicator();
                // read expenseItem.amount
                expenseItemAmount = expenseItem.getAmount();
                // read expenseItem.reimburseNo
                expenseItemReimburseNo = expenseItem.getReimburseNo();
                // read expenseItem.categoryLable
                expenseItemCategoryLable = expenseItem.getCategoryLable();
            }
            // The applicant name and the amount pass through the library helpers first. The format
            // resources receive the helpers' output, not the raw entity strings.
            String expenseItemApplicantsNameTextDefaultsGetOrUnknownString = TextDefaults.getOrUnknown(expenseItemApplicantsName);
            String expenseItemAmountNumberUtilsFormatYuanString = NumberUtils.formatYuan(expenseItemAmount);
            expenseItemCategoryLableString = this.tvRemark.getResources().getString(R.string.format_reimbursement_type, expenseItemCategoryLable);
            personInCharge = this.tvAmount.getResources().getString(R.string.format_person_in_charge, expenseItemApplicantsNameTextDefaultsGetOrUnknownString);
            amountReimbursementAmount = this.tvTitle.getResources().getString(R.string.format_reimbursement_amount, expenseItemAmountNumberUtilsFormatYuanString);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // read ViewDataBinding.safeUnbox(position) == 0
            boolean safeUnboxPosition0 = ViewDataBinding.safeUnbox(position) == 0;
            if ((dirtyFlags & 0x6L) != 0) {
                if (safeUnboxPosition0) {
                    dirtyFlags |= 0x1L << 4;
                } else {
                    dirtyFlags |= 0x1L << 3;
                }
            }
            // Example: position 0 gives a top margin of 12, position 4 gives 6.
            cardTopMargin = safeUnboxPosition0 ? 12 : 6;
        }

        // Only the margin depends on the position.
        if ((dirtyFlags & 0x6L) != 0) {
            MarginHelper.setTopMargin(this.cardView, cardTopMargin);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, amountReimbursementAmount);
            TextViewBindingAdapter.setText(this.tvDate, expenseItemReimburseNo);
            TextViewBindingAdapter.setText(this.tvAmount, personInCharge);
            // The state indicator value from the entity becomes tvStatus's left drawable, set just
            // before its label text.
            CompoundDrawables.setDrawableLeft(this.tvStatus, expenseItemStateIndicator);
            TextViewBindingAdapter.setText(this.tvStatus, expenseItemStateLable);
            TextViewBindingAdapter.setText(this.tvRemark, expenseItemCategoryLableString);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                // Any leftover bit means a pass is still owed.
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone satisfies both masks, so one assignment requests a full pass.
            dirtyFlags = 0x1L << 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change triggers a rebind.
        return false;
    }

    private ExpenseReimbursementItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The five text views go to the superclass in its parameter order. Slots 0 and 1 are kept
        // here as rootLayout and cardView.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[1];
        this.cardView.setTag(null);
        this.tvTitle.setTag(null);
        this.tvDate.setTag(null);
        this.tvAmount.setTag(null);
        this.tvStatus.setTag(null);
        this.tvRemark.setTag(null);
        setRootTag(root);
        // Runs the first full pass, so the row's views are all written once.
        invalidateAll();
    }

}
