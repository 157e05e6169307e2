/*
 * Abstract data-binding base with two text views, set once by the constructor, and a
 * LeftAndRightTextEntity field, with no setter declared for that field.
 */
package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalronor.zuqi.data.LeftAndRightTextEntity;

public abstract class LeftRightTextListBinding2 extends ViewDataBinding {
  protected LeftAndRightTextEntity item;

  public final TextView leftText;

  public final TextView rightText;

  protected LeftRightTextListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView leftText, TextView rightText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftText = leftText;
    this.rightText = rightText;
  }
}
