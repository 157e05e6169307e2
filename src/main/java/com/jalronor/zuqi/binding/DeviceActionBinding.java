/*
 * Abstract data-binding base for a check-part screen with a title include, a filter content
 * include, and a bar with cancel and confirm buttons. It keeps those references together with the
 * click listener, enabled flag and view model that subclass setters store.
 */
package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evreza.baselib.databinding.BaseLayoutTitleBlueBinding;
import com.jalronor.zuqi.ui.device.check.model.CheckPartDetailViewModel;

public abstract class DeviceActionBinding extends ViewDataBinding {

    protected View.OnClickListener mClickListener;
    protected Boolean mEnabledFlag;
    protected CheckPartDetailViewModel mDeviceModel;
    public final Button cancelButton;
    public final ConstraintLayout buttonBar;
    public final DeviceFilterBinding layoutContent;
    public final Button confirmButton;
    public final BaseLayoutTitleBlueBinding layoutTitle;

    protected DeviceActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button cancelButton, Button confirmButton, ConstraintLayout buttonBar,
        DeviceFilterBinding layoutContent, BaseLayoutTitleBlueBinding layoutTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.buttonBar = buttonBar;
        this.layoutContent = layoutContent;
        // Both includes are registered as contained, so their rebind requests are routed through
        // this binding and they refresh with it.
        setContainedBinding(this.layoutContent);
        this.layoutTitle = layoutTitle;
        setContainedBinding(this.layoutTitle);
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setEnabledFlag(Boolean enabledFlag);

    public abstract void setDeviceModel(CheckPartDetailViewModel deviceModel);

    /**
     * Returns the stored mDeviceModel, which is null until a subclass sets it.
     */
    public CheckPartDetailViewModel getDeviceModel() {
        return mDeviceModel;
    }
}
