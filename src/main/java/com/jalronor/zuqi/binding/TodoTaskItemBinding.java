package com.jalronor.zuqi.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sanycrane.eyes.R;

public class TodoTaskItemBinding extends ToDoTaskItemBinding2 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final androidx.cardview.widget.CardView cardView;
    @NonNull
    private final android.widget.TextView nameView;

    // Note: this is produced by DataBinding and stores a bit that tracks
    // which fields have been modified. It is set to true when a field is modified
    // and set back to false when
    // executePendingBindings is called.
    private long mDirtyFlags = -1L;

    public TodoTaskItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots hold the root at 0, the card at 1, and the tagged text views at 2 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private TodoTaskItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[2]
        );
        this.titleText.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[1];
        this.cardView.setTag(null);
        this.nameView = (android.widget.TextView) bindings[7];
        this.nameView.setTag(null);
        this.timeText.setTag(null);
        this.statusText.setTag(null);
        this.typeText.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        // invalidate target if new data exists.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // 4L is the full-rebind bit. It is part of both masks 0x5 and 0x6, so a full rebind
            // refreshes every view.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

// Methods for setters
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 71 and 82 match the ids that setEntity and setPosition pass to notifyPropertyChanged.
        // Any other id returns false.
        if (71 == variableId) {
            setEntity((com.jalronor.zuqi.data.message.ToDoTaskItemEntity) variable);
        }
        else if (82 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setEntity(@Nullable com.jalronor.zuqi.data.message.ToDoTaskItemEntity Entity) {
        // The entity is stored in the superclass field item, and setPosition stores into count.
        // executeBindings reads both fields back.
        this.item = Entity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer position) {
        this.count = position;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalronor.zuqi.data.message.ToDoTaskItemEntity task = this.item;
        int leftRes = 0;
        java.lang.String name = null;
        java.lang.String partBName = null;
        int titleColor = 0;
        java.lang.String deviceNo = null;
        java.lang.String taskTypeLabel = null;
        java.lang.String format = null;
        java.lang.Integer position = this.count;
        java.lang.String format_1 = null;
        java.lang.String processStatusLabel = null;
        java.lang.String createTime = null;
        int statusColor = 0;
        int colorRes = 0;
        java.lang.String taskName = null;
        java.lang.String equipmentNo = null;
        boolean complete_1 = false;
        boolean firstItem = false;
        int actionMargin = 0;

        // If task is null, every text input stays null, leftRes stays 0 and complete_1 stays
        // false. The format strings then receive null arguments and the colours take the
        // not-complete branch.
        if ((dirtyFlags & 0x5L) != 0) {
            if (task != null) {
                // read task.processStatusLabel
                processStatusLabel = task.getProcessStatusLabel();
                // read task.createTime
                createTime = task.getCreateTime();
                // read task.taskTypeLabel
                taskTypeLabel = task.getTaskTypeLabel();
                // read task.partyBName
                partBName = task.getPartyBName();
                // read task.leftImage
                leftRes = task.getLeftImage();
                // read task.equipmentNo
                equipmentNo = task.getEquipmentNo();
                // read task.name
                taskName = task.getName();
                // read task.complete
                complete_1 = task.isComplete();
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (complete_1) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                }
            }
            // read @{@string/format_name(task.taskTypeLabel)}
            format = this.nameView.getResources().getString(R.string.format_name, taskTypeLabel);
            // read @{@string/format_part_b_space(task.partyBName)}
            format_1 = this.typeText.getResources().getString(R.string.format_part_b_space, partBName);
            // read @{@string/format_device_no(task.equipmentNo)}
            deviceNo = this.titleText.getResources().getString(R.string.format_device_no, equipmentNo);
            // read @{@string/format_task_type(task.name)}
            name = this.actionText.getResources().getString(R.string.format_task_type, taskName);
            // read task.complete ? @color/color_808080 : @color/color_464646
            titleColor = complete_1 ? androidx.databinding.ViewDataBinding.getColorFromResource(this.statusText, R.color.color_808080) : androidx.databinding.ViewDataBinding.getColorFromResource(this.statusText, R.color.color_464646);
            // read task.complete ? @color/color_808080 : @color/color_464646
            statusColor = complete_1 ? androidx.databinding.ViewDataBinding.getColorFromResource(this.timeText, R.color.color_808080) : androidx.databinding.ViewDataBinding.getColorFromResource(this.timeText, R.color.color_464646);
            // read task.complete ? @color/color_808080 : @color/color_464646
            colorRes = complete_1 ? androidx.databinding.ViewDataBinding.getColorFromResource(this.actionText, R.color.color_808080) : androidx.databinding.ViewDataBinding.getColorFromResource(this.actionText, R.color.color_464646);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // read safeUnbox(position) == 0
            firstItem = androidx.databinding.ViewDataBinding.safeUnbox(position) == 0;
            if ((dirtyFlags & 0x6L) != 0) {
                if (firstItem) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
            // read safeUnbox(position) == 0 ? 12 : 6
            actionMargin = firstItem ? 12 : 6;
        }

        // Runs only when the entity changed or everything is invalidated, so a position-only
        // update leaves these texts and colours untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, deviceNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, format);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, processStatusLabel);
            this.timeText.setTextColor(statusColor);
            // leftRes is 0 when the task is null, and that value is passed to CompoundDrawables
            // unchanged.
            com.evreza.baselib.widget.CompoundDrawables.setDrawableLeft(this.timeText, leftRes);
            this.statusText.setTextColor(titleColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, createTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeText, format_1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, name);
            this.actionText.setTextColor(colorRes);
        }
        // The margin is written only when the position changed or everything is invalidated.
        if ((dirtyFlags & 0x6L) != 0) {
            com.jalronor.zuqi.widget.MarginHelper.setTopMargin(this.cardView, actionMargin);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
