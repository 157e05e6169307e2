/*
 * Binds one contract device enter/leave row from an entity and an enabled flag. When the flag is
 * true the name, time and status texts show the entity's equipment number, in/out label and
 * equipment type label; when it is false or null they show fixed string resources, and the four
 * text views are disabled. The setters record bits 0x1 (flag) and 0x2 (entity), invalidateAll uses
 * 0x4, and executeBindings widens these into branch bits 0x8 to 0x100 that decide which entity
 * getters run. With the flag false the entity is not read at all.
 */
package com.jalronor.zuqi.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalronor.zuqi.data.contract.ContractModuleDeviceEnterLeaveItemEntity;
import com.sanycrane.eyes.R;

public class ContractModuleDeviceEnterLeaveItemBindingImpl extends ContractEnterLeaveItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;
    @NonNull
    private final ConstraintLayout mRoot;

    public ContractModuleDeviceEnterLeaveItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, four tagged text views, and the divider line found by id at slot 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 59 carries the enabled flag and id 10 the entity; any other id returns
        // false.
        if (59 == variableId) {
            setEnabledFlag((Boolean) variable);
        } else if (10 == variableId) {
            setEntity((ContractModuleDeviceEnterLeaveItemEntity) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setEntity(@Nullable ContractModuleDeviceEnterLeaveItemEntity entity) {
        this.entity = entity;
        synchronized (this) {
            // Bit 0x2 marks an entity change; it shares the 0x7 mask with the flag bit, so both
            // texts and placeholders are recomputed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setEnabledFlag(@Nullable Boolean enabledFlag) {
        this.enabledFlag = enabledFlag;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean enabledFlag = this.enabledFlag;
        boolean value8Def34 = false;
        ContractModuleDeviceEnterLeaveItemEntity entity = this.entity;
        String inoutLabel34Def34 = null;
        String equipmentNo34Def34 = null;
        String equipmentTypeLable34Def34 = null;
        String equipmentTypeLableValue34 = null;
        String equipmentNoValue34 = null;
        String inoutLabelValue34 = null;
        if ((dirtyFlags & 0x7L) != 0) {

            // safeUnbox turns a null flag into false, so an unset flag renders the placeholder
            // state.
            value8Def34 = ViewDataBinding.safeUnbox(enabledFlag);
            // Records which branch was taken: 0x10, 0x40 and 0x100 mean the entity values are
            // needed, 0x8, 0x20 and 0x80 mean placeholders. For example a true flag plus an entity
            // change gives 0x2 | 0x10 | 0x40 | 0x100 = 0x152.
            if (value8Def34) {
                dirtyFlags = dirtyFlags | 0x10L | 0x40L | 0x100L;
            } else {
                dirtyFlags = dirtyFlags | 0x8L | 0x20L | 0x80L;
            }
        }
        // 0x150 is the union of the three true-branch bits, so the getters run only when the flag
        // is true; a null entity then leaves all three texts null.
        if ((dirtyFlags & 0x150L) != 0) {

            if ((dirtyFlags & 0x40L) != 0) {
                if (entity != null) {
                    // read entity.equipmentNo
                    equipmentNo34Def34 = entity.getEquipmentNo();
                }
            }
            if ((dirtyFlags & 0x10L) != 0) {
                if (entity != null) {
                    // read entity.equipmentTypeLable
                    equipmentTypeLable34Def34 = entity.getEquipmentTypeLable();
                }
            }
            if ((dirtyFlags & 0x100L) != 0) {
                if (entity != null) {
                    // read entity.inOutLable
                    inoutLabel34Def34 = entity.getInOutLable();
                }
            }
        }
        // With the flag false, nameText gets R.string.bind_device and timeText and statusText get
        // R.string.no_have, each resolved through the target view's resources.
        if ((dirtyFlags & 0x7L) != 0) {

            // read safeUnbox(enabledFlag) ? entity.equipmentTypeLable : @string/no_have
            equipmentTypeLableValue34 = value8Def34 ? equipmentTypeLable34Def34 : this.statusText.getResources().getString(R.string.no_have);
            // read safeUnbox(enabledFlag) ? entity.equipmentNo : @string/bind_device
            equipmentNoValue34 = value8Def34 ? equipmentNo34Def34 : this.nameText.getResources().getString(R.string.bind_device);
            // read safeUnbox(enabledFlag) ? entity.inOutLable : @string/no_have
            inoutLabelValue34 = value8Def34 ? inoutLabel34Def34 : this.timeText.getResources().getString(R.string.no_have);
        }
        // 0x5 covers only the flag and invalidate bits, so an entity change alone does not
        // re-apply the enabled states, which depend only on the flag.
        if ((dirtyFlags & 0x5L) != 0) {

            // deviceText is enabled and disabled with the others but gets no text from this
            // binding.
            this.nameText.setEnabled(value8Def34);
            this.deviceText.setEnabled(value8Def34);
            this.timeText.setEnabled(value8Def34);
            this.statusText.setEnabled(value8Def34);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.nameText, equipmentNoValue34);
            TextViewBindingAdapter.setText(this.timeText, inoutLabelValue34);
            TextViewBindingAdapter.setText(this.statusText, equipmentTypeLableValue34);
        }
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
            // 0x4 falls inside the 0x7, 0x5 and branch checks, so an invalidate re-runs every step
            // of executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private ContractModuleDeviceEnterLeaveItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (View) bindings[5]
        );
        this.nameText.setTag(null);
        this.deviceText.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.timeText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The divider has no binding expression, so it is mapped by id into slot 5.
        sViewsWithIds.put(R.id.view_line, 5);
    }
}
