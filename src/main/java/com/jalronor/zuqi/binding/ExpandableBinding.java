/*
 * Holds a container, an icon, a label and a RecyclerView for a section that binds a title, a
 * selected flag and an expanded flag. Each variable has an abstract setter for a subclass to
 * implement and a getter that returns the stored field as it is, so a getter returns null until
 * its field has been assigned.
 */
package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ExpandableBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    protected String mTitle;
    public final ImageView icon;
    protected Boolean mSelected;
    public final TextView labelText;
    public final RecyclerView listView;
    protected Boolean mExpanded;

    protected ExpandableBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout container, ImageView icon, TextView labelText, RecyclerView listView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.icon = icon;
        this.labelText = labelText;
        this.listView = listView;
    }

    public abstract void setTitle(String title);

    public abstract void setSelected(Boolean selected);

    public Boolean getSelected() {
        return mSelected;
    }

    public abstract void setExpanded(Boolean expanded);

    public String getTitle() {
        return mTitle;
    }

    public Boolean getExpanded() {
        return mExpanded;
    }
}
