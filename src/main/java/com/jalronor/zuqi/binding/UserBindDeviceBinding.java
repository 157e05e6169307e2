/*
 * Shows a UserBindDeviceEntity's user name, organisation, telephone and email in four text views,
 * and shows a device number as the title include's subtitle. setBindDevice registers this binding
 * on the entity, so the entity's property changes also set dirtyFlags bits. executeBindings
 * snapshots and clears the bits, reads only the entity getters the set bits require, writes the
 * text views and flushes the title include. Bit 0x10 is the full-rebind bit inside every mask.
 */
package com.jalronor.zuqi.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evreza.baselib.databinding.BaseLayoutTitleBlueBinding;
import com.jalronor.zuqi.data.mine.UserBindDeviceEntity;
import com.sanycrane.eyes.R;

public class UserBindDeviceBinding extends BindDeviceBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Fourteen slots: view slot 0 hosts the title include in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[]{"base_layout_title_blue"}, new int[]{5},
                new int[]{R.layout.base_layout_title_blue});
        // The labels and divider lines are located by id into slots 6 to 13; slots 1 to 4 hold the
        // bound text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name, 6);
        sViewsWithIds.put(R.id.view_line_name, 7);
        sViewsWithIds.put(R.id.department, 8);
        sViewsWithIds.put(R.id.view_line_department, 9);
        sViewsWithIds.put(R.id.phone, 10);
        sViewsWithIds.put(R.id.view_line_phone, 11);
        sViewsWithIds.put(R.id.email, 12);
        sViewsWithIds.put(R.id.view_line_email, 13);
    }

    // views
    private final ConstraintLayout rootLayout;
    private final TextView userNameView;
    private final TextView orgNameView;
    private final TextView telephoneView;
    private final TextView emailView;
    // one bit per variable or include that needs rebinding
    private long dirtyFlags = -1L;

    public UserBindDeviceBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    /**
     * Two observed local fields: 0 for the entity registered in setBindDevice and 1 for the title
     * include.
     */
    private UserBindDeviceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (TextView) bindings[8]
                , (TextView) bindings[12]
                , (BaseLayoutTitleBlueBinding) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[10]
                , (View) bindings[9]
                , (View) bindings[13]
                , (View) bindings[7]
                , (View) bindings[11]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.userNameView = (TextView) bindings[1];
        this.userNameView.setTag(null);
        this.orgNameView = (TextView) bindings[2];
        this.orgNameView.setTag(null);
        this.telephoneView = (TextView) bindings[3];
        this.telephoneView.setTag(null);
        this.emailView = (TextView) bindings[4];
        this.emailView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x10 alone gives a full pass because every mask in executeBindings includes it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        layoutTitle.invalidateAll();
        requestRebind();
    }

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
        return false;
    }

    /**
     * Unknown ids return false; here id 117 maps to setDeviceNo.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (128 == variableId) {
            setBindDevice((UserBindDeviceEntity) variable);
        } else if (117 == variableId) {
            setDeviceNo((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x4 marks the device number, which is later handed to the title include as its subtitle.
     */
    @Override
    public void setDeviceNo(String deviceNo) {
        this.deviceNo = deviceNo;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    public void setBindDevice(UserBindDeviceEntity bindDevice) {
        // Moves the observer for local field 0 from the previous entity to this one, so later
        // notifications arrive in onChangeDevice. A null entity just drops the registration.
        updateRegistration(0, bindDevice);
        this.bindDevice = bindDevice;
        synchronized (this) {
            // Bit 0x1 means the whole entity changed, so every text view is re-read on the next
            // pass.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeDevice((UserBindDeviceEntity) object, fieldId);
            case 1:
                return onChangeTitleBinding((BaseLayoutTitleBlueBinding) object, fieldId);
        }
        return false;
    }

    /**
     * A fieldId of 0 is a change of all properties and sets 0x1. Field 129 sets only 0x8, which
     * refreshes the user name alone. Both return true so a rebind is scheduled; any other field id
     * is ignored.
     */
    private boolean onChangeDevice(UserBindDeviceEntity Device, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 129) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * A whole-include change of the title sets bit 0x2.
     */
    private boolean onChangeTitleBinding(BaseLayoutTitleBlueBinding TitleBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Flags are copied and zeroed under the lock the setters use, so bits set meanwhile wait for
     * the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        UserBindDeviceEntity device = this.bindDevice;
        String deviceNo = this.deviceNo;
        String userName = null;
        String orgName = null;
        String telephone = null;
        String email = null;

        // 0x19 covers the entity (0x1), field 129 (0x8) and full rebind (0x10). For example, after
        // only a field-129 notification the flags are 0x8, so the nested 0x11 test fails and only
        // userName is read.
        if ((dirtyFlags & 0x19L) != 0) {
            if ((dirtyFlags & 0x11L) != 0) {
                // A null entity leaves all four strings null, so null is written to the text
                // views.
                if (device != null) {
                    // read Device.orgName
                    orgName = device.getOrgName();
                    // read Device.telephone
                    telephone = device.getTelephone();
                    // read Device.email
                    email = device.getEmail();
                }
            }

            if (device != null) {
                // read Device.userName
                userName = device.getUserName();
            }
        }
        // 0x14 is the device number (0x4) plus full rebind.
        if ((dirtyFlags & 0x14L) != 0) {
            this.layoutTitle.setSubtitle(deviceNo);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameView, userName);
        }
        // These three views update only on 0x11, matching the block that read their values.
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orgNameView, orgName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.telephoneView, telephone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailView, email);
        }
        // Flushed last so the include binds the subtitle just set.
        ViewDataBinding.executeBindingsOn(layoutTitle);
    }
}
