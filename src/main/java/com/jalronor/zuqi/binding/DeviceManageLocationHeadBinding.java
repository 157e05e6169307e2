/*
 * Abstract data binding for a header holding a TextView and a RecyclerView named rvHotCity, plus
 * static inflate helpers. Both helpers go through ViewDataBinding.inflateInternal with the
 * item_device_manage_location_head layout; the shorter one supplies DataBindingUtil's default
 * binding component.
 */
package com.jalronor.zuqi.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sanycrane.eyes.R;

public abstract class DeviceManageLocationHeadBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  @NonNull
  public final RecyclerView rvHotCity;

  protected DeviceManageLocationHeadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textView, RecyclerView rvHotCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.rvHotCity = rvHotCity;
  }

  @NonNull
  public static DeviceManageLocationHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceManageLocationHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast holds only if that layout is bound to this class; otherwise it throws
    // ClassCastException.
    return (DeviceManageLocationHeadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_device_manage_location_head, parent, attachToParent, component);
  }
}
