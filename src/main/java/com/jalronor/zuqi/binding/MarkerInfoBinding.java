/*
 * Shows the title of a map Marker in one TextView inside a ConstraintLayout. setMarker stores the
 * marker, sets bit 0x1 and schedules a rebind, while invalidateAll sets the full bit 0x2.
 * executeBindings takes and clears the flags under a lock and, if either bit is set, writes the
 * marker's title into the text view.
 */
package com.jalronor.zuqi.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MarkerInfoBinding extends MarkerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleView;

    // Note: this is produced by DataBinding and stores a bit that tracks
    // which fields have been modified. It is set to true when a field is modified
    // and set back to false when
    // executePendingBindings is called.
    private long mDirtyFlags = -1L;

    public MarkerInfoBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No views are looked up by id, so the two slots hold only the root (slot 0) and the
        // tagged TextView (slot 1).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private MarkerInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        // invalidate target if new data exists.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // 2L is the full-rebind bit. Together with the marker bit 0x1 it forms the 0x3 mask
            // tested in executeBindings.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

// Methods for setters
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 57 is the same id setMarker passes to notifyPropertyChanged. Any other id returns false.
        if (57 == variableId) {
            setMarker((com.amap.api.maps.model.Marker) variable);
        }
            else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMarker(@Nullable com.amap.api.maps.model.Marker Marker) {
        this.mMarker = Marker;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.amap.api.maps.model.Marker varMarker = this.mMarker;
        java.lang.String markerTitle = null;

        // A null marker leaves markerTitle null, so the text view is set to null and its earlier
        // title is not kept.
        if ((dirtyFlags & 0x3L) != 0) {
            // read varMarker
            if (varMarker != null) {
                // read varMarker.getTitle()
                markerTitle = varMarker.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, markerTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
