/*
 * Shows a contract's planned period count in a title and value pair of text views inside a
 * ConstraintLayout. setModuleDetails stores the entity, sets bit 0x1 and queues a rebind.
 * executeBindings snapshots and clears the flags under the lock, then derives both the text and
 * the enabled state from contractPlanCounts alone. Two extra bits, 0x4 and 0x8, exist only in the
 * local copy of the flags and pick which string branch to build.
 */
package com.jalronor.zuqi.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jalronor.zuqi.data.contract.ContractModuleDetailsEntity;
import com.sanycrane.eyes.R;

public class ContractModuleDetailsBinding5 extends ContractModuleBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These two views carry ids but no expressions. mapBindings still places them at indices 3
        // and 4 so the parent can keep references to them.
        sViewsWithIds.put(R.id.view_line, 3);
        sViewsWithIds.put(R.id.tv_exit_settle_report, 4);
    }
    // dirty bits: 0x1 module details, 0x2 everything
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    public ContractModuleDetailsBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 5 is the total view count: the root at 0, the title at 1, the value at 2, and the two
        // id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ContractModuleDetailsBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (View) bindings[3]
        );
        this.tvTitle.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvValue.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first pass fills the text even if no entity is ever
        // set.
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
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 40 is the only one handled; any other id returns false.
        if (40 == variableId) {
            setModuleDetails((ContractModuleDetailsEntity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModuleDetails(ContractModuleDetailsEntity ModuleDetails) {
        this.moduleDetails = ModuleDetails;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContractModuleDetailsEntity moduleDetails = this.moduleDetails;
        java.lang.String periodTotalString = null;
        int moduleDetailsContractPlanCountsInt = 0;
        boolean moduleDetailsContractPlanCounts0Integer = false;

        // Runs on an entity change (0x1) or a full refresh (0x2). A null entity leaves the count
        // at 0, so it falls into the no_have branch.
        if ((dirtyFlags & 0x3L) != 0) {
            if (moduleDetails != null) {
                // read moduleDetails.contractPlanCounts
                moduleDetailsContractPlanCountsInt = moduleDetails.getContractPlanCounts();
            }


            // read moduleDetails.contractPlanCounts > 0
            moduleDetailsContractPlanCounts0Integer = (moduleDetailsContractPlanCountsInt) > (0);
            if((dirtyFlags & 0x3L) != 0) {
                // A positive count marks 0x8 so the formatted string is built below. Zero or a
                // negative count marks 0x4, which nothing later tests.
                if(moduleDetailsContractPlanCounts0Integer) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        String textViewValueAnddroidStringFormatTotalPeriodDiUtilsToString = null;
        // Built only for a positive count, so the format resource is never read with a zero count.
        // Example: a count of 3 becomes the string "3", the sole format argument.
        if ((dirtyFlags & 0x8L) != 0) {
            // read String.valueOf(moduleDetails.contractPlanCounts)
            String periodTotal = String.valueOf(moduleDetailsContractPlanCountsInt);
            // read @string/format_total_period with the period count
            textViewValueAnddroidStringFormatTotalPeriodDiUtilsToString = tvValue.getResources().getString(R.string.format_total_period, periodTotal);
        }
        // Picks the formatted text for a positive count and the no_have resource otherwise.
        if ((dirtyFlags & 0x3L) != 0) {
            // read moduleDetails.contractPlanCounts > 0 ? @string/format_total_period : @string/no_have
            periodTotalString = (moduleDetailsContractPlanCounts0Integer) ? textViewValueAnddroidStringFormatTotalPeriodDiUtilsToString : tvValue.getResources().getString(R.string.no_have);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views are enabled only when the count is above 0. A null entity, a count of 0
            // or a negative count shows them disabled with the no_have text.
            this.tvTitle.setEnabled(moduleDetailsContractPlanCounts0Integer);
            this.tvValue.setEnabled(moduleDetailsContractPlanCounts0Integer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValue, periodTotalString);
        }
    }
}
