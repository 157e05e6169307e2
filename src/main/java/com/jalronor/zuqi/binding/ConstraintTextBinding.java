/*
 * Abstract data binding for a row of two TextViews inside a ConstraintLayout container with a
 * separator view. It has no bindable variables, so the views stored by the constructor are all it
 * holds.
 */
package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintTextBinding extends ViewDataBinding {
  @NonNull
  public final View deviderLine;

  /**
   * The container is kept in its own field; getRoot() still returns the _root passed to the base
   * constructor.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView tvFeeType;

  @NonNull
  public final TextView tvFeeAmount;

  protected ConstraintTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View deviderLine, ConstraintLayout container, TextView tvFeeType, TextView tvFeeAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviderLine = deviderLine;
    this.container = container;
    this.tvFeeType = tvFeeType;
    this.tvFeeAmount = tvFeeAmount;
  }
}
