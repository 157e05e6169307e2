/*
 * Binds one caption string to a label TextView inside a ConstraintLayout row. setCaption stores
 * the string in the parent's text field and sets a dirty bit, and invalidateAll sets a full-rebind
 * bit. executeBindings clears the bits under the lock and writes the caption when either bit was
 * set. The constructor calls invalidateAll so that the label is filled on the first pass.
 */
package com.jalronor.zuqi.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TextItemBinding extends TextOnlyBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    private final ConstraintLayout rootLayout;
    private final TextView label;
    private long dirtyFlags = -1;

    public TextItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private TextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No views are passed to the parent. The root and the label are taken from tagged slots 0
        // and 1 and kept in this class.
        super(bindingComponent, root, 0);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.label = (TextView) bindings[1];
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 71 carries the caption and must be a String, or the cast throws. Other ids return
        // false.
        if (71 == variableId) {
            setCaption((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCaption(String caption) {
        // Bits: 0x1 caption set, 0x2 full rebind.
        super.text = caption;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String caption = this.text;

        // Mask 0x3 writes the caption after either bit. A null caption is written as it is.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, caption);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all other bits with the full-rebind bit and schedules a pass.
            dirtyFlags = 0x2L;
        }
        super.requestRebind();
    }
}
