/*
 * Binds a layout with a top container, a sliding tab layout, a view pager, an indicator row and a
 * recycler, none of which has binding expressions. The constructor maps the views into the base
 * fields and clears the root's tag. invalidateAll sets the single bit 0x1, and executeBindings
 * only clears it, so the binding is pending until its first pass and clean after it.
 */
package com.jalronor.zuqi.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evreza.baselib.widget.SlidingTextTabLayout;
import com.sanycrane.eyes.R;

public class TabListBinding2 extends TabListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;


    private final ConstraintLayout rootLayout;


    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 are filled by view id; the root sits in slot 0 through its binding tag.
        sViewsWithIds.put(R.id.cl_top, 1);
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.vp_content, 3);
        sViewsWithIds.put(R.id.ll_indicator, 4);
        sViewsWithIds.put(R.id.rv_content, 5);
    }

    public TabListBinding2(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus the five views found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private TabListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the views in its own order (slots 1, 4, 5, 2, 3), so each
        // cast must keep that order rather than the slot order.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[1]
                , (LinearLayout) bindings[4]
                , (RecyclerView) bindings[5]
                , (SlidingTextTabLayout) bindings[2]
                , (ViewPager) bindings[3]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough, because there is no variable to track.
            mDirtyFlags = 0x1L;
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
        // No variable is stored, and every id reports true.
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, a pass only marks the binding as clean.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
