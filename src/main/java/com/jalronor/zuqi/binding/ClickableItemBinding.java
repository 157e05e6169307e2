/*
 * Binds one click listener onto an icon and a label inside a LinearLayout row. setClickListener
 * stores the listener, sets a dirty bit and queues a rebind. executeBindings then takes and clears
 * the bits under the object's lock and attaches the listener to both child views. The constructor
 * calls invalidateAll, so the first pass always runs, even before any listener is set.
 */
package com.jalronor.zuqi.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class ClickableItemBinding extends ImageTextItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // dirty bits: 0x1 click listener, 0x2 everything
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;

    public ClickableItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root for 3 views. With no includes and no id-only views, index 0
        // is the root layout, 1 is the label and 2 is the icon.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ClickableItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (TextView) bindings[1]
        );
        this.ivIcon.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvLabel.setTag(null);
        setRootTag(root);
        // Replaces the starting -1 with only the full-refresh bit 0x2 and queues the first pass.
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
        // Only variable id 37 is accepted. Returning false for any other id tells the caller this
        // layout has no such variable.
        if (37 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // Mask 0x3 matches a new listener (0x1) or a full refresh (0x2). Either way both views get
        // the same listener, including a null one.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivIcon.setOnClickListener(clickListener);
            this.tvLabel.setOnClickListener(clickListener);
        }
    }
}
