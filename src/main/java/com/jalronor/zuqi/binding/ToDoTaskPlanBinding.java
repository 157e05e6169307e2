/*
 * Binding holder for a to-do plan row with title, description and unit labels, an amount input and
 * two dividers, plus checked, task and position variables. Only checked has an abstract setter and
 * a getter here; task and position start null and have neither.
 */
package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalronor.zuqi.data.message.ToDoTaskSafeDevicePlansEntity;

public abstract class ToDoTaskPlanBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelTitle;

  @NonNull
  public final TextView labelDesc;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final TextView labelUnit;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  protected Boolean checked;

  protected ToDoTaskSafeDevicePlansEntity task;

  protected Integer position;

  protected ToDoTaskPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelTitle, TextView labelDesc, EditText etAmount, TextView labelUnit, View divider1,
      View divider2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelTitle = labelTitle;
    this.labelDesc = labelDesc;
    this.etAmount = etAmount;
    this.labelUnit = labelUnit;
    this.divider1 = divider1;
    this.divider2 = divider2;
  }

  public abstract void setChecked(@Nullable Boolean checked);

  /**
   * Returns the boxed flag as stored, so it can be null as well as true or false.
   */
  public Boolean getChecked() {
    return checked;
  }
}
