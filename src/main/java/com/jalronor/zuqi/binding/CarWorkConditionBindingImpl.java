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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evreza.baselib.widget.TwoStyleTextView;
import com.jalronor.zuqi.data.device.CarWorkConditionRateEntity;
import com.jalronor.zuqi.data.device.DeviceItemEntity;
import com.sanycrane.eyes.R;

/**
 * Binds the device sheet of the map: the device (picture, title, number, lease end), its work
 * conditions of the last seven days with their change rates, and the video, track and risk
 * actions. clickListener takes the taps on the device and on the actions.
 */
public class CarWorkConditionBindingImpl extends DeviceItemBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public CarWorkConditionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private CarWorkConditionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[3]
            , (ImageView) bindings[2]
            , (ImageView) bindings[14]
            , (ImageView) bindings[12]
            , (ImageView) bindings[16]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[13]
            , (TextView) bindings[15]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[17]
            , (TwoStyleTextView) bindings[4]
            , (TextView) bindings[10]
            , (TwoStyleTextView) bindings[5]
            , (TextView) bindings[11]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.layoutItem.setTag(null);
        this.ivIcon.setTag(null);
        this.tvName.setTag(null);
        this.tvTwoStyleFirst.setTag(null);
        this.tvTwoStyleSecond.setTag(null);
        this.tvValue.setTag(null);
        this.tvRate.setTag(null);
        this.tvUnit.setTag(null);
        this.tvRange.setTag(null);
        this.tvExtraValue.setTag(null);
        this.tvFooter.setTag(null);
        this.ivStatus.setTag(null);
        this.tvLabel.setTag(null);
        this.ivArrow.setTag(null);
        this.tvSubLabel.setTag(null);
        this.ivWarning.setTag(null);
        this.tvExtra.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        boolean variableSet = true;
        if (41 == variableId) {
            setDeviceItem((DeviceItemEntity) variable);
        }
        else if (37 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (33 == variableId) {
            setWorkConditionRate((CarWorkConditionRateEntity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDeviceItem(@Nullable DeviceItemEntity deviceItem) {
        this.deviceItem = deviceItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setWorkConditionRate(@Nullable CarWorkConditionRateEntity workConditionRate) {
        this.workConditionRate = workConditionRate;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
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
        if ((dirtyFlags & 0x9L) != 0) {
            // A null device clears its texts and picture.
            this.ivIcon.setImageResource(deviceItem != null ? deviceItem.getCarTypeImageLarge() : 0);
            TextViewBindingAdapter.setText(this.tvName, deviceItem != null ? deviceItem.getTitle() : null);
            TextViewBindingAdapter.setText(this.tvTwoStyleFirst, this.tvTwoStyleFirst.getResources().getString(R.string.format_device_no, deviceItem != null ? deviceItem.getEquipmentNo() : null));
            TextViewBindingAdapter.setText(this.tvTwoStyleSecond, deviceItem != null ? deviceItem.getEndDate() : null);
            if (deviceItem != null) {
                this.tvTwoStyleSecond.setTextColor(deviceItem.getEndDateTextColor());
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.layoutItem.setOnClickListener(clickListener);
            this.ivStatus.setOnClickListener(clickListener);
            this.tvLabel.setOnClickListener(clickListener);
            this.ivArrow.setOnClickListener(clickListener);
            this.tvSubLabel.setOnClickListener(clickListener);
            this.ivWarning.setOnClickListener(clickListener);
            this.tvExtra.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.tvValue, rate != null ? rate.getIntervalWork() : null);
            TextViewBindingAdapter.setText(this.tvRate, rate != null ? rate.getIntervalWorkMOM() : null);
            TextViewBindingAdapter.setText(this.tvUnit, rate != null ? rate.getIntervalOil() : null);
            TextViewBindingAdapter.setText(this.tvRange, rate != null ? rate.getIntervalOilMOM() : null);
            TextViewBindingAdapter.setText(this.tvExtraValue, rate != null ? rate.getIntervalMileage() : null);
            TextViewBindingAdapter.setText(this.tvFooter, rate != null ? rate.getIntervalMileageMOM() : null);
        }
    }
}
