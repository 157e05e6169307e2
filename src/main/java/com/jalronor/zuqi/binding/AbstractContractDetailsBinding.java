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

import com.jalronor.zuqi.data.contract.ContractModuleDetailsEntity;

/**
 * Details base with a boxed selected flag and a details entity.
 */
public abstract class AbstractContractDetailsBinding extends ViewDataBinding {

  @Bindable
  protected Boolean mSelected;
  @Bindable
  protected ContractModuleDetailsEntity mDetails;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final RecyclerView detailList;

  protected AbstractContractDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, ConstraintLayout rootLayout, ImageView iconView,
      RecyclerView detailList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.rootLayout = rootLayout;
    this.iconView = iconView;
    this.detailList = detailList;
  }

  public abstract void setSelected(@Nullable Boolean selected);

  /**
   * Returns the boxed value, so it is null before setSelected runs or after null is passed.
   * Unboxing that null throws.
   */
  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }

  public abstract void setDetails(@Nullable ContractModuleDetailsEntity details);
}
