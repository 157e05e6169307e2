/*
 * Binds a layout whose only non-root view is a background view with an id and no expressions.
 * There are no variables, so executeBindings just clears the dirty flag. After the first pass,
 * hasPendingBindings reports false until invalidateAll sets bit 0x1 again.
 */
package com.jalronor.zuqi.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.sanycrane.eyes.R;

public class ViewBgBinding extends SingleViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The background view is mapped to index 1 so the parent can hold it; index 0 is the root.
        sViewsWithIds.put(R.id.view_bg, 1);
    }
    // dirty bit: 0x1 everything
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    public ViewBgBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 2 mapped views: the root layout and the background view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewBgBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flag under the lock is the whole pass.
            mDirtyFlags = 0;
        }
    }
}
