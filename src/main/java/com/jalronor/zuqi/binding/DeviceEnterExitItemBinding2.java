/*
 * Abstract data-binding base for a device enter/exit list row. It holds the name, time, type and
 * status text views, the list item entity and the row position, and declares no setters for the
 * two values.
 */
package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalronor.zuqi.data.device.DeviceEnterExitListItemEntity;

public abstract class DeviceEnterExitItemBinding2 extends ViewDataBinding {

    public final TextView nameText;
    public final TextView statusText;
    public final TextView timeText;
    public final TextView typeText;
    protected DeviceEnterExitListItemEntity item;
    protected Integer position;

    protected DeviceEnterExitItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        TextView nameText, TextView timeText, TextView typeText, TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.timeText = timeText;
        this.typeText = typeText;
        this.statusText = statusText;
    }
}
