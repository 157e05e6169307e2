/*
 * Binds a row layout with two text views from a LeftAndRightTextEntity. setItem stores the entity,
 * sets dirty bit 0x1 and requests a rebind, and invalidateAll sets 0x2 for a full rebind. After
 * clearing the bits under the lock, executeBindings writes the entity's left and right strings
 * into the two texts when either bit is set.
 */
package com.jalronor.zuqi.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalronor.zuqi.data.LeftAndRightTextEntity;
import com.sanycrane.eyes.R;

/**
 * Binds one row of an enter report under confirmation: the label on the left and the value on
 * the right.
 */
public class ItemDeviceEnterConfirmBinding extends LeftRightTextBinding5 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ItemDeviceEnterConfirmBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the row root at 0 and the left and right texts at 1 and 2. No view is found
        // by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemDeviceEnterConfirmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.leftText.setTag(null);
        this.rightText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit, one past the single variable bit 0x1.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 71 is the item variable. Any other id returns false and changes nothing, and a value
        // that is not a LeftAndRightTextEntity throws ClassCastException at the cast.
        if (71 == variableId) {
            setItem((LeftAndRightTextEntity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable LeftAndRightTextEntity item) {
        // A null item is accepted. On the next pass it writes null into both texts.
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LeftAndRightTextEntity item = this.item;
        // After a full rebind the flags are 0x2, and 0x2 & 0x3 is nonzero, so both texts are
        // written even if no item was ever given.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.leftText, item != null ? item.getLeftStr() : null);
            TextViewBindingAdapter.setText(this.rightText, item != null ? item.getRightStr() : null);
        }
    }
}
