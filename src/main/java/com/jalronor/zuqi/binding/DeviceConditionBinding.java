/*
 * Abstract data-binding base for a device-condition screen, with a list, an empty-state text and a
 * condition entity for a concrete subclass to bind.
 */
package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalronor.zuqi.data.device.DeviceConditionEntity;

public abstract class DeviceConditionBinding extends ViewDataBinding {

    /**
     * No setter or getter is declared for this variable here, so its handling belongs to
     * subclasses.
     */
    protected DeviceConditionEntity condition;
    public final RecyclerView listView;
    public final TextView emptyText;
    protected DeviceConditionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView listView
        , TextView emptyText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
        this.emptyText = emptyText;
    }
}
