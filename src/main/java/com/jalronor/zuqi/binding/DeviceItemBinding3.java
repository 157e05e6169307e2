/*
 * Exposes the views of a device item, a constraint layout with text, image and two-style text
 * views, and declares the variables the layout binds: a device item, a click listener and a work
 * condition rate. The constructor forwards the component, root and field count to the data binding
 * base class and stores every view in a final field. Subclasses implement the three abstract
 * setters and decide how a new value is stored and rebound. The getters below read the protected
 * fields directly.
 */
package com.jalronor.zuqi.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DeviceItemBinding3 extends ViewDataBinding {

 /**
  * Argument order must match the field order the subclass passes. For example, the first
  * TwoStyleTextView argument lands in tvTwoStyleFirst and the second in tvTwoStyleSecond.
  */
 protected DeviceItemBinding3(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout layoutItem, android.widget.TextView tvName, android.widget.ImageView ivIcon, android.widget.ImageView ivArrow, android.widget.ImageView ivStatus, android.widget.ImageView ivWarning, android.widget.TextView tvValue, android.widget.TextView tvUnit, android.widget.TextView tvLabel, android.widget.TextView tvSubLabel, android.widget.TextView tvRate, android.widget.TextView tvRange, android.widget.TextView tvExtra, com.evreza.baselib.widget.TwoStyleTextView tvTwoStyleFirst, android.widget.TextView tvExtraValue, com.evreza.baselib.widget.TwoStyleTextView tvTwoStyleSecond, android.widget.TextView tvFooter) {
  super(_bindingComponent, _root, _localFieldCount);
  this.layoutItem = layoutItem;
  this.tvName = tvName;
  this.ivIcon = ivIcon;
  this.ivArrow = ivArrow;
  this.ivStatus = ivStatus;
  this.ivWarning = ivWarning;
  this.tvValue = tvValue;
  this.tvUnit = tvUnit;
  this.tvLabel = tvLabel;
  this.tvSubLabel = tvSubLabel;
  this.tvRate = tvRate;
  this.tvRange = tvRange;
  this.tvExtra = tvExtra;
  this.tvTwoStyleFirst = tvTwoStyleFirst;
  this.tvExtraValue = tvExtraValue;
  this.tvTwoStyleSecond = tvTwoStyleSecond;
  this.tvFooter = tvFooter;
 }

 /**
  * Abstract, so storing the entity and scheduling a rebind are left to the subclass.
  */
 public abstract void setDeviceItem(com.jalronor.zuqi.data.device.DeviceItemEntity deviceItem);

 /**
  * The listener is kept as a bound variable. This class attaches it to no view itself.
  */
 public abstract void setClickListener(android.view.View.OnClickListener clickListener);

 /**
  * Another bound variable that subclasses must handle, with the same contract as the device item
  * setter.
  */
 public abstract void setWorkConditionRate(com.jalronor.zuqi.data.device.CarWorkConditionRateEntity workConditionRate);

@NonNull
 public final androidx.constraintlayout.widget.ConstraintLayout layoutItem;
@NonNull
 public final android.widget.TextView tvName;
@NonNull
 public final android.widget.ImageView ivIcon;
@NonNull
 public final android.widget.ImageView ivArrow;
@NonNull
 public final android.widget.ImageView ivStatus;
@NonNull
 public final android.widget.ImageView ivWarning;
@NonNull
 public final android.widget.TextView tvValue;
@NonNull
 public final android.widget.TextView tvUnit;
@NonNull
 public final android.widget.TextView tvLabel;
@NonNull
 public final android.widget.TextView tvSubLabel;
@NonNull
 public final android.widget.TextView tvRate;
@NonNull
 public final android.widget.TextView tvRange;
@NonNull
 public final android.widget.TextView tvExtra;
@NonNull
 public final com.evreza.baselib.widget.TwoStyleTextView tvTwoStyleFirst;
@NonNull
 public final android.widget.TextView tvExtraValue;
@NonNull
 public final com.evreza.baselib.widget.TwoStyleTextView tvTwoStyleSecond;
@NonNull
 public final android.widget.TextView tvFooter;
 /**
  * These three fields back the getters below. Each stays null until a subclass setter assigns it.
  */
 protected com.jalronor.zuqi.data.device.DeviceItemEntity deviceItem;
 protected android.view.View.OnClickListener clickListener;
 protected com.jalronor.zuqi.data.device.CarWorkConditionRateEntity workConditionRate;

 /**
  * Returns the stored field as is, so the result is null before any assignment.
  */
 public com.jalronor.zuqi.data.device.DeviceItemEntity getDeviceItem() {
  return deviceItem;
 }

 /**
  * Returns the stored listener, or null before one is set.
  */
 public android.view.View.OnClickListener getClickListener() {
  return clickListener;
 }

 /**
  * Returns the rate entity last stored by a subclass, or null.
  */
 public com.jalronor.zuqi.data.device.CarWorkConditionRateEntity getWorkConditionRate() {
  return workConditionRate;
 }
}
