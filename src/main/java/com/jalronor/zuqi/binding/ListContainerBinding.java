package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for a llBottom with a RecyclerView. Its one variable, visible, is supplied through
 * the abstract setter and may be null.
 */
public abstract class ListContainerBinding extends ViewDataBinding {
    public final LinearLayout llBottom;
    public final RecyclerView rvContent;
    // variables
    protected Boolean visible;

    protected ListContainerBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout llBottom, RecyclerView rvContent) {
        super(bindingComponent, root, localFieldCount);
        this.llBottom = llBottom;
        this.rvContent = rvContent;
    }

    public abstract void setVisible(Boolean visible);

    public Boolean getVisible() {
        return visible;
    }
}
