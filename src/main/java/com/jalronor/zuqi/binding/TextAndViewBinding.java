package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * data is typed Object, so any value can be bound here. position is null until assigned.
 */
public abstract class TextAndViewBinding extends ViewDataBinding {
  public final TextView titleText;

  public final View divider;

  protected Object data;

  protected Integer position;

  protected TextAndViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.divider = divider;
  }
}
