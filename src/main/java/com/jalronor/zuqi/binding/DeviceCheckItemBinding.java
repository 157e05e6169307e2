/*
 * Abstract data binding for one device check row with three TextViews, an icon and a divider,
 * holding a DeviceCheckEntity and its Integer position as bindable state. No setters are declared,
 * so a subclass fills both fields.
 */
package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalronor.zuqi.data.device.DeviceCheckEntity;

public abstract class DeviceCheckItemBinding extends ViewDataBinding {
  /**
   * Boxed Integer, so it is null until a position is stored.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected DeviceCheckEntity mCheck;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final View divider;

  protected DeviceCheckItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView1, ImageView icon, TextView textView2, TextView textView3, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView1 = textView1;
    this.icon = icon;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.divider = divider;
  }
}
