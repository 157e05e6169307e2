/*
 * Concrete binding for a repair-record card that wraps one included item_fix_record row and
 * forwards its own item and position to it. Each setter stores its value, sets a dirty bit and
 * requests a rebind. executeBindings then copies and clears the bits under the lock, pushes the
 * changed values into the include, and runs the include's bindings at once.
 */
package com.jalronor.zuqi.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jalronor.zuqi.data.device.FixRecordItemEntity;
import com.sanycrane.eyes.R;

public class FixRecordBindingImpl extends FixRecordItemBinding4 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include sits inside slot 1, the content layout, and is mapped to slot 2, while slot
        // 3 is the watch-more text found by its id.
        sIncludes.setIncludes(1
            , new String[] {"item_fix_record"}
            , new int[] {2}
            , new int[] {R.layout.item_fix_record});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_watch_more_with_fix, 3);
    }

    private final ConstraintLayout contentLayout;
    private final AbstractFixRecordItemBinding itemFixRecord;
    private final RelativeLayout recordLayout;

    public FixRecordBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FixRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            );
        this.recordLayout = (RelativeLayout) bindings[0];
        this.recordLayout.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.itemFixRecord = (AbstractFixRecordItemBinding) bindings[2];
        // Registering the include routes its rebind requests through this binding.
        setContainedBinding(this.itemFixRecord);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding also counts as pending while the include has work of its own, even when its
        // own bits are clear.
        if (itemFixRecord.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit and forces the include to rebind as well.
                mDirtyFlags = 0x4L;
        }
        itemFixRecord.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 44 goes to setItem and id 119 goes to setPosition, and any other id returns
        // false.
        if (44 == variableId) {
            setItem((FixRecordItemEntity) variable);
        }
        else if (119 == variableId) {
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(FixRecordItemEntity Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public void setPosition(Integer Position) {
        this.position = Position;
        synchronized(this) {
            // Example: setPosition alone sets 0x2, so the next pass matches 0x6 and calls
            // setTotal. The setItem step (0x5) and the constant position step (0x4) are skipped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so its LiveData bindings follow this binding's
        // lifecycle.
        this.itemFixRecord.setLifecycleOwner(lifecycleOwner);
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
        FixRecordItemEntity item = this.item;
        Integer position = this.position;

        // 0x5 means item changed or full rebind, 0x6 means position changed or full rebind. Here
        // position holds the record count, which the include numbers its record from; the
        // include's own position is constant, so it is set only on a full rebind.
        if ((dirtyFlags & 0x5L) != 0) {
            this.itemFixRecord.setItem(item);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.itemFixRecord.setTotal(position);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.itemFixRecord.setPosition(0);
        }
        // Flushing the include here makes its views show the new values in the same pass.
        ViewDataBinding.executeBindingsOn(itemFixRecord);
    }

    // bit 0: item, bit 1: position, bit 2: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
