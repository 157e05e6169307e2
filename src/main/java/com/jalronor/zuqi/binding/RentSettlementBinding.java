/*
 * Holds a rent settlement screen: a nested title binding, a recycler list, total and remain texts
 * and a divider, bound to a title string and a settlement rent item. The setters are abstract, and
 * the getters return the protected fields, so they show only what the subclass's setters stored.
 */
package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evreza.baselib.databinding.BaseLayoutTitleBlueBinding;
import com.evreza.baselib.widget.MyXRecyclerView;
import com.jalronor.zuqi.data.contract.BaoZuLingZuSettlementRentItemEntity;

public abstract class RentSettlementBinding extends ViewDataBinding {
  @NonNull
  public final BaseLayoutTitleBlueBinding layoutTitle;

  @NonNull
  public final MyXRecyclerView rvContent;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView remainText;

  @NonNull
  public final View divider;

  @Bindable
  protected String title;

  @Bindable
  protected BaoZuLingZuSettlementRentItemEntity entity;

  protected RentSettlementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseLayoutTitleBlueBinding layoutTitle, MyXRecyclerView rvContent, TextView totalText,
      TextView remainText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    // The nested title is registered as contained right after it is stored, so its rebind requests
    // go through this binding.
    setContainedBinding(this.layoutTitle);
    this.rvContent = rvContent;
    this.totalText = totalText;
    this.remainText = remainText;
    this.divider = divider;
  }

  public abstract void setTitle(@Nullable String title);

  public abstract void setItem(@Nullable BaoZuLingZuSettlementRentItemEntity entity);

  /**
   * The accessor is named item, but it returns the entity field.
   */
  public BaoZuLingZuSettlementRentItemEntity getItem() {
    return entity;
  }

  public String getTitle() {
    return title;
  }
}
