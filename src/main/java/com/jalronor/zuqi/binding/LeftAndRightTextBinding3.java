package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalronor.zuqi.data.LeftAndRightTextEntity;

/**
 * Pairs a left and a right text view with one LeftAndRightTextEntity held in item. Nothing in
 * this class assigns it.
 */
public abstract class LeftAndRightTextBinding3 extends ViewDataBinding {
  public final TextView leftText;

  public final TextView rightText;

  protected LeftAndRightTextEntity item;

  protected LeftAndRightTextBinding3(Object _bindingComponent, View _root,
      int _localFieldCount, TextView leftText, TextView rightText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftText = leftText;
    this.rightText = rightText;
  }
}
