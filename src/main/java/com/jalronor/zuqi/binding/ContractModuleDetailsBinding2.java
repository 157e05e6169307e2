/*
 * Binding holder for a contract module detail row with name, value and note labels and a divider.
 * Subclasses pass in the inflated views and implement setDetails, and getDetails hands back
 * whatever entity is held in details.
 */
package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalronor.zuqi.data.contract.ContractModuleDetailsEntity;

public abstract class ContractModuleDetailsBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView labelName;

  @NonNull
  public final TextView labelValue;

  @NonNull
  public final TextView labelNote;

  @NonNull
  public final View divider;

  protected ContractModuleDetailsEntity details;

  protected ContractModuleDetailsBinding2(Object _bindingComponent, View _root,
      int _localFieldCount, TextView labelName, TextView labelValue, TextView labelNote,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelName = labelName;
    this.labelValue = labelValue;
    this.labelNote = labelNote;
    this.divider = divider;
  }

  public abstract void setDetails(@Nullable ContractModuleDetailsEntity details);

  /**
   * Returns the entity held in details, or null if none has been stored yet.
   */
  public ContractModuleDetailsEntity getDetails() {
    return details;
  }
}
