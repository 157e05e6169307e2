/*
 * Abstract data-binding base for a contract module row with title, value and hint texts over a
 * divider; subclasses bind a ContractModuleDetailsEntity through setModuleDetails.
 */
package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalronor.zuqi.data.contract.ContractModuleDetailsEntity;

public abstract class ContractModuleBinding3 extends ViewDataBinding {

  public final TextView tvTitle;
  public final TextView tvValue;
  public final TextView tvHint;
  public final View divider;

  protected ContractModuleDetailsEntity moduleDetails;

  /**
   * tvTitle, tvValue and tvHint share a type, so the argument order alone decides which view each
   * field holds.
   */
  protected ContractModuleBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle, TextView tvValue, TextView tvHint, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
    this.tvHint = tvHint;
    this.divider = divider;
  }

  public abstract void setModuleDetails(ContractModuleDetailsEntity moduleDetails);
}
