/*
 * Gives a check-plan row typed access to its inflated views, nine text labels and one divider, on
 * top of the data binding base class, plus protected slots for the row's entity and position. The
 * constructor stores each view passed in by a subclass in a public final field, so callers read
 * views directly without lookups.
 */
package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jalronor.zuqi.data.device.CheckPlanItemEntity;

public abstract class CheckPlanItemBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView labelName;

  @NonNull
  public final TextView labelStatus;

  @NonNull
  public final TextView labelTime;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView labelPlace;

  @NonNull
  public final TextView labelType;

  @NonNull
  public final TextView labelResult;

  @NonNull
  public final TextView labelRemark;

  @NonNull
  public final TextView labelOwner;

  @NonNull
  public final TextView labelDeadline;

  /**
   * Starts null; this class declares no setter, so only subclass code assigns it or the position
   * below.
   */
  protected CheckPlanItemEntity item;

  protected Integer position;

  protected CheckPlanItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelName, TextView labelStatus, TextView labelTime, View divider,
      TextView labelPlace, TextView labelType, TextView labelResult, TextView labelRemark,
      TextView labelOwner, TextView labelDeadline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelName = labelName;
    this.labelStatus = labelStatus;
    this.labelTime = labelTime;
    this.divider = divider;
    this.labelPlace = labelPlace;
    this.labelType = labelType;
    this.labelResult = labelResult;
    this.labelRemark = labelRemark;
    this.labelOwner = labelOwner;
    this.labelDeadline = labelDeadline;
  }
}
