package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalronor.zuqi.data.contract.ContractBackMoneyPlanItemEntity;

/**
 * Row base for one repayment plan entry, with seven texts and a divider.
 */
public abstract class BackMoneyPlanItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView periodText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView principalText;

  @NonNull
  public final TextView interestText;

  @NonNull
  public final TextView feeText;

  @NonNull
  public final View divider;

  /**
   * A boxed Integer, so it can be null before a row is bound.
   */
  @Bindable
  protected Integer position;

  @Bindable
  protected ContractBackMoneyPlanItemEntity planItem;

  protected BackMoneyPlanItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView periodText, TextView dateText, TextView amountText, TextView statusText,
      TextView principalText, TextView interestText, TextView feeText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.periodText = periodText;
    this.dateText = dateText;
    this.amountText = amountText;
    this.statusText = statusText;
    this.principalText = principalText;
    this.interestText = interestText;
    this.feeText = feeText;
    this.divider = divider;
  }
}
