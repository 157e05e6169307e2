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
 * setter for mClickListener.
 */
public abstract class AbstractMinePageBinding extends ViewDataBinding {

  @Bindable
  protected View.OnClickListener mClickListener;
  @Bindable
  protected MineViewModel mViewModel;
  /**
   * Boxed, so null is a possible value distinct from 0.
   */
  @Bindable
  protected Integer mCount;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final CardView leftCard;

  @NonNull
  public final CardView rightCard;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final ImageView iconTwo;

  @NonNull
  public final ImageView iconThree;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final NestedScrollView contentScroll;

  @NonNull
  public final RecyclerView homeFunctionList;

  @NonNull
  public final RecyclerView settingList;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView hintText;

  /**
   * There are fifteen positional views with same-typed neighbours: three ImageViews, two
   * CardViews, two RecyclerViews and four trailing TextViews. Their order must match the super
   * call. There is no include, so no container link is made.
   */
  protected AbstractMinePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, CardView leftCard, CardView rightCard, ConstraintLayout rootLayout,
      ImageView iconOne, ImageView iconTwo, ImageView iconThree, TextView versionText,
      NestedScrollView contentScroll, RecyclerView homeFunctionList, RecyclerView settingList,
      TextView statusText, TextView labelText, TextView valueText, TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.leftCard = leftCard;
    this.rightCard = rightCard;
    this.rootLayout = rootLayout;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.versionText = versionText;
    this.contentScroll = contentScroll;
    this.homeFunctionList = homeFunctionList;
    this.settingList = settingList;
    this.statusText = statusText;
    this.labelText = labelText;
    this.valueText = valueText;
    this.hintText = hintText;
  }

  public abstract void setViewModel(@Nullable MineViewModel viewModel);

  public abstract void setCount(@Nullable Integer count);
}
