/*
 * Concrete data binding for one device row. It sets carIcon from the entity's car-type resource
 * and nameText from its equipment number. setItem stores the entity, marks bit 0x1 and requests a
 * rebind. executeBindings applies both values whenever bit 0x1 or the full-rebind bit 0x2 is set.
 */
package com.jalronor.zuqi.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evreza.baselib.widget.ImageBindings;
import com.jalronor.zuqi.data.device.DeviceItemEntity;

/**
 * Binds one device row. The car-type resource goes to carIcon and the equipment number to
 * nameText.
 */
public class DeviceItemBinding extends AbstractDeviceItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view in this layout is located through its binding tag.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final ConstraintLayout rootLayout;
    private final ImageView carIcon;
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;

    public DeviceItemBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root layout at 0, nameText at 1 and carIcon at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DeviceItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.carIcon = (ImageView) bindings[2];
        this.carIcon.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Ensures the first pass binds the views even if setItem is never called.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 test in executeBindings, so a full invalidation rebinds
                // both views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is no field
        // change to handle.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 71 is accepted, which is the id setItem passes to notifyPropertyChanged.
        // Other ids return false.
        if (71 == variableId) {
            setItem((DeviceItemEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

        @Override
        public void setItem(DeviceItemEntity DeviceItem) {
            // The entity is stored before the bit is marked, so the scheduled pass reads the new
            // value. Passing null later binds 0 as the icon resource and null as the text.
            this.deviceItem = DeviceItem;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Uses the same id that setVariable accepts.
            notifyPropertyChanged(71);
            super.requestRebind();
        }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a concurrent setItem is kept for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String deviceItemEquipmentNo = null;
        // These defaults are used when the entity is null: 0 for the resource and null for the
        // text.
        int deviceItemCarTypeRes = 0;
        DeviceItemEntity deviceItem = this.deviceItem;

        if ((dirtyFlags & 0x3L) != 0) {



                if (deviceItem != null) {
                    // read deviceItem.equipmentNo
                    deviceItemEquipmentNo = deviceItem.getEquipmentNo();
                    // read deviceItem.carTypeRes
                    deviceItemCarTypeRes = deviceItem.getCarTypeRes();
                }
        }
        // Both views are updated in the same pass, so the icon and the name always come from the
        // same entity snapshot. For example, construction (0x2) followed by setItem (0x1) gives
        // 0x3 & 0x3 = 0x3, so a single pass covers both.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindings.setImageResource(this.carIcon, deviceItemCarTypeRes);
            TextViewBindingAdapter.setText(this.nameText, deviceItemEquipmentNo);
        }
    }
    /* flag mapping
        flag 0 (0x1L): deviceItem
        flag 1 (0x2L): all (invalidateAll)
    flag mapping end*/
}
