/*
 * Fills the device sheet from three inputs: the device item, the click listener and the work
 * condition rate. Each setter sets its own bit (0x1, 0x2 or 0x4) and requests a rebind, and
 * invalidateAll sets 0x8. executeBindings updates the device fields, the rate columns and the
 * listeners in separate blocks, each guarded by its own bit or 0x8. setWorkConditionRate has no
 * variable id, so it is reached only by a direct call, not through setVariable.
 */
package com.jalronor.zuqi.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evreza.baselib.widget.TwoStyleTextView;
import com.jalronor.zuqi.data.device.CarWorkConditionRateEntity;
import com.jalronor.zuqi.data.device.DeviceItemEntity;
import com.sanycrane.eyes.R;

/**
 * Binds the map's device sheet: the device's picture, title, number and address, its seven-day
 * work time, oil and mileage each with the change against the period before, and the monitor,
 * track and risk entries. clickListener takes the taps on the device and on the three entries.
 */
public class CarWorkConditionBindingImpl extends DeviceItemBinding3 {

    /**
     * There are no includes and no id-mapped views, so all 18 slots are found by tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public CarWorkConditionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private CarWorkConditionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's field order, not slot order; for example, slot 3
        // comes before slot 2. The two two-style texts are slots 4 and 5.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[3]
            , (ImageView) bindings[2]
            , (ImageView) bindings[12]
            , (ImageView) bindings[14]
            , (ImageView) bindings[16]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[13]
            , (TwoStyleTextView) bindings[4]
            , (TextView) bindings[15]
            , (TwoStyleTextView) bindings[5]
            , (TextView) bindings[17]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag of every view in slots 1 to 17; each of these slots holds one of the
        // views handed to the superclass.
        for (int i = 1; i < bindings.length; i++) {
            ((View) bindings[i]).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x8 alone selects every block in executeBindings, whose masks are 0x9, 0xc and 0xa.
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 41 and 37 route to the device item and the listener. Any other id returns false, so
        // the rate cannot be set this way.
        boolean variableSet = true;
        if (41 == variableId) {
            setDeviceItem((DeviceItemEntity) variable);
        }
        else if (37 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Marks 0x1, notifies id 41 and schedules a rebind. A null item leaves the device fields as
     * they were, because that block skips null.
     */
    @Override
    public void setDeviceItem(@Nullable DeviceItemEntity deviceItem) {
        this.deviceItem = deviceItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    /**
     * Marks 0x2. The listener, including null, is set on seven views in executeBindings.
     */
    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    /**
     * Marks 0x4 and schedules a rebind, but sends no property change, since the rate has no id for
     * observers.
     */
    @Override
    public void setWorkConditionRate(@Nullable CarWorkConditionRateEntity workConditionRate) {
        this.workConditionRate = workConditionRate;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DeviceItemEntity deviceItem = this.deviceItem;
        View.OnClickListener clickListener = this.clickListener;
        CarWorkConditionRateEntity rate = this.workConditionRate;
        // Runs only with a non-null item, so clearing the item does not clear the picture, name,
        // number or address already shown.
        if ((dirtyFlags & 0x9L) != 0 && deviceItem != null) {
            this.ivIcon.setImageResource(deviceItem.getCarTypeImageLarge());
            this.tvName.setText(deviceItem.getTitle());
            this.tvTwoStyleFirst.setText(tvTwoStyleFirst.getResources().getString(R.string.format_device_no, deviceItem.getDeviceNo()));
            // The address line is the address label, then a full-width colon, then the item's
            // address.
            this.tvTwoStyleSecond.setText(tvTwoStyleSecond.getResources().getString(R.string.address) + "：" + deviceItem.getMyAddress());
        }
        // 0xc is 0x4 | 0x8. Each amount gets its unit appended (for example, a work time of 8
        // gives "8h"), while each MOM text is shown as given.
        if ((dirtyFlags & 0xcL) != 0) {
            // A missing rate (no data permission or a failed request) leaves the three columns empty.
            this.tvValue.setText(rate == null ? null : rate.getIntervalWork() + "h");
            this.tvUnit.setText(rate == null ? null : rate.getIntervalWorkMOM());
            this.tvLabel.setText(rate == null ? null : rate.getIntervalOil() + "L");
            this.tvSubLabel.setText(rate == null ? null : rate.getIntervalOilMOM());
            this.tvRate.setText(rate == null ? null : rate.getIntervalMileage() + "km");
            this.tvRange.setText(rate == null ? null : rate.getIntervalMileageMOM());
        }
        // 0xa is 0x2 | 0x8. One listener serves the item and all six entry views, so it has to
        // tell taps apart by the view it receives.
        if ((dirtyFlags & 0xaL) != 0) {
            this.layoutItem.setOnClickListener(clickListener);
            this.ivArrow.setOnClickListener(clickListener);
            this.tvExtra.setOnClickListener(clickListener);
            this.ivStatus.setOnClickListener(clickListener);
            this.tvExtraValue.setOnClickListener(clickListener);
            this.ivWarning.setOnClickListener(clickListener);
            this.tvFooter.setOnClickListener(clickListener);
        }
    }
}
