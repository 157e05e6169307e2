/*
 * Keeps references to a map screen's views: two image views, a map view, an alarm icon view and a
 * search text view. It declares a click listener variable, whose abstract setter is left to
 * subclasses. The getter returns the stored listener.
 */
package com.jalronor.zuqi.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MapDeviceBinding2 extends ViewDataBinding {

 protected MapDeviceBinding2(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivFirst, android.widget.ImageView ivSecond, com.amap.api.maps.MapView mapView, com.jalronor.zuqi.widget.AlarmIconView alarmIcon, android.widget.TextView tvSearch) {
  super(_bindingComponent, _root, _localFieldCount);
  this.ivFirst = ivFirst;
  this.ivSecond = ivSecond;
  this.mapView = mapView;
  this.alarmIcon = alarmIcon;
  this.tvSearch = tvSearch;
 }

 /**
  * This class connects the listener to no view. Subclasses decide where it is used.
  */
 public abstract void setClickListener(android.view.View.OnClickListener clickListener);

@NonNull
 public final android.widget.ImageView ivFirst;
@NonNull
 public final android.widget.ImageView ivSecond;
@NonNull
 public final com.amap.api.maps.MapView mapView;
@NonNull
 public final com.jalronor.zuqi.widget.AlarmIconView alarmIcon;
@NonNull
 public final android.widget.TextView tvSearch;
 protected android.view.View.OnClickListener clickListener;

 /**
  * Returns the stored listener, or null if no subclass has set one.
  */
 public android.view.View.OnClickListener getClickListener() {
  return clickListener;
 }
}
