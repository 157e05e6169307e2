/*
 * Abstract data-binding base for a contract history row. It holds four text views and a divider,
 * plus a history item and a status that concrete subclasses bind through the abstract setters.
 */
package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalronor.zuqi.data.contract.ContractHistoryItemEntity;

public abstract class ContractHistoryBinding extends ViewDataBinding {

  public final TextView tvDate;
  public final TextView tvAmount;
  public final TextView tvType;
  public final TextView tvOperator;
  public final View divider;

  protected ContractHistoryItemEntity historyItem;
  protected Integer status;

  /**
   * Views are assigned by position, so callers must pass them in this exact order; the four
   * TextView parameters share a type, so a swapped argument still compiles.
   */
  protected ContractHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDate, TextView tvAmount, TextView tvType, TextView tvOperator, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
    this.tvAmount = tvAmount;
    this.tvType = tvType;
    this.tvOperator = tvOperator;
    this.divider = divider;
  }

  public abstract void setHistoryItem(ContractHistoryItemEntity historyItem);

  public abstract void setStatus(Integer status);

  public Integer getStatus() {
    return status;
  }
}
