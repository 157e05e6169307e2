/*
 * Holds the single name text of a device search result row and the search entity it shows, leaving
 * the setter and binding logic to a concrete subclass.
 */
package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalronor.zuqi.data.device.SearchDeviceEntity;

public abstract class SearchDeviceItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView deviceNameText;

  @Bindable
  protected SearchDeviceEntity device;

  protected SearchDeviceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView deviceNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceNameText = deviceNameText;
  }
}
