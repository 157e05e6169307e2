/*
 * Holds the views of one fee row: fee type and amount TextViews, a divider line and the root
 * ConstraintLayout, all found once by mapBindings and handed to the parent class. The layout binds
 * no expressions, so executeBindings only clears the dirty flags.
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

import com.sanycrane.eyes.R;

public class FeeItemBinding extends ConstraintTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three views are found by id in slots 1 to 3; slot 0 is the root, which the parent
        // receives as the container.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_fee_type, 1);
        sViewsWithIds.put(R.id.tv_fee_amount, 2);
        sViewsWithIds.put(R.id.devider_line, 3);
    }

    public FeeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FeeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag ever set; it keeps hasPendingBindings true until the first
                // executeBindings pass.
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
        // Id 82 is routed to setFeeAmount; any other id returns false.
        if (82 == variableId) {
            setFeeAmount((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFeeAmount(@Nullable Integer FeeAmount) {
        // not used by this layout
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to apply; clearing the flags is what ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
