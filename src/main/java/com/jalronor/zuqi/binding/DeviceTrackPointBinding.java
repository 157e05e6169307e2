/*
 * Holds the views of one track point cell: text views for speed, position, longitude, oil level,
 * state, mileage, rev, index and data time, plus top, bottom, left and right divider views. The
 * bound point item is passed in through the abstract setter.
 */
package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalronor.zuqi.data.device.DeviceTrackPointEntity;

public abstract class DeviceTrackPointBinding extends ViewDataBinding {
  @NonNull
  public final TextView speedView;

  @NonNull
  public final TextView positionView;

  @NonNull
  public final TextView longitudeText;

  @NonNull
  public final TextView speedText;

  @NonNull
  public final TextView oilLevelView;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final TextView mileageText;

  @NonNull
  public final TextView revView;

  @NonNull
  public final TextView indexText;

  @NonNull
  public final TextView dataTimeView;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final View leftDivider;

  @NonNull
  public final View rightDivider;

  /**
   * The bound type is the nested PointItem, so each cell binds one point rather than the whole
   * track entity.
   */
  @Bindable
  protected DeviceTrackPointEntity.PointItem pointItem;

  protected DeviceTrackPointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView speedView, TextView positionView, TextView longitudeText, TextView speedText,
      TextView oilLevelView, TextView stateText, TextView mileageText, TextView revView,
      TextView indexText, TextView dataTimeView, View topDivider, View bottomDivider,
      View leftDivider, View rightDivider) {
    // Views are stored strictly in parameter order. A subclass must pass them in this order, since
    // ten parameters share the TextView type and a swap would still compile.
    super(_bindingComponent, _root, _localFieldCount);
    this.speedView = speedView;
    this.positionView = positionView;
    this.longitudeText = longitudeText;
    this.speedText = speedText;
    this.oilLevelView = oilLevelView;
    this.stateText = stateText;
    this.mileageText = mileageText;
    this.revView = revView;
    this.indexText = indexText;
    this.dataTimeView = dataTimeView;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.leftDivider = leftDivider;
    this.rightDivider = rightDivider;
  }

  public abstract void setPointItem(@Nullable DeviceTrackPointEntity.PointItem pointItem);
}
