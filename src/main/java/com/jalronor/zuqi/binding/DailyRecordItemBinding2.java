package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalronor.zuqi.data.contract.daily.DailyRecordItemEntity;

/**
 * One row of a daily record list: date, time, value, unit, note and status texts with a divider.
 * item and position are held for binding and start null.
 */
public abstract class DailyRecordItemBinding2 extends ViewDataBinding {
    protected DailyRecordItemEntity item;
    protected Integer position;
    public final TextView dateText;
    public final TextView timeText;
    public final View divider;
    public final TextView valueText;
    public final TextView unitText;
    public final TextView noteText;
    public final TextView statusText;

    /**
     * Views are passed by position. Swapping two TextView arguments compiles but binds the wrong
     * field.
     */
    protected DailyRecordItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                      TextView dateText, TextView timeText, View divider, TextView valueText, TextView unitText,
                                      TextView noteText, TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateText = dateText;
        this.timeText = timeText;
        this.divider = divider;
        this.valueText = valueText;
        this.unitText = unitText;
        this.noteText = noteText;
        this.statusText = statusText;
    }
}
