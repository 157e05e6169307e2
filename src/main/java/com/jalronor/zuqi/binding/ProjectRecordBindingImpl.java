/*
 * Concrete binding that turns two counts from a details entity into four views. Each count drives
 * two views: both are enabled only when the count is above zero, and one of them also shows the
 * count as text. setDetails records dirty bit 0x1 and requests a rebind, invalidateAll sets 0x2,
 * and executeBindings reacts to either through mask 0x3 by rewriting all four views.
 */
package com.jalronor.zuqi.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jalronor.zuqi.data.contract.ContractModuleDetailsEntity;
import com.sanycrane.eyes.R;

public class ProjectRecordBindingImpl extends ContractModuleBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 5 and 6 are found by these ids. The root and slots 1 to 4 are found by binding
        // tags, which the constructor then clears.
        sViewsWithIds.put(R.id.project_record, 5);
        sViewsWithIds.put(R.id.view_line, 6);
    }
    // views
    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    public ProjectRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));

    }

    private ProjectRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (View) bindings[6]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.codeView.setTag(null);
        this.statusView.setTag(null);
        this.valueView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x2 instead of adding to them; either bit passes the 0x3
            // mask, so both paths produce the same full refresh.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 40 is accepted; any other id returns false and changes nothing.
        if (40 == variableId) {
            setDetails((ContractModuleDetailsEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDetails(ContractModuleDetailsEntity details) {
        this.details = details;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean explorationCountGt0 = false;
        java.lang.String explorationCountString = null;
        java.lang.String dailyCountString = null;
        boolean dailyCountGt0 = false;
        int explorationCount = 0;
        int dailyCount = 0;
        ContractModuleDetailsEntity details = this.details;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null details leaves both counts at 0, so all four views end up disabled and both
            // texts read "0".
            if (details != null) {
                // read details.explorationCount
                explorationCount = details.getExplorationCount();
                // read details.dailyCount
                dailyCount = details.getDailyCount();
            }


            // read details.explorationCount > 0
            explorationCountGt0 = (explorationCount) > (0);
            // read details.dailyCount > 0
            dailyCountGt0 = (dailyCount) > (0);


            // read String.valueOf(details.explorationCount)
            explorationCountString = java.lang.String.valueOf(explorationCount);
            // read String.valueOf(details.dailyCount)
            dailyCountString = java.lang.String.valueOf(dailyCount);
        }
        // Worked case: dailyCount 3 and explorationCount 0 enable titleView and statusView, with
        // statusView showing "3". codeView and valueView are disabled, and valueView shows "0".
        if ((dirtyFlags & 0x3L) != 0) {

            this.titleView.setEnabled(dailyCountGt0);
            this.codeView.setEnabled(explorationCountGt0);
            this.statusView.setEnabled(dailyCountGt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, dailyCountString);
            this.valueView.setEnabled(explorationCountGt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, explorationCountString);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered (local field count 0), so changes inside the details
        // object reach the views through setDetails or invalidateAll, not on their own.
        return false;
    }
}
