/*
 * Abstract data-binding base for one alarm row. It holds an alarm entity and a position for a
 * concrete subclass to bind, and exposes four TextViews that the subclass fills from them.
 */
package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalronor.zuqi.data.device.AlarmItemEntity;

public abstract class AlarmItemBinding extends ViewDataBinding {

    /**
     * Neither variable has a setter or getter in this class, so only subclasses assign or read
     * them.
     */
    protected AlarmItemEntity alarmItem;
    protected Integer position;
    public final TextView levelText;
    public final TextView nameText;
    public final TextView statusText;
    public final TextView timeText;
    protected AlarmItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView nameText
        , TextView timeText
        , TextView levelText
        , TextView statusText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.timeText = timeText;
        this.levelText = levelText;
        this.statusText = statusText;
    }
}
