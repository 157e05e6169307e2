/*
 * Abstract data-binding base for a left-text row with a divider; subclasses bind a text entity, a
 * divider flag and a position.
 */
package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalronor.zuqi.data.LeftAndRightTextEntity;

public abstract class LeftRightTextBinding3 extends ViewDataBinding {

  public final TextView tvLeft;
  public final View divider;

  /**
   * These three variables have no setters or getters here; subclasses assign and read them.
   */
  protected LeftAndRightTextEntity textItem;
  protected Boolean showDivider;
  protected Integer position;

  protected LeftRightTextBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLeft, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLeft = tvLeft;
    this.divider = divider;
  }
}
