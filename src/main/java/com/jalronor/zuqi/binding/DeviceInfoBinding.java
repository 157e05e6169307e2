/*
 * Binds a DeviceBasicInfo to a device summary card: a vehicle image, model, name, plate, type
 * label, address, location time and a status text with a coloured dot. setDeviceInfo stores the
 * object, sets dirty bit 1 and requests a rebind. executeBindings then reads every getter once and
 * derives the plate visibility, the type-label margin and the status drawable. It writes all views
 * in a single block. The monitor, risk-event and track-query views registered only by id are
 * passed to the superclass and never written here.
 */
package com.jalronor.zuqi.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evreza.baselib.widget.ImageBindings;
import com.jalronor.zuqi.data.device.DeviceBasicInfo;
import com.jalronor.zuqi.widget.MarginHelper;
import com.sanycrane.eyes.R;

public class DeviceInfoBinding extends DeviceBasicInfoBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Ids for slots 9 to 14. Slots 1 to 8 are bound views located through layout tags, and slot 0
     * is the root.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.iv_monitor, 9);
        viewsWithIds.put(R.id.monitor, 10);
        viewsWithIds.put(R.id.iv_risk_event, 11);
        viewsWithIds.put(R.id.risk_event, 12);
        viewsWithIds.put(R.id.iv_tract_query, 13);
        viewsWithIds.put(R.id.tv_track_query, 14);
    }

    private final ConstraintLayout rootLayout;
    /**
     * Bit 1 marks a new deviceInfo and bit 2 a full invalidate; executeBindings tests both
     * together through mask 3.
     */
    private long dirtyFlags = -1;

    public DeviceInfoBinding(DataBindingComponent bindingComponent, View root) {
        // Fifteen slots cover indexes 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includes, viewsWithIds));
    }

    private DeviceInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[3], (TextView) bindings[6], (TextView) bindings[1],
                (TextView) bindings[4], (TextView) bindings[5], (ImageView) bindings[9], (ImageView) bindings[11],
                (ImageView) bindings[13], (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[10],
                (TextView) bindings[2], (TextView) bindings[12], (TextView) bindings[14]);
        // Each bound view has its lookup tag cleared once it has been captured into a field.
        iconTop.setTag(null);
        nameText.setTag(null);
        typeText.setTag(null);
        statusText.setTag(null);
        dateText.setTag(null);
        valueOne.setTag(null);
        valueTwo.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        valueFour.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 33 routes to setDeviceInfo; anything else returns false. A value of the wrong
        // type throws ClassCastException at the cast.
        if (33 == variableId) {
            setDeviceInfo((DeviceBasicInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDeviceInfo(DeviceBasicInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
        // This uses the same lock as executeBindings, so a concurrent bind either sees this bit or
        // leaves it for the next pass.
        synchronized (this) {
            this.dirtyFlags |= 1;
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
        long j;
        Drawable drawable;
        int startMargin;
        int plateVisibility;
        int carTypeImage;
        String typeLabel;
        String locationTime;
        String localAddress;
        String name;
        String plateNo;
        String modelLabel;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DeviceBasicInfo deviceBasicInfo = this.deviceInfo;
        String isOnline = null;
        // With a null deviceInfo every text becomes null and the image resource becomes 0, so the
        // views are cleared rather than left showing the previous device.
        if ((j & 3) != 0) {
            if (deviceBasicInfo != null) {
                isOnline = deviceBasicInfo.isOnline();
                plateNo = deviceBasicInfo.getPlateNo();
                modelLabel = deviceBasicInfo.getModelLabel();
                typeLabel = deviceBasicInfo.getTypeLabel();
                carTypeImage = deviceBasicInfo.getCarTypeImageLarge();
                locationTime = deviceBasicInfo.getLocationTime();
                localAddress = deviceBasicInfo.getLocalAddress();
                name = deviceBasicInfo.getName();
            } else {
                name = null;
                plateNo = null;
                modelLabel = null;
                typeLabel = null;
                locationTime = null;
                localAddress = null;
                carTypeImage = 0;
            }
            // TextUtils.equals is null-safe, so a null status simply fails the comparison with the
            // fixed literal and selects the second drawable.
            boolean equals = TextUtils.equals(isOnline, "在线");
            // TextUtils.isEmpty is true for both null and "", so a missing plate hides the plate
            // text.
            boolean isEmpty = TextUtils.isEmpty(plateNo);
            if ((j & 3) != 0) {
                j |= equals ? 128 : 64;
            }
            if ((j & 3) != 0) {
                if (isEmpty) {
                    j |= 8;
                    j |= 32;
                } else {
                    j |= 4;
                    j |= 16;
                }
            }
            Context context;
            int drawableId;
            // The drawable is chosen by the status match. Its context comes from valueFour because
            // that is the view it decorates.
            if (equals) {
                context = this.valueFour.getContext();
                drawableId = R.drawable.oval_8dp_solid_13ca40;
            } else {
                context = this.valueFour.getContext();
                drawableId = R.drawable.oval_8dp_solid_979797;
            }
            drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, drawableId);
            // Example: a plate of "" gives dateText a start margin of 15 and statusText visibility
            // 8 (View.GONE). A non-empty plate gives a margin of 8 and visibility 0
            // (View.VISIBLE).
            startMargin = isEmpty ? 15 : 8;
            plateVisibility = isEmpty ? 8 : 0;
        } else {
            name = null;
            plateNo = null;
            modelLabel = null;
            typeLabel = null;
            localAddress = null;
            locationTime = null;
            drawable = null;
            plateVisibility = 0;
            startMargin = 0;
            carTypeImage = 0;
        }
        // Every view is written in one block under mask 3 because all values come from the single
        // deviceInfo variable. As coded, nameText receives the model label and typeText receives
        // the name.
        if ((j & 3) != 0) {
            ImageBindings.setImageResource(this.iconTop, carTypeImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, modelLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeText, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, plateNo);
            this.statusText.setVisibility(plateVisibility);
            MarginHelper.setStartMargin(this.dateText, startMargin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, typeLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueOne, localAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueTwo, locationTime);
            // The drawable is set before the text on valueFour; both derive from the same status
            // value.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.valueFour, drawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueFour, isOnline);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 2, which drives the full mask-3 pass.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }
}
