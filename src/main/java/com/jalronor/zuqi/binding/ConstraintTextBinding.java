package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Row binding with a divider, a title and a value. It declares no bindable variables and no
 * setters.
 */
public abstract class ConstraintTextBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView valueView;

  protected ConstraintTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ConstraintLayout container, TextView titleView, TextView valueView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.container = container;
    this.titleView = titleView;
    this.valueView = valueView;
  }
}
