/*
 * Binds a left/right text row whose right-hand text colour follows one Boolean and whose divider
 * visibility follows another. setItem (id 71) sets bit 0x1, setFlag1 (id 49) sets 0x2, setFlag (id
 * 66) sets 0x4, and invalidateAll sets 0x8. executeBindings tests 0x9, 0xa and 0xc, each combining
 * one variable's bit with the refresh bit, so a change to one variable updates only the views that
 * depend on it. setFlag stores into field flag2, and setFlag1 stores into flag1.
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

import com.sanycrane.eyes.R;

public class LeftRightTextToggleBinding extends BooleanTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final ConstraintLayout rootLayout;
    /**
     * Shows the entity's right string; its colour is driven by flag2.
     */
    private final TextView valueTextView;
    /**
     * Shown or hidden by flag1.
     */
    private final View dividerView;

    /**
     * Bits: 0x1 item, 0x2 flag1, 0x4 flag2, 0x8 full refresh. 0x10/0x20 mark the flag1 branch and
     * 0x40/0x80 the flag2 branch, on the local copy only.
     */
    private long mDirtyFlags = -1L;

    public LeftRightTextToggleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LeftRightTextToggleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.textView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.valueTextView = (TextView) bindings[2];
        this.valueTextView.setTag(null);
        this.dividerView = (View) bindings[3];
        this.dividerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is set in each of 0x9, 0xa and 0xc, so a full refresh reruns all three blocks.
            mDirtyFlags = 0x8L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (71 == variableId) {
            setItem((com.jalronor.zuqi.data.LeftAndRightTextEntity) variable);
        }
        else if (49 == variableId) {
            setFlag1((java.lang.Boolean) variable);
        }
        else if (66 == variableId) {
            setFlag((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFlag(@Nullable java.lang.Boolean Flag) {
        // Variable id 66 lands in flag2, which selects the text colour, not the divider.
        this.flag2 = Flag;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.jalronor.zuqi.data.LeftAndRightTextEntity Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    /**
     * Variable id 49 lands in flag1, which controls the divider.
     */
    public void setFlag1(@Nullable java.lang.Boolean Flag1) {
        this.flag1 = Flag1;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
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
            mDirtyFlags = 0;
        }
        com.jalronor.zuqi.data.LeftAndRightTextEntity item = this.item;
        int valueTextColor = 0;
        java.lang.String itemRightStr = null;
        java.lang.Boolean flag1 = this.flag1;
        java.lang.Boolean flag2 = this.flag2;
        boolean flag1Value = false;
        boolean flag2Value = false;
        java.lang.String itemLeftStr = null;
        int dividerViewVisible0 = 0;

        // A null item leaves both strings null, clearing both text views.
        if ((dirtyFlags & 0x9L) != 0) {
                if (item != null) {
                    // read item.rightStr
                    itemRightStr = item.getRightStr();
                    // read item.leftStr
                    itemLeftStr = item.getLeftStr();
                }
        }
        // safeUnbox maps a null flag1 to false, so the divider is shown until flag1 is true.
        if ((dirtyFlags & 0xaL) != 0) {
                // read ViewDataBinding.safeUnbox(flag1)
                flag1Value = ViewDataBinding.safeUnbox(flag1);
                if((dirtyFlags & 0xaL) != 0) {
                    if(flag1Value) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read ViewDataBinding.safeUnbox(flag1) ? View.GONE : View.VISIBLE
                    dividerViewVisible0 = (flag1Value) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // A null flag2 unboxes to false, so the value text takes the second colour.
        if ((dirtyFlags & 0xcL) != 0) {
                // read ViewDataBinding.safeUnbox(flag2)
                flag2Value = ViewDataBinding.safeUnbox(flag2);
                if((dirtyFlags & 0xcL) != 0) {
                    if(flag2Value) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read ViewDataBinding.safeUnbox(flag2) ? @color/color_4574fa : @color/color_777777
                    valueTextColor = (flag2Value) ? (getColorFromResource(valueTextView, R.color.color_4574fa)) : (getColorFromResource(valueTextView, R.color.color_777777));
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, itemLeftStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueTextView, itemRightStr);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Colour is written only when flag2 or a full refresh is pending, so setting text
            // alone keeps the last colour.
            this.valueTextView.setTextColor(valueTextColor);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.dividerView.setVisibility(dividerViewVisible0);
        }
    }
}
