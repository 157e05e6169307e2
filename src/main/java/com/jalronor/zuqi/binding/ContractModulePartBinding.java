/*
 * Abstract base for a module section with a root layout, an icon, a title and a list. It also
 * holds two bindable values, a visibility Boolean and an mPartB entity. Subclasses must supply
 * both setters. Only the visibility value has a getter here.
 */
package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalronor.zuqi.data.contract.ContractModulePartBEntity;

public abstract class ContractModulePartBinding extends ViewDataBinding {

  /**
   * Boxed, so null is a valid state alongside true and false.
   */
  @Bindable
  protected Boolean mVisible;

  @Bindable
  protected ContractModulePartBEntity mPartB;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final RecyclerView listView;

  protected ContractModulePartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView iconView, TextView titleView, RecyclerView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.iconView = iconView;
    this.titleView = titleView;
    this.listView = listView;
  }

  /**
   * Returns the last stored value. The result can be null because setVisible accepts null.
   */
  public Boolean getVisible() {
    return mVisible;
  }

  public abstract void setPartB(@Nullable ContractModulePartBEntity partB);

  public abstract void setVisible(@Nullable Boolean visible);
}
