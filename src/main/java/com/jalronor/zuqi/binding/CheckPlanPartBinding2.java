/*
 * Binds a check plan part layout whose root and three children (two TwoStyleTextViews and a
 * RecyclerView) are found by view id and handed to the base binding. No view takes a value from a
 * variable: the item setter stores nothing and executeBindings only clears the dirty flags. The
 * constructor still marks the all bit and requests one rebind.
 */
package com.jalronor.zuqi.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evreza.baselib.widget.TwoStyleTextView;
import com.jalronor.zuqi.data.device.CheckPlanPartItemListEntity;
import com.sanycrane.eyes.R;

public class CheckPlanPartBinding2 extends TwoStyleListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to binding slots 1 to 3 so mapBindings can place each view; slot 0 is
        // always the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_check_name, 1);
        sViewsWithIds.put(R.id.tv_check_key_part, 2);
        sViewsWithIds.put(R.id.rv_check_item_list, 3);
    }

    private final ConstraintLayout mboundView0;

    public CheckPlanPartBinding2(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus the three id-mapped children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CheckPlanPartBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (com.evreza.baselib.widget.TwoStyleTextView) bindings[2]
                , (com.evreza.baselib.widget.TwoStyleTextView) bindings[1]
        );
        mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only flag in this layout and stands for a full rebind.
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
        // Id 71 is accepted and routed to the item setter; any other id returns false.
        if (71 == variableId) {
            setCheckPlanPartItem((com.jalronor.zuqi.data.device.CheckPlanPartItemListEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCheckPlanPartItem(com.jalronor.zuqi.data.device.CheckPlanPartItemListEntity CheckPlanPartItem) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, a pass only zeroes the flags, after which
            // hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): all
    flag mapping end*/
}
