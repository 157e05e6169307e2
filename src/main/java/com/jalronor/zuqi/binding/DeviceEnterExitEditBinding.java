/*
 * Fills an edit form for a device exit report from one list-item entity and drives an included
 * blue title bar. setDeviceItem stores the entity and sets bit 0x2. The title binding is watched
 * as local field 0 and sets bit 0x1 when it reports a change, while invalidateAll sets 0x4 and
 * also invalidates the title. executeBindings snapshots and clears the flags under the lock and
 * copies the entity's fields into text views. It also switches the button text and two views'
 * visibility on whether an entity is present, sets the subtitle on a full refresh, and finally
 * runs the title's own pending bindings.
 */
package com.jalronor.zuqi.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evreza.baselib.databinding.BaseLayoutTitleBlueBinding;
import com.jalronor.zuqi.data.device.DeviceEnterExitListItemEntity;
import com.sanycrane.eyes.R;

public class DeviceEnterExitEditBinding extends DeviceEnterExitBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(27);
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root (index 0) includes the base_layout_title_blue layout, whose binding object
        // lands at index 12 of the bindings array.
        sIncludes.setIncludes(0, new String[] {"base_layout_title_blue"},
                new int[] {12}, new int[] {R.layout.base_layout_title_blue});
        sViewsWithIds = new SparseIntArray();
        // Views 13 to 26 have ids but no expressions of their own. They are mapped so the parent
        // can keep references to them.
        sViewsWithIds.put(R.id.cl_choose_data, 13);
        sViewsWithIds.put(R.id.lease_type, 14);
        sViewsWithIds.put(R.id.line1, 15);
        sViewsWithIds.put(R.id.contract_no, 16);
        sViewsWithIds.put(R.id.line2, 17);
        sViewsWithIds.put(R.id.contract_name, 18);
        sViewsWithIds.put(R.id.line3, 19);
        sViewsWithIds.put(R.id.device_no, 20);
        sViewsWithIds.put(R.id.line5, 21);
        sViewsWithIds.put(R.id.device_name, 22);
        sViewsWithIds.put(R.id.line6, 23);
        sViewsWithIds.put(R.id.exit_time, 24);
        sViewsWithIds.put(R.id.line7, 25);
        sViewsWithIds.put(R.id.approve_location, 26);
    }
    // dirty bits: 0x1 title binding, 0x2 device item, 0x4 everything
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;
    private final TextView editOnlyLabel;

    public DeviceEnterExitEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 27 is the total number of mapped views: 0 is the root, 1 to 11 carry expressions, 12 is
        // the include and 13 to 26 are id-only.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private DeviceEnterExitEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. The included title binding is that one
        // field, with id 0.
        super(bindingComponent, root, 1
                , (TextView) bindings[26]
                , (Button) bindings[11]
                , (ConstraintLayout) bindings[13]
                , (TextView) bindings[9]
                , (TextView) bindings[18]
                , (TextView) bindings[16]
                , (TextView) bindings[22]
                , (TextView) bindings[20]
                , (EditText) bindings[8]
                , (TextView) bindings[24]
                , (BaseLayoutTitleBlueBinding) bindings[12]
                , (TextView) bindings[14]
                , (View) bindings[15]
                , (View) bindings[17]
                , (View) bindings[19]
                , (View) bindings[21]
                , (View) bindings[23]
                , (View) bindings[25]
                , (TextView) bindings[7]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[1]
        );
        this.btnAction.setTag(null);
        this.tvEnterTime.setTag(null);
        this.etRemark.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // This label carries a visibility expression but is not one of the parent's fields, so
        // this class keeps its own reference.
        this.editOnlyLabel = (TextView) bindings[10];
        this.editOnlyLabel.setTag(null);
        this.tvConstructionLocation.setTag(null);
        this.tvContractName.setTag(null);
        this.tvContractNo.setTag(null);
        this.tvDeviceName.setTag(null);
        this.tvDeviceNo.setTag(null);
        this.tvExitTime.setTag(null);
        this.tvLeaseType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the title binding; no other local field is observed here.
                return onChangeTitleBar((BaseLayoutTitleBlueBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(BaseLayoutTitleBlueBinding TitleBar, int fieldId) {
        // field id 0 means any property changed
        if (fieldId == 0) {
            // Any property change on the title sets bit 0x1 and returns true, which asks for a
            // rebind. No mask in executeBindings tests 0x1, so such a pass only forwards to the
            // title's own bindings at the end.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside the included title also counts, so callers see work to do even
        // when this binding's own flags are clear.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        // The title is invalidated too, so a full refresh reaches the included bar as well.
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 41 is handled.
        if (41 == variableId) {
            setDeviceItem((DeviceEnterExitListItemEntity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included title binding observes with the same lifecycle as this one.
        this.layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setDeviceItem(DeviceEnterExitListItemEntity DeviceItem) {
        this.deviceItem = DeviceItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DeviceEnterExitListItemEntity deviceItem = this.deviceItem;
        int viewVisible0 = 0;
        java.lang.String deviceItemRemark = null;
        java.lang.String btnActionAnddroidStringEnterTime0AndroidStringReentterTime0 = null;
        java.lang.String deviceItemOutFactoryDate = null;
        boolean deviceItem0 = false;
        java.lang.String deviceItemLeaseTypeLable = null;
        java.lang.String deviceItemContractNo = null;
        java.lang.String deviceItemLocation = null;
        java.lang.String deviceItemEquipmentNo = null;
        java.lang.String deviceItemEquipmentName = null;
        java.lang.String deviceItemContractName = null;

        // Mask 0x6 matches a new item (0x2) or a full refresh (0x4). With a null item, every field
        // string stays null.
        if ((dirtyFlags & 0x6L) != 0) {
            if (deviceItem != null) {
                // read deviceItem.outFactoryDate
                deviceItemOutFactoryDate = deviceItem.getOutFactoryDate();
                // read deviceItem.leaseTypeLable
                deviceItemLeaseTypeLable = deviceItem.getLeaseTypeLable();
                // read deviceItem.equipmentNo
                deviceItemEquipmentNo = deviceItem.getEquipmentNo();
                // read deviceItem.equipmentName
                deviceItemEquipmentName = deviceItem.getEquipmentName();
                // read deviceItem.remark
                deviceItemRemark = deviceItem.getRemark();
                // read deviceItem.location
                deviceItemLocation = deviceItem.getLocation();
                // read deviceItem.contractNo
                deviceItemContractNo = deviceItem.getContractNo();
            }


            // read deviceItem == null
            deviceItem0 = (deviceItem) == (null);
            if((dirtyFlags & 0x6L) != 0) {
                // A null item marks 0x10, 0x40 and 0x100, and a present item marks 0x8, 0x20 and
                // 0x80. Only 0x20 is tested below, and only in this local copy.
                if(deviceItem0) {
                        dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                }
            }


                // read deviceItem == null ? @string/commit : @string/recommit
                btnActionAnddroidStringEnterTime0AndroidStringReentterTime0 = (deviceItem0) ? btnAction.getResources().getString(R.string.commit) : btnAction.getResources().getString(R.string.recommit);


                // read deviceItem == null ? View.GONE : View.VISIBLE
                viewVisible0 = (deviceItem0) ? View.GONE : View.VISIBLE;
        }

        java.lang.String deviceItemContractName0 = null;
        // The contract name is read only when an item is present, gated by bit 0x20.
        if ((dirtyFlags & 0x20L) != 0) {
            if (deviceItem != null) {
                // read deviceItem.contractName
                deviceItemContractName = deviceItem.getContractName();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With no item, the contract name becomes empty text instead of staying null, while
            // the other text views receive null.
            if (deviceItem0) {
                    deviceItemContractName0 = "";
            }
            else {
                    deviceItemContractName0 = deviceItemContractName;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Example: with an item set, the button shows the recommit string and the enter-time
            // view and editOnlyLabel become VISIBLE. With a null item, it shows commit and both
            // views are GONE, taking no space.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnAction, btnActionAnddroidStringEnterTime0AndroidStringReentterTime0);
            this.tvEnterTime.setVisibility(viewVisible0);
            // This binding is one-way: the remark is written into the EditText, and nothing here
            // copies typed text back into the item.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etRemark, deviceItemRemark);
            this.editOnlyLabel.setVisibility(viewVisible0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConstructionLocation, deviceItemLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContractName, deviceItemContractName0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContractNo, deviceItemContractNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeviceName, deviceItemEquipmentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeviceNo, deviceItemEquipmentNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExitTime, deviceItemOutFactoryDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLeaseType, deviceItemLeaseTypeLable);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The subtitle depends on no variable, so it is set only on a full refresh.
            this.layoutTitle.setSubtitle(getRoot().getResources().getString(R.string.exit_report_edit));
        }
        // Runs the included title's pending bindings in the same pass so its state updates
        // together with this one.
        ViewDataBinding.executeBindingsOn(this.layoutTitle);
    }
}
