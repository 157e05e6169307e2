package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evreza.baselib.widget.TwoStyleTextView;
import com.jalronor.zuqi.data.contract.ContractAmountEntity;

/**
 * Binding for a contract amount card. The total, paid, unpaid and deposit rows use
 * TwoStyleTextView, while title and note are plain TextViews. amount is set through setAmount.
 */
public abstract class ContractAmountBinding2 extends ViewDataBinding {
  public final TwoStyleTextView totalText;

  public final TwoStyleTextView paidText;

  public final TwoStyleTextView unpaidText;

  public final TextView titleText;

  public final TwoStyleTextView depositText;

  public final TextView noteText;

  protected ContractAmountEntity amount;

  protected ContractAmountBinding2(Object _bindingComponent, View _root,
      int _localFieldCount, TwoStyleTextView totalText,
      TwoStyleTextView paidText, TwoStyleTextView unpaidText,
      TextView titleText, TwoStyleTextView depositText,
      TextView noteText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.totalText = totalText;
    this.paidText = paidText;
    this.unpaidText = unpaidText;
    this.titleText = titleText;
    this.depositText = depositText;
    this.noteText = noteText;
  }

  public abstract void setAmount(ContractAmountEntity amount);

  public ContractAmountEntity getAmount() {
    return amount;
  }
}
