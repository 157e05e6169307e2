/*
 * Base binding for an input row with an edit text, a unit text and a divider. It holds a task
 * variable entity and a boxed index as bindable state, and no setters are declared, so subclasses
 * write the fields directly.
 */
package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalronor.zuqi.data.message.ToDoTaskInfoVariableItemEntity;

public abstract class AbstractToDoTaskBinding extends ViewDataBinding {

  @Bindable
  protected ToDoTaskInfoVariableItemEntity taskInfo;
  /**
   * Boxed, so it is null until assigned.
   */
  @Bindable
  protected Integer index;

  @NonNull
  public final EditText etValue;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final View divider;

  protected AbstractToDoTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etValue, TextView unitText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etValue = etValue;
    this.unitText = unitText;
    this.divider = divider;
  }
}
