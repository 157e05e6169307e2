/*
 * Binds the fix part screen to a view model, a finished flag and a click listener, and drives two
 * included layouts: the title bar and the part content. The part name for the title comes from the
 * view model's part detail LiveData, which is registered as observed field 0. A new value in that
 * LiveData marks bit 0x8 through onFieldChange and triggers a rebind. The setters mark 0x1, 0x2
 * and 0x4, and invalidateAll sets 0x10, which every mask in executeBindings includes.
 * Invalidation, pending checks, the lifecycle owner and binding execution are all passed on to
 * both includes.
 */
package com.jalronor.zuqi.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.evreza.baselib.databinding.BaseLayoutTitleBlueBinding;
import com.jalronor.zuqi.binding.DeviceFilterBinding;
import com.jalronor.zuqi.data.device.CheckPlanPartEntity;
import com.jalronor.zuqi.ui.device.check.model.CheckPartDetailViewModel;
import com.sanycrane.eyes.R;

/**
 * Binds the fix part details screen: the title bar, the part content (item_fix_part_details) and
 * the reset and confirm buttons. deviceModel is the view model whose part name is the title,
 * enabledFlag marks a finished part (no buttons, read-only content) and clickListener takes the
 * button taps.
 */
public class CheckPlanPartBinding3 extends DeviceActionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots are used. The root (slot 0) includes the title bar into slot 1, and the
        // scroll view (slot 3) includes item_fix_part_details into slot 2. The button bar and both
        // buttons, in slots 4 to 6, are found by tag.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"base_layout_title_blue"}, new int[] {1}, new int[] {R.layout.base_layout_title_blue});
        sIncludes.setIncludes(3, new String[] {"item_fix_part_details"}, new int[] {2}, new int[] {R.layout.item_fix_part_details});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final NestedScrollView mboundView3;
    private long mDirtyFlags = -1L;

    public CheckPlanPartBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private CheckPlanPartBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed field, slot 0, which executeBindings uses for the part
        // detail LiveData.
        super(bindingComponent, root, 1
            , (Button) bindings[5]
            , (Button) bindings[6]
            , (ConstraintLayout) bindings[4]
            , (DeviceFilterBinding) bindings[2]
            , (BaseLayoutTitleBlueBinding) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView3 = (NestedScrollView) bindings[3];
        this.mboundView0.setTag(null);
        this.mboundView3.setTag(null);
        this.buttonBar.setTag(null);
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets 0x10, which every mask in executeBindings contains, and invalidates both includes
        // so their views refresh too.
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        layoutTitle.invalidateAll();
        layoutContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while this binding or either include has work left; this binding's own
        // flags are checked first.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        if (layoutContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 37, 59 and 28 route to the listener, the finished flag and the view model; any other
        // id returns false.
        boolean variableSet = true;
        if (37 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (59 == variableId) {
            setEnabledFlag((Boolean) variable);
        }
        else if (28 == variableId) {
            setDeviceModel((CheckPartDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Marks 0x1, notifies id 37 and schedules a rebind; the listener goes to both buttons and the
     * content.
     */
    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    /**
     * Marks 0x2. A null flag unboxes to false in executeBindings, which shows the buttons.
     */
    @Override
    public void setEnabledFlag(@Nullable Boolean enabledFlag) {
        this.mEnabledFlag = enabledFlag;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    /**
     * Marks 0x4. The new model's LiveData is registered on the next executeBindings run, replacing
     * the old one.
     */
    @Override
    public void setDeviceModel(@Nullable CheckPartDetailViewModel deviceModel) {
        this.mDeviceModel = deviceModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    /**
     * Gives both includes the same owner as this binding, which also observes the registered
     * LiveData.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
        layoutContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0 is observed. A change with fieldId 0 sets 0x8, and returning true tells the
        // base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                // The view model's part detail LiveData changed.
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CheckPartDetailViewModel deviceModel = this.mDeviceModel;
        String partName = null;
        // 0x1c: a new part detail value (0x8), a new view model (0x4) or a full rebind (0x10).
        if ((dirtyFlags & 0x1cL) != 0) {
            // Registering on every run of this block swaps the observed LiveData when the view
            // model changes; a null model unregisters field 0.
            LiveData<CheckPlanPartEntity> partDetail = deviceModel != null ? deviceModel.getPartDetailsLiveData() : null;
            updateLiveDataRegistration(0, partDetail);
            // Before the LiveData has a value, partName stays null and the subtitle is cleared.
            CheckPlanPartEntity part = partDetail != null ? partDetail.getValue() : null;
            partName = part != null ? part.getName() : null;
        }
        boolean finished = false;
        // 0x12 is 0x2 | 0x10, so the flag is read on a new flag or a full rebind.
        if ((dirtyFlags & 0x12L) != 0) {
            finished = ViewDataBinding.safeUnbox(this.mEnabledFlag);
        }
        // 0x14 is 0x4 | 0x10. The content include gets the view model itself, even when it is
        // null.
        if ((dirtyFlags & 0x14L) != 0) {
            this.layoutContent.setFilter(deviceModel);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.layoutTitle.setSubtitle(partName);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // A finished part shows no buttons and keeps its content read only.
            this.buttonBar.setVisibility(finished ? View.GONE : View.VISIBLE);
            this.layoutContent.setSelected(finished);
        }
        // 0x11 is 0x1 | 0x10. One listener serves both buttons and the content's own taps.
        if ((dirtyFlags & 0x11L) != 0) {
            this.cancelButton.setOnClickListener(this.mClickListener);
            this.confirmButton.setOnClickListener(this.mClickListener);
            this.layoutContent.setClickListener(this.mClickListener);
        }
        // Runs both includes' pending bindings after their values are set, so the changes show in
        // this same pass.
        executeBindingsOn(layoutTitle);
        executeBindingsOn(layoutContent);
    }
}
