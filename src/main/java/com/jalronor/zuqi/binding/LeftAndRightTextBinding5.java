/*
 * Binds a row of left and right texts from a LeftAndRightTextEntity. It hides the divider when the
 * row is enabled or sits at position 0. Bits 1, 2 and 4 mark the item, the position and the
 * enabled flag, and bit 8 a full refresh. executeBindings reads mask 9 for the texts and mask 14
 * for the divider.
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

public class LeftAndRightTextBinding5 extends LeftRightTextItemBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is looked up by id; all four slots come from binding tags.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;
    // views
    private final TextView rightText;
    private final ConstraintLayout rootLayout;

    public LeftAndRightTextBinding5(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 (root layout) and slot 3 (right text) are kept here; slot 2 becomes tvLeft and slot 1
     * viewDivider in the superclass.
     */
    private LeftAndRightTextBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (View) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rightText = (TextView) bindings[3];
        this.rightText.setTag(null);
        this.tvLeft.setTag(null);
        this.viewDivider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LeftAndRightTextEntity item = this.item;
        String itemRightStr = null;
        Integer stateValue = this.position;
        Boolean enabled = this.enabled;
        String itemLeftStr = null;

        // A null item leaves both texts null, and those nulls are still written below.
        if ((dirtyFlags & 9L) != 0) {
            if(item != null) {
                // read item.rightStr
                itemRightStr = item.getRightStr();
                // read item.leftStr
                itemLeftStr = item.getLeftStr();
            }
        }
        // Mask 14 is position, enabled or full refresh, because the divider depends on both
        // inputs.
        long enabledDirty = dirtyFlags & 14L;
        boolean isEnabled;
        if (enabledDirty != 0) {
            // A null flag unboxes to false.
            isEnabled = ViewDataBinding.safeUnbox(enabled);
            if (enabledDirty != 0) {
                dirtyFlags |= isEnabled ? 32L : 16L;
            }
        } else {
            isEnabled = false;
        }

        // Position is read only when not enabled (bit 16), since an enabled row hides the divider
        // regardless. A null position unboxes to 0 and counts as first.
        boolean isFirst = (dirtyFlags & 16L) != 0 && ViewDataBinding.safeUnbox(stateValue) == 0;
        long visibilityDirty = dirtyFlags & 14L;
        int dividerVisibility;
        if (visibilityDirty != 0) {
            // the divider is hidden when enabled or on the first row
            boolean hideDivider = isEnabled || isFirst;
            if (visibilityDirty != 0) {
                dirtyFlags |= hideDivider ? 128L : 64L;
            }
            // Example: enabled false at position 0 hides the divider, and enabled false at
            // position 3 shows it. Enabled true hides it at any position.
            dividerVisibility = hideDivider ? View.GONE : View.VISIBLE;
        } else {
            dividerVisibility = 0;
        }

        if ((dirtyFlags & 9L) != 0) {
            TextViewBindingAdapter.setText(rightText, itemRightStr);
            TextViewBindingAdapter.setText(tvLeft, itemLeftStr);
        }
        if ((dirtyFlags & 14L) != 0) {
            this.viewDivider.setVisibility(dividerVisibility);
        }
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
                // 8 lies in both masks 9 and 14, so the next pass rewrites both texts and the
                // divider.
                mDirtyFlags = 8;
        }
        requestRebind();
    }

    // 71: item, 82: position, 49: enabled
    @Override
    @SuppressWarnings("unchecked")
	public boolean setVariable(int variableId, Object variable) {
        // Ids 71, 82 and 49 route to the three setters; other ids return false.
        switch(variableId) {
            case 71 :
                setTextEntity((LeftAndRightTextEntity) variable);
        		return true;
            case 82 :
                setStateValue((Integer) variable);
        		return true;
            case 49 :
                setChecked((Boolean) variable);
        		return true;
        }
        return false;
        }

    public void setTextEntity(LeftAndRightTextEntity TextEntity) {
        this.item = TextEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    public void setStateValue(Integer StateValue) {
        this.position = StateValue;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    /**
     * Stores into the enabled field under bit 4 and notifies under id 49, so setVariable with id
     * 49 and a direct call behave the same.
     */
    public void setChecked(Boolean Checked) {
        this.enabled = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    /**
     * No observed fields, so edits inside the item only show after setTextEntity or invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
