/*
 * Concrete binding that ties one Boolean, checked, to the visibility of the inner
 * ConstraintLayout. The public constructor maps the layout's views into a 15-slot array, and the
 * private one hands them to MapDeviceBinding and marks everything dirty. setChecked and
 * setVariable set a dirty bit and request a rebind. executeBindings later snapshots and clears the
 * bits under the lock and applies VISIBLE or GONE. Bit 0x1 means checked changed, 0x2 means full
 * invalidation.
 */
package com.jalronor.zuqi.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sanycrane.eyes.R;

public class DeviceMapBinding extends MapDeviceBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slots 0 and 1 are not listed here
     * because they are filled from the views' binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final ConstraintLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.map_view, 2);
        sViewsWithIds.put(R.id.ll_top, 3);
        sViewsWithIds.put(R.id.card_content, 4);
        sViewsWithIds.put(R.id.ll_search, 5);
        sViewsWithIds.put(R.id.iv_back, 6);
        sViewsWithIds.put(R.id.tv_search, 7);
        sViewsWithIds.put(R.id.tv_location, 8);
        sViewsWithIds.put(R.id.tv_filter, 9);
        sViewsWithIds.put(R.id.tv_close, 10);
        sViewsWithIds.put(R.id.cl_device, 11);
        sViewsWithIds.put(R.id.rl_alarm, 12);
        sViewsWithIds.put(R.id.view_line, 13);
        sViewsWithIds.put(R.id.rv_content, 14);
    }

    public DeviceMapBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private DeviceMapBinding(DataBindingComponent bindingComponent, View root,
                             Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[4]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[3]
                , (com.amap.api.maps.MapView) bindings[2]
                , (com.jalronor.zuqi.widget.AlarmIconView) bindings[12]
                , (com.evreza.baselib.widget.MyXRecyclerView) bindings[14]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.view.View) bindings[13]
        );
        // Clearing the binding tags after mapping leaves the views' tag slots free for other use.
        this.layoutCoordinator.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops a pending 0x1, but 0x2 alone still passes the 0x3
            // test in executeBindings, so the visibility is recomputed anyway.
            mDirtyFlags = 0x2L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable local fields exist (count 0 was passed up), so no field change ever
        // triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only this one id is accepted; any other id returns false, telling the caller the
        // variable does not belong to this layout.
        if (104 == variableId) {
            setChecked((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * This setter writes checked, and executeBindings reads that same field, so both sides must
     * keep using it.
     */
    @Override
    public void setChecked(Boolean Checked) {
        this.checked = Checked;
        synchronized (this) {
            // The bit is set before the rebind request so the pending executeBindings sees the
            // change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setChecked arriving during the bind sets
            // a fresh bit and gets its own rebind instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.Boolean checked = this.checked;
        int checkedViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // checked ? VISIBLE : GONE
            checkedViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(checked) ? android.view.View.VISIBLE : android.view.View.GONE;
            if((dirtyFlags & 0x3L) != 0) {
                if(ViewDataBinding.safeUnbox(checked)) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: setChecked(null) sets 0x1 and safeUnbox turns null into false, so the
            // layout becomes GONE; setChecked(true) makes it VISIBLE.
            this.mboundView0.setVisibility(checkedViewVISIBLEViewGONE);
        }
    }
}
