/*
 * Binds one variable row of a to-do task: a task item supplies a field name and a selected value
 * for two text views, and the integer position hides the divider for the first row and shows it
 * for later rows. setTodoTaskItem sets bit 0x1, setPosition sets 0x2, and invalidateAll sets 0x4.
 * executeBindings tests 0x5 for the two texts and 0x6 for the divider, so updating one variable
 * leaves the other's views alone.
 */
package com.jalronor.zuqi.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TodoTaskVariableItemBinding extends TodoTaskInfoItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view in the four slots is either the root or carries a binding expression
     * and is found by tag.
     */
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final ConstraintLayout rootLayout;

    /**
     * Bits: 0x1 item, 0x2 position, 0x4 full refresh. 0x8 and 0x10 only mark the position-is-zero
     * branch on the local copy.
     */
    private long mDirtyFlags = -1L;

    public TodoTaskVariableItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TodoTaskVariableItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.textView1.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView2.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 alone satisfies both the 0x5 and 0x6 tests, so one full refresh redraws the
            // texts and the divider.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 71 routes to the task item setter and id 82 to the position setter; other ids return
        // false so the caller knows the variable is not used here.
        if (71 == variableId) {
            setTodoTaskItem((com.jalronor.zuqi.data.message.ToDoTaskInfoVariableItemEntity) variable);
        }
        else if (82 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTodoTaskItem(@Nullable com.jalronor.zuqi.data.message.ToDoTaskInfoVariableItemEntity TodoTaskItem) {
        this.item = TodoTaskItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        long dirtyFlags = 0;
        // Take and reset the flags under the lock, so a setter that runs during this pass
        // schedules a further pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalronor.zuqi.data.message.ToDoTaskInfoVariableItemEntity item = this.item;
        java.lang.String itemFieldName = null;
        java.lang.Integer position = this.position;
        java.lang.String itemSelectValue = null;
        int positionGetZero0 = 0;
        int dividerVisibleInvisible2 = 0;

        // A null item leaves both strings null, which clears both text views.
        if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    // read item.fieldName
                    itemFieldName = item.getFieldName();
                    // read item.selectValue
                    itemSelectValue = item.getSelectValue();
                }
        }
        // safeUnbox maps a null position to 0, so a row without a position is treated as the first
        // one.
        if ((dirtyFlags & 0x6L) != 0) {
                // read ViewDataBinding.safeUnbox(position)
                positionGetZero0 = ViewDataBinding.safeUnbox(position);
            // read ViewDataBinding.safeUnbox(position) == 0
            boolean positionIsZero = (positionGetZero0) == (0);
                if((dirtyFlags & 0x6L) != 0) {
                    if(positionIsZero) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                    // read ViewDataBinding.safeUnbox(position) == 0 ? View.GONE : View.VISIBLE
                    dividerVisibleInvisible2 = (positionIsZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // textView1 receives the selected value and textView2 the field name, in the opposite
            // order from the entity reads above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView1, itemSelectValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, itemFieldName);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Runs only when the position or a full refresh is pending; changing the item alone
            // leaves the divider as it was.
            this.divider.setVisibility(dividerVisibleInvisible2);
        }
    }
}
