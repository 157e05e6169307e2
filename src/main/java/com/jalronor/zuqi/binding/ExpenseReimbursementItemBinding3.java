/*
 * Holds the five text views of an expense reimbursement list row: title, date, amount, status and
 * remark. The constructor forwards the component, root and field count to the data binding base
 * class and keeps each view in a final field. The row entity and its position are protected slots
 * that only a subclass fills.
 */
package com.jalronor.zuqi.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ExpenseReimbursementItemBinding3 extends ViewDataBinding {

 /**
  * Each text view argument is copied into the field of the same name.
  */
 protected ExpenseReimbursementItemBinding3(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvTitle, android.widget.TextView tvDate, android.widget.TextView tvAmount, android.widget.TextView tvStatus, android.widget.TextView tvRemark) {
  super(_bindingComponent, _root, _localFieldCount);
  this.tvTitle = tvTitle;
  this.tvDate = tvDate;
  this.tvAmount = tvAmount;
  this.tvStatus = tvStatus;
  this.tvRemark = tvRemark;
 }

@NonNull
 public final android.widget.TextView tvTitle;
@NonNull
 public final android.widget.TextView tvDate;
@NonNull
 public final android.widget.TextView tvAmount;
@NonNull
 public final android.widget.TextView tvStatus;
@NonNull
 public final android.widget.TextView tvRemark;
 /**
  * Neither field has a setter or getter here, so only subclasses can assign or read them.
  */
 protected com.jalronor.zuqi.data.contract.ExpenseReimbursementItemEntity expenseItem;
 protected Integer position;
}
