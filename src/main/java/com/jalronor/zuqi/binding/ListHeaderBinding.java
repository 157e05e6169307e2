/*
 * Holds an icon image, a title text and a RecyclerView as final fields; no bound variables are
 * declared, so callers fill these views directly.
 */
package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListHeaderBinding extends ViewDataBinding {
    public final ImageView iconImage;
    public final RecyclerView rvContent;
    public final TextView titleText;

    protected ListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconImage, RecyclerView rvContent, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.rvContent = rvContent;
        this.titleText = titleText;
    }
}
