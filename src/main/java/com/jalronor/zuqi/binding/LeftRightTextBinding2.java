/*
 * Binds a two-column text row plus a divider. A text entity supplies the left and right strings,
 * and the integer position hides the divider for the first row and shows it for every other row.
 * setLeftAndRightTextEntity sets bit 0x1, setPosition sets 0x2, and invalidateAll sets 0x4.
 * executeBindings tests 0x5 for the texts and 0x6 for the divider. Every view is found by tag, so
 * there is no id table.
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

public class LeftRightTextBinding2 extends LeftRightTextItemBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because each of the four slots is either the root or a view carrying a binding
     * expression, found by tag.
     */
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final ConstraintLayout rootLayout;
    /**
     * Held here because the superclass constructor takes only the left text and the divider.
     */
    private final TextView rightTextView;

    /**
     * Bits: 0x1 item, 0x2 position, 0x4 full refresh. 0x8 and 0x10 only mark the position-is-zero
     * branch on the local copy.
     */
    private long mDirtyFlags = -1L;

    public LeftRightTextBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LeftRightTextBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (View) bindings[1]
            );
        this.leftText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rightTextView = (TextView) bindings[3];
        this.rightTextView.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 alone satisfies both the 0x5 and 0x6 tests, so one full refresh redraws every
            // view.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 71 routes to the entity setter and id 82 to the position setter; other ids return
        // false so the caller knows the variable is not used here.
        if (71 == variableId) {
            setLeftAndRightTextEntity((com.jalronor.zuqi.data.LeftAndRightTextEntity) variable);
        }
        else if (82 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLeftAndRightTextEntity(@Nullable com.jalronor.zuqi.data.LeftAndRightTextEntity LeftAndRightTextEntity) {
        this.item = LeftAndRightTextEntity;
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
        java.lang.String itemRightStr = null;
        // Fields are read into locals once, so a setter running on another thread mid-pass does
        // not mix two values in one update.
        com.jalronor.zuqi.data.LeftAndRightTextEntity item = this.item;
        int positionGetZero0 = 0;
        java.lang.Integer position = this.position;
        int dividerVisibleInvisible2 = 0;
        java.lang.String itemLeftStr = null;

        // A null item leaves both strings null, which clears both text views.
        if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    // read item.rightStr
                    itemRightStr = item.getRightStr();
                    // read item.leftStr
                    itemLeftStr = item.getLeftStr();
                }
        }
        // safeUnbox maps a null position to 0, so a row with no position is treated as the first
        // one and loses its divider.
        if ((dirtyFlags & 0x6L) != 0) {
                // read ViewDataBinding.safeUnbox(position)
                positionGetZero0 = ViewDataBinding.safeUnbox(position);
            // read ViewDataBinding.safeUnbox(position) == 0
            boolean positionIsZero = (positionGetZero0) == (0);
                if((dirtyFlags & 0x6L) != 0) {
                    if(positionIsZero) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                    // read ViewDataBinding.safeUnbox(position) == 0 ? View.GONE : View.VISIBLE
                    dividerVisibleInvisible2 = (positionIsZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leftText, itemLeftStr);
            // The right-hand text is written through the locally held view, not a superclass
            // field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightTextView, itemRightStr);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Runs only when the position or a full refresh is pending, so changing the entity
            // alone leaves the divider untouched.
            this.divider.setVisibility(dividerVisibleInvisible2);
        }
    }
}
