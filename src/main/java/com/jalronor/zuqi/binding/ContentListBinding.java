/*
 * Abstract data-binding base for a screen with a list, a title text view, an image view and a root
 * constraint layout. The constructor hands the binding component, root and observed-field count to
 * ViewDataBinding and stores the four views. The getters return the protected subtitle and enabled
 * fields, which are left to the abstract setters to fill.
 */
package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ContentListBinding extends ViewDataBinding {

    public final RecyclerView listView;
    public final TextView titleView;
    public final ImageView imageView;

    public abstract void setSubtitle(String subtitle);

    public Boolean getEnabled() {
        return enabled;
    }

    public abstract void setEnabled(Boolean enabled);

    protected String subtitle;
    protected Boolean enabled;
    public final ConstraintLayout rootLayout;

    /**
     * The imgRightIcon argument is stored as imageView.
     */
    protected ContentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 ConstraintLayout rootLayout, TextView titleView, ImageView imgRightIcon, RecyclerView listView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.imageView = imgRightIcon;
        this.listView = listView;
    }

    public String getSubtitle() {
        return subtitle;
    }
}
