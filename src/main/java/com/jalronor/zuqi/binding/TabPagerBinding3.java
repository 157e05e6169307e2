/*
 * Holds a paged tab screen: a nested title binding above a sliding tab layout and a ViewPager,
 * with a tab title string that the abstract setter assigns and the getter reads back.
 */
package com.jalronor.zuqi.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.evreza.baselib.databinding.BaseLayoutTitleBlueBinding;
import com.evreza.baselib.widget.SlidingTextTabLayout;

public abstract class TabPagerBinding3 extends ViewDataBinding {
  @NonNull
  public final BaseLayoutTitleBlueBinding layoutTitle;

  @NonNull
  public final SlidingTextTabLayout tabPager;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected String tabTitle;

  protected TabPagerBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      BaseLayoutTitleBlueBinding layoutTitle, SlidingTextTabLayout tabPager,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    // Rebind requests from the nested title go through this binding, so both update in one pass.
    setContainedBinding(this.layoutTitle);
    this.tabPager = tabPager;
    this.viewPager = viewPager;
  }

  public abstract void setTabTitle(@Nullable String tabTitle);

  public String getTabTitle() {
    return tabTitle;
  }
}
