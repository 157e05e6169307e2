/*
 * Binds a single city-name TextView from a CityInfoItemEntity in a list row. setCityInfo stores
 * the entity in the parent's field and sets a dirty bit, and invalidateAll (also called by the
 * constructor) sets a full-rebind bit. executeBindings clears both bits under the lock, then
 * writes the entity's name, or null when there is no entity. A position can be passed in through
 * setVariable, but the binding ignores it.
 */
package com.jalronor.zuqi.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalronor.zuqi.data.CityInfoItemEntity;

public class CityInfoItemBinding2 extends CityInfoItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // With no id map, the only bound views are the tagged root in slot 0 and the city name in
        // slot 1.
        sViewsWithIds = null;
    }

    private final ConstraintLayout rootLayout;
    /**
     * Bits: 0x1 city info set, 0x4 full rebind.
     */
    private long dirtyFlags = -1;

    public CityInfoItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CityInfoItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cityName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 71 sets the city info and id 82 the position, which is then dropped. Any other id
        // returns false.
        if (71 == variableId) {
            setCityInfo((CityInfoItemEntity) variable);
        } else if (82 == variableId) {
            setPosition((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCityInfo(CityInfoItemEntity CityInfo) {
        super.cityInfo = CityInfo;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        // Asks for a pass after the bit has been set, so the pass sees bit 0x1.
        super.requestRebind();
    }

    // the position is not used by this layout
    public void setPosition(Integer Position) {
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String cityInfoName = null;
        CityInfoItemEntity cityInfo = this.cityInfo;

        // Mask 0x5 covers both setCityInfo and a full rebind. A null entity leaves the name null,
        // and that null is written to the view.
        if ((dirtyFlags & 0x5L) != 0) {
            if (cityInfo != null) {
                // read cityInfo.name
                cityInfoName = cityInfo.getName();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityName, cityInfoName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks everything for the next pass and schedules it. The constructor relies on this
            // for the first fill.
            dirtyFlags = 0x4L;
        }
        super.requestRebind();
    }
}
