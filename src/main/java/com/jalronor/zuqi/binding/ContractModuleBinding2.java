/*
 * Binds a ContractModuleDetailsEntity to a layout and writes one text into labelNote. The text is
 * a formatted count when getContractClearCounts() is above zero, and a fixed resource string
 * otherwise. setDetails or setVariable stores the entity, marks dirty bit 1 and requests a rebind.
 * executeBindings then snapshots and clears the flags under the instance lock and updates
 * labelNote only when its inputs are marked. The other views are looked up by id and handed to the
 * superclass, but nothing here writes to them.
 */
package com.jalronor.zuqi.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalronor.zuqi.data.contract.ContractModuleDetailsEntity;
import com.sanycrane.eyes.R;

public class ContractModuleBinding2 extends ContractModuleDetailsBinding2 {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids to slots in the array built by mapBindings. Slots 2 to 4 come from here, while
     * slot 0 (the root) and slot 1 (labelNote) are found through binding tags in the layout.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.settle_report, 2);
        viewsWithIds.put(R.id.view_line, 3);
        viewsWithIds.put(R.id.tv_cost_pay, 4);
    }

    private final ConstraintLayout rootLayout;
    /**
     * Bit 1 means details changed and bit 2 means a full rebind was requested. Bits 4 and 8 are
     * only set inside executeBindings to record which text branch applies. The field starts at -1,
     * but the constructor's invalidateAll replaces it with 2.
     */
    private long dirtyFlags = -1;

    public ContractModuleBinding2(DataBindingComponent bindingComponent, View root) {
        // The array has five slots, indexes 0 to 4, matching the highest id slot, 4, registered
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private ContractModuleBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[1],
                (View) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the tag removes the binding marker the layout used for lookup once the view has
        // been captured.
        rootLayout.setTag(null);
        labelNote.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 40 is the variable id routed to setDetails; any other id returns false so the caller
        // knows it was not handled. A value of another type fails the cast with
        // ClassCastException.
        if (40 == variableId) {
            setDetails((ContractModuleDetailsEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDetails(ContractModuleDetailsEntity details) {
        this.details = details;
        synchronized (this) {
            // This is synchronized because executeBindings reads and clears dirtyFlags under the
            // same lock. A setter that races a bind leaves bit 1 set for the next pass.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long j;
        int contractClearCounts;
        boolean z;
        String string;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ContractModuleDetailsEntity contractModuleDetailsEntity = this.details;
        String str = null;
        // Mask 3 is non-zero when either details changed or invalidateAll ran. A null entity is
        // treated as a count of zero.
        if ((j & 3) != 0) {
            if (contractModuleDetailsEntity != null) {
                contractClearCounts = contractModuleDetailsEntity.getContractClearCounts();
            } else {
                contractClearCounts = 0;
            }
            z = contractClearCounts > 0;
            if ((j & 3) != 0) {
                if (z) {
                    j |= 8;
                } else {
                    j |= 4;
                }
            }
        } else {
            contractClearCounts = 0;
            z = false;
        }
        // The formatted string is built only when bit 8 is set, meaning the count is above zero;
        // for example, a count of 3 is passed as the single format argument of format_no_complete.
        string = (j & 8) != 0
                ? this.labelNote.getResources().getString(R.string.format_no_complete, Integer.valueOf(contractClearCounts))
                : null;
        if ((j & 3) != 0) {
            // A count of 0 or below, or a null entity, selects the no_have text instead.
            str = z ? string : this.labelNote.getResources().getString(R.string.no_have);
        }
        if ((3 & j) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelNote, str);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 rather than OR-ing discards other pending bits, which loses nothing
            // because mask 3 recomputes everything.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }
}
