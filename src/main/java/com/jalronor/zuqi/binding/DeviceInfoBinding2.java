/*
 * Concrete binding for a device basic info card. It fills three value views (name, equipment
 * number, type label) from a DeviceBasicInfo, and three caption views with localized strings
 * followed by a colon. mapBindings collects the layout's views into a 12-slot array, which the
 * private constructor splits between the superclass fields and its own. Changes flow through a
 * dirty-flag word: setDeviceBasicInfo and invalidateAll set bits and request a rebind.
 * executeBindings later snapshots and clears those bits and writes only the views they cover.
 */
package com.jalronor.zuqi.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalronor.zuqi.data.device.DeviceBasicInfo;
import com.sanycrane.eyes.R;

public class DeviceInfoBinding2 extends DeviceBasicInfoBinding2 {

    /**
     * The layout has no included layouts, so null is passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots 7 to 11 of the binding array; the private constructor passes
        // exactly these slots to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.car_info, 7);
        sViewsWithIds.put(R.id.tv_more_details_with_car_info, 8);
        sViewsWithIds.put(R.id.view_line, 9);
        sViewsWithIds.put(R.id.view_line_device_name, 10);
        sViewsWithIds.put(R.id.view_line_device_no, 11);
    }

    private final ConstraintLayout rootLayout;
    private final TextView tvDeviceName;
    private final TextView tvDeviceNo;
    private final TextView tvDeviceType;
    // bit 0: device info changed, bit 1: full rebind of the static labels
    private long mDirtyFlags = -1L;

    public DeviceInfoBinding2(DataBindingComponent bindingComponent, View root) {
        // The array size of 12 covers slots 0 to 11, which is every slot the private constructor
        // reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private DeviceInfoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are tracked, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0,
                (TextView) bindings[7],
                (TextView) bindings[1],
                (TextView) bindings[3],
                (TextView) bindings[5],
                (TextView) bindings[8],
                (View) bindings[9],
                (View) bindings[10],
                (View) bindings[11]);
        // Clears the tags the mapped views carried; only the root keeps a binding tag, set by
        // setRootTag below.
        this.textView2.setTag(null);
        this.textView3.setTag(null);
        this.textView4.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvDeviceName = (TextView) bindings[2];
        this.tvDeviceName.setTag(null);
        this.tvDeviceNo = (TextView) bindings[4];
        this.tvDeviceNo.setTag(null);
        this.tvDeviceType = (TextView) bindings[6];
        this.tvDeviceType.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2. The first pass therefore writes the captions, and because the
        // value check uses mask 0x3, it also writes the value views, which stay empty while
        // deviceInfo is null.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 33 is accepted and routed to setDeviceBasicInfo; any other id returns
        // false.
        if (33 == variableId) {
            setDeviceBasicInfo((DeviceBasicInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDeviceBasicInfo(DeviceBasicInfo deviceBasicInfo) {
        this.deviceInfo = deviceBasicInfo;
        // The bit is set under the lock before requestRebind, so the pass the request schedules
        // sees bit 0 and rereads the values. For example, flags 0x0 become 0x1, and the next pass
        // rewrites the three value views but not the captions.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared under the same lock the setters use. A setter running
        // during this pass sets its bit again and triggers another pass, so its change is not
        // lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DeviceBasicInfo deviceInfoDeviceBasicInfo = deviceInfo;
        String equipmentNo = null;
        String name = null;
        String typeLabel = null;

        // Mask 0x3 rereads the values on either a data change or a full rebind. A null deviceInfo
        // leaves all three strings null, so the value views are cleared.
        if ((dirtyFlags & 0x3L) != 0) {

            if (deviceInfoDeviceBasicInfo != null) {
                // read deviceInfo.getEquipmentNo()
                equipmentNo = deviceInfoDeviceBasicInfo.getEquipmentNo();
                // read deviceInfo.getTypeLabel()
                typeLabel = deviceInfoDeviceBasicInfo.getTypeLabel();
                // read deviceInfo.getName()
                name = deviceInfoDeviceBasicInfo.getName();
            }
        }
        // Captions are written only on a full rebind (bit 1), because they depend on resources,
        // not on deviceInfo.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setText(this.textView2, this.textView2.getResources().getString(R.string.device_name) + ":");
            TextViewBindingAdapter.setText(this.textView3, this.textView3.getResources().getString(R.string.device_no) + ":");
            TextViewBindingAdapter.setText(this.textView4, this.textView4.getResources().getString(R.string.device_type) + ":");
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvDeviceName, name);
            TextViewBindingAdapter.setText(this.tvDeviceNo, equipmentNo);
            TextViewBindingAdapter.setText(this.tvDeviceType, typeLabel);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a pass is still owed; executeBindings is the only place that returns
        // the flags to zero.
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
            // This assigns rather than ORs, so a pending 0x1 is replaced by 0x2. Bit 1 still makes
            // executeBindings reread the values through mask 0x3, so nothing is skipped.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

}
