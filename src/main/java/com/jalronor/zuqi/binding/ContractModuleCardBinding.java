/*
 * Holds typed references to the views of a contract module card, nine text views and one divider,
 * so callers can use them without looking views up. The protected constructor hands the binding
 * component, root and local field count to the data binding base class, then stores each view in a
 * final field. The contractModule and position slots are protected, with no setters here, so only
 * a subclass can assign or read them.
 */
package com.jalronor.zuqi.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ContractModuleCardBinding extends ViewDataBinding {

 /**
  * Each view goes into its own final field. Only the first three arguments reach the base class.
  */
 protected ContractModuleCardBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvKey, android.widget.TextView tvValue, android.widget.TextView tvDate, android.widget.TextView tvStatus, android.widget.TextView tvCount, android.widget.TextView tvAmount, android.widget.TextView tvUnit, android.widget.TextView tvRemark, android.widget.TextView tvTotal, View dividerLine) {
  super(_bindingComponent, _root, _localFieldCount);
  this.tvKey = tvKey;
  this.tvValue = tvValue;
  this.tvDate = tvDate;
  this.tvStatus = tvStatus;
  this.tvCount = tvCount;
  this.tvAmount = tvAmount;
  this.tvUnit = tvUnit;
  this.tvRemark = tvRemark;
  this.tvTotal = tvTotal;
  this.dividerLine = dividerLine;
 }

@NonNull
 public final android.widget.TextView tvKey;
@NonNull
 public final android.widget.TextView tvValue;
@NonNull
 public final android.widget.TextView tvDate;
@NonNull
 public final android.widget.TextView tvStatus;
@NonNull
 public final android.widget.TextView tvCount;
@NonNull
 public final android.widget.TextView tvAmount;
@NonNull
 public final android.widget.TextView tvUnit;
@NonNull
 public final android.widget.TextView tvRemark;
@NonNull
 public final android.widget.TextView tvTotal;
@NonNull
 public final View dividerLine;
 /**
  * The entity and its boxed index start as null and stay null until a subclass assigns them.
  */
 protected com.jalronor.zuqi.data.contract.ContractModuleItemEntity contractModule;
 protected Integer position;
}
