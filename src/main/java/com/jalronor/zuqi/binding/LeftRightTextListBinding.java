/*
 * Abstract data-binding base for a titled list screen with a RecyclerView, an empty-state text and
 * an included blue title bar. It declares four variables that a concrete subclass sets.
 */
package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evreza.baselib.databinding.BaseLayoutTitleBlueBinding;
import com.jalronor.zuqi.data.LeftAndRightTextEntity;

import java.util.List;

public abstract class LeftRightTextListBinding extends ViewDataBinding {

    /**
     * Backs the showDevice property: setShowDevice and getShowDevice both go through this field.
     */
    protected Boolean enabled;
    protected List<LeftAndRightTextEntity> items;
    protected String title;
    protected String subtitle;
    public final RecyclerView rvDevice;
    public final TextView emptyText;
    public final TextView titleText;
    public final BaseLayoutTitleBlueBinding layoutTitle;
    protected LeftRightTextListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BaseLayoutTitleBlueBinding layoutTitle
        , TextView titleText
        , RecyclerView rvDevice
        , TextView emptyText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutTitle = layoutTitle;
        // Registers the title bar binding as a child, so it is rebound together with this one.
        setContainedBinding(layoutTitle);
        this.titleText = titleText;
        this.rvDevice = rvDevice;
        this.emptyText = emptyText;
    }

    public abstract void setShowDevice(Boolean enabled);
    public Boolean getShowDevice() {
        return enabled;
    }
    /**
     * Abstract, so storing the list and refreshing the views is up to the subclass.
     */
    public abstract void setItems(List<LeftAndRightTextEntity> items);
    public abstract void setTitle(String title);
    public abstract void setSubtitle(String subtitle);

    public String getSubtitle() {
        return title;
    }

    public String getTitle() {
        return subtitle;
    }

    /**
     * Returns null until a subclass stores a list.
     */
    public List<LeftAndRightTextEntity> getItems() {
        return items;
    }
}
