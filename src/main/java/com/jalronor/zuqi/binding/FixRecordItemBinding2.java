/*
 * Abstract data-binding base for a fix-record row. It holds a position and a record entity and
 * exposes four TextViews for title, time, user and status.
 */
package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalronor.zuqi.data.device.FixRecordDeviceItemEntity;

public abstract class FixRecordItemBinding2 extends ViewDataBinding {

    /**
     * Neither variable has a setter or getter in this class, so subclasses assign them.
     */
    protected Integer position;
    protected FixRecordDeviceItemEntity fixRecordItem;
    public final TextView timeText;
    public final TextView statusText;
    public final TextView titleText;
    public final TextView userText;
    protected FixRecordItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        , TextView timeText
        , TextView userText
        , TextView statusText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.timeText = timeText;
        this.userText = userText;
        this.statusText = statusText;
    }
}
