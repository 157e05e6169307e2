/*
 * Binds a row whose root holds one TextView, valueText, and shows the entity's left string in it.
 * setItem stores the entity, raises bit 0x1 and requests a rebind; executeBindings copies and
 * clears the flags under the lock and updates the text when the item bit or the all bit 0x2 is
 * set. A null item writes null to the text.
 */
package com.jalronor.zuqi.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalronor.zuqi.data.LeftAndRightTextEntity;

public class LeftRightTextBinding extends LeftRightTextItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final ConstraintLayout mboundView0;

    public LeftRightTextBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root, and valueText found by its binding tag, which is cleared afterward.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private LeftRightTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
        );
        mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        // The root and valueText tags were only needed to find the views, so both are cleared.
        valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the all bit; both checks in executeBindings test 0x3, which includes it.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 71 selects the item; any other id returns false.
        if (71 == variableId) {
            setItem((LeftAndRightTextEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(LeftAndRightTextEntity Item) {
        // Stores the entity, sets bit 0x1 under the lock, notifies observers of field 71 and
        // schedules a rebind.
        this.item = Item;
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
        // Taking and zeroing the flags in one locked step means an item set mid-pass is applied on
        // the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalronor.zuqi.data.LeftAndRightTextEntity item = this.item;
        java.lang.String itemLeftStr = null;

        // The getter is called only for a non-null item; otherwise the null local is written to
        // the text.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            itemLeftStr = item.getLeftStr();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.valueText, itemLeftStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): all
    flag mapping end*/
}
