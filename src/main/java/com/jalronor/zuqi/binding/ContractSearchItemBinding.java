/*
 * Holds the title and subtitle views of a search result row, plus two bindable values that a
 * subclass writes.
 */
package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalronor.zuqi.data.contract.ContractSearchItemEntity;

/**
 * Base for a contract search result row. highlighted has a setter, and searchItem has none at
 * this level.
 */
public abstract class ContractSearchItemBinding extends ViewDataBinding {

  /**
   * Protected with no accessor, so only a subclass writes or reads it.
   */
  @Bindable
  protected ContractSearchItemEntity searchItem;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  /**
   * Boxed, so besides true and false it may be null.
   */
  @Bindable
  protected Boolean highlighted;

  protected ContractSearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  /**
   * Null is allowed, and getHighlighted then returns null. Unboxing that result into a boolean
   * throws NullPointerException.
   */
  public abstract void setHighlighted(@Nullable Boolean highlighted);

  public Boolean getHighlighted() {
    return highlighted;
  }
}
