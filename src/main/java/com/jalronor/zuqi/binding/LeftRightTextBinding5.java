/*
 * Abstract data-binding base for a row with a left and a right text view and the
 * LeftAndRightTextEntity they show. The constructor sets the views once, and no setter for the
 * entity is declared.
 */
package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalronor.zuqi.data.LeftAndRightTextEntity;

public abstract class LeftRightTextBinding5 extends ViewDataBinding {
  protected LeftAndRightTextEntity item;

  public final TextView leftText;

  public final TextView rightText;

  protected LeftRightTextBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      TextView leftText, TextView rightText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftText = leftText;
    this.rightText = rightText;
  }
}
