/*
 * Abstract data-binding base for a screen that combines a list, tabs, a ViewPager and an icon
 * inside a container. It holds a click listener variable for a subclass to bind.
 */
package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.evreza.baselib.widget.MyXRecyclerView;
import com.evreza.baselib.widget.SlidingTextTabLayout;

public abstract class TabPagerListBinding extends ViewDataBinding {

    /**
     * No setter or getter is declared, so only subclasses assign or read this listener.
     */
    protected View.OnClickListener clickListener;
    public final LinearLayout container;
    public final ConstraintLayout contentLayout;
    public final ImageView iconImage;
    public final MyXRecyclerView recyclerView;
    public final SlidingTextTabLayout tabLayout;
    public final ViewPager viewPager;
    protected TabPagerListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout contentLayout
        , MyXRecyclerView recyclerView
        , ImageView iconImage
        , LinearLayout container
        , SlidingTextTabLayout tabLayout
        , ViewPager viewPager
    ) {
        // None of these views is an included binding, so no child binding is registered.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.iconImage = iconImage;
        this.container = container;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

}
