/*
 * Locates the pager screen's views (top bar, tab strip, view pager, indicator row, contract list
 * and icon) and passes them to the base binding. The only data is a click listener: setting it
 * raises bit 0x1 and requests a rebind, and executeBindings attaches the current listener to the
 * icon when that bit or the all bit 0x2 is set. Before any listener is set, the first pass
 * attaches null.
 */
package com.jalronor.zuqi.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.evreza.baselib.widget.MyXRecyclerView;
import com.evreza.baselib.widget.SlidingTextTabLayout;
import com.sanycrane.eyes.R;

/**
 * Binds the contract pager layout and wires one click listener onto iconImage.
 */
public class ContractPagerBinding extends TabPagerListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 2 to 6 are found by view id. Slot 1, iconImage, has no entry because it carries an
        // expression and is found through its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_top, 2);
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.vp_content, 4);
        sViewsWithIds.put(R.id.ll_indicator, 5);
        sViewsWithIds.put(R.id.contract_list, 6);
    }

    private final ConstraintLayout mboundView0;

    public ContractPagerBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 is the root, 1 is iconImage, and 2 to 6 come from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ContractPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor receives the views in its own parameter order, so the slot numbers
        // here are not in sequence.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (MyXRecyclerView) bindings[6]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[5]
                , (com.evreza.baselib.widget.SlidingTextTabLayout) bindings[3]
                , (androidx.viewpager.widget.ViewPager) bindings[4]
        );
        // The icon was found by its binding tag, so that tag is cleared now that the field holds
        // the view.
        iconImage.setTag(null);
        mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the all bit; the single check in executeBindings (0x3) includes it.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 37 selects the click listener; any other id returns false.
        if (37 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        // The listener is stored first, then bit 0x1 is set under the lock, observers are told of
        // field 37, and a rebind is scheduled.
        this.clickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags together means a listener set mid-pass raises its bit
        // again for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // 0x3 covers both the listener bit and the all bit, so a full rebind reapplies the
        // listener as well.
        if ((dirtyFlags & 0x3L) != 0) {
            this.iconImage.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): all
    flag mapping end*/
}
