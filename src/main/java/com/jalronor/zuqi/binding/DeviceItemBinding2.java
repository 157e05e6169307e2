/*
 * Holds the four texts of one device row (name, equipment number, online state and type) plus the
 * device entity and row index it is bound to, leaving setters and binding logic to a concrete
 * subclass.
 */
package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalronor.zuqi.data.device.DeviceItemEntity;

public abstract class DeviceItemBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView equipmentNoText;

  @NonNull
  public final TextView onlineText;

  @NonNull
  public final TextView typeText;

  /**
   * A boxed Integer, so it stays null until a value is assigned.
   */
  @Bindable
  protected Integer index;

  @Bindable
  protected DeviceItemEntity device;

  protected DeviceItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, TextView equipmentNoText, TextView onlineText, TextView typeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.equipmentNoText = equipmentNoText;
    this.onlineText = onlineText;
    this.typeText = typeText;
  }
}
