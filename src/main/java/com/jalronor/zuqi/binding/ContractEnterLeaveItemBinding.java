/*
 * Abstract data-binding base for a contract device enter/leave row. It keeps the name, device,
 * time and status texts and a divider view, plus the entity and enabled flag that subclass setters
 * store before rebinding.
 */
package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalronor.zuqi.data.contract.ContractModuleDeviceEnterLeaveItemEntity;

public abstract class ContractEnterLeaveItemBinding extends ViewDataBinding {
  public final View divider;

  public final TextView deviceText;

  public final TextView nameText;

  public final TextView statusText;

  public final TextView timeText;

  protected ContractModuleDeviceEnterLeaveItemEntity entity;

  protected Boolean enabledFlag;

  protected ContractEnterLeaveItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView nameText, TextView deviceText, TextView timeText,
      TextView statusText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.deviceText = deviceText;
    this.timeText = timeText;
    this.statusText = statusText;
    this.divider = divider;
  }

  /**
   * Implementations store the value in the matching protected field and request a rebind.
   */
  public abstract void setEntity(ContractModuleDeviceEnterLeaveItemEntity entity);

  public abstract void setEnabledFlag(Boolean enabledFlag);
}
