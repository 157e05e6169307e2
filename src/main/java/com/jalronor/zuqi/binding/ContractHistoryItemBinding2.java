/*
 * Binds one contract history row, made of two texts and a nested contract binding; the history
 * item goes in through the abstract setter and comes back out through the getter.
 */
package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalronor.zuqi.data.contract.ContractHistoryItemEntity;

public abstract class ContractHistoryItemBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final ContractHistoryBinding layoutContract;

  @Bindable
  protected ContractHistoryItemEntity historyItem;

  protected ContractHistoryItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateText, TextView amountText, ContractHistoryBinding layoutContract) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateText = dateText;
    this.amountText = amountText;
    this.layoutContract = layoutContract;
    // Marking the nested binding as contained routes its rebind requests through this binding, so
    // both refresh in the same pass.
    setContainedBinding(this.layoutContract);
  }

  public abstract void setHistoryItem(@Nullable ContractHistoryItemEntity historyItem);

  /**
   * Returns the protected field as stored by the subclass's setter, or null if it was never set.
   */
  public ContractHistoryItemEntity getHistoryItem() {
    return historyItem;
  }
}
