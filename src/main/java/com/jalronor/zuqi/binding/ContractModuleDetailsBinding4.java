/*
 * Binds a contract module entity to a row of text views: it reads the entity's plan count, enables
 * or disables two text views depending on whether the count is positive, and fills the second one
 * with either a formatted period count or a "none" string. setModule, reached directly or through
 * setVariable, stores the entity and sets dirty bit 0x1. invalidateAll sets bit 0x2. Both then
 * call requestRebind, which schedules executeBindings. That method takes and clears the flags
 * under the lock and touches views only for the bits it finds set.
 */
package com.jalronor.zuqi.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sanycrane.eyes.R;

public class ContractModuleDetailsBinding4 extends ContractModuleDetailsBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids of views that no binding expression touches to their slots in the bindings
     * array; slots 1 and 2 are bound views found by tag, and slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.view_line, 3);
        sViewsWithIds.put(R.id.tv_insurance_plan, 4);
        sViewsWithIds.put(R.id.insurance_plan, 5);
    }
    // views
    private final ConstraintLayout rootLayout;

    /**
     * Pending-change bits: 0x1 module changed, 0x2 full refresh. 0x4 and 0x8 are only ever set on
     * the local copy in executeBindings to record which branch of the count test was taken. The
     * initial all-ones value makes the binding count as dirty before the constructor reaches
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ContractModuleDetailsBinding4(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indices 0 through 5, cover the root, the two tagged views and the three ids
        // in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ContractModuleDetailsBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[3]
            );
        // The tags on bound views only serve mapBindings in locating them, so they are cleared
        // once each view is held in a field.
        this.textView1.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView3.setTag(null);
        setRootTag(root);
        // Queues the first full bind, so the views show the null-module state: count 0, both views
        // disabled, and the "none" text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment rather than OR, because 0x2 alone already satisfies every 0x3 test
            // in executeBindings, so no other pending bit is needed.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 40 is accepted. Any other id returns false so the caller can tell the
        // variable is not part of this layout.
        if (40 == variableId) {
            setModule((com.jalronor.zuqi.data.contract.ContractModuleDetailsEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModule(@Nullable com.jalronor.zuqi.data.contract.ContractModuleDetailsEntity Module) {
        this.module = Module;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so a setter that runs while views are being written
        // marks the next pass dirty instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalronor.zuqi.data.contract.ContractModuleDetailsEntity module = this.module;
        int moduleContractPlanCounts = 0;
        boolean hasContractPlan = false;
        java.lang.String totalPeriodText = null;
        java.lang.String planText = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null module leaves the count at 0, which takes the "none" branch below.
                if (module != null) {
                    // read module.getContractPlanCounts()
                    moduleContractPlanCounts = module.getContractPlanCounts();
                }
            // read module.getContractPlanCounts() > 0
            hasContractPlan = (moduleContractPlanCounts) > (0);
                // Records the branch on the local flags, so the formatted string is built only
                // when it will be shown.
                if((dirtyFlags & 0x3L) != 0) {
                    if(hasContractPlan) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
        }
        // Example: a count of 3 sets 0x8, and the string is formatted with "3". A count of 0, or a
        // negative one, sets only 0x4, and this resource lookup is skipped.
        if ((dirtyFlags & 0x8L) != 0) {
                // read String.valueOf(module.getContractPlanCounts())
                totalPeriodText = textView3.getResources().getString(R.string.format_total_period, String.valueOf(moduleContractPlanCounts));
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // read module.getContractPlanCounts() > 0 ? total periods : no_have
                planText = (hasContractPlan) ? (totalPeriodText) : (textView3.getResources().getString(R.string.no_have));
        }
        // Both views are disabled when there is no plan, so they take their disabled appearance
        // while textView3 shows the "none" text.
        if ((dirtyFlags & 0x3L) != 0) {
            this.textView1.setEnabled(hasContractPlan);
            this.textView3.setEnabled(hasContractPlan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, planText);
        }
    }
}
