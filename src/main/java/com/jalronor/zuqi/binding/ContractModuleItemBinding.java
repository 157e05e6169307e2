/*
 * Keeps typed references to the views of one contract module list item: nine text views and a
 * divider. The constructor passes the binding component, root and local field count to the data
 * binding base class and copies each view into a final field. The contractModule entity and its
 * position are protected slots with no setters or getters here, so only a subclass sets or reads
 * them.
 */
package com.jalronor.zuqi.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ContractModuleItemBinding extends ViewDataBinding {

 /**
  * The view arguments map one to one onto the final fields below. The base class receives only the
  * component, the root and the field count.
  */
 protected ContractModuleItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvKey, android.widget.TextView tvValue, android.widget.TextView tvDate, android.widget.TextView tvStatus, android.widget.TextView tvCount, android.widget.TextView tvAmount, android.widget.TextView tvUnit, android.widget.TextView tvRemark, android.widget.TextView tvTotal, View dividerLine) {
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
  * Both slots are null until a subclass fills them; position is boxed, so it may stay unset.
  */
 protected com.jalronor.zuqi.data.contract.ContractModuleItemEntity contractModule;
 protected Integer position;
}
