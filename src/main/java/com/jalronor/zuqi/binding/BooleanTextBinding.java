/*
 * Abstract data binding for a layout with one TextView, holding a LeftAndRightTextEntity item and
 * two Boolean flags as bindable state. A subclass implements setItem and setFlag to store the
 * values and schedule rebinding.
 */
package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalronor.zuqi.data.LeftAndRightTextEntity;

public abstract class BooleanTextBinding extends ViewDataBinding {
  @Bindable
  protected LeftAndRightTextEntity item;

  @Bindable
  protected Boolean flag1;

  @Bindable
  protected Boolean flag2;

  @NonNull
  public final TextView textView;

  protected BooleanTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  public abstract void setItem(@Nullable LeftAndRightTextEntity item);

  /**
   * The Boolean is boxed, so null may be passed as well as true and false.
   */
  public abstract void setFlag(@Nullable Boolean flag);
}
