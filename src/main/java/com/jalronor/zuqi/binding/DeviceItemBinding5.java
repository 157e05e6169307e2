/*
 * Binds one device entry into a card row. The row shows the supplier name, the title, the online
 * status with a dot drawable, type and model labels that hide when empty, and a top margin that
 * depends on the row position. Setters store the device item or the position, set bit 0x1 or 0x2
 * in a dirty mask and request a rebind; bit 0x4 marks a full refresh. executeBindings takes a
 * snapshot of the mask and clears it under a lock, derives display values in blocks guarded by 0x5
 * (item) and 0x6 (position), then writes only the views those blocks cover.
 */
package com.jalronor.zuqi.binding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalronor.zuqi.data.device.DeviceItemEntity;
import com.jalronor.zuqi.widget.MarginHelper;
import com.sanycrane.eyes.R;

public class DeviceItemBinding5 extends DeviceItemBinding4 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final android.widget.RelativeLayout rootLayout;
    private final androidx.cardview.widget.CardView cardView;
    /**
     * Held here rather than in the base class; it is the model label at index 6 of the mapped
     * views.
     */
    private final TextView modelLabelView;

    private long mDirtyFlags = -1L;

    public DeviceItemBinding5(DataBindingComponent bindingComponent, View root) {
        // Seven tagged views: the root at index 0, the card at 1, four base-class text views at 2
        // to 5, and the model label at 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DeviceItemBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            );
        this.nameView.setTag(null);
        this.codeView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[1];
        this.cardView.setTag(null);
        this.modelLabelView = (TextView) bindings[6];
        this.modelLabelView.setTag(null);
        this.statusView.setTag(null);
        this.timeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 71 sets the device item and id 82 the position; any other id is rejected with false.
        if (71 == variableId) {
            setDeviceItem((DeviceItemEntity) variable);
        }
        else if (82 == variableId) {
            setDeviceType((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDeviceItem(DeviceItemEntity deviceItem) {
        this.deviceItem = deviceItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    /**
     * Stores its argument as the row position, which only the card's top margin reads.
     */
    public void setDeviceType(Integer position) {
        this.position = position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask in one locked step, so setters that run during the pass mark
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DeviceItemEntity deviceItem = this.deviceItem;
        Integer position = this.position;

        String deviceItemSupplierName = null;
        Drawable statusDrawable = null;
        boolean positionIsFirst = false;
        int cardTopMargin = 0;
        String deviceItemOnline = null;
        String deviceItemModelLabel = null;
        boolean deviceItemIsOnline = false;
        boolean typeLabelEmpty = false;
        boolean modelLabelEmpty = false;
        int typeLabelVisibility = 0;
        int modelLabelVisibility = 0;
        String deviceItemTitle = null;
        String deviceItemTypeLabel = null;

        if ((dirtyFlags & 0x5L) != 0) {

                // With a null item every string stays null. The online test is then false, both
                // labels count as empty and hide, and the text views are cleared.
                if (deviceItem != null) {
                    deviceItemTitle = deviceItem.getTitle();
                    deviceItemOnline = deviceItem.isOnline();
                    deviceItemSupplierName = deviceItem.getSupplierName();
                    deviceItemTypeLabel = deviceItem.getTypeLabel();
                    deviceItemModelLabel = deviceItem.getModelLabel();
                }

                // isOnline returns a String here. The row counts as online only when that string
                // equals this fixed literal exactly, and TextUtils.equals treats null as unequal
                // to it.
                deviceItemIsOnline = TextUtils.equals(deviceItemOnline, "\u5728\u7ebf");
                typeLabelEmpty = TextUtils.isEmpty(deviceItemTypeLabel);
                modelLabelEmpty = TextUtils.isEmpty(deviceItemModelLabel);
            if((dirtyFlags & 0x5L) != 0) {
                if(deviceItemIsOnline) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(typeLabelEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(modelLabelEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // The dot is one of two oval drawable resources, chosen by the online test.
                statusDrawable = AppCompatResources.getDrawable(this.statusView.getContext(), (deviceItemIsOnline) ? (R.drawable.oval_8dp_solid_13ca40) : (R.drawable.oval_8dp_solid_979797));
                // TextUtils.isEmpty counts both null and "" as empty, so either gives GONE; any
                // other text shows the label.
                typeLabelVisibility = ((typeLabelEmpty) ? (View.GONE) : (View.VISIBLE));
                modelLabelVisibility = ((modelLabelEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // safeUnbox maps a null position to 0, so an unset position is treated as the
                // first row. For example, position 0 or null gives a margin of 16, and position 3
                // gives 6.
                positionIsFirst = ViewDataBinding.safeUnbox(position) == 0;
            if((dirtyFlags & 0x6L) != 0) {
                if(positionIsFirst) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // the first card gets a larger top margin
                cardTopMargin = ((positionIsFirst) ? (16) : (6));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, deviceItemSupplierName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeView, deviceItemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.modelLabelView, deviceItemModelLabel);
            this.modelLabelView.setVisibility(modelLabelVisibility);
            // statusView shows the raw online string with the chosen dot at its start.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.statusView, statusDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, deviceItemOnline);
            // timeView carries the type label and hides together with it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, deviceItemTypeLabel);
            this.timeView.setVisibility(typeLabelVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Only the card margin depends on the position, so a position change on its own leaves
            // all the texts untouched.
            MarginHelper.setTopMargin(this.cardView, cardTopMargin);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the mask with 0x4, which matches both guards, so the next pass recomputes
            // every view.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field callbacks never request a rebind.
        return false;
    }
}
