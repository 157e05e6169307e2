/*
 * Shows a left and right string pair from a text entity and controls a divider's visibility from a
 * Boolean and a position. The left string goes to tvLeft and the right string to labelView. The
 * divider is GONE when the Boolean is true, or when it is false or null and the position unboxes
 * to 0; otherwise it is VISIBLE. Dirty bits are 0x1 for the entity, 0x2 for the position, 0x4 for
 * the Boolean and 0x8 for full invalidation.
 */
package com.jalronor.zuqi.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class LeftAndRightTextBinding extends LeftRightTextBinding3  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    @NonNull
    private final android.widget.TextView labelView;

    public LeftAndRightTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: 0 is the root, 1 the divider, 2 tvLeft and 3 labelView; the superclass takes
        // slot 2 and then slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LeftAndRightTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.labelView = (android.widget.TextView) bindings[3];
        this.labelView.setTag(null);
        this.tvLeft.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidation bit and is part of both masks used below, 0x9 and 0xe,
                // so the first pass sets both texts and the divider.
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
        if (49 == variableId) {
            setShowArrow((java.lang.Boolean) variable);
        }
        else if (71 == variableId) {
            setTextEntity((com.jalronor.zuqi.data.LeftAndRightTextEntity) variable);
        }
        else if (82 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShowArrow(@Nullable java.lang.Boolean ShowArrow) {
        // The Boolean is stored in the showDivider field, and executeBindings reads it back from
        // there; a true value hides the divider.
        this.showDivider = ShowArrow;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    public void setTextEntity(@Nullable com.jalronor.zuqi.data.LeftAndRightTextEntity TextEntity) {
        this.textItem = TextEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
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
        com.jalronor.zuqi.data.LeftAndRightTextEntity textEntity = this.textItem;
        java.lang.Integer position = this.position;
        java.lang.Boolean showArrow = this.showDivider;
        java.lang.String textEntityRightStr = null;
        boolean showArrowGetValue = false;
        // This VISIBLE default only survives when the divider block is skipped, and in that case
        // the value is not applied.
        int dividerVisibility = View.VISIBLE;
        java.lang.String textEntityLeftStr = null;

        // Mask 0x9 covers entity bit 0x1 and invalidation 0x8; a null entity leaves both strings
        // null and clears both texts.
        if ((dirtyFlags & 0x9L) != 0) {
                if (textEntity != null) {
                    // read textEntity.getRightStr()
                    textEntityRightStr = textEntity.getRightStr();
                    // read textEntity.getLeftStr()
                    textEntityLeftStr = textEntity.getLeftStr();
                }
        }
        // Mask 0xe is position 0x2, Boolean 0x4 and invalidation 0x8, because the divider result
        // depends on both inputs; a null Boolean unboxes to false.
        if ((dirtyFlags & 0xeL) != 0) {
                showArrowGetValue = ViewDataBinding.safeUnbox(showArrow);
                if(showArrowGetValue) {
                        // 0x20 marks a true Boolean and 0x10 a false one in the local flags; only
                        // 0x10 is read again, by the position test below.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
        }
        // the position is only looked at when showArrow is false
        boolean positionIntegerValue0 = (dirtyFlags & 0x10L) != 0 && ViewDataBinding.safeUnbox(position) == 0;
        // Traces: Boolean true gives GONE whatever the position; false with position 0 or null
        // gives GONE; false with position 2 gives VISIBLE. If only bit 0x1 is dirty, this block is
        // skipped and the divider is not touched.
        if ((dirtyFlags & 0xeL) != 0) {
                boolean hideDivider = showArrowGetValue || positionIntegerValue0;
                if(hideDivider) {
                        // 0x80 and 0x40 record which branch was taken, in the local flags only.
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
                dividerVisibility = hideDivider ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.labelView, textEntityRightStr);
            TextViewBindingAdapter.setText(this.tvLeft, textEntityLeftStr);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.divider.setVisibility(dividerVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
