/*
 * Maps the inflated device screen into its abstract parent's fields, shows the device's equipment
 * number in the title text, and hands each binding pass down to every section stub that has
 * produced a binding. State lives in dirtyFlags, guarded by synchronized(this). Setters and
 * invalidateAll set bits and ask for a rebind, and executeBindings takes and clears the bits
 * before touching views. The constructor maps all views before calling invalidateAll, so the first
 * pass sees the full-rebind bit.
 */
package com.jalronor.zuqi.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalronor.zuqi.data.device.DeviceBasicInfo;
import com.sanycrane.eyes.R;

public class DeviceDetailBinding extends DeviceBasicInfoBinding3  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Maps view ids to slots 2 to 12 of the bindings array; slot 0 is the root and slot 1 the
        // title text, which are not in this map.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.cl_title, 2);
        viewsWithIds.put(R.id.cl_top, 3);
        viewsWithIds.put(R.id.iv_back, 4);
        viewsWithIds.put(R.id.iv_add, 5);
        viewsWithIds.put(R.id.ll_content, 6);
        viewsWithIds.put(R.id.view_stub_car_info_new, 7);
        viewsWithIds.put(R.id.view_stub_earns, 8);
        viewsWithIds.put(R.id.view_stub_working_condition, 9);
        viewsWithIds.put(R.id.view_stub_contract_info, 10);
        viewsWithIds.put(R.id.view_stub_fix, 11);
        viewsWithIds.put(R.id.view_stub_check, 12);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView titleText;

    // bit 0: deviceInfo changed, bit 1: full rebind
    private long dirtyFlags = -1L;
    /**
     * Builds a 13-slot array, one slot for each index from 0 to 12, and passes it to the private
     * constructor.
     */
    public DeviceDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
    }
    private DeviceDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to its view type and wraps every ViewStub in a ViewStubProxy, in the
        // parent's parameter order. For example, ivAdd takes slot 5 and ivBack slot 4, matching
        // iv_add and iv_back in the id map. A local field count of 0 means no observable fields
        // are watched.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (ImageView) bindings[5]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[6]
            , new ViewStubProxy((ViewStub) bindings[7])
            , new ViewStubProxy((ViewStub) bindings[12])
            , new ViewStubProxy((ViewStub) bindings[10])
            , new ViewStubProxy((ViewStub) bindings[8])
            , new ViewStubProxy((ViewStub) bindings[11])
            , new ViewStubProxy((ViewStub) bindings[9])
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        // Each proxy needs its containing binding so that a binding created when the stub inflates
        // is tied to this one.
        this.viewStubCarInfoNew.setContainingBinding(this);
        this.viewStubCheck.setContainingBinding(this);
        this.viewStubContractInfo.setContainingBinding(this);
        this.viewStubEarns.setContainingBinding(this);
        this.viewStubFix.setContainingBinding(this);
        this.viewStubWorkingCondition.setContainingBinding(this);
        setRootTag(root);
        // Sets the full-rebind bit, so the first pass writes the title even if setDeviceInfo was
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the initial -1 with bit 1 alone, which still passes
                // the 0x3 test in executeBindings.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 33 is the id this class handles as deviceInfo, the same id passed to
        // notifyPropertyChanged below; any other id changes nothing and returns false.
        if (33 == variableId) {
            setDeviceInfo((DeviceBasicInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeviceInfo(@Nullable DeviceBasicInfo deviceInfo) {
        // The field is written before the dirty bit is set, so a pass triggered by the bit reads
        // the new value.
        this.deviceInfo = deviceInfo;
        synchronized(this) {
                dirtyFlags |= 0x1L;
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
        // Copies and clears the flags under the lock, so a setter running during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String deviceInfoEquipmentNo = null;
        com.jalronor.zuqi.data.device.DeviceBasicInfo deviceInfo = this.deviceInfo;

        // 0x3 covers both a new deviceInfo (bit 0) and a full rebind (bit 1). Example: after
        // construction the flags are 0x2, and 0x2 & 0x3 = 2, so the title is written; with a null
        // deviceInfo the text passed is null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (deviceInfo != null) {
                    // read deviceInfo.equipmentNo
                    deviceInfoEquipmentNo = deviceInfo.getEquipmentNo();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, deviceInfoEquipmentNo);
        }
        // Every stub binding present is executed on each pass regardless of the flags; a stub
        // without a binding is skipped.
        if (this.viewStubCarInfoNew.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(viewStubCarInfoNew.getBinding());
        }
        if (this.viewStubCheck.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(viewStubCheck.getBinding());
        }
        if (this.viewStubContractInfo.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(viewStubContractInfo.getBinding());
        }
        if (this.viewStubEarns.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(viewStubEarns.getBinding());
        }
        if (this.viewStubFix.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(viewStubFix.getBinding());
        }
        if (this.viewStubWorkingCondition.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(viewStubWorkingCondition.getBinding());
        }
    }
}
