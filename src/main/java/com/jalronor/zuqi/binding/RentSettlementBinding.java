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

/**
 * Base for a settlement screen with a title include, a list and total and remaining texts.
 */
public abstract class RentSettlementBinding extends ViewDataBinding {
  @NonNull
  public final BaseLayoutTitleBlueBinding titleInclude;

  @NonNull
  public final MyXRecyclerView recyclerView;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView remainText;

  @NonNull
  public final View divider;

  @Bindable
  protected String title;

  /**
   * Both variables may be null. Subclasses decide how null is shown.
   */
  @Bindable
  protected BaoZuLingZuSettlementRentItemEntity rentItem;

  protected RentSettlementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseLayoutTitleBlueBinding titleInclude, MyXRecyclerView recyclerView, TextView totalText,
      TextView remainText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleInclude = titleInclude;
    // Registers the title as a child binding, so its rebind requests go through this binding.
    setContainedBinding(this.titleInclude);
    this.recyclerView = recyclerView;
    this.totalText = totalText;
    this.remainText = remainText;
    this.divider = divider;
  }

  public abstract void setTitle(@Nullable String title);

  public abstract void setRentItem(@Nullable BaoZuLingZuSettlementRentItemEntity rentItem);
}
