/*
 * Builds a binding over a working condition layout whose root is a relative layout holding an info
 * view, a details text view and a RecyclerView. It binds no variables and observes nothing:
 * setVariable and onFieldChange do not touch any field, and executeBindings only clears the dirty
 * flags. The views are located once by mapBindings and handed to the superclass constructor, so
 * callers use them as plain references.
 */
package com.jalronor.zuqi.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sanycrane.eyes.R;

public class WorkingConditionBindingImpl extends RecyclerWithTextsBinding  {

    /**
     * No included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root layout. Slots 1 to 3 are the id-bearing views passed to the
        // superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.working_condition_info, 1);
        sViewsWithIds.put(R.id.tv_details_info_working, 2);
        sViewsWithIds.put(R.id.rv_working_condition, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout workingConditionLayout;

    public WorkingConditionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots: the root plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WorkingConditionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no observed object is ever registered. The RecyclerView, details
        // text and info text are passed in slots 3, 2 and 1.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.workingConditionLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's placeholder tag after mapping.
        this.workingConditionLayout.setTag(null);

        setRootTag(root);
        // Schedules one bind pass. Since executeBindings writes no view, the pass only resets the
        // flags.
        invalidateAll();
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag used. It marks a pending pass until executeBindings
                // clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True only between invalidateAll and the next executeBindings, because nothing else sets
        // bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing. The variable value has no effect on the
        // views.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags under the same lock that invalidateAll uses. No view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
