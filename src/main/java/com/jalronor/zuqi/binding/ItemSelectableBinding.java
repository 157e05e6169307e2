package com.jalronor.zuqi.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of one selectable list item, plus the selection variable.
 */
public abstract class ItemSelectableBinding extends ViewDataBinding {

 /**
  * Positional arguments: two CheckBoxes, two EditTexts, two ImageViews and five TextViews sit next
  * to each other, so a swapped pair still compiles but wires the wrong view.
  */
 protected ItemSelectableBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.CheckBox cbFirst, android.widget.CheckBox cbSecond, androidx.constraintlayout.widget.ConstraintLayout layoutItem, android.widget.EditText etName, android.widget.EditText etValue, android.widget.ImageView ivIconStart, android.widget.ImageView ivIconEnd, android.widget.TextView tvTitle, android.widget.TextView tvSubtitle, android.widget.TextView tvStatus, android.widget.TextView tvAmount, android.widget.TextView tvUnit) {
  super(_bindingComponent, _root, _localFieldCount);
  this.cbFirst = cbFirst;
  this.cbSecond = cbSecond;
  this.layoutItem = layoutItem;
  this.etName = etName;
  this.etValue = etValue;
  this.ivIconStart = ivIconStart;
  this.ivIconEnd = ivIconEnd;
  this.tvTitle = tvTitle;
  this.tvSubtitle = tvSubtitle;
  this.tvStatus = tvStatus;
  this.tvAmount = tvAmount;
  this.tvUnit = tvUnit;
 }

 /**
  * Implementations store the value in selection.
  */
 public abstract void setSelection(androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged selection);

@NonNull
 public final android.widget.CheckBox cbFirst;
@NonNull
 public final android.widget.CheckBox cbSecond;
@NonNull
 public final androidx.constraintlayout.widget.ConstraintLayout layoutItem;
@NonNull
 public final android.widget.EditText etName;
@NonNull
 public final android.widget.EditText etValue;
@NonNull
 public final android.widget.ImageView ivIconStart;
@NonNull
 public final android.widget.ImageView ivIconEnd;
@NonNull
 public final android.widget.TextView tvTitle;
@NonNull
 public final android.widget.TextView tvSubtitle;
@NonNull
 public final android.widget.TextView tvStatus;
@NonNull
 public final android.widget.TextView tvAmount;
@NonNull
 public final android.widget.TextView tvUnit;
 /**
  * Holds the last value passed to setSelection. It is null until then.
  */
 protected androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged selection;
}
