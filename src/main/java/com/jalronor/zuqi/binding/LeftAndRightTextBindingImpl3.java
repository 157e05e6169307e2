/*
 * Copies a left and a right string from one entity into two text views. setEntity stores the
 * entity, sets bit 0 under the object's lock and requests a rebind, while invalidateAll sets bit
 * 1. executeBindings snapshots and clears the bits; when either is set (mask 0x3), it writes both
 * texts, leaving them null when the entity is null.
 */
package com.jalronor.zuqi.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalronor.zuqi.data.LeftAndRightTextEntity;

public class LeftAndRightTextBindingImpl3 extends LeftRightTextBinding6 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // local fields
    private long dirtyFlags = -1;

    public LeftAndRightTextBindingImpl3(@Nullable DataBindingComponent component, @NonNull View root) {
        // Three slots: the root layout at 0 and the left and right text views at 1 and 2.
        this(component, root, mapBindings(component, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object obj) {
        boolean variableSet = true;
        if (71 == variableId) {
            setEntity((LeftAndRightTextEntity) obj);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setEntity(@Nullable LeftAndRightTextEntity entity) {
        this.item = entity;
        synchronized (this) {
            // Bit 0 marks the entity dirty. The lock matches the snapshot taken in
            // executeBindings.
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Read and cleared together, so a setEntity call during the pass keeps its bit for the
            // next one.
            this.dirtyFlags = 0;
        }
        LeftAndRightTextEntity item = this.item;
        String item$rightStr = null, item$leftStr = null;
        // Mask 0x3 is bit 0 or bit 1, so both the entity setter and invalidateAll lead to both
        // texts being rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                item$rightStr = item.getRightStr();
                item$leftStr = item.getLeftStr();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvLeft, item$leftStr);
            TextViewBindingAdapter.setText(this.tvRight, item$rightStr);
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
            // Bit 1 alone satisfies the 0x3 mask, so the assignment requests a full pass.
            dirtyFlags = 0x1L << 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private LeftAndRightTextBindingImpl3(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvLeft.setTag(null);
        this.tvRight.setTag(null);
        setRootTag(root);
        // Ensures both texts are written once even before any entity is set.
        invalidateAll();
    }

}
