/*
 * Abstract data-binding base for a row with name, time, type and status texts and a divider view;
 * it only stores those views. Values come in through setFlag and setItem, which a subclass
 * implements. Their parameter names differ from the protected enabledFlag and entity fields, so
 * the subclass decides which field each one writes; both fields stay null until then.
 */
package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalronor.zuqi.data.contract.ContractModuleDeviceEnterLeaveItemEntity;

public abstract class ContractModuleDeviceEnterLeaveItemBinding extends ViewDataBinding {
  public final TextView nameText;

  public final TextView timeText;

  public final TextView typeText;

  public final TextView statusText;

  public final View divider;

  protected Boolean enabledFlag;

  protected ContractModuleDeviceEnterLeaveItemEntity entity;

  protected ContractModuleDeviceEnterLeaveItemBinding(Object _bindingComponent,
      View _root, int _localFieldCount, TextView nameText,
      TextView timeText, TextView typeText, TextView statusText,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.timeText = timeText;
    this.typeText = typeText;
    this.statusText = statusText;
    this.divider = divider;
  }

  public abstract void setFlag(Boolean flag);

  public abstract void setItem(ContractModuleDeviceEnterLeaveItemEntity item);
}
