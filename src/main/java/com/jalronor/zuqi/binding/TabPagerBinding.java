/*
 * Abstract data-binding base for a screen with a tab strip, a ViewPager, back and close icons, an
 * action button and a two-style title. It carries address, loading and title variables whose
 * setters are abstract, so each subclass implements them.
 */
package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.evreza.baselib.location.AddressEntity;
import com.evreza.baselib.widget.TwoStyleTextView;
import com.jalronor.zuqi.widget.TextTabLayout;

public abstract class TabPagerBinding extends ViewDataBinding {
    public final ConstraintLayout contentContainer;
    public final ImageView ivBack;
    public final ImageView closeIcon;
    public final Button actionButton;
    public final TextTabLayout tabLayout;
    public final TwoStyleTextView titleLabel;
    public final ConstraintLayout tabContainer;
    public final ViewPager viewPager;
    // variables
    protected AddressEntity address;
    protected Boolean loading;
    protected String title;

    /**
     * tabContainer is the first view parameter but is declared after titleLabel among the fields,
     * so subclasses must follow this signature order. Both containers are ConstraintLayout, so
     * swapping them would still compile.
     */
    protected TabPagerBinding(Object bindingComponent, View root, int localFieldCount
            , ConstraintLayout tabContainer, ConstraintLayout contentContainer, ImageView ivBack, ImageView closeIcon, Button actionButton, TextTabLayout tabLayout, TwoStyleTextView titleLabel
            , ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.contentContainer = contentContainer;
        this.ivBack = ivBack;
        this.closeIcon = closeIcon;
        this.actionButton = actionButton;
        this.tabLayout = tabLayout;
        this.titleLabel = titleLabel;
        this.tabContainer = tabContainer;
        this.viewPager = viewPager;
    }

    public abstract void setAddress(AddressEntity Address);

    public abstract void setLoading(Boolean Loading);

    public abstract void setTitle(String Title);

    /**
     * Returns the field as it stands, which is null until assigned; title has no getter in this
     * class.
     */
    public Boolean getLoading() {
        return loading;
    }

    public AddressEntity getAddress() {
        return address;
    }
}
