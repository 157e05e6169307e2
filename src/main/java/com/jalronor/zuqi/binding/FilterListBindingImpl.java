/*
 * Holds the view references for a filter list layout that has no bound variables: a content
 * container, a divider line, a recycler view, a sort-word view and a bottom view, all found by id,
 * plus the root layout. Because nothing is bound, executeBindings only clears the dirty flags and
 * there are no values to compute. invalidateAll and hasPendingBindings keep the same locked flag
 * protocol as the other bindings, so a scheduled rebind still completes and reports no pending
 * work afterwards.
 */
package com.jalronor.zuqi.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evreza.baselib.widget.MyXRecyclerView;
import com.jalronor.zuqi.widget.SortWordTextView;
import com.sanycrane.eyes.R;

public class FilterListBindingImpl extends DeviceManageLocationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;
    @NonNull
    private final RelativeLayout mRoot;

    public FilterListBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root RelativeLayout from its tag and five views listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        // Nothing to push to views; clearing the flags just makes hasPendingBindings return false
        // after the pass.
        synchronized (this) {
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
            // A single bit is enough because there is no change to tell apart from another.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the indices the private constructor reads from the
        // bindings array.
        sViewsWithIds.put(R.id.cl_content, 1);
        sViewsWithIds.put(R.id.view_line, 2);
        sViewsWithIds.put(R.id.rv_filter_content, 3);
        sViewsWithIds.put(R.id.tv_sort_word, 4);
        sViewsWithIds.put(R.id.view_bottom, 5);
    }

    private FilterListBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (MyXRecyclerView) bindings[3]
            , (SortWordTextView) bindings[4]
            , (View) bindings[5]
            , (View) bindings[2]
        );
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
