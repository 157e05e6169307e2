package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * mData is typed Object, so any value can be bound here. mPosition is null until assigned.
 */
public abstract class TextAndViewBinding extends ViewDataBinding {
  public final TextView titleText;

  public final View divider;

  protected Object mData;

  protected Integer mPosition;

  protected TextAndViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.divider = divider;
  }
}
