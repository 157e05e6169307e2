/*
 * Base binding for a details block with a title text, an icon, a project info ConstraintLayout and
 * a RecyclerView. It is driven by a details entity and a boxed flag. Subclasses implement the two
 * setters to store the values and update views, and the getters hand back the stored fields.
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

import com.jalronor.zuqi.data.contract.ContractModuleDetailsEntity;

public abstract class AbstractContractDetailsBinding extends ViewDataBinding {

  /**
   * A boxed Boolean, so it holds one of three states: true, false, or null when unset.
   */
  @Bindable
  protected Boolean hiddenProjectNo;
  @Bindable
  protected ContractModuleDetailsEntity details;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout projectInfoLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final RecyclerView rvContractProjectInfo;

  protected AbstractContractDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, ConstraintLayout projectInfoLayout, ImageView iconView,
      RecyclerView rvContractProjectInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.projectInfoLayout = projectInfoLayout;
    this.iconView = iconView;
    this.rvContractProjectInfo = rvContractProjectInfo;
  }

  public abstract void setHiddenProjectNo(@Nullable Boolean hiddenProjectNo);

  /**
   * Returns the boxed value, so it is null before setHiddenProjectNo runs or after null is passed.
   * Unboxing that null throws.
   */
  @Nullable
  public Boolean getHiddenProjectNo() {
    return hiddenProjectNo;
  }

  public abstract void setDetails(@Nullable ContractModuleDetailsEntity details);

  /**
   * Returns the stored entity, which is null until setDetails has stored one.
   */
  public ContractModuleDetailsEntity getDetails() {
    return details;
  }
}
