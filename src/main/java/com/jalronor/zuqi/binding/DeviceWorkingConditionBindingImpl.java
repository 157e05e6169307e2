/*
 * Binds a DeviceWorkingConditionEntity and a position to a LinearLayout row that holds three
 * included title/subtitle layouts. Each of the entity's three left/right text lines goes to one
 * included binding as its title and subtitle. The entity's background resource is applied to the
 * root, and the position sets the root's start margin. This binding owns the three child bindings:
 * full invalidation, pending-change checks and the lifecycle owner are all passed down to them,
 * and each of its binding passes ends by running theirs. Dirty bits are 0x1 for the entity, 0x2
 * for the index and 0x4 for a full refresh.
 */
package com.jalronor.zuqi.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jalronor.zuqi.data.LeftAndRightTextEntity;
import com.jalronor.zuqi.data.device.DeviceWorkingConditionEntity;
import com.jalronor.zuqi.widget.BackgroundHelper;
import com.jalronor.zuqi.widget.MarginHelper;
import com.sanycrane.eyes.R;

public class DeviceWorkingConditionBindingImpl extends DeviceWorkingConditionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static  {
        // There are four binding slots. Slot 0, the root, contains three includes of the same
        // layout, placed in slots 1, 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[] {"layout_device_details_working_condition_text", "layout_device_details_working_condition_text", "layout_device_details_working_condition_text"},
                new int[] {1, 2, 3},
                new int[] {R.layout.layout_device_details_working_condition_text,
                        R.layout.layout_device_details_working_condition_text,
                        R.layout.layout_device_details_working_condition_text});
        sViewsWithIds = null;
    }

    /**
     * Pending-change bits for this binding only; each child binding keeps its own.
     */
    private long mDirtyFlags = -1L;
    @NonNull

    private final LinearLayout rootLayout;
    @NonNull
    private final TitleSubtitleBinding line1Binding;

    @NonNull
    private final TitleSubtitleBinding line2Binding;

    @NonNull
    private final TitleSubtitleBinding line3Binding;


    public DeviceWorkingConditionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // For the include slots, mapBindings returns the included layouts' bindings, which is why
        // slots 1 to 3 are cast to TitleSubtitleBinding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DeviceWorkingConditionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.line1Binding = (TitleSubtitleBinding) bindings[1];
        // Registers this binding as the child's container, so rebind requests from the child are
        // routed through this binding.
        setContainedBinding(this.line1Binding);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.line2Binding = (TitleSubtitleBinding) bindings[2];
        setContainedBinding(this.line2Binding);

        this.line3Binding = (TitleSubtitleBinding) bindings[3];
        setContainedBinding(this.line3Binding);

        setRootTag(root);
        // A full refresh at construction also invalidates the three children, through the override
        // below.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        // Children are invalidated as well; otherwise their views could keep old values after a
        // full refresh of the parent.
        line1Binding.invalidateAll();
        line2Binding.invalidateAll();
        line3Binding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The row counts as pending if any child still has work, because the children's views are
        // part of this row.
        if (line1Binding.hasPendingBindings()) {
            return true;
        }
        if (line2Binding.hasPendingBindings()) {
            return true;
        }
        if (line3Binding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 71 and 82 are the generated ids of the entity and index variables
        if (71 == variableId) {
            setWorkingCondition((DeviceWorkingConditionEntity) variable);
        }
        else if (82 == variableId) {
            setIndex((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each child gets the same lifecycle owner as the parent, so all four bindings follow one
        // lifecycle.
        line1Binding.setLifecycleOwner(lifecycleOwner);
        line2Binding.setLifecycleOwner(lifecycleOwner);
        line3Binding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setWorkingCondition(@Nullable DeviceWorkingConditionEntity WorkingCondition) {
        // Like setIndex, this stores the value and marks its bit before requesting a rebind, so
        // the pass that follows sees the change.
        this.workingCondition = WorkingCondition;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    public void setIndex(@Nullable Integer Index) {
        this.index = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock; a setter that runs after this point
            // schedules a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DeviceWorkingConditionEntity workingCondition = this.workingCondition;
        int bgRes = 0;
        Integer index = this.index;
        int indexBoxInt0 = 0;
        String workingConditionLine2RightStr = null;
        String workingConditionLine3RightStr = null;
        LeftAndRightTextEntity workingConditionLine1 = null;
        String workingConditionLine2LeftStr = null;
        String workingConditionLine3LeftStr = null;
        int indexBoxInt1 = 0;
        LeftAndRightTextEntity workingConditionLine2 = null;
        LeftAndRightTextEntity workingConditionLine3 = null;
        String workingConditionLine1LeftStr = null;
        boolean boxed01 = false;
        String workingConditionLine1RightStr = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null entity leaves all three lines null and bgRes at 0, so every title and
                // subtitle is passed null.
                if (workingCondition != null) {
                    // read workingCondition.line2
                    workingConditionLine2 = workingCondition.getLine2();
                    // read workingCondition.line3
                    workingConditionLine3 = workingCondition.getLine3();
                    // read workingCondition.line1
                    workingConditionLine1 = workingCondition.getLine1();
                    // read workingCondition.bgRes
                    bgRes = workingCondition.getBgRes();
                }


                // Each line is checked on its own, so a missing line leaves only its own title and
                // subtitle null.
                if (workingConditionLine2 != null) {
                    // read workingCondition.line2.leftStr
                    workingConditionLine2LeftStr = workingConditionLine2.getLeftStr();
                    // read workingCondition.line2.rightStr
                    workingConditionLine2RightStr = workingConditionLine2.getRightStr();
                }
                if (workingConditionLine3 != null) {
                    // read workingCondition.line3.rightStr
                    workingConditionLine3RightStr = workingConditionLine3.getRightStr();
                    // read workingCondition.line3.leftStr
                    workingConditionLine3LeftStr = workingConditionLine3.getLeftStr();
                }
                if (workingConditionLine1 != null) {
                    // read workingCondition.line1.leftStr
                    workingConditionLine1LeftStr = workingConditionLine1.getLeftStr();
                    // read workingCondition.line1.rightStr
                    workingConditionLine1RightStr = workingConditionLine1.getRightStr();
                }
        }

        // safeUnbox maps a null index to 0, so a missing index is treated like the first row.
        if ((dirtyFlags & 0x6L) != 0) {

                // read safeUnbox(index)
                indexBoxInt1 = androidx.databinding.ViewDataBinding.safeUnbox(index);
                // read safeUnbox(index) == 0
                boxed01 = (indexBoxInt1) == (0);
            if((dirtyFlags & 0x6L) != 0) {
                // Index 0 gets a start margin value of 9; any other index, for example 2, gets 0.
                if(boxed01) {
                        dirtyFlags |= 0x10L;
                        indexBoxInt0 = 9;
                }
                else {
                        dirtyFlags |= 0x8L;
                        indexBoxInt0 = 0;
                }
            }
        }

        if ((dirtyFlags & 0x5L) != 0) {

            // The text values are handed to the child bindings here, before their own passes run
            // at the end of this method.
            this.line1Binding.setTitleText(workingConditionLine1LeftStr);
            this.line1Binding.setSubtitleText(workingConditionLine1RightStr);
            // bgRes is 0 when the entity is null, and BackgroundHelper receives that value
            // unchanged.
            BackgroundHelper.setBackgroundRes(this.rootLayout, bgRes);
            this.line2Binding.setTitleText(workingConditionLine2LeftStr);
            this.line2Binding.setSubtitleText(workingConditionLine2RightStr);
            this.line3Binding.setTitleText(workingConditionLine3LeftStr);
            this.line3Binding.setSubtitleText(workingConditionLine3RightStr);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Skipped when only the entity changed, so the margin is recomputed only for index
            // changes or a full refresh.
            MarginHelper.setStartMargin(this.rootLayout, indexBoxInt0);
        }
        // Runs each child's pending bindings after the parent has set their values, so the
        // children update in the same pass. These calls run whatever the dirty bits were.
        executeBindingsOn(line1Binding);
        executeBindingsOn(line2Binding);
        executeBindingsOn(line3Binding);
    }



    /* flag mapping
        flag 0 (0x1L): workingCondition
        flag 1 (0x2L): index
        flag 2 (0x4L): invalidateAll
        flag 3 (0x8L): safeUnbox(index) == 0 is false
        flag 4 (0x10L): safeUnbox(index) == 0 is true
    flag mapping end*/
}
