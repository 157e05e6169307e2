package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalronor.zuqi.data.LeftAndRightTextEntity;

/**
 * Row binding with one text and a divider. item and position are bindable, but no setters are
 * declared here.
 */
public abstract class LeftRightTextItemBinding2 extends ViewDataBinding {
  @Bindable
  protected LeftAndRightTextEntity item;

  @Bindable
  protected Integer position;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final View divider;

  protected LeftRightTextItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView leftText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftText = leftText;
    this.divider = divider;
  }
}
