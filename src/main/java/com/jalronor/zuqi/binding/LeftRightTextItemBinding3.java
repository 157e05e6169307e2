/*
 * Exposes one text view and a divider for a list row, along with protected slots for the item, its
 * position and an enabled flag. Only subclasses can set these slots.
 */
package com.jalronor.zuqi.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LeftRightTextItemBinding3 extends ViewDataBinding {

 protected LeftRightTextItemBinding3(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvLeft, View viewDivider) {
  super(_bindingComponent, _root, _localFieldCount);
  this.tvLeft = tvLeft;
  this.viewDivider = viewDivider;
 }

@NonNull
 public final android.widget.TextView tvLeft;
@NonNull
 public final View viewDivider;
 protected com.jalronor.zuqi.data.LeftAndRightTextEntity item;
 /**
  * Both are boxed, so null is possible until a subclass assigns them.
  */
 protected Integer position;
 protected Boolean enabled;
}
