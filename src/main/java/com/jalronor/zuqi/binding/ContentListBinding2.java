/*
 * Binds the filter text view of a list screen. A checked flag shows or hides tvFilter, and a click
 * listener is attached to it, while the recycler view is only held as a reference. Setters record
 * a dirty bit under the instance lock, notify observers and request a rebind. executeBindings
 * consumes the bits and updates only the affected properties. The constructor ends with
 * invalidateAll to force a first complete pass.
 */
package com.jalronor.zuqi.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evreza.baselib.widget.MyXRecyclerView;
import com.sanycrane.eyes.R;

/**
 * Content list layout view binding.
 */
public class ContentListBinding2 extends RecyclerListBinding4 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // rv_content is found by its id and lands in slot 2 of the bindings array.
        sViewsWithIds.put(R.id.rv_content, 2);
    }

    // views
    private final ConstraintLayout mRoot;

    /**
     * Pending-change bits: 0x1 is the checked flag, 0x2 the click listener and 0x4 a full
     * invalidation. The constructor's invalidateAll replaces the all-ones start value with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ContentListBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The ids match those each setter passes to notifyPropertyChanged. Any other id returns
        // false, and a value of the wrong type throws ClassCastException.
        switch (variableId) {
            case 103: {
                setCheckedFlag((Boolean) variable);
                return true;
            }
            case 37: {
                setClickListener((View.OnClickListener) variable);
                return true;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setCheckedFlag(Boolean checkedFlag) {
        this.checkedFlag = checkedFlag;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a setter running during the pass marks work
        // for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean checkedFlagAttrValue = checkedFlag;
        View.OnClickListener clickListenerValue = clickListener;

        boolean checkedFlagJavaLangBooleanFalse = false;
        int checkedFlagViewAndroidVisibilityVisibleViewAndroidVisibilityGone = 0;

        // 0x5 covers a changed checked flag or a full invalidation. A null flag counts as false,
        // so tvFilter becomes GONE unless the flag is true.
        if ((dirtyFlags & 0x5L) != 0) {

            if (checkedFlagAttrValue != null) {
                // read checkedFlagAttrValue
                checkedFlagJavaLangBooleanFalse = checkedFlagAttrValue;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (checkedFlagJavaLangBooleanFalse) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }


            // read checkedFlagAttrValue ? View.VISIBLE : View.GONE
            checkedFlagViewAndroidVisibilityVisibleViewAndroidVisibilityGone = (checkedFlagJavaLangBooleanFalse) ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x5L) != 0) {
            this.tvFilter.setVisibility(checkedFlagViewAndroidVisibilityVisibleViewAndroidVisibilityGone);
        }
        // 0x6 covers a changed listener or a full invalidation; the listener, even null, goes to
        // tvFilter.
        if ((dirtyFlags & 0x6L) != 0) {
            this.tvFilter.setOnClickListener(clickListenerValue);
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
            // Overwrites any pending bits with 0x4, which both masks in executeBindings include,
            // so the next pass redoes every binding.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private ContentListBinding2(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // Slot 0 is the root ConstraintLayout, slot 1 the filter TextView and slot 2 the recycler
        // view; the parent constructor receives slots 2 and 1 in that order.
        super(bindingComponent, root, 0, (MyXRecyclerView) bindings[2], (TextView) bindings[1]
        );
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.tvFilter.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
