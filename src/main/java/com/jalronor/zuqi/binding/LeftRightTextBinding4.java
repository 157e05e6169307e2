/*
 * Holds a left and a right text and a divider for one two-column row, together with the row index
 * and the left-and-right entity it is bound to; a concrete subclass sets these values and does the
 * binding.
 */
package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalronor.zuqi.data.LeftAndRightTextEntity;

public abstract class LeftRightTextBinding4 extends ViewDataBinding {
  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final View divider;

  @Bindable
  protected Integer index;

  @Bindable
  protected LeftAndRightTextEntity leftAndRight;

  protected LeftRightTextBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      TextView leftText, TextView rightText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftText = leftText;
    this.rightText = rightText;
    this.divider = divider;
  }
}
