/*
 * Concrete binding for a row that shows either a bound device or placeholder texts, chosen by a
 * Boolean flag. Each setter stores its value, sets a dirty bit and requests a rebind.
 * executeBindings then copies and clears the bits under the lock and derives extra bits from the
 * flag. It writes only the texts and enabled states whose inputs changed.
 */
package com.jalronor.zuqi.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalronor.zuqi.data.contract.ContractModuleDeviceEnterLeaveItemEntity;
import com.sanycrane.eyes.R;

public class ContractEnterLeaveItemBindingImpl extends ContractModuleDeviceEnterLeaveItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The view_line view is found by its id at slot 5, while slot 0 is the root and slots 1 to
        // 4 are tagged text views.
        sViewsWithIds.put(R.id.view_line, 5);
    }

    private final ConstraintLayout layoutRoot;

    public ContractEnterLeaveItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ContractEnterLeaveItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (View) bindings[5]
            );
        // Clearing the tags after mapping removes the binding markers from the views.
        this.nameText.setTag(null);
        this.typeText.setTag(null);
        this.layoutRoot = (ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.timeText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any dirty bit is still waiting for executeBindings.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 59 goes to setFlag and id 10 goes to setItem. Any other id returns false, so
        // the caller knows the variable was not taken.
        if (59 == variableId) {
            setFlag((Boolean) variable);
        }
        else if (10 == variableId) {
            setItem((ContractModuleDeviceEnterLeaveItemEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(ContractModuleDeviceEnterLeaveItemEntity entity) {
        this.entity = entity;
        synchronized(this) {
            // Bit 1 marks the entity as changed, and OR-ing keeps any flag change that is still
            // pending.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setFlag(Boolean enabledFlag) {
        this.enabledFlag = enabledFlag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean flag = enabledFlag;
        boolean enabled = false;
        ContractModuleDeviceEnterLeaveItemEntity item = entity;
        // Masks the flag, entity and full-rebind bits, because every output depends on the flag
        // and any of these bits means recomputing.
        long flagDirty = dirtyFlags & 0x7L;
        String timeTextValue;

        if (flagDirty != 0) {
            // A null flag unboxes to false, which selects the placeholder texts.
            enabled = ViewDataBinding.safeUnbox(flag);
            if (flagDirty != 0) {
                if (enabled) {
                        // 0x10 and 0x40 mark that the type label and number must be read from the
                        // entity, while 0x8 and 0x20 mark the placeholder path.
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
            // 0x5 is the flag bit or the full-rebind bit, and only these change the enabled states
            // and the time text.
            if ((dirtyFlags & 0x5L) != 0) {
                if (enabled) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                // When enabled, the time text is emptied; otherwise it shows the no_have string.
                timeTextValue = enabled ? "" : this.timeText.getResources().getString(R.string.no_have);
            }
            else {
                timeTextValue = null;
            }
        }
        else {
            timeTextValue = null;
        }
        String equipmentNo;
        String equipmentTypeLable;
        // Entity fields are read only on the enabled path and only for a non-null entity;
        // otherwise both values stay null.
        if ((dirtyFlags & 0x50L) != 0) {
            equipmentNo = (dirtyFlags & 0x40L) != 0 && item != null ? item.getEquipmentNo() : null;
            equipmentTypeLable = (dirtyFlags & 0x10L) != 0 && item != null ? item.getEquipmentTypeLable() : null;
        }
        else {
            equipmentTypeLable = null;
            equipmentNo = null;
        }
        long textDirty = dirtyFlags & 0x7L;
        String nameTextValue;
        String statusTextValue;
        if (textDirty != 0) {
            // Example: with the flag true and only the entity changed, dirty is 0x2, so enabled is
            // true and 0x50 is added. The name shows the equipment number and the status shows the
            // type label. The time text and the enabled states are guarded by 0x5, so they stay as
            // they were.
            statusTextValue = !enabled ? this.statusText.getResources().getString(R.string.no_have) : equipmentTypeLable;
            nameTextValue = enabled ? equipmentNo : this.nameText.getResources().getString(R.string.bind_device);
        }
        else {
            nameTextValue = null;
            statusTextValue = null;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.nameText.setEnabled(enabled);
            this.typeText.setEnabled(enabled);
            this.timeText.setEnabled(enabled);
            TextViewBindingAdapter.setText(this.timeText, timeTextValue);
            this.statusText.setEnabled(enabled);
        }
        if (textDirty != 0) {
            TextViewBindingAdapter.setText(this.nameText, nameTextValue);
            TextViewBindingAdapter.setText(this.statusText, statusTextValue);
        }
    }

    // bit 0: enabledFlag, bit 1: entity, bit 2: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
