/*
 * Holds a task title text view and a divider for one task row. It declares a boxed completed flag
 * with an abstract setter and a getter, plus protected item and position slots that only
 * subclasses fill.
 */
package com.jalronor.zuqi.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ToDoTaskItemBinding extends ViewDataBinding {

 protected ToDoTaskItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvTaskTitle, View viewDivider) {
  super(_bindingComponent, _root, _localFieldCount);
  this.tvTaskTitle = tvTaskTitle;
  this.viewDivider = viewDivider;
 }

 /**
  * Boxed flag, so subclasses must handle null as well as true and false.
  */
 public abstract void setCompleted(Boolean completed);

@NonNull
 public final android.widget.TextView tvTaskTitle;
@NonNull
 public final View viewDivider;
 protected com.jalronor.zuqi.data.message.ToDoTaskInfoVariableItemEntity toDoTaskItem;
 protected Integer position;
 protected Boolean completed;

 /**
  * Returns the stored flag, which is null before any setter call.
  */
 public Boolean isCompleted() {
  return completed;
 }
}
