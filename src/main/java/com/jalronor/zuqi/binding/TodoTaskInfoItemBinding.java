/*
 * Holds the views of a task info row, two text views and a divider, together with two bindable
 * values, a position and a task info item, for a concrete subclass to bind into them.
 */
package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalronor.zuqi.data.message.ToDoTaskInfoVariableItemEntity;

/**
 * Task info row with two texts and a divider. It declares mItem and mPosition as bindable, without
 * setters.
 */
public abstract class TodoTaskInfoItemBinding extends ViewDataBinding {
  /**
   * Boxed Integer, so the position can be null.
   */
  @Bindable
  protected Integer position;

  @Bindable
  protected ToDoTaskInfoVariableItemEntity item;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final View divider;

  /**
   * Passes the binding component, root view and local field count up to ViewDataBinding, then
   * stores the three child views in final fields that stay fixed after construction.
   */
  protected TodoTaskInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView1, TextView textView2, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.divider = divider;
  }
}
