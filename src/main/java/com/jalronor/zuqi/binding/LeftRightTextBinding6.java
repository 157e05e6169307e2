/*
 * Holds a left and a right text view and a protected text entity slot. The constructor forwards
 * the component, root and field count to the base class.
 */
package com.jalronor.zuqi.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LeftRightTextBinding6 extends ViewDataBinding {

 protected LeftRightTextBinding6(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvLeft, android.widget.TextView tvRight) {
  super(_bindingComponent, _root, _localFieldCount);
  this.tvLeft = tvLeft;
  this.tvRight = tvRight;
 }

@NonNull
 public final android.widget.TextView tvLeft;
@NonNull
 public final android.widget.TextView tvRight;
 /**
  * No setter or getter is declared here, so only a subclass assigns it.
  */
 protected com.jalronor.zuqi.data.LeftAndRightTextEntity item;
}
