/*
 * Abstract data-binding base for a tabbed pager screen with a sliding tab layout, a ViewPager and
 * an included blue title bar. It declares the tabIndex and pageTitle variables.
 */
package com.jalronor.zuqi.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.evreza.baselib.databinding.BaseLayoutTitleBlueBinding;
import com.evreza.baselib.widget.SlidingTextTabLayout;

public abstract class SlidingTabBinding extends ViewDataBinding {

    protected Integer tabIndex;
    protected String pageTitle;
    public final SlidingTextTabLayout tabLayout;
    public final BaseLayoutTitleBlueBinding layoutTitle;
    public final ViewPager viewPager;
    protected SlidingTabBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BaseLayoutTitleBlueBinding layoutTitle
        , SlidingTextTabLayout tabLayout
        , ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutTitle = layoutTitle;
        // Registers the title bar binding as a child, so it is executed together with this one.
        setContainedBinding(layoutTitle);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /**
     * Subclasses implement the setters; the getters just return the stored fields, which are null
     * until set.
     */
    public abstract void setTabIndex(Integer tabIndex);
    public abstract void setPageTitle(String pageTitle);

    public String getPageTitle() {
        return pageTitle;
    }

    public Integer getTabIndex() {
        return tabIndex;
    }
}
