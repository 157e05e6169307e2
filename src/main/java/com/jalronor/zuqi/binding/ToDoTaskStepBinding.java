/*
 * Holds the views of a to-do task step row and a bindable step entity that a subclass writes.
 */
package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalronor.zuqi.data.message.ToDoTaskStepEntity;

public abstract class ToDoTaskStepBinding extends ViewDataBinding {

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView detailView;

  @NonNull
  public final TextView actionView;

  /**
   * Protected with no accessor at this level.
   */
  @Bindable
  protected ToDoTaskStepEntity mStep;

  /**
   * Typed as a plain View, so any view type can fill this slot.
   */
  @NonNull
  public final View dividerView;

  /**
   * Five of the six parameters are TextView or ImageView, and their order must match the subclass
   * exactly.
   */
  protected ToDoTaskStepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, ImageView statusIcon, TextView timeView, TextView detailView,
      TextView actionView, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.statusIcon = statusIcon;
    this.timeView = timeView;
    this.detailView = detailView;
    this.actionView = actionView;
    this.dividerView = dividerView;
  }
}
