/*
 * Abstract data binding for a device information block of five TextViews and three separator
 * views, fed by one bindable DeviceBasicInfo field. After the base constructor records the root
 * and the observed field count, the constructor stores each view argument in the final field of
 * the same name. Filling deviceInfo and binding it to the texts happens in a subclass.
 */
package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalronor.zuqi.data.device.DeviceBasicInfo;

/**
 * Device info block of five texts and three separator views, driven by deviceInfo alone. No
 * setter is declared here.
 */
public abstract class DeviceBasicInfoBinding2 extends ViewDataBinding {
  /**
   * Null until a subclass stores a value.
   */
  @Bindable
  protected DeviceBasicInfo deviceInfo;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  protected DeviceBasicInfoBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView1, TextView textView2, TextView textView3, TextView textView4,
      TextView textView5, View view1, View view2, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }
}
