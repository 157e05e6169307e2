/*
 * Shows an entity's left and right strings in two text views of a row. setEntity, or setVariable
 * with id 71, stores the entity and sets bit 0x1, while invalidateAll sets 0x2. executeBindings
 * copies and clears the flags under the object's lock and, if either bit is set, reads both
 * strings and writes them to their views. A null entity writes null to both views.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalronor.zuqi.data.LeftAndRightTextEntity;

public class LeftAndRightTextBindingImpl2 extends LeftRightTextListBinding2  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;
    @NonNull
    private final ConstraintLayout mRoot;

    public LeftAndRightTextBindingImpl2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the left text and the right text, all found through layout tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (71 == variableId) {
            setEntity((LeftAndRightTextEntity) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Stores into the inherited item field, which is the only state executeBindings reads.
     */
    public void setEntity(@Nullable LeftAndRightTextEntity item) {
        this.item = item;
        // Locked because executeBindings reads and clears the flags under the same lock; otherwise
        // a change made mid-rebind could be wiped.
        synchronized (this) {
            mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LeftAndRightTextEntity item = this.item;
        String rightStr11 = null;
        String leftStr11 = null;
        // Both bits lead to the same full read, since the two strings come from the one entity.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read entity.rightStr
                rightStr11 = item.getRightStr();
                // read entity.leftStr
                leftStr11 = item.getLeftStr();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.leftText, leftStr11);
            TextViewBindingAdapter.setText(this.rightText, rightStr11);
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
            // Overwrites rather than ORs, since bit 0x2 alone already passes the 0x3 check and
            // covers a pending entity change.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        sIncludes = null;

        sViewsWithIds = null;
    }

    private LeftAndRightTextBindingImpl2(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Left text is slot 1 and right text slot 2; the root at 0 stays local.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
        );
        this.leftText.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.rightText.setTag(null);
        setRootTag(root);
        // Makes the first pass clear both texts even if no entity is ever set.
        invalidateAll();
    }
}
