/*
 * Abstract base for a binding with a title TextView, a ConstraintLayout container, an arrow
 * ImageView and a RecyclerView, plus title and visible variables. Subclasses implement both
 * setters. The getters return the protected fields, so they reflect a value only after a subclass
 * setter stores it.
 */
package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding2 extends ViewDataBinding {

    public final TextView titleView;
    public final ConstraintLayout container;
    public final ImageView arrowView;
    public final RecyclerView listView;

    /**
     * Protected so subclass setters can write them; both stay null until set, so callers unboxing
     * visible must allow for null.
     */
    protected String title;
    protected Boolean visible;

    protected RecyclerListBinding2(Object bindingComponent, View root, int localFieldCount, TextView titleView,
                                   ConstraintLayout container, ImageView arrowView, RecyclerView listView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.container = container;
        this.arrowView = arrowView;
        this.listView = listView;
    }

    public abstract void setTitle(String title);

    public abstract void setVisible(Boolean visible);

    public Boolean getVisible() {
        return visible;
    }

    public String getTitle() {
        return title;
    }
}
