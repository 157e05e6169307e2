/*
 * Exposes a back button image, a SlidingTextTabLayout and a ViewPager as final fields; no
 * variables are declared, so callers set up the tabs and pages through these fields.
 */
package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.evreza.baselib.widget.SlidingTextTabLayout;

public abstract class TabPagerBinding4 extends ViewDataBinding {
    public final ImageView ivBack;
    public final SlidingTextTabLayout tabLayout;
    public final ViewPager vpContent;

    protected TabPagerBinding4(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, SlidingTextTabLayout tabLayout, ViewPager vpContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.tabLayout = tabLayout;
        this.vpContent = vpContent;
    }
}
