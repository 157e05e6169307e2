package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalronor.zuqi.data.device.DeviceTrackPointEntity;

/**
 * Cell base for one track point, with ten texts and a divider on each of the four sides.
 */
public abstract class DeviceTrackPointBinding extends ViewDataBinding {
  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView latitudeText;

  @NonNull
  public final TextView longitudeText;

  @NonNull
  public final TextView speedText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final TextView mileageText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView indexText;

  @NonNull
  public final TextView numberText;

  /**
   * The four dividers are separate views, so a subclass can show or hide each edge independently.
   */
  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final View leftDivider;

  @NonNull
  public final View rightDivider;

  @Bindable
  protected DeviceTrackPointEntity.PointItem pointItem;

  protected DeviceTrackPointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView timeText, TextView latitudeText, TextView longitudeText, TextView speedText,
      TextView addressText, TextView stateText, TextView mileageText, TextView durationText,
      TextView indexText, TextView numberText, View topDivider, View bottomDivider,
      View leftDivider, View rightDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timeText = timeText;
    this.latitudeText = latitudeText;
    this.longitudeText = longitudeText;
    this.speedText = speedText;
    this.addressText = addressText;
    this.stateText = stateText;
    this.mileageText = mileageText;
    this.durationText = durationText;
    this.indexText = indexText;
    this.numberText = numberText;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.leftDivider = leftDivider;
    this.rightDivider = rightDivider;
  }

  /**
   * Accepts null. Implementations decide what the texts show then.
   */
  public abstract void setPointItem(@Nullable DeviceTrackPointEntity.PointItem pointItem);
}
