/*
 * Base binding for a layout with one text view and a bindable title string; no setter is declared,
 * so a subclass writes the title field itself.
 */
package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractTextBinding extends ViewDataBinding {

  @Bindable
  protected String title;

  @NonNull
  public final TextView textView;

  protected AbstractTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }
}
