/*
 * Shows an alarm item's picture by passing the entity's path to ImageBindings.loadImage on the one
 * bound ImageView. setItem, or setVariable with id 71, stores the item, sets dirty bit 0x1 and
 * requests a rebind. invalidateAll sets bit 0x2. executeBindings reacts to either bit by reading
 * the path and loading it. The dirty bits are the state shared, under the object lock, between the
 * setters and the binding pass.
 */
package com.jalronor.zuqi.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AlarmPicVideoItemBinding2 extends AlarmPicVideoItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    private final android.widget.ImageView mboundView1;

    public AlarmPicVideoItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array from the layout: slot 0 is the root ConstraintLayout
        // and slot 1 is the ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AlarmPicVideoItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable fields to watch, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (71 == variableId) {
            setItem((com.jalronor.zuqi.data.device.AlarmPicVideoItemEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.jalronor.zuqi.data.device.AlarmPicVideoItemEntity Item) {
        this.item = Item;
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
        synchronized(this) {
            // Copying and clearing the bits under the lock means a setter that runs during this
            // pass sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalronor.zuqi.data.device.AlarmPicVideoItemEntity item = this.item;
        java.lang.String itemPath = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the path stays null, and loadImage is still called with that
                // null path.
                if (item != null) {
                    // read item.path
                    itemPath = item.getPath();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.evreza.baselib.widget.ImageBindings.loadImage(this.mboundView1, itemPath);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
