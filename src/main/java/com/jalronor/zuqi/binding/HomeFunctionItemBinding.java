/*
 * Abstract data-binding base for a cell holding an icon view and a title text, with protected
 * functionItem and badgeCount variables and no setters declared here.
 */
package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalronor.zuqi.data.home.HomeFunctionItem;

public abstract class HomeFunctionItemBinding extends ViewDataBinding {
    public final ImageView iconView;
    public final TextView titleText;
    // variables
    protected HomeFunctionItem functionItem;
    /**
     * Boxed, so null until assigned.
     */
    protected Integer badgeCount;

    protected HomeFunctionItemBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView iconView, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.titleText = titleText;
    }

}
