/*
 * Abstract data binding for a contract module block of four TextViews and a divider, with a
 * ContractModuleDetailsEntity as its one bindable input. Callers hand in the entity through
 * setModule, whose body a subclass supplies. The constructor only keeps the views it is given.
 */
package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalronor.zuqi.data.contract.ContractModuleDetailsEntity;

/**
 * Contract module block of four texts and a divider, driven only by module.
 */
public abstract class ContractModuleDetailsBinding3 extends ViewDataBinding {
  @Bindable
  protected ContractModuleDetailsEntity module;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final View divider;

  protected ContractModuleDetailsBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView1, TextView textView2, TextView textView3, TextView textView4, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.divider = divider;
  }

  /**
   * Nullable, so the texts must also be bound when no module is present.
   */
  public abstract void setModule(@Nullable ContractModuleDetailsEntity module);
}
