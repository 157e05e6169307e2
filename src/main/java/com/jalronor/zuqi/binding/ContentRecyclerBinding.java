/*
 * Binds a layout whose root is a RelativeLayout holding one RecyclerView, and it has no data
 * variables. mapBindings walks the root view into a two-slot array, and the private constructor
 * passes slot 1 (the RecyclerView) to the superclass and keeps slot 0 as the root. mDirtyFlags
 * only records whether a rebind is pending, and executeBindings just clears it.
 */
package com.jalronor.zuqi.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sanycrane.eyes.R;

public class ContentRecyclerBinding extends RecyclerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView's id is mapped to slot 1 of the bindings array, so the array size of 2
        // passed to mapBindings must stay above the highest slot used.
        sViewsWithIds.put(R.id.rv_content, 1);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    // Note: this is produced by DataBinding and stores a bit that tracks
    // which fields have been modified. It is set to true when a field is modified
    // and set back to false when
    // executePendingBindings is called.
    private long mDirtyFlags = -1L;

    public ContentRecyclerBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ContentRecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tag removes the data-binding marker once the view has been captured into a
        // field.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidate target if new data exists.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view depends on data, so running the bindings only resets the pending flag that
            // hasPendingBindings checks.
            mDirtyFlags = 0;
        }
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
            // The single bit 1 is enough here because there is nothing finer to track than "rebind
            // everything".
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
        }
        return variableSet;
    }
}
