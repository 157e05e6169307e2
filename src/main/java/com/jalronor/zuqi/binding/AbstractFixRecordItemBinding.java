/*
 * Base binding for a record row with seven text views for times, item, serial number, cost,
 * address and person. It holds the record entity, a boxed position and a boxed total as bindable
 * state, with an abstract setter for each that a subclass implements.
 */
package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalronor.zuqi.data.device.FixRecordItemEntity;

public abstract class AbstractFixRecordItemBinding extends ViewDataBinding {

  @Bindable
  protected FixRecordItemEntity recordItem;
  @Bindable
  protected Integer position;
  @Bindable
  protected Integer total;

  @NonNull
  public final TextView tvFixTime;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView tvFixItem;

  @NonNull
  public final TextView tvSerialNumber;

  @NonNull
  public final TextView tvFixCost;

  @NonNull
  public final TextView tvFixAddress;

  @NonNull
  public final TextView tvFixPeople;

  protected AbstractFixRecordItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvFixTime, TextView timeText, TextView tvFixItem,
      TextView tvSerialNumber, TextView tvFixCost, TextView tvFixAddress, TextView tvFixPeople) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFixTime = tvFixTime;
    this.timeText = timeText;
    this.tvFixItem = tvFixItem;
    this.tvSerialNumber = tvSerialNumber;
    this.tvFixCost = tvFixCost;
    this.tvFixAddress = tvFixAddress;
    this.tvFixPeople = tvFixPeople;
  }

  public abstract void setItem(@Nullable FixRecordItemEntity item);

  /**
   * The parameter is named index but corresponds to the field named position. Both this setter and
   * setTotal take boxed values that may be null, so a subclass must check for null before doing
   * arithmetic or formatting with them.
   */
  public abstract void setPosition(@Nullable Integer index);

  public abstract void setTotal(@Nullable Integer total);
}
