/*
 * Abstract data-binding base for a device location popup with a filter list, a sort-word side
 * view, an empty view and a divider. Its static inflate helpers create the binding from the
 * pop_device_manage_location layout.
 */
package com.jalronor.zuqi.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evreza.baselib.widget.MyXRecyclerView;
import com.jalronor.zuqi.widget.SortWordTextView;
import com.sanycrane.eyes.R;

public abstract class DeviceManageLocationBinding extends ViewDataBinding {
  public final View divider;

  public final View emptyView;

  public final MyXRecyclerView rvFilterContent;

  public final ConstraintLayout rootLayout;

  public final SortWordTextView sortWordView;

  protected DeviceManageLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, MyXRecyclerView rvFilterContent, SortWordTextView sortWordView,
      View emptyView, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.rvFilterContent = rvFilterContent;
    this.sortWordView = sortWordView;
    this.emptyView = emptyView;
    this.divider = divider;
  }

  /**
   * Uses the default binding component from DataBindingUtil. When attachToParent is false, the
   * parent only supplies layout parameters.
   */
  public static DeviceManageLocationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceManageLocationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // inflateInternal inflates the layout, builds the matching binding for it, and passes
    // component on to its binding adapters.
    return ViewDataBinding.<DeviceManageLocationBinding>inflateInternal(inflater, R.layout.pop_device_manage_location,
        parent, attachToParent, component);
  }
}
