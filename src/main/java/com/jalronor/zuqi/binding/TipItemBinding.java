/*
 * Holds the title and address text views of a search tip row, plus a bindable Tip that a subclass
 * fills in.
 */
package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.amap.api.services.help.Tip;

public abstract class TipItemBinding extends ViewDataBinding {

  @NonNull
  public final TextView titleView;

  /**
   * Protected with no setter or getter at this level.
   */
  @Bindable
  protected Tip mTip;

  @NonNull
  public final TextView addressView;

  /**
   * The order is title, then address. Both are TextViews, so a swap compiles but wires the wrong
   * views.
   */
  protected TipItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, TextView addressView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.addressView = addressView;
  }
}
