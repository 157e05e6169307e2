package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * One click listener is shared across the layout. setClickListener accepts null.
 */
public abstract class AbstractClickListenerBinding extends ViewDataBinding {

  @Bindable
  protected View.OnClickListener mClickListener;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View leftDivider;

  @NonNull
  public final View middleDivider;

  @NonNull
  public final View rightDivider;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView middleText;

  @NonNull
  public final TextView rightText;

  /**
   * There is no include here, so no setContainedBinding call is needed. The View and TextView
   * arguments are positional, and a swap still compiles.
   */
  protected AbstractClickListenerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, View leftDivider, View middleDivider, View rightDivider,
      TextView leftText, TextView middleText, TextView rightText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.leftDivider = leftDivider;
    this.middleDivider = middleDivider;
    this.rightDivider = rightDivider;
    this.leftText = leftText;
    this.middleText = middleText;
    this.rightText = rightText;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
