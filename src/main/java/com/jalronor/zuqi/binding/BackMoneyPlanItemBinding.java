/*
 * Holds the views of one plan row (code, date, planned and actual money, status, overdue and
 * until-date texts, and a divider) plus the status and plan item it is bound to, for a concrete
 * subclass that supplies the binding logic.
 */
package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalronor.zuqi.data.contract.ContractBackMoneyPlanItemEntity;

public abstract class BackMoneyPlanItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView planCodeView;

  @NonNull
  public final TextView planDateView;

  @NonNull
  public final TextView planMoneyView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final TextView actualMoneyView;

  @NonNull
  public final TextView overdueView;

  @NonNull
  public final TextView untilDateView;

  @NonNull
  public final View divider;

  /**
   * Both bindable fields are protected so a subclass can assign them; this class declares no
   * setters or getters for them.
   */
  @Bindable
  protected Integer status;

  @Bindable
  protected ContractBackMoneyPlanItemEntity planItem;

  protected BackMoneyPlanItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView planCodeView, TextView planDateView, TextView planMoneyView, TextView statusView,
      TextView actualMoneyView, TextView overdueView, TextView untilDateView, View divider) {
    // The base class receives the binding component, the root view and the count of observed local
    // fields before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.planCodeView = planCodeView;
    this.planDateView = planDateView;
    this.planMoneyView = planMoneyView;
    this.statusView = statusView;
    this.actualMoneyView = actualMoneyView;
    this.overdueView = overdueView;
    this.untilDateView = untilDateView;
    this.divider = divider;
  }
}
