/*
 * Shows one arbitrary value as text and toggles a divider for a generic list row. setValue accepts
 * any Object and stores it in data; setPosition stores the row position. Each setter sets its own
 * dirty bit and requests a rebind. executeBindings turns the value into text with toString and
 * sets the divider's visibility from the position. Each view is updated only when its own input
 * changes or when a full invalidate (0x4) is pending.
 */
package com.jalronor.zuqi.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Sits in the shared row layout with a ConstraintLayout root, a title text at slot 2 and a divider
 * view at slot 1.
 */
public class GenericValueItemBinding extends TextAndViewBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public GenericValueItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private GenericValueItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks, 0x5 for the text and 0x6 for the divider, so a full
                // invalidate refreshes both views.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (71 == variableId) {
            // The cast to Object cannot fail, so any value is accepted under id 71; only the
            // position branch can throw, when given a non-Integer.
            setValue((Object) variable);
        }
        else if (82 == variableId) {
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setValue(Object Value) {
        this.data = Value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    public void setPosition(Integer Position) {
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(82);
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
        java.lang.Object value = this.data;
        java.lang.String objectToString = null;
        java.lang.Integer position = this.position;
        int applyLargeFalseIntegerTrueInt16 = 0;
        boolean positionIsFirst = false;

        if ((dirtyFlags & 0x5L) != 0) {


            // A null value leaves the text null. Otherwise the object's own toString decides what
            // appears; for example, an Integer 42 shows as "42".
            if (value != null) {
                // read value.toString()
                objectToString = value.toString();
            }
        }
        if((dirtyFlags & 0x6L) != 0) {
            // read position == 0
            positionIsFirst = androidx.databinding.ViewDataBinding.safeUnbox(position) == 0;
            if(positionIsFirst) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }

            // read position == 0 ? 8 : 0
            applyLargeFalseIntegerTrueInt16 = ((positionIsFirst) ? (8) : (0));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, objectToString);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The computed int goes straight to setVisibility; this is why the ternary yields 8 or
            // 0 rather than a boolean.
            this.divider.setVisibility(applyLargeFalseIntegerTrueInt16);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): value
        flag 1 (0x2L): position
        flag 2 (0x4L): invalidateAll
        flag 3 (0x8L): position == 0 ? 8 : 0 == false
        flag 4 (0x10L): position == 0 ? 8 : 0 == true
    flag mapping end*/
}
