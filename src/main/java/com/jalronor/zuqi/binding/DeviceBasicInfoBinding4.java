/*
 * Declares the view fields and the deviceBasicInfo variable for a device basic info layout and
 * leaves the binding logic to a subclass. The constructor stores nine views once, and a subclass
 * implements setDeviceBasicInfo. getDeviceBasicInfo returns the protected field, so it reflects
 * only a value a subclass has stored there.
 */
package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evreza.baselib.widget.TwoStyleTextView;
import com.jalronor.zuqi.data.device.DeviceBasicInfo;

public abstract class DeviceBasicInfoBinding4 extends ViewDataBinding {

  public final TextView deviceCodeText;

  public final TextView deviceNameText;

  public final TextView deviceStateText;

  public final TwoStyleTextView installInfoText;

  public final TwoStyleTextView locationInfoText;

  public final TwoStyleTextView modelInfoText;

  public final TwoStyleTextView ownerInfoText;

  public final TwoStyleTextView remarkText;

  public final TwoStyleTextView serialInfoText;

  protected DeviceBasicInfo deviceBasicInfo;

  /**
   * The local field count goes straight to ViewDataBinding, and the views are kept as given in
   * final fields.
   */
  protected DeviceBasicInfoBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      TextView deviceCodeText, TextView deviceNameText, TextView deviceStateText,
      TwoStyleTextView installInfoText, TwoStyleTextView locationInfoText,
      TwoStyleTextView modelInfoText, TwoStyleTextView ownerInfoText, TwoStyleTextView remarkText,
      TwoStyleTextView serialInfoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceCodeText = deviceCodeText;
    this.deviceNameText = deviceNameText;
    this.deviceStateText = deviceStateText;
    this.installInfoText = installInfoText;
    this.locationInfoText = locationInfoText;
    this.modelInfoText = modelInfoText;
    this.ownerInfoText = ownerInfoText;
    this.remarkText = remarkText;
    this.serialInfoText = serialInfoText;
  }

  public abstract void setDeviceBasicInfo(DeviceBasicInfo deviceBasicInfo);

  public DeviceBasicInfo getDeviceBasicInfo() {
    return deviceBasicInfo;
  }
}
