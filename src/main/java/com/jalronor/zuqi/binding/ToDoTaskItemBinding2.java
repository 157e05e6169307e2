/*
 * Holds the title, time, status, type and action texts of a to-do task row as final fields, plus
 * protected count and item fields that this class never reads or sets. No setters are declared
 * here, so both stay null unless a subclass assigns them.
 */
package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalronor.zuqi.data.message.ToDoTaskItemEntity;

public abstract class ToDoTaskItemBinding2 extends ViewDataBinding {
    public final TextView titleText;
    public final TextView timeText;
    public final TextView statusText;
    public final TextView typeText;
    public final TextView actionText;
    protected Integer count;
    protected ToDoTaskItemEntity item;

    protected ToDoTaskItemBinding2(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView timeText, TextView statusText, TextView typeText, TextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.timeText = timeText;
        this.statusText = statusText;
        this.typeText = typeText;
        this.actionText = actionText;
    }
}
