/*
 * Abstract binding for a panel holding reset and confirm buttons, a list, a mask view and a panel
 * view, plus one click listener whose setter a subclass implements. The static inflate methods
 * build it from the pop_device_manage_filter layout. The three-argument form passes the default
 * binding component on to the four-argument form, which delegates to
 * ViewDataBinding.inflateInternal and casts the result.
 */
package com.jalronor.zuqi.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sanycrane.eyes.R;

public abstract class DeviceManageFilterBinding extends ViewDataBinding {
  public final Button resetButton;

  public final Button confirmButton;

  public final RecyclerView filterList;

  public final View maskView;

  public final View panelView;

  protected View.OnClickListener clickListener;

  protected DeviceManageFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button resetButton, Button confirmButton,
      RecyclerView filterList, View maskView, View panelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resetButton = resetButton;
    this.confirmButton = confirmButton;
    this.filterList = filterList;
    this.maskView = maskView;
    this.panelView = panelView;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  public static DeviceManageFilterBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceManageFilterBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal returns the binding generated for that layout, so this cast succeeds only
    // while that generated class extends this type.
    return (DeviceManageFilterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pop_device_manage_filter, root, attachToRoot, component);
  }
}
