/*
 * Binding holder for a device's basic information: one top icon, four status texts, three more
 * icons and six value texts, each kept in a public final field by the constructor. Subclasses
 * implement setDeviceInfo, and getDeviceInfo returns whatever device is held in deviceInfo.
 */
package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalronor.zuqi.data.device.DeviceBasicInfo;

public abstract class DeviceBasicInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconTop;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final ImageView icon4;

  @NonNull
  public final TextView valueOne;

  @NonNull
  public final TextView valueTwo;

  @NonNull
  public final TextView valueThree;

  @NonNull
  public final TextView valueFour;

  @NonNull
  public final TextView valueFive;

  @NonNull
  public final TextView valueSix;

  protected DeviceBasicInfo deviceInfo;

  protected DeviceBasicInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconTop, TextView nameText, TextView typeText, TextView statusText,
      TextView dateText, ImageView icon2, ImageView icon3, ImageView icon4, TextView valueOne,
      TextView valueTwo, TextView valueThree, TextView valueFour, TextView valueFive,
      TextView valueSix) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconTop = iconTop;
    this.nameText = nameText;
    this.typeText = typeText;
    this.statusText = statusText;
    this.dateText = dateText;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.valueOne = valueOne;
    this.valueTwo = valueTwo;
    this.valueThree = valueThree;
    this.valueFour = valueFour;
    this.valueFive = valueFive;
    this.valueSix = valueSix;
  }

  /**
   * Abstract, so each concrete binding decides how the device values reach the views; null is
   * allowed.
   */
  public abstract void setDeviceInfo(@Nullable DeviceBasicInfo deviceInfo);

  /**
   * Returns the device held in deviceInfo, or null before one is stored.
   */
  public DeviceBasicInfo getDeviceInfo() {
    return deviceInfo;
  }
}
