/*
 * Gives typed access to a ConstraintLayout, a points LinearLayout, a RecyclerView, a sliding text
 * tab layout and a ViewPager; with no bindable variables, it only maps views.
 */
package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evreza.baselib.widget.SlidingTextTabLayout;

public abstract class TabListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout llPoints;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SlidingTextTabLayout tabLayout;

  @NonNull
  public final ViewPager vpContent;

  protected TabListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, LinearLayout llPoints, RecyclerView rvContent,
      SlidingTextTabLayout tabLayout, ViewPager vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.llPoints = llPoints;
    this.rvContent = rvContent;
    this.tabLayout = tabLayout;
    this.vpContent = vpContent;
  }
}
