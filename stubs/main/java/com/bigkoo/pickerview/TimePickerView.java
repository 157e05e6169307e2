/*
 * Stand-in for Android-PickerView's TimePickerView (com.bigkoo.pickerview, 3.x shape), which no registry
 * serves: a dialog with a wheel for each field that {@link Builder#setType(boolean[])} turns on (year,
 * month, day, hour, minute, second); submit hands the chosen time, kept inside the range, to
 * {@link OnTimeSelectListener}. Also built by the 4.x {@link com.bigkoo.pickerview.builder.TimePickerBuilder}.
 */
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView extends BasePickerView {

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final OnTimeSelectListener listener;
    private final boolean[] type;
    private final Calendar start;
    private final Calendar end;
    private final Calendar chosen = Calendar.getInstance();
    private final NumberPicker[] wheels = new NumberPicker[FIELDS.length];
    private View submitView;

    TimePickerView(Builder builder) {
        super(builder.context);
        listener = builder.listener;
        type = builder.type;
        start = builder.start;
        end = builder.end;
        if (builder.date != null) {
            chosen.setTimeInMillis(builder.date.getTimeInMillis());
        }
        cancelText = builder.cancelText;
        submitText = builder.submitText;
    }

    @Override
    void addWheels(LinearLayout row) {
        clamp();
        for (int i = 0; i < FIELDS.length; i++) {
            wheels[i] = null;
            if (i < type.length && type[i]) {
                NumberPicker wheel = addWheel(row);
                int field = FIELDS[i];
                int offset = field == Calendar.MONTH ? 1 : 0;
                // Only the year wheel follows the range here. Month and the smaller fields always
                // show their full span, and a choice outside the range is pulled back into it at
                // submit by clamp. The library instead narrows those wheels in the first and last
                // year of the range.
                wheel.setMinValue(field == Calendar.YEAR ? start.get(Calendar.YEAR) : chosen.getActualMinimum(field) + offset);
                wheel.setMaxValue(field == Calendar.YEAR ? end.get(Calendar.YEAR) : chosen.getActualMaximum(field) + offset);
                wheel.setValue(chosen.get(field) + offset);
                wheel.setOnValueChangedListener((picker, oldValue, newValue) -> {
                    if (field == Calendar.YEAR || field == Calendar.MONTH) {
                        // The day wheel follows the length of the chosen month.
                        Calendar month = (Calendar) chosen.clone();
                        month.set(Calendar.DAY_OF_MONTH, 1);
                        month.set(field, newValue - offset);
                        int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
                        chosen.set(Calendar.DAY_OF_MONTH, Math.min(chosen.get(Calendar.DAY_OF_MONTH), days));
                        if (wheels[2] != null) {
                            wheels[2].setMaxValue(days);
                        }
                    }
                    chosen.set(field, newValue - offset);
                });
                wheels[i] = wheel;
            }
        }
        submitView = row;
    }

    private void clamp() {
        if (start != null && chosen.before(start)) {
            chosen.setTimeInMillis(start.getTimeInMillis());
        }
        if (end != null && chosen.after(end)) {
            chosen.setTimeInMillis(end.getTimeInMillis());
        }
    }

    @Override
    void onSubmit() {
        clamp();
        // The view passed on is the row of wheels. The library passes the view that was given to
        // show(View).
        listener.onTimeSelect(chosen.getTime(), submitView);
    }

    public static class Builder {
        final Context context;
        final OnTimeSelectListener listener;
        boolean[] type = {true, true, true, true, true, true};
        Calendar date;
        Calendar start;
        Calendar end;
        String cancelText;
        String submitText;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        /** Which wheels show: year, month, day, hour, minute, second. */
        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        /** The time the wheels start on. */
        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        /** The earliest and latest time that can be chosen. */
        public Builder setRangDate(Calendar start, Calendar end) {
            this.start = start;
            this.end = end;
            return this;
        }

        public Builder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public Builder setSubmitText(String submitText) {
            this.submitText = submitText;
            return this;
        }

        public TimePickerView build() {
            if (start == null) {
                start = Calendar.getInstance();
                start.set(1900, Calendar.JANUARY, 1, 0, 0, 0);
            }
            if (end == null) {
                end = Calendar.getInstance();
                end.set(2100, Calendar.DECEMBER, 31, 23, 59, 59);
            }
            return new TimePickerView(this);
        }
    }
}
