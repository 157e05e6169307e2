/*
 * Exposes the views of one enter and leave timeline row: four text views plus a dot, a line and a
 * bottom view. The constructor gives the base class its component, root and field count, then
 * stores each view. The row entity and its boxed position are protected slots that only a subclass
 * fills.
 */
package com.jalronor.zuqi.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DeviceEnterLeaveItemBinding extends ViewDataBinding {

 /**
  * The three plain View arguments keep their exact order: dot, line, bottom.
  */
 protected DeviceEnterLeaveItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvName, android.widget.TextView tvTime, android.widget.TextView tvEnter, android.widget.TextView tvLeave, View viewDot, View viewLine, View viewBottom) {
  super(_bindingComponent, _root, _localFieldCount);
  this.tvName = tvName;
  this.tvTime = tvTime;
  this.tvEnter = tvEnter;
  this.tvLeave = tvLeave;
  this.viewDot = viewDot;
  this.viewLine = viewLine;
  this.viewBottom = viewBottom;
 }

@NonNull
 public final android.widget.TextView tvName;
@NonNull
 public final android.widget.TextView tvTime;
@NonNull
 public final android.widget.TextView tvEnter;
@NonNull
 public final android.widget.TextView tvLeave;
@NonNull
 public final View viewDot;
@NonNull
 public final View viewLine;
@NonNull
 public final View viewBottom;
 /**
  * Both values are null until a subclass assigns them, because no setter is declared here.
  */
 protected com.jalronor.zuqi.data.contract.DeviceEnterLeaveItemEntity deviceEnterLeaveItem;
 protected Integer position;
}
