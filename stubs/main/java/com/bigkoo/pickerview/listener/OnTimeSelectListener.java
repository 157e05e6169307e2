/*
 * Stand-in for Android-PickerView's 4.x listener (com.bigkoo.pickerview), which no registry serves:
 * receives the time chosen in a picker made by {@link com.bigkoo.pickerview.builder.TimePickerBuilder}.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
