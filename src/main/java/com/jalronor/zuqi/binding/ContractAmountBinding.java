/*
 * Shows three figures from a ContractAmountEntity in three TextViews of a ConstraintLayout row.
 * setAmount stores the entity, sets dirty bit 0x1 and requests a rebind. executeBindings snapshots
 * and clears the bits under the lock, reads the total amount, contract count and equipment count,
 * and writes them as text. A null entity still rebinds, showing "0" for both counts and null for
 * the amount.
 */
package com.jalronor.zuqi.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalronor.zuqi.data.contract.ContractAmountEntity;
import com.sanycrane.eyes.R;

public class ContractAmountBinding extends AmountBinding {

    private static final IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_contract_number, 0x4);
    }

    private final ConstraintLayout rootLayout;

    /**
     * All bits are set at construction so hasPendingBindings is true until the first pass; the
     * constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ContractAmountBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Variable id 28 is routed to setAmount; the cast throws ClassCastException if another
            // type is passed under that id.
            case 28:
                setAmount((ContractAmountEntity) variable);
                return true;
        }
        return false;
    }

    public void setAmount(ContractAmountEntity amount) {
        this.amountEntity = amount;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        String equipmentCountString = null;
        int contractCount = 0;
        int equipmentCount = 0;
        String amountString = null;
        String contractCountString = null;
        // Copying and zeroing under the lock means a setter called during this pass sets a fresh
        // bit and schedules another rebind, so its change is not lost.
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // amount entity
        ContractAmountEntity amountEntity = this.amountEntity;
        // 0x3 joins the setter bit 0x1 and the invalidateAll bit 0x2.
        long dirty1 = flags & 0x3L;

        if (dirty1 != 0L) {
            if (amountEntity != null) {
                // read amount entity equipmentCount
                equipmentCount = amountEntity.getEquipmentCount();
                // read amount entity contractCounts
                contractCount = amountEntity.getContractCounts();
                // read amount entity totalAmount
                amountString = amountEntity.getTotalAmount();
            }
            // The counts are ints, so String.valueOf gives text such as "3"; with a null entity
            // both stay 0 and render as "0".
            equipmentCountString = String.valueOf(equipmentCount);
            contractCountString = String.valueOf(contractCount);
        }

        if (dirty1 != 0L) {
            // As coded, nameText shows the total amount, amountText shows the contract count, and
            // dateText shows the equipment count.
            TextViewBindingAdapter.setText(this.nameText, amountString);
            TextViewBindingAdapter.setText(this.amountText, contractCountString);
            TextViewBindingAdapter.setText(this.dateText, equipmentCountString);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private ContractAmountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is text_contract_number from the id table; slots 1 to 3 and the root at slot 0
        // are found through the layout's binding tags.
        super(bindingComponent, root, 0
                , (TextView) bindings[0x2]
                , (TextView) bindings[0x1]
                , (TextView) bindings[0x4]
                , (TextView) bindings[0x3]);

        // Tags are cleared on the views that were found by tag, once lookup is done.
        this.nameText.setTag(null);
        this.amountText.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0x0];
        rootLayout.setTag(null);
        this.dateText.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
