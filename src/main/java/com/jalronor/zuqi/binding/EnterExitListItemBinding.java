/*
 * Abstract data binding base for an enter/exit list item layout. It holds public final references
 * to the item's text fields, action button, remark input, eight divider views and a nested title
 * binding, plus the protected entity variable. A subclass passes every view in through the
 * constructor and implements setEntity, while getEntity returns whatever has been stored in
 * entity.
 */
package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evreza.baselib.databinding.BaseLayoutTitleBlueBinding;
import com.jalronor.zuqi.data.device.DeviceEnterExitListItemEntity;

public abstract class EnterExitListItemBinding extends ViewDataBinding {

    /**
     * Protected so the subclass setter can assign it. It is null until set, and getEntity returns
     * it as is.
     */
    protected DeviceEnterExitListItemEntity entity;

    public final TextView labelText;
    public final Button actionButton;
    public final TextView tvEnterTime;
    public final TextView endTimeText;
    public final TextView plateText;
    public final TextView driverText;
    public final TextView speedText;
    public final TextView mileageText;
    public final EditText etRemark;

    /**
     * A nested binding for the included title layout rather than a plain view.
     */
    public final BaseLayoutTitleBlueBinding layoutTitle;
    public final TextView amountText;

    /**
     * The parameter order must match the subclass call exactly: the eight dividers come after
     * amountText, followed by the six trailing text views. Because this order differs from the
     * field declarations, swapping two arguments of the same type still compiles but binds the
     * wrong view.
     */
    protected EnterExitListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView labelText, Button actionButton, TextView tvEnterTime, TextView endTimeText, TextView plateText, TextView driverText, TextView speedText, TextView mileageText, EditText etRemark, BaseLayoutTitleBlueBinding layoutTitle, TextView amountText, View topDivider, View firstDivider, View secondDivider, View thirdDivider, View fourthDivider, View fifthDivider, View sixthDivider, View seventhDivider, TextView tvConstructionLocation, TextView tvLeaseType, TextView tvContractName, TextView addressText, TextView tvEnterDeviceType, TextView tvContractNo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelText = labelText;
        this.actionButton = actionButton;
        this.tvEnterTime = tvEnterTime;
        this.endTimeText = endTimeText;
        this.plateText = plateText;
        this.driverText = driverText;
        this.speedText = speedText;
        this.mileageText = mileageText;
        this.etRemark = etRemark;
        this.layoutTitle = layoutTitle;
        // layoutTitle is registered as a contained binding so its pending bindings run along with
        // this one.
        setContainedBinding(layoutTitle);
        this.amountText = amountText;
        this.topDivider = topDivider;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.thirdDivider = thirdDivider;
        this.fourthDivider = fourthDivider;
        this.fifthDivider = fifthDivider;
        this.sixthDivider = sixthDivider;
        this.seventhDivider = seventhDivider;
        this.tvConstructionLocation = tvConstructionLocation;
        this.tvLeaseType = tvLeaseType;
        this.tvContractName = tvContractName;
        this.addressText = addressText;
        this.tvEnterDeviceType = tvEnterDeviceType;
        this.tvContractNo = tvContractNo;
    }

    /**
     * The entry point for supplying the item data; the concrete implementation decides which views
     * it updates.
     */
    public abstract void setEntity(DeviceEnterExitListItemEntity entity);

    /**
     * These are declared after the constructor, but as final fields they are still assigned
     * exactly once there.
     */
    public final View topDivider;
    public final View firstDivider;
    public final View secondDivider;
    public final View thirdDivider;
    public final View fourthDivider;
    public final View fifthDivider;
    public final View sixthDivider;
    public final View seventhDivider;
    public final TextView tvConstructionLocation;
    public final TextView tvLeaseType;
    public final TextView tvContractName;
    public final TextView addressText;
    public final TextView tvEnterDeviceType;
    public final TextView tvContractNo;

    public DeviceEnterExitListItemEntity getEntity() {
        return entity;
    }
}
