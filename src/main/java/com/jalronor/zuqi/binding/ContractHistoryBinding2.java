/*
 * Wraps one included contract layout and forwards a history item to it. setHistoryItem stores the
 * item and sets flag 0x2. executeBindings pushes the item into layoutContract when 0x2 or the
 * invalidate-all bit 0x4 is set, and then always runs the included binding's pending work.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each also act on layoutContract, so the
 * two bindings behave as one.
 */
package com.jalronor.zuqi.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jalronor.zuqi.data.contract.ContractHistoryItemEntity;
import com.sanycrane.eyes.R;

public class ContractHistoryBinding2 extends ContractHistoryItemBinding2 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes item_device_details_contract, whose binding lands in slot 1
        // of the four-slot array; slots 2 and 3 come from sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"item_device_details_contract"}
            , new int[]{1}
            , new int[]{R.layout.item_device_details_contract});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contract_info, 2);
        sViewsWithIds.put(R.id.history_contract_info, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mRoot;

    public ContractHistoryBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ContractHistoryBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included binding, which onFieldChange
        // passes on to onChangeContractHistory.
        super(bindingComponent, root, 1
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (ContractHistoryBinding) bindings[1]
            );
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated as well, so a full rebind here also redraws every
        // view in the included layout.
        layoutContract.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
            // Reports pending work when only the included binding is dirty, even if this binding's
            // own flags are clear.
            if (layoutContract.hasPendingBindings()) {
                return true;
            }
        return false;
    }

    @Override
    public void setHistoryItem(@Nullable ContractHistoryItemEntity HistoryItem) {
        this.historyItem = HistoryItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 22 matches the id that setHistoryItem notifies; a value that is not a
        // ContractHistoryItemEntity fails at the cast.
        if (22 == variableId) {
            setHistoryItem((ContractHistoryItemEntity) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included binding on the same lifecycle owner as this one.
        layoutContract.setLifecycleOwner(lifecycleOwner);
    }
    /**
     * Only fieldId 0 sets flag 0x1; any other field id returns false and records nothing.
     */
    private boolean onChangeContractHistory(ContractHistoryBinding ContractHistory, int fieldId) {
        // field id 0 means every property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContractHistory((ContractHistoryBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalronor.zuqi.data.contract.ContractHistoryItemEntity historyItem = this.historyItem;
        // Flag 0x1 alone does not send the item again; in that case the included binding only runs
        // its own pending work below.
        if ((dirtyFlags & 0x6L) != 0) {
            this.layoutContract.setHistoryItem(historyItem);
        }
        // Runs outside the mask check, so changes made inside the included binding are applied
        // during this pass too.
        ViewDataBinding.executeBindingsOn(layoutContract);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): included contract binding
        flag 1 (0x2L): historyItem
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
