/*
 * Shows one device-search history entry in a row: the entity's name and equipment number joined
 * into one label, and its time string in a second text view. The single variable is set through
 * setHistoryEntity or setVariable and marks bit 0x1, while invalidateAll marks 0x2.
 * executeBindings consumes either bit and rewrites both texts together.
 */
package com.jalronor.zuqi.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalronor.zuqi.data.device.DeviceSearchHistoryEntity;

public class DeviceSearchHistoryBinding extends AbstractDeviceSearchHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags;

    public DeviceSearchHistoryBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        // Three slots: the root layout at 0, the history label at 1 and the time view at 2; there
        // are no id-only views, so the id table is null.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, sIncludes, sViewsWithIds));
    }
    private DeviceSearchHistoryBinding(DataBindingComponent component, View view, Object[] objects) {
        // objects[2] and objects[1] go to the super constructor, which holds them as the
        // deleteText and historyText used below.
        super(component, view, 0
                , (android.widget.TextView) objects[2]
                , (android.widget.TextView) objects[1]
        );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) objects[0];
        this.mboundView0.setTag(null);
        this.deleteText.setTag(null);
        this.historyText.setTag(null);
        setRootTag(view);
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
                // 0x2 is the full-rebind bit; the mask 0x3 in executeBindings covers it and the
                // entity bit.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so field changes are ignored.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 71 is accepted; anything else returns false and leaves the binding
        // untouched.
        if (71 == variableId) {
            setHistoryEntity((DeviceSearchHistoryEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHistoryEntity(@Nullable DeviceSearchHistoryEntity HistoryEntity) {
        this.historyEntity = HistoryEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DeviceSearchHistoryEntity historyEntity = this.historyEntity;
        java.lang.String historyEntityGetTimeStr = null;
        java.lang.String nameWithEquipmentNo = null;

        // The entity bit or the full bit triggers both texts, since both come from the same
        // entity.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String historyEntityGetName = null;
            java.lang.String historyEntityGetEquipmentNo = null;
                // Without an entity the time, name and number all stay null before the label is
                // joined.
                if(historyEntity != null) {
                    historyEntityGetName = historyEntity.getName();
                    historyEntityGetTimeStr = historyEntity.getTimeStr();
                    historyEntityGetEquipmentNo = historyEntity.getEquipmentNo();
                }
                    // shown as "name(equipmentNo)"
                    nameWithEquipmentNo = historyEntityGetName + "(" + historyEntityGetEquipmentNo + ")";

            // The time string goes into deleteText; with the name Crane and the equipment number
            // 42, the label set next reads Crane(42).
            TextViewBindingAdapter.setText(deleteText, historyEntityGetTimeStr);
            TextViewBindingAdapter.setText(historyText, nameWithEquipmentNo);
        }
    }

}
