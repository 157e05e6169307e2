package com.jalronor.zuqi.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalronor.zuqi.data.message.ToDoTaskInfoVariableItemEntity;
import com.jalronor.zuqi.widget.MarginHelper;
import com.sanycrane.eyes.R;

public class ToDoTaskInfoItemBinding2 extends ToDoTaskItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * All four views are found by binding tags, none by id.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;
    // views
    private final TextView valueText;
    private final ConstraintLayout rootLayout;

    public ToDoTaskInfoItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 (root) and slot 3 (value text) stay here; slot 2 is tvTaskTitle and slot 1
     * viewDivider in the superclass.
     */
    private ToDoTaskInfoItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (View) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.valueText = (TextView) bindings[3];
        this.valueText.setTag(null);
        this.tvTaskTitle.setTag(null);
        this.viewDivider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ToDoTaskInfoVariableItemEntity toDoTaskItem = this.toDoTaskItem;
        String toDoTaskItemShowValue = null;
        String toDoTaskItemFieldName = null;
        Integer stateValue = this.position;
        Boolean completed = this.completed;

        // A null item leaves both texts null, and those nulls are written.
        if ((dirtyFlags & 9L) != 0) {
            if(toDoTaskItem != null) {
                // read toDoTaskItem.showValue
                toDoTaskItemShowValue = toDoTaskItem.getShowValue();
                // read toDoTaskItem.fieldName
                toDoTaskItemFieldName = toDoTaskItem.getFieldName();
            }
        }
        // Stays 0 unless the completed branch runs, and it is only written under that same mask.
        int textColor = 0;
        long stateDirty = dirtyFlags & 10L;
        int dividerVisibility;
        if (stateDirty != 0) {
            // A null position unboxes to 0, so an unpositioned row hides its divider like the
            // first row.
            boolean isFirst = ViewDataBinding.safeUnbox(stateValue) == 0;
            if (stateDirty != 0) {
                dirtyFlags |= isFirst ? 32L : 16L;
            }
            dividerVisibility = isFirst ? View.GONE : View.VISIBLE;
        } else {
            dividerVisibility = 0;
        }

        long completedDirty = dirtyFlags & 12L;
        int startMargin;
        if (completedDirty != 0) {
            // A null flag unboxes to false. Example: completed true gives start margin 0 and
            // color_777777; false gives margin 13 and color_CC777777.
            boolean isCompleted = ViewDataBinding.safeUnbox(completed);
            if (completedDirty != 0) {
                dirtyFlags |= isCompleted ? (0x80L | 512L) : (0x40L | 256L);
            }
            startMargin = isCompleted ? 0 : 13;
            // getColorFromResource resolves the color through the value view's context.
            textColor = ViewDataBinding.getColorFromResource(valueText,
                    isCompleted ? R.color.color_777777 : R.color.color_CC777777);
        } else {
            startMargin = 0;
        }

        if ((dirtyFlags & 9L) != 0) {
            TextViewBindingAdapter.setText(valueText, toDoTaskItemShowValue);
            TextViewBindingAdapter.setText(tvTaskTitle, toDoTaskItemFieldName);
        }
        // Color and margin share the completed mask, so they change together.
        if ((dirtyFlags & 12L) != 0) {
            this.valueText.setTextColor(textColor);
            MarginHelper.setStartMargin(viewDivider, startMargin);
        }
        // Divider visibility follows position alone; completion only moves the divider's start
        // margin.
        if ((dirtyFlags & 10L) != 0) {
            this.viewDivider.setVisibility(dividerVisibility);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // 8 lies in masks 9, 10 and 12, so the next pass rewrites every view.
                mDirtyFlags = 8;
        }
        requestRebind();
    }

    // 71: task item, 82: position, 38: completed
    @Override
    @SuppressWarnings("unchecked")
	public boolean setVariable(int variableId, Object variable) {
        // Ids 71, 82 and 38 route to the three setters; other ids return false.
        switch(variableId) {
            case 71 :
                setTaskInfo((ToDoTaskInfoVariableItemEntity) variable);
        		return true;
            case 82 :
                setStateValue((Integer) variable);
        		return true;
            case 38 :
                setCompleted((Boolean) variable);
        		return true;
        }
        return false;
        }

    /**
     * Overrides the superclass setter; it marks bit 4 and notifies under id 38, and the views
     * update on the next pass.
     */
    @Override
    public void setCompleted(Boolean Completed) {
        this.completed = Completed;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    public void setTaskInfo(ToDoTaskInfoVariableItemEntity TaskInfo) {
        this.toDoTaskItem = TaskInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    public void setStateValue(Integer StateValue) {
        this.position = StateValue;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    /**
     * No observed fields, so only the setters and invalidateAll schedule rebinds.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
