/*
 * Base binding for a row with a name text and a value text, holding a part entity and a boxed
 * position as bindable fields. No setters are declared here.
 */
package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalronor.zuqi.data.device.CheckPlanPartEntity;

public abstract class AbstractCheckPlanPartBinding extends ViewDataBinding {

  @Bindable
  protected CheckPlanPartEntity partEntity;
  /**
   * Boxed, so it is null until a subclass assigns it.
   */
  @Bindable
  protected Integer position;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView valueText;

  protected AbstractCheckPlanPartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView nameText, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.valueText = valueText;
  }
}
