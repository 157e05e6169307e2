/*
 * Concrete binding for a car-info screen. It maps the inflated views into a three-slot array and
 * hands the title include and the RecyclerView to BaseRecyclerBinding. On a full rebind it sets
 * the title's subtitle from the car_info string. Setters and invalidateAll set bits in mDirtyFlags
 * and call requestRebind, which schedules executeBindings. executeBindings clears the bits under
 * the lock and then flushes the include.
 */
package com.jalronor.zuqi.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.evreza.baselib.databinding.BaseLayoutTitleBlueBinding;
import com.sanycrane.eyes.R;

public class CarInfoBinding extends BaseRecyclerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root and contains the title include at slot 1, while slot 2 is the list
        // found by its view id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"base_layout_title_blue"},
                new int[]{1}, new int[]{R.layout.base_layout_title_blue});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_content, 2);
    }

    private final ConstraintLayout rootLayout;

    public CarInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CarInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the title include, which onFieldChange receives as local
        // field 0.
        super(bindingComponent, root, 1
                , (BaseLayoutTitleBlueBinding) bindings[1]
                , (RecyclerView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the tag drops the marker that mapBindings used to find this view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing replaces the initial all-ones value with just the
            // full-rebind bit.
            mDirtyFlags = 0x2L;
        }
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as accepted and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleInclude((BaseLayoutTitleBlueBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleInclude(BaseLayoutTitleBlueBinding TitleInclude, int fieldId) {
        // Only field id 0 from the include marks bit 0, and any other id reports no change.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x2L) != 0) {
            this.layoutTitle.setSubtitle(getRoot().getResources().getString(R.string.car_info));
        }
        // Runs the include's pending bindings now, so its new subtitle appears in the same pass.
        ViewDataBinding.executeBindingsOn(layoutTitle);
    }

    // bit 0: titleInclude changed, bit 1: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
