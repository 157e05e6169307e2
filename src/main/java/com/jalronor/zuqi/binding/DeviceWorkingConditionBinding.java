/*
 * Holds only a working-condition entity and an index for a concrete subclass to bind; this class
 * exposes no named views.
 */
package com.jalronor.zuqi.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalronor.zuqi.data.device.DeviceWorkingConditionEntity;

public abstract class DeviceWorkingConditionBinding extends ViewDataBinding {
  @Bindable
  protected DeviceWorkingConditionEntity workingCondition;

  @Bindable
  protected Integer index;

  protected DeviceWorkingConditionBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
