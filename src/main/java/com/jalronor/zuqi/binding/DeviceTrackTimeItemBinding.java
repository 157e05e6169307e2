/*
 * Abstract base for a track time list item with one icon view and three variables: a
 * DeviceTrackTimeItemEntity, a click listener and a boxed position. None of the three has a setter
 * declared here.
 */
package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jalronor.zuqi.data.device.DeviceTrackTimeItemEntity;

public abstract class DeviceTrackTimeItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;
    protected DeviceTrackTimeItemEntity trackTime;
    protected View.OnClickListener clickListener;
    protected Integer position;

    protected DeviceTrackTimeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView iconView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
    }
}
