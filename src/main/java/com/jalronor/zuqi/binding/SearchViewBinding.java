/*
 * Concrete data binding for a search screen whose only variable is an after-text-changed callback
 * attached to searchEdit. setListener stores the callback, marks bit 0x1 and requests a rebind.
 * executeBindings installs a text watcher with that callback when bit 0x1 or the full-rebind bit
 * 0x2 is set.
 */
package com.jalronor.zuqi.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evreza.baselib.widget.MyXRecyclerView;
import com.sanycrane.eyes.R;

public class SearchViewBinding extends AbstractSearchListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The top bar, the cancel text and the result list carry no binding tag, so their ids are
     * mapped to slots 2, 3 and 4.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 2);
        sViewsWithIds.put(R.id.tv_cancel, 3);
        sViewsWithIds.put(R.id.rv_search_content, 4);
    }
    // views
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public SearchViewBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0, searchEdit at 1, then the three id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SearchViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            , (LinearLayout) bindings[2]
            , (MyXRecyclerView) bindings[4]
            , (TextView) bindings[3]
        );
        this.searchEdit.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The first pass runs with a null listener unless setListener is called before it.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 test in executeBindings, so a full invalidation
                // reinstalls the watcher.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 5 matches the id that setListener passes to notifyPropertyChanged; any other id returns
        // false.
        if (5 == variableId) {
            setListener((TextViewBindingAdapter.AfterTextChanged) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

        @Override
        public void setListener(TextViewBindingAdapter.AfterTextChanged ViewModel) {
            this.listener = ViewModel;
            synchronized(this) {
                // Marked under the lock because executeBindings reads and clears the flags under
                // the same lock.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(5);
            super.requestRebind();
        }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear, so a listener set during this pass is applied in the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TextViewBindingAdapter.AfterTextChanged viewModel = this.listener;
        if ((dirtyFlags & 0x3L) != 0) {
            // Only the after-text-changed slot is filled; the before-change and on-change
            // callbacks and the attribute listener are passed as null.
            TextViewBindingAdapter.setTextWatcher(this.searchEdit, null, null, viewModel, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): all (invalidateAll)
    flag mapping end*/
}
