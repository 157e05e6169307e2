/*
 * Binding base with no view fields; it only forwards its arguments to the base class and keeps a
 * text field that starts null.
 */
package com.jalronor.zuqi.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TextOnlyBinding extends ViewDataBinding {
  protected String text;

  protected TextOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
