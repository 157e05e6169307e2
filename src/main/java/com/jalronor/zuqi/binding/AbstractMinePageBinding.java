/*
 * Base binding for a scrolling page with a top area (avatar, message and setting icons and a user
 * name), two cards, two RecyclerViews and several count text views. Its bindable state is a click
 * listener, a MineViewModel and a boxed integer. The constructor stores fifteen found views in
 * parameter order. Subclasses implement the view model and integer setters and decide how these
 * values reach the views.
 */
package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalronor.zuqi.ui.mine.viewmodel.MineViewModel;

/**
 * Page base with a click listener, a view model and a boxed count. This class declares no abstract
 * setter for clickListener.
 */
public abstract class AbstractMinePageBinding extends ViewDataBinding {

  @Bindable
  protected View.OnClickListener clickListener;
  @Bindable
  protected MineViewModel viewModel;
  /**
   * Null until setPageIndex stores a value, so unboxing it earlier throws.
   */
  @Bindable
  protected Integer pageIndex;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final CardView cardOther;

  @NonNull
  public final CardView cardPeople;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final TextView tvSupportDevice;

  @NonNull
  public final NestedScrollView nsContent;

  @NonNull
  public final RecyclerView otherList;

  @NonNull
  public final RecyclerView peopleManageList;

  @NonNull
  public final TextView tvEquipmentCount;

  @NonNull
  public final TextView tvCrepperCraneNum;

  @NonNull
  public final TextView tvTotalDevice;

  @NonNull
  public final TextView tvCarCraneNum;

  /**
   * No parameter here is an include binding, so unlike the title-bar bases this constructor makes
   * no setContainedBinding call. All fifteen arguments are plain views, and their order must match
   * exactly.
   */
  protected AbstractMinePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvUserName, CardView cardOther, CardView cardPeople, ConstraintLayout clTop,
      ImageView ivAvatar, ImageView ivMessage, ImageView ivSetting, TextView tvSupportDevice,
      NestedScrollView nsContent, RecyclerView otherList, RecyclerView peopleManageList,
      TextView tvEquipmentCount, TextView tvCrepperCraneNum, TextView tvTotalDevice, TextView tvCarCraneNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvUserName = tvUserName;
    this.cardOther = cardOther;
    this.cardPeople = cardPeople;
    this.clTop = clTop;
    this.ivAvatar = ivAvatar;
    this.ivMessage = ivMessage;
    this.ivSetting = ivSetting;
    this.tvSupportDevice = tvSupportDevice;
    this.nsContent = nsContent;
    this.otherList = otherList;
    this.peopleManageList = peopleManageList;
    this.tvEquipmentCount = tvEquipmentCount;
    this.tvCrepperCraneNum = tvCrepperCraneNum;
    this.tvTotalDevice = tvTotalDevice;
    this.tvCarCraneNum = tvCarCraneNum;
  }

  /**
   * Nothing in this class observes the view model, so any observation is up to the implementation.
   */
  public abstract void setViewModel(@Nullable MineViewModel viewModel);

  /**
   * Accepts null, so an implementation that writes it into a text view has to handle that case.
   */
  public abstract void setPageIndex(@Nullable Integer count);
}
