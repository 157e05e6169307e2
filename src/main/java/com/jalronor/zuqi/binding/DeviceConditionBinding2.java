/*
 * Shows a device condition's district name in emptyText above a filter recycler. setCondition
 * stores the entity, raises bit 0x1 and requests a rebind; executeBindings copies and clears the
 * flags under the lock and rewrites the text when bit 0x1 or the all bit 0x2 is set. A null
 * condition writes null to the text.
 */
package com.jalronor.zuqi.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.jalronor.zuqi.data.device.DeviceConditionEntity;
import com.sanycrane.eyes.R;

public class DeviceConditionBinding2 extends DeviceConditionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the recycler, slot 2, is found by id. emptyText, slot 1, carries an expression and
        // is found by its tag.
        sViewsWithIds.put(R.id.rv_filter_condition, 2);
    }

    private final ConstraintLayout mboundView0;

    public DeviceConditionBinding2(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root, emptyText and the recycler.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DeviceConditionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        // Both the root and emptyText were found by tag, so both tags are cleared after mapping.
        emptyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the all bit; both checks in executeBindings test 0x3, which includes it.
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
        // Id 71 selects the condition; any other id returns false.
        if (71 == variableId) {
            setCondition((DeviceConditionEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCondition(DeviceConditionEntity Condition) {
        // Stores the entity, marks bit 0x1 under the lock, notifies observers of field 71 and
        // schedules a rebind, in that order, so the pass reads the new value.
        this.condition = Condition;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy and reset happen in one locked step so a condition set during the pass is
        // picked up on the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalronor.zuqi.data.device.DeviceConditionEntity condition = this.condition;
        java.lang.String conditionDistName = null;

        // The getter is called only for a non-null condition; otherwise the null local goes on to
        // setText.
        if ((dirtyFlags & 0x3L) != 0 && condition != null) {
            conditionDistName = condition.getDistName();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.emptyText, conditionDistName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): condition
        flag 1 (0x2L): all
    flag mapping end*/
}
