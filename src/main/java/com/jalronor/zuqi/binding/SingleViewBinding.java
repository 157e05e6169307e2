/*
 * Abstract data-binding base for a layout whose only exposed view is a divider, with no bound
 * variables.
 */
package com.jalronor.zuqi.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SingleViewBinding extends ViewDataBinding {

  public final View divider;

  protected SingleViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
  }
}
