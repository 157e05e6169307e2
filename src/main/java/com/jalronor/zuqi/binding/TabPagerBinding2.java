/*
 * Binding holder for a tabbed screen: a back button, an included blue title bar, a sliding tab
 * strip and a view pager, plus a title text that subclasses store through setTitleText and
 * getTitleText returns.
 */
package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evreza.baselib.databinding.BaseLayoutTitleBlueBinding;
import com.evreza.baselib.widget.SlidingTextTabLayout;
import com.jalronor.zuqi.widget.NoScrollViewPager;

public abstract class TabPagerBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final BaseLayoutTitleBlueBinding layoutTitle;

  @NonNull
  public final SlidingTextTabLayout tabLayout;

  @NonNull
  public final NoScrollViewPager vpContent;

  protected String titleText;

  protected TabPagerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, BaseLayoutTitleBlueBinding layoutTitle, SlidingTextTabLayout tabLayout,
      NoScrollViewPager vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.layoutTitle = layoutTitle;
    // Links the included title bar binding to this one so its rebinds are driven from here.
    setContainedBinding(layoutTitle);
    this.tabLayout = tabLayout;
    this.vpContent = vpContent;
  }

  public abstract void setTitleText(@Nullable String titleText);

  /**
   * Returns the stored title, or null before any is set.
   */
  public String getTitleText() {
    return titleText;
  }
}
