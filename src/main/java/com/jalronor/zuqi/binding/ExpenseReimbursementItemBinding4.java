/*
 * Holds six text views for an expense row and three bindable values that a subclass writes. Two of
 * those values are separate Integers.
 */
package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalronor.zuqi.data.contract.ExpenseReimbursementItemEntity;

/**
 * Base for an expense row. mCountValue, mCount and mItem are bindable, but no setters are
 * declared at this level.
 */
public abstract class ExpenseReimbursementItemBinding4 extends ViewDataBinding {

  /**
   * mCountValue and mCount are distinct fields, and storing into one does not change the other.
   */
  @Bindable
  protected Integer mCountValue;

  /**
   * Boxed, so it can be null until set.
   */
  @Bindable
  protected Integer mCount;

  @Bindable
  protected ExpenseReimbursementItemEntity mItem;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView typeView;

  @NonNull
  public final TextView amountView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final TextView noteView;

  @NonNull
  public final TextView actionView;

  /**
   * The six TextViews are positional. The order is date, type, amount, status, note, action, and a
   * swap compiles but wires the wrong views.
   */
  protected ExpenseReimbursementItemBinding4(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dateView, TextView typeView, TextView amountView,
      TextView statusView, TextView noteView, TextView actionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateView = dateView;
    this.typeView = typeView;
    this.amountView = amountView;
    this.statusView = statusView;
    this.noteView = noteView;
    this.actionView = actionView;
  }
}
