/*
 * Holds four text views for a device row: name, code, status and time. It also holds a bindable
 * device entity and position, which a subclass fills in.
 */
package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalronor.zuqi.data.device.DeviceItemEntity;

/**
 * Base for a device row with four text views. deviceItem and position have no setters here.
 */
public abstract class DeviceItemBinding4 extends ViewDataBinding {

  /**
   * Protected with no accessor, so any value here comes from a subclass.
   */
  @Bindable
  protected DeviceItemEntity deviceItem;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView codeView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final TextView timeView;

  /**
   * Boxed Integer, so it stays null until a subclass stores a position. Unboxing it while null
   * throws NullPointerException.
   */
  @Bindable
  protected Integer position;

  /**
   * Views must be passed in the order name, code, status, time. All four are TextViews, so a swap
   * compiles but wires the wrong views.
   */
  protected DeviceItemBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameView, TextView codeView, TextView statusView, TextView timeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameView = nameView;
    this.codeView = codeView;
    this.statusView = statusView;
    this.timeView = timeView;
  }
}
