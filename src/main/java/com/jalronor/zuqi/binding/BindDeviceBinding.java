/*
 * Abstract data-binding base for a bound-device screen. It declares the bindDevice and deviceNo
 * variables and leaves their setters to a concrete subclass. It also gives read access to the row
 * views and to the included blue title bar binding.
 */
package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evreza.baselib.databinding.BaseLayoutTitleBlueBinding;
import com.jalronor.zuqi.data.mine.UserBindDeviceEntity;

public abstract class BindDeviceBinding extends ViewDataBinding {

    protected UserBindDeviceEntity bindDevice;
    protected String deviceNo;
    public final View actionButton;
    public final View clearButton;
    public final View divider;
    public final View footerDivider;
    public final TextView nameText;
    public final TextView numberText;
    public final TextView statusText;
    public final TextView timeText;
    public final BaseLayoutTitleBlueBinding layoutTitle;
    protected BindDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView nameText
        , TextView numberText
        , BaseLayoutTitleBlueBinding layoutTitle
        , TextView statusText
        , TextView timeText
        , View divider
        , View actionButton
        , View clearButton
        , View footerDivider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.numberText = numberText;
        this.layoutTitle = layoutTitle;
        // Registers the included title binding as a child of this one, so pending bindings in the
        // title bar are executed together with this binding's own.
        setContainedBinding(layoutTitle);
        this.statusText = statusText;
        this.timeText = timeText;
        this.divider = divider;
        this.actionButton = actionButton;
        this.clearButton = clearButton;
        this.footerDivider = footerDivider;
    }

    /**
     * Subclasses implement these to store the value and schedule a rebind. The getters below only
     * return the stored fields, which stay null until a subclass sets them.
     */
    public abstract void setBindDevice(UserBindDeviceEntity bindDevice);
    public abstract void setDeviceNo(String deviceNo);

    public UserBindDeviceEntity getBindDevice() {
        return bindDevice;
    }

    public String getDeviceNo() {
        return deviceNo;
    }
}
