package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evreza.baselib.databinding.BaseLayoutTitleBlueBinding;
import com.jalronor.zuqi.data.LeftAndRightTextEntity;

import java.util.List;

/**
 * Base class for a titled list of left/right text pairs with an empty-state text. enabled, items,
 * title and subtitle are variables for subclasses.
 */
public abstract class LeftRightTextListBinding extends ViewDataBinding {

    protected Boolean enabled;
    protected List<LeftAndRightTextEntity> items;
    protected String title;
    protected String subtitle;
    public final RecyclerView listView;
    public final TextView emptyText;
    public final TextView titleText;
    public final BaseLayoutTitleBlueBinding toolbarInclude;
    protected LeftRightTextListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BaseLayoutTitleBlueBinding toolbarInclude
        , TextView titleText
        , RecyclerView listView
        , TextView emptyText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarInclude = toolbarInclude;
        // The included toolbar's bindings run within this binding's pass.
        setContainedBinding(toolbarInclude);
        this.titleText = titleText;
        this.listView = listView;
        this.emptyText = emptyText;
    }

    public abstract void setEnabled(Boolean enabled);
    /**
     * Returns whatever a subclass setter last stored, and null until one is called.
     */
    public Boolean getEnabled() {
        return enabled;
    }
    public abstract void setItems(List<LeftAndRightTextEntity> items);
    public abstract void setTitle(String title);
    public abstract void setSubtitle(String subtitle);
}
