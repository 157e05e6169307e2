/*
 * Stand-in for Android-PickerView's 4.x TimePickerBuilder (com.bigkoo.pickerview), which no registry
 * serves: the same time chooser as the 3.x {@link TimePickerView.Builder}, set up the 4.x way.
 */
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerBuilder {
    private final TimePickerView.Builder builder;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        builder = new TimePickerView.Builder(context, listener::onTimeSelect);
    }

    /** The years that can be chosen, from the first day of startYear to the last of endYear. */
    public TimePickerBuilder setRange(int startYear, int endYear) {
        Calendar start = Calendar.getInstance();
        start.set(startYear, Calendar.JANUARY, 1, 0, 0, 0);
        Calendar end = Calendar.getInstance();
        end.set(endYear, Calendar.DECEMBER, 31, 23, 59, 59);
        builder.setRangDate(start, end);
        return this;
    }

    public TimePickerBuilder setCancelText(String cancelText) {
        builder.setCancelText(cancelText);
        return this;
    }

    public TimePickerBuilder setSubmitText(String submitText) {
        builder.setSubmitText(submitText);
        return this;
    }

    public TimePickerBuilder setDate(Calendar date) {
        builder.setDate(date);
        return this;
    }

    public TimePickerBuilder setType(boolean[] type) {
        builder.setType(type);
        return this;
    }

    public TimePickerView build() {
        return builder.build();
    }
}
