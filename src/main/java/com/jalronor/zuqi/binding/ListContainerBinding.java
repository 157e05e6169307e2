package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for a container with a RecyclerView. Its one variable, visible, is supplied through
 * the abstract setter and may be null.
 */
public abstract class ListContainerBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final RecyclerView listView;
    // variables
    protected Boolean visible;

    protected ListContainerBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout container, RecyclerView listView) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.listView = listView;
    }

    public abstract void setVisible(Boolean visible);
}
