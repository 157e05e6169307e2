/*
 * Base binding for a record row with date, time, title, content and status texts and two divider
 * views. A record entity and a boxed position are bindable, but no setters are declared, so a
 * subclass must fill them and update the views itself.
 */
package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalronor.zuqi.data.contract.daily.DailyRecordItemEntity;

public abstract class AbstractDailyRecordItemBinding extends ViewDataBinding {

  @Bindable
  protected DailyRecordItemEntity recordItem;
  /**
   * A boxed Integer that is null until assigned, so unboxing it earlier throws
   * NullPointerException.
   */
  @Bindable
  protected Integer position;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final View leftDivider;

  @NonNull
  public final View rightDivider;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView statusText;

  protected AbstractDailyRecordItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dateText, TextView timeText, View leftDivider,
      View rightDivider, TextView titleText, TextView contentText, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateText = dateText;
    this.timeText = timeText;
    this.leftDivider = leftDivider;
    this.rightDivider = rightDivider;
    this.titleText = titleText;
    this.contentText = contentText;
    this.statusText = statusText;
  }
}
