/*
 * Binds a list container whose only bound value, buryVisible, shows or hides the empty view.
 * setBuryVisible stores the flag, marks bit 0x1 and requests a rebind. invalidateAll marks 0x2 for
 * a full refresh, and executeBindings applies the visibility when either bit is set.
 */
package com.jalronor.zuqi.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sanycrane.eyes.R;

public class RecyclerContainerBinding extends ToggleListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The list is located by id as slot 2; slot 0 is the root and slot 1 the empty view, both
        // cast in the private constructor.
        sViewsWithIds.put(R.id.rv_search_content, 2);
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public RecyclerContainerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RecyclerContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (RecyclerView) bindings[2]
        );
        // The root is kept in a private field; the root and emptyView have their tags cleared, and
        // the list, found by id, is left as it is.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.emptyView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    // variable ids as generated in BR
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 64 is handled; any other id returns false, and a non-Boolean value fails the
        // cast.
        if (64 == variableId) {
            setBuryVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBuryVisible(@Nullable Boolean BuryVisible) {
        this.mBuryVisible = BuryVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged(64) informs observers of this binding at once; the empty view
        // itself is only touched in the later executeBindings pass.
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the bits while holding the lock means a setter called during this pass
            // leaves its bit for the next pass.
            mDirtyFlags = 0;
        }
        // variable type : java.lang.Boolean
        Boolean BuryVisible = mBuryVisible;
        // variable type : int
        int AndroidxDatabindingViewDataBindingSafeUnboxBuryVisibleVISIBLEGONE = 0;
        // variable type : boolean
        boolean AndroidxDatabindingViewDataBindingSafeUnboxBuryVisible = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(BuryVisible)
            AndroidxDatabindingViewDataBindingSafeUnboxBuryVisible = ViewDataBinding.safeUnbox(BuryVisible);
            if ((dirtyFlags & 0x3L) != 0) {
                if (AndroidxDatabindingViewDataBindingSafeUnboxBuryVisible) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }

            // read androidx.databinding.ViewDataBinding.safeUnbox(BuryVisible) ? View.VISIBLE : View.GONE
            AndroidxDatabindingViewDataBindingSafeUnboxBuryVisibleVISIBLEGONE = ((AndroidxDatabindingViewDataBindingSafeUnboxBuryVisible) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: setBuryVisible(true) sets 0x1, which matches 0x3, so emptyView becomes
            // VISIBLE; a later setBuryVisible(null) hides it again.
            this.emptyView.setVisibility(AndroidxDatabindingViewDataBindingSafeUnboxBuryVisibleVISIBLEGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): buryVisible
        flag 1 (0x2L): null
        flag 2 (0x4L): !buryVisible
        flag 3 (0x8L): buryVisible
    flag mapping end*/
}
