/*
 * Binds a layout holding a RecyclerView and a bottom LinearLayout to one Boolean, visible, and
 * turns that value into a bottom margin on the list. setVisible stores the value, sets a dirty bit
 * and asks for a rebind. executeBindings later reads and clears the bits under the lock and
 * applies the margin through MarginHelper. The constructor maps three view slots and calls
 * invalidateAll, so the first pass always applies a margin.
 */
package com.jalronor.zuqi.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalronor.zuqi.widget.MarginHelper;
import com.sanycrane.eyes.R;

public class BottomListBinding extends ListContainerBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_bottom, 0x2);
    }

    // views
    private final ConstraintLayout rootLayout;

    /**
     * Starts with every bit set, so hasPendingBindings reports work before the first pass; the
     * constructor's invalidateAll then replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public BottomListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 65 is accepted; any other id returns false so the caller knows the
        // variable was not handled here.
        if (65 == variableId) {
            setVisible((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVisible(Boolean visible) {
        this.visible = visible;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        int margin = 0;
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // visible
        Boolean visible = this.visible;
        // Mask 0x3 covers both the setter bit 0x1 and the invalidateAll bit 0x2, so either one
        // triggers the margin update.
        long dirty1 = flags & 0x3L;

        if (dirty1 != 0L) {
            // safeUnbox turns a null visible into false, so null takes the same branch as false.
            boolean flag = ViewDataBinding.safeUnbox(visible);

            if (dirty1 != 0L) {
                flags |= flag ? 0x8L : 0x4L;
            }
            // Example: visible true gives 0x10 (16); false or null gives 0x1C (28). The value is
            // passed unchanged to setBottomMargin.
            margin = flag ? 0x10 : 0x1C;
        }

        if ((flags & 0x3L) != 0L) {
            MarginHelper.setBottomMargin(this.rvContent, margin);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private BottomListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0x2]
                , (RecyclerView) bindings[0x1]);

        // Slot 0 is the root, slot 2 is ll_bottom from the id table, and slot 1 is the
        // RecyclerView.
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        rvContent.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
