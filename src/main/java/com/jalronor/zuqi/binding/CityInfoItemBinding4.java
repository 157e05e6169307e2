/*
 * Binds a city info entity to one text view inside a constraint layout root, using the data
 * binding dirty-flag scheme. A setter stores the new value, sets a bit in mDirtyFlags and requests
 * a rebind. executeBindings later copies and clears the flags under the object lock and writes the
 * entity's name to nameView. Bit 0x1 marks the entity as changed and 0x4 marks a full
 * invalidation, so either one rebinds the name.
 */
package com.jalronor.zuqi.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CityInfoItemBinding4 extends CityInfoItemBinding3  {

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
    private final android.widget.TextView nameView;

    public CityInfoItemBinding4(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 2 slots: slot 0 is the root and slot 1 the name view, with
        // no includes and no extra id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CityInfoItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.nameView = (android.widget.TextView) bindings[1];
        this.nameView.setTag(null);
        setRootTag(root);
        // Setting the invalidation bit makes the first binding pass write the name view even
        // though no variable has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces any pending bits instead of adding to them; 0x4 alone is
                // enough because the only binding check in executeBindings uses mask 0x5, which
                // contains it.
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
        // An id other than the two handled here returns false, which tells the caller the variable
        // does not belong to this layout.
        if (71 == variableId) {
            setCityInfo((com.jalronor.zuqi.data.CityInfoItemEntity) variable);
        }
        else if (82 == variableId) {
            setPlaceholder((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCityInfo(@Nullable com.jalronor.zuqi.data.CityInfoItemEntity CityInfo) {
        this.cityItem = CityInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    public void setPlaceholder(@Nullable java.lang.Integer Placeholder) {
        // the value is not bound to any view
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a setter that runs during binding sets
            // fresh bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidStringNameCityInfoName = null;
        com.jalronor.zuqi.data.CityInfoItemEntity cityItem = this.cityItem;

        // Mask 0x5 is entity bit 0x1 plus invalidation bit 0x4; a null entity leaves the name
        // null, so the text view is cleared rather than keeping an old name.
        if ((dirtyFlags & 0x5L) != 0) {
                if (cityItem != null) {
                    // read cityItem.getName()
                    androidStringNameCityInfoName = cityItem.getName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, androidStringNameCityInfoName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
