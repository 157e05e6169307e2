/*
 * Declares the binding base for the item layout, which exposes no views or variables of its own.
 */
package com.evreza.baselib.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseLayoutItemBinding extends ViewDataBinding {
  protected BaseLayoutItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
