/*
 * Binding holder for a settlement list row: name, amount, date and status labels plus a divider,
 * each stored by the constructor in a public final field.
 */
package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jalronor.zuqi.data.contract.BaoZuLingZuSettlementItemEntity;

public abstract class SettlementItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelName;

  @NonNull
  public final TextView labelAmount;

  @NonNull
  public final TextView labelDate;

  @NonNull
  public final TextView labelStatus;

  @NonNull
  public final View divider;

  /**
   * Entity and position both start null; this class declares no setters, so only subclass code
   * assigns them.
   */
  protected BaoZuLingZuSettlementItemEntity settlementItem;

  protected Integer position;

  protected SettlementItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelName, TextView labelAmount, TextView labelDate, TextView labelStatus,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelName = labelName;
    this.labelAmount = labelAmount;
    this.labelDate = labelDate;
    this.labelStatus = labelStatus;
    this.divider = divider;
  }
}
