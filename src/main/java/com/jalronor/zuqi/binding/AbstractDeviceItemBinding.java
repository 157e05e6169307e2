/*
 * Base binding for a one-text row driven by a device item entity. setItem is left to a subclass,
 * and getItem reads back the stored field.
 */
package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalronor.zuqi.data.device.DeviceItemEntity;

public abstract class AbstractDeviceItemBinding extends ViewDataBinding {

  @Bindable
  protected DeviceItemEntity deviceItem;

  @NonNull
  public final TextView nameText;

  protected AbstractDeviceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
  }

  public abstract void setItem(@Nullable DeviceItemEntity item);

  /**
   * Null until an implementation stores an item in deviceItem.
   */
  public DeviceItemEntity getItem() {
    return deviceItem;
  }
}
