/*
 * Shows one device search result: setDevice stores the entity, and executeBindings reads its
 * search-result string into deviceNameText. Bit 0x1 marks a device change and 0x2 a full rebind,
 * and the mask 0x3 covers both, so either one recomputes and rewrites the text. Both views are
 * found through binding tags alone.
 */
package com.jalronor.zuqi.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalronor.zuqi.data.device.SearchDeviceEntity;

public class SearchDeviceItemBinding2 extends SearchDeviceItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;


    private final ConstraintLayout rootLayout;


    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // No view is located by id; the root and the text view are both tagged in the layout.
        sViewsWithIds = null;
    }

    public SearchDeviceItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Two slots: slot 0 is the root and slot 1 is the text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private SearchDeviceItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.deviceNameText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 passes the 0x3 test in executeBindings, so the first pass writes the text even
            // before a device is set.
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
        // Only this one id is accepted; any other returns false.
        if (71 == variableId) {
            setDevice((SearchDeviceEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDevice(SearchDeviceEntity Device) {
        this.device = Device;
        synchronized (this) {
            // Set under the lock that executeBindings uses when it snapshots and clears the mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String searchResult = null;
        SearchDeviceEntity Device = this.device;
        // With a null device, searchResult stays null and the text view is given null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (Device != null) {
                    // read Device.searchResult
                    searchResult = Device.getSearchResult();
                }
        }
        // Uses the same mask as the read above, so the text is written only in a pass that
        // recomputed it.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.deviceNameText, searchResult);
        }
    }

}
