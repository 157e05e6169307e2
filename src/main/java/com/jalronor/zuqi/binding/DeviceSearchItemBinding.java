/*
 * Gives callers the nameText field of a search result row; binding the entity to it is left to
 * subclasses, since this class neither sets nor reads that field.
 */
package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalronor.zuqi.data.device.DeviceSearchSimpleEntity;

/**
 * Single-name row. entity starts null because the constructor takes only the view.
 */
public abstract class DeviceSearchItemBinding extends ViewDataBinding {
    public final TextView nameText;
    protected DeviceSearchSimpleEntity entity;

    protected DeviceSearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
    }
}
