/*
 * Abstract data-binding base for a tabbed content screen with a title bar, back and calendar
 * icons, a TextTabLayout and a ViewPager. It binds no variables; TabLayoutFragmentBinding extends
 * it and supplies the views.
 */
package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.jalronor.zuqi.widget.TextTabLayout;

public abstract class MainContentBinding extends ViewDataBinding {

  public final ConstraintLayout clTitle;
  public final ImageView ivBack;
  public final ImageView ivCalendar;
  public final TextTabLayout tabLayout;
  public final ViewPager vpContent;

  /**
   * TabLayoutFragmentBinding passes binding slots 1 to 5 in this parameter order, so reordering
   * here means changing that call as well.
   */
  protected MainContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTitle, ImageView ivBack, ImageView ivCalendar, TextTabLayout tabLayout,
      ViewPager vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.ivBack = ivBack;
    this.ivCalendar = ivCalendar;
    this.tabLayout = tabLayout;
    this.vpContent = vpContent;
  }
}
