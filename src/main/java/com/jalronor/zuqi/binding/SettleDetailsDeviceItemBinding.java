/*
 * Abstract base that holds five TextViews and a bottom divider View for one device row, plus a
 * device item entity and an Integer count that subclasses bind.
 */
package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalronor.zuqi.data.contract.BaoZuLingZuSettleDetailsDeviceItemEntity;

public abstract class SettleDetailsDeviceItemBinding extends ViewDataBinding {

    public final TextView nameView;
    public final TextView typeView;
    public final TextView statusView;
    public final TextView timeView;
    public final View bottomDivider;
    public final TextView valueView;

    protected BaoZuLingZuSettleDetailsDeviceItemEntity deviceItem;
    protected Integer count;

    /**
     * The constructor takes valueView before bottomDivider, unlike the field order, so subclasses
     * must pass views in this parameter order.
     */
    protected SettleDetailsDeviceItemBinding(Object bindingComponent, View root, int localFieldCount, TextView nameView,
                                             TextView typeView, TextView statusView, TextView timeView, TextView valueView, View bottomDivider) {
        super(bindingComponent, root, localFieldCount);
        this.nameView = nameView;
        this.typeView = typeView;
        this.statusView = statusView;
        this.timeView = timeView;
        this.bottomDivider = bottomDivider;
        this.valueView = valueView;
    }
}
