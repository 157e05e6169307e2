/*
 * Binds a row layout with two texts and a divider from a LeftAndRightTextEntity and an optional
 * text color. setEntity sets bit 0x1, setColor sets 0x2 and invalidateAll sets 0x4.
 * executeBindings clears the bits under the lock, rewrites both texts when the entity has changed
 * or a full rebind is pending, and recolors the right text when a color was set.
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
 * Binds one row of a guarantor's details: the label on the left and the value on the right, in
 * the color given, over a divider.
 */
public class LeftAndRightTextBinding4 extends LeftAndRightTextBinding2 {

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

    public LeftAndRightTextBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, the left text at 1, the right text at 2 and the divider at 3.
        // The divider takes no value and only has its tag cleared.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LeftAndRightTextBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (View) bindings[3]
            , (TextView) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.leftText.setTag(null);
        this.rightText.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        // 71 is the entity and 24 is the color. Any other id returns false, and a value of the
        // wrong type throws ClassCastException at its cast.
        if (71 == variableId) {
            setEntity((LeftAndRightTextEntity) variable);
        }
        else if (24 == variableId) {
            setColor((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setEntity(@Nullable LeftAndRightTextEntity entity) {
        this.mEntity = entity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    /**
     * The value goes straight to setTextColor, so it must be a color value, not a resource id.
     */
    public void setColor(@Nullable Integer color) {
        this.mColor = color;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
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
        LeftAndRightTextEntity entity = this.mEntity;
        // 0x5 is the entity bit plus the full-rebind bit. A color change alone (0x2) leaves the
        // texts as they are.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.leftText, entity != null ? entity.getLeftStr() : null);
            TextViewBindingAdapter.setText(this.rightText, entity != null ? entity.getRightStr() : null);
        }
        // The color is applied only once one is given, so the layout's own color stays otherwise.
        if ((dirtyFlags & 0x2L) != 0 && this.mColor != null) {
            // The mask is 0x2 alone, so a full rebind (0x4) does not reapply the color. For
            // example, setColor(null) sets 0x2 but skips this call, and the right text keeps the
            // last color it was given.
            this.rightText.setTextColor(this.mColor);
        }
    }
}
