/*
 * Binds one safe-device plan row: a device code, a fee type and an editable amount. The amount's
 * hint, enabled state and number format depend on a checked flag, and the row's top margin comes
 * from its list position. The checked, entity and position setters each set their own dirty bit
 * and request a rebind. executeBindings then snapshots the bits and recomputes only the views that
 * depend on the changed inputs. The id-only views go to the superclass and are not written here.
 */
package com.jalronor.zuqi.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evreza.baselib.util.NumberUtils;
import com.jalronor.zuqi.data.message.ToDoTaskSafeDevicePlansEntity;
import com.jalronor.zuqi.widget.MarginHelper;
import com.sanycrane.eyes.R;

public class SafeDevicePlanBinding extends ToDoTaskPlanBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.device_no, 4);
        viewsWithIds.put(R.id.view_line1, 5);
        viewsWithIds.put(R.id.cost_info, 6);
        viewsWithIds.put(R.id.view_line2, 7);
        viewsWithIds.put(R.id.settlement_amount, 8);
    }

    private final ConstraintLayout rootLayout;
    private final TextView deviceCodeText;
    private final TextView feeTypeText;

    /**
     * Bits: 1 checked, 2 entity, 4 position, 8 invalidateAll. The masks combine them: 9 = checked
     * or all, 10 = entity or all, 11 = checked, entity or all, 12 = position or all.
     */
    private long dirtyFlags = -1L;

    public SafeDevicePlanBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: 0 is the root, 1 to 3 are tag-bound views, and 4 to 8 come from
        // viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }

    private SafeDevicePlanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[6], (TextView) bindings[4], (EditText) bindings[3],
                (TextView) bindings[8], (View) bindings[5], (View) bindings[7]);
        this.etAmount.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.deviceCodeText = (TextView) bindings[1];
        this.deviceCodeText.setTag(null);
        this.feeTypeText = (TextView) bindings[2];
        this.feeTypeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 60, 71 and 82 route to the checked, entity and position setters; any other id
        // returns false. A value of a mismatched type fails its cast.
        if (60 == variableId) {
            setChecked((Boolean) variable);
        } else if (71 == variableId) {
            setEntity((ToDoTaskSafeDevicePlansEntity) variable);
        } else if (82 != variableId) {
            return false;
        } else {
            setPosition((Integer) variable);
        }
        return true;
    }

    @Override
    public void setChecked(Boolean checked) {
        this.checked = checked;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    public void setEntity(ToDoTaskSafeDevicePlansEntity task) {
        this.task = task;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    public void setPosition(Integer position) {
        this.position = position;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long j2;
        String hint;
        boolean enabled;
        boolean z;
        int topMargin;
        String feeType;
        String deviceCode;
        String twoDecimals;
        String orEmpty;
        synchronized (this) {
            j2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean bool = this.checked;
        ToDoTaskSafeDevicePlansEntity toDoTaskSafeDevicePlansEntity = this.task;
        Integer num = this.position;
        // The amount text depends on both checked and the entity, so mask 11 computes the checked
        // value whenever either changed. safeUnbox turns a null Boolean into false.
        if ((j2 & 11) != 0) {
            z = safeUnbox(bool);
            if ((j2 & 9) != 0) {
                if (z) {
                    j2 |= 32;
                    j2 |= 512;
                } else {
                    j2 |= 16;
                    j2 |= 256;
                }
            }
            // selects which amount format is computed below
            if ((j2 & 11) != 0) {
                if (z) {
                    j2 |= 2048;
                } else {
                    j2 |= 1024;
                }
            }
            if ((j2 & 9) != 0) {
                // Checked rows get an empty hint and are disabled; unchecked rows show click_enter
                // and accept input. These values are written only when mask 9 matched.
                hint = z ? "" : this.etAmount.getResources().getString(R.string.click_enter);
                enabled = !z;
            } else {
                hint = null;
                enabled = false;
            }
        } else {
            hint = null;
            z = false;
            enabled = false;
        }
        // A null entity leaves the device code and fee type null, which clears those texts.
        if ((j2 & 10) != 0 && toDoTaskSafeDevicePlansEntity != null) {
            feeType = toDoTaskSafeDevicePlansEntity.getFeeType();
            deviceCode = toDoTaskSafeDevicePlansEntity.getDeviceCode();
        } else {
            feeType = null;
            deviceCode = null;
        }
        if ((j2 & 12) != 0) {
            // safeUnbox maps a null position to 0, so a missing position is treated as the first
            // row. Example: position 0 gives a top margin of 0, and position 3 gives 12.
            boolean first = safeUnbox(num) == 0;
            if ((j2 & 12) != 0) {
                j2 |= first ? 128 : 64;
            }
            topMargin = first ? 0 : 12;
        } else {
            topMargin = 0;
        }
        // Mask 3072 covers bits 1024 and 2048, one of which is set whenever mask 11 matched, so
        // the amount is read exactly when the text below needs it.
        if ((j2 & 3072) != 0) {
            String actualGatherAmount;
            if (toDoTaskSafeDevicePlansEntity != null) {
                actualGatherAmount = toDoTaskSafeDevicePlansEntity.getActualGatherAmount();
            } else {
                actualGatherAmount = null;
            }
            // Checked rows use formatTwoDecimalsString and unchecked rows use formatOrEmpty; only
            // the one that is needed gets computed.
            twoDecimals = (j2 & 2048) != 0 ? NumberUtils.formatTwoDecimalsString(actualGatherAmount) : null;
            orEmpty = (j2 & 1024) != 0 ? NumberUtils.formatOrEmpty(actualGatherAmount) : null;
        } else {
            twoDecimals = null;
            orEmpty = null;
        }
        // Trace: after setEntity alone the bits are 2. Since 2 & 11 is non-zero the text is
        // rebuilt, but 2 & 9 is zero, so the hint and enabled state stay as they were.
        String text = (j2 & 11) != 0 ? (z ? twoDecimals : orEmpty) : null;
        if ((j2 & 9) != 0) {
            this.etAmount.setHint(hint);
            this.etAmount.setEnabled(enabled);
        }
        if ((j2 & 11) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAmount, text);
        }
        if ((j2 & 12) != 0) {
            // The margin is applied to the root layout so that it spaces the whole row.
            MarginHelper.setTopMargin(this.rootLayout, topMargin);
        }
        if ((j2 & 10) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceCodeText, deviceCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feeTypeText, feeType);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is the invalidate bit, which every mask above includes, so a full pass rewrites
            // every view.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }
}
