/*
 * Binds a device-operation layout made of a title include, five included hand-detail rows, a list,
 * a divider, an empty text and a unit text. Each setter stores its value in an inherited field,
 * sets one dirtyFlags bit, notifies the property and requests a rebind. executeBindings then
 * snapshots and clears the bits under the lock and updates only the views whose masks hit. Bit
 * 0x20 is the full-rebind bit and is part of every mask. Each pass ends by flushing the six
 * includes after this binding has pushed values into them.
 */
package com.jalronor.zuqi.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.evreza.baselib.databinding.BaseLayoutTitleBlueBinding;
import com.jalronor.zuqi.data.LeftAndRightTextEntity;
import com.sanycrane.eyes.R;

import java.util.List;

public class DeviceOperateBinding extends LeftRightTextListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Thirteen slots, matching the count given to mapBindings. View slot 0 hosts the title
        // include in slot 7, and view slot 1 hosts the five hand-detail includes in slots 8 to 12,
        // in that order.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[]{"base_layout_title_blue"}, new int[]{7},
                new int[]{R.layout.base_layout_title_blue});
        sIncludes.setIncludes(1, new String[]{"layout_operate_hand_details", "layout_operate_hand_details",
                        "layout_operate_hand_details", "layout_operate_hand_details", "layout_operate_hand_details"},
                new int[]{8, 9, 10, 11, 12},
                new int[]{R.layout.layout_operate_hand_details,
                        R.layout.layout_operate_hand_details,
                        R.layout.layout_operate_hand_details,
                        R.layout.layout_operate_hand_details,
                        R.layout.layout_operate_hand_details});
        // With no id table, mapBindings locates every bound view by its binding tag rather than by
        // view id.
        sViewsWithIds = null;
    }

    // views
    private final LinearLayout rootLayout;
    private final LinearLayout contentLayout;
    /**
     * Each hand binding shows one position of items: hand one gets index 0, and so on up to hand
     * five with index 4.
     */
    private final BooleanTextBinding operateHandOne;
    private final BooleanTextBinding operateHandTwo;
    private final BooleanTextBinding operateHandThree;
    private final BooleanTextBinding operateHandFour;
    private final BooleanTextBinding operateHandFive;
    private final View dividerView;
    private final TextView unitView;
    // one bit per variable or include that needs rebinding
    private long dirtyFlags = -1L;

    public DeviceOperateBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    /**
     * The superclass receives one observed local field and the slots 7, 5, 4 and 2. The remaining
     * slots are cast here, so each layout slot must hold the type its cast expects.
     */
    private DeviceOperateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (BaseLayoutTitleBlueBinding) bindings[7]
                , (TextView) bindings[5]
                , (RecyclerView) bindings[4]
                , (TextView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.operateHandOne = (BooleanTextBinding) bindings[8];
        // Registering the include as contained ties it to this binding, so its rebind requests go
        // through this parent.
        setContainedBinding(this.operateHandOne);
        this.operateHandTwo = (BooleanTextBinding) bindings[9];
        setContainedBinding(this.operateHandTwo);
        this.operateHandThree = (BooleanTextBinding) bindings[10];
        setContainedBinding(this.operateHandThree);
        this.operateHandFour = (BooleanTextBinding) bindings[11];
        setContainedBinding(this.operateHandFour);
        this.operateHandFive = (BooleanTextBinding) bindings[12];
        setContainedBinding(this.operateHandFive);
        this.dividerView = (View) bindings[3];
        this.dividerView.setTag(null);
        this.unitView = (TextView) bindings[6];
        this.unitView.setTag(null);
        this.titleText.setTag(null);
        this.rvDevice.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Resets dirtyFlags to the full-rebind bit 0x20 alone, which is enough because every mask in
     * executeBindings contains 0x20. The includes are invalidated too, so they redraw when flushed
     * at the end of the pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x20L;
        }
        layoutTitle.invalidateAll();
        operateHandOne.invalidateAll();
        operateHandTwo.invalidateAll();
        operateHandThree.invalidateAll();
        operateHandFour.invalidateAll();
        operateHandFive.invalidateAll();
        requestRebind();
    }

    /**
     * Reports work while any local bit is set or any of the six includes still has pending
     * bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        if (operateHandOne.hasPendingBindings()) {
            return true;
        }
        if (operateHandTwo.hasPendingBindings()) {
            return true;
        }
        if (operateHandThree.hasPendingBindings()) {
            return true;
        }
        if (operateHandFour.hasPendingBindings()) {
            return true;
        }
        if (operateHandFive.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a generic variable id to its typed setter. An unknown id changes nothing and returns
     * false. A value of the wrong type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (98 == variableId) {
            setShowDevice((Boolean) variable);
        } else if (72 == variableId) {
            setItems((List<LeftAndRightTextEntity>) variable);
        } else if (117 == variableId) {
            setSubtitle((String) variable);
        } else if (83 == variableId) {
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x4 marks items; the next pass re-reads positions 0 to 4 into the hand rows.
     */
    @Override
    public void setItems(List<LeftAndRightTextEntity> items) {
        this.items = items;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    /**
     * The argument goes into the subtitle field under bit 0x10, so on the next pass it becomes the
     * text of unitView.
     */
    @Override
    public void setTitle(String unit) {
        this.subtitle = unit;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    /**
     * Bit 0x2 marks enabled, which drives the list and divider visibility and the end drawable of
     * emptyText.
     */
    @Override
    public void setShowDevice(Boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    /**
     * The argument goes into the title field under bit 0x8, so on the next pass it is handed to
     * the title include as its subtitle.
     */
    @Override
    public void setSubtitle(String subtitle) {
        this.title = subtitle;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleLayout((BaseLayoutTitleBlueBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Local field 0 is the title include. A fieldId of 0 means all its properties changed; setting
     * bit 0x1 and returning true lets ViewDataBinding schedule a rebind, while any other id is
     * ignored.
     */
    private boolean onChangeTitleLayout(BaseLayoutTitleBlueBinding TitleLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The owner is forwarded so each include sees the same lifecycle owner as this binding.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
        operateHandOne.setLifecycleOwner(lifecycleOwner);
        operateHandTwo.setLifecycleOwner(lifecycleOwner);
        operateHandThree.setLifecycleOwner(lifecycleOwner);
        operateHandFour.setLifecycleOwner(lifecycleOwner);
        operateHandFive.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int viewVisibilityListViewViewGONEListViewVISIBLE = 0;
        boolean enabledBoolean = false;
        int viewVisibilityDividerViewViewGONEDividerViewVISIBLE = 0;
        Drawable itemTypeViewAndroidDrawableIcContractModuleDetailsOpenItemTypeViewAndroidDrawableIcContractModuleDetailsClose = null;
        // Snapshot and clear use the same lock as the setters, so a bit set by another thread
        // after the snapshot is kept for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean enabled = this.enabled;
        List<LeftAndRightTextEntity> items = this.items;
        String title = this.title;
        String subtitle = this.subtitle;
        LeftAndRightTextEntity itemsGet0 = null;
        LeftAndRightTextEntity itemsGet1 = null;
        LeftAndRightTextEntity itemsGet2 = null;
        LeftAndRightTextEntity itemsGet3 = null;
        LeftAndRightTextEntity itemsGet4 = null;
        String titleTextAndroidStringProfessional = null;
        String titleTextResourcesGetStringR_stringProfessional = null;

        // 0x22 combines enabled (0x2) with full rebind (0x20), and safeUnbox turns a null enabled
        // into false. With enabled TRUE, the list is shown, the divider is hidden and the open
        // drawable is chosen. With null or FALSE, the list is gone, the divider is visible and the
        // close drawable is chosen.
        if ((dirtyFlags & 0x22L) != 0) {
            // read enabled
            enabledBoolean = ViewDataBinding.safeUnbox(enabled);
            if ((dirtyFlags & 0x22L) != 0) {
                if (enabledBoolean) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                }
            }

            // read enabled ? View.VISIBLE : View.GONE
            viewVisibilityListViewViewGONEListViewVISIBLE = enabledBoolean ? View.VISIBLE : View.GONE;
            // read enabled ? View.GONE : View.VISIBLE
            viewVisibilityDividerViewViewGONEDividerViewVISIBLE = enabledBoolean ? View.GONE : View.VISIBLE;
            itemTypeViewAndroidDrawableIcContractModuleDetailsOpenItemTypeViewAndroidDrawableIcContractModuleDetailsClose = AppCompatResources.getDrawable(emptyText.getContext(), enabledBoolean ? R.drawable.ic_contract_module_details_open : R.drawable.ic_contract_module_details_close);
        }
        // 0x24 combines items with full rebind. getFromList yields null for an index past the end,
        // so a three-item list leaves hands four and five with null items; a null list leaves all
        // five null.
        if ((dirtyFlags & 0x24L) != 0) {
            if (items != null) {
                // read items.get(0)
                itemsGet0 = ViewDataBinding.getFromList(items, 0);
                // read items.get(1)
                itemsGet1 = ViewDataBinding.getFromList(items, 1);
                // read items.get(2)
                itemsGet2 = ViewDataBinding.getFromList(items, 2);
                // read items.get(3)
                itemsGet3 = ViewDataBinding.getFromList(items, 3);
                // read items.get(4)
                itemsGet4 = ViewDataBinding.getFromList(items, 4);
            }
        }
        // The professional label depends only on resources, so it is built on a full rebind alone,
        // with a colon appended.
        if ((dirtyFlags & 0x20L) != 0) {
            titleTextAndroidStringProfessional = titleText.getResources().getString(R.string.professional);
            titleTextResourcesGetStringR_stringProfessional = titleTextAndroidStringProfessional + ":";
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.layoutTitle.setSubtitle(title);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.operateHandOne.setItem(itemsGet0);
            this.operateHandTwo.setItem(itemsGet1);
            this.operateHandThree.setItem(itemsGet2);
            this.operateHandFour.setItem(itemsGet3);
            this.operateHandFive.setItem(itemsGet4);
        }
        // Hand five is flagged TRUE, and the label is written, only on a full rebind.
        if ((dirtyFlags & 0x20L) != 0) {
            this.operateHandFive.setFlag(Boolean.TRUE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleTextResourcesGetStringR_stringProfessional);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.dividerView.setVisibility(viewVisibilityDividerViewViewGONEDividerViewVISIBLE);
            this.rvDevice.setVisibility(viewVisibilityListViewViewGONEListViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.emptyText, itemTypeViewAndroidDrawableIcContractModuleDetailsOpenItemTypeViewAndroidDrawableIcContractModuleDetailsClose);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitView, subtitle);
        }
        // Includes are flushed last so they bind the values this pass just pushed into them.
        ViewDataBinding.executeBindingsOn(layoutTitle);
        ViewDataBinding.executeBindingsOn(operateHandOne);
        ViewDataBinding.executeBindingsOn(operateHandTwo);
        ViewDataBinding.executeBindingsOn(operateHandThree);
        ViewDataBinding.executeBindingsOn(operateHandFour);
        ViewDataBinding.executeBindingsOn(operateHandFive);
    }
}
