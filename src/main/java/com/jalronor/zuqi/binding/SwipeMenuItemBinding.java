/*
 * Binds a swipe-to-reveal row: a SwipeMenuLayout with edit and delete icons, a delete label, fee
 * fields and an amount EditText. Only the click handler drives view updates. setClickHandler
 * stores the handler, sets bit 0x2 and requests a rebind, and executeBindings then attaches that
 * one listener to four views. invalidateAll sets bit 0x4, which the same mask covers, so the
 * constructor's first pass installs whatever handler is set, null at first.
 */
package com.jalronor.zuqi.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.sanycrane.eyes.R;

public class SwipeMenuItemBinding extends SwipeEditBinding {

    private static final IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 9 come from these ids; slots 0 to 4 are found through the layout's binding
        // tags.
        sViewsWithIds.put(R.id.tv_menu, 0x5);
        sViewsWithIds.put(R.id.swipe_menu, 0x6);
        sViewsWithIds.put(R.id.tv_fee_type_title, 0x7);
        sViewsWithIds.put(R.id.tv_fee_amount_title, 0x8);
        sViewsWithIds.put(R.id.edt_input_amount, 0x9);
    }

    /**
     * All bits are set so hasPendingBindings reports true before the first pass.
     */
    private long mDirtyFlags = -1L;

    public SwipeMenuItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 82:
                setPosition((Integer) variable);
                return true;
            // Variable id 37 is routed to setClickHandler; ids other than 82 and 37 return false.
            case 37:
                setClickHandler((View.OnClickListener) variable);
                return true;
        }
        return false;
    }

    public void setClickHandler(View.OnClickListener clickHandler) {
        this.clickHandler = clickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // click handler
        View.OnClickListener clickHandler = this.clickHandler;
        // 0x6 is 0x2 | 0x4, so both a new handler and invalidateAll rewire the listeners.
        long dirty4 = flags & 0x6L;

        if (dirty4 != 0L) {
            // One listener serves all four views, so it has to tell them apart by the View passed
            // to onClick; a null handler removes the listeners.
            this.deleteIcon.setOnClickListener(clickHandler);
            this.editIcon.setOnClickListener(clickHandler);
            this.deleteLabel.setOnClickListener(clickHandler);
            this.tvFeeTypeValue.setOnClickListener(clickHandler);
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
            mDirtyFlags = 0x4L;
        }
        super.requestRebind();
    }

    private SwipeMenuItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0 means no observable fields are tracked, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
                , (EditText) bindings[0x9]
                , (ConstraintLayout) bindings[0x0]
                , (ImageView) bindings[0x2]
                , (ImageView) bindings[0x1]
                , (SwipeMenuLayout) bindings[0x6]
                , (TextView) bindings[0x4]
                , (TextView) bindings[0x8]
                , (TextView) bindings[0x7]
                , (TextView) bindings[0x3]
                , (TextView) bindings[0x5]);

        rootLayout.setTag(null);
        deleteIcon.setTag(null);
        editIcon.setTag(null);
        deleteLabel.setTag(null);
        tvFeeTypeValue.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    public void setPosition(Integer position) {

    }
}
