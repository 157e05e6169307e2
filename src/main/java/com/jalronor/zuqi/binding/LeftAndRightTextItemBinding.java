/*
 * Binds a LeftAndRightTextEntity to a pair of text views inside a ConstraintLayout, writing the
 * entity's left string to one view and its right string to the other. setEntity stores the entity
 * in item, sets bit 0x1 and requests a rebind. executeBindings later reads both strings and
 * applies them together whenever that bit or the invalidateAll bit 0x2 is set.
 */
package com.jalronor.zuqi.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalronor.zuqi.data.LeftAndRightTextEntity;

public class LeftAndRightTextItemBinding extends LeftAndRightTextBinding3  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LeftAndRightTextItemBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots are found by binding tags, since there are no id-only views: the root at 0,
        // the left text at 1 and the right text at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LeftAndRightTextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.leftText.setTag(null);
        this.rightText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is inside the 0x3 mask, so both texts are rewritten on the next pass even if
                // no entity was ever set.
                mDirtyFlags = 0x2L;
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
        // Only id 71 is recognised; any other id returns false, and a value that is not a
        // LeftAndRightTextEntity throws ClassCastException.
        if (71 == variableId) {
            setEntity((LeftAndRightTextEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(LeftAndRightTextEntity Entity) {
        this.item = Entity;
        synchronized(this) {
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
        // Copying and zeroing the flags under the lock means a setEntity call made while binding
        // runs triggers a fresh pass instead of being absorbed.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entityRightStr = null;
        java.lang.String entityLeftStr = null;
        com.jalronor.zuqi.data.LeftAndRightTextEntity entity = this.item;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null entity writes null to both views, so the two texts are always cleared
                // together.
                if (entity != null) {
                    // read entity.rightStr
                    entityRightStr = entity.getRightStr();
                    // read entity.leftStr
                    entityLeftStr = entity.getLeftStr();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leftText, entityLeftStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightText, entityRightStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
