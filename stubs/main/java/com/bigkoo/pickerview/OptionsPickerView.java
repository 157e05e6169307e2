/*
 * Stand-in for Android-PickerView's OptionsPickerView (com.bigkoo.pickerview, 3.x shape), which no
 * registry serves: a dialog with one to three wheels of options (shown by their toString()); submit hands
 * the chosen indexes to {@link OnOptionsSelectListener}. Written from the project's calls.
 */
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    private final Builder builder;
    private List<? extends T> options1Items;
    private List<? extends T> options2Items;
    private List<? extends T> options3Items;
    private final int[] selected = new int[3];
    private View submitView;

    OptionsPickerView(Builder builder) {
        super(builder.context);
        this.builder = builder;
    }

    /** One wheel. */
    public void setPicker(List<? extends T> optionsItems) {
        setNPicker(optionsItems, null, null);
    }

    /** Up to three wheels that don't depend on each other; a null list has no wheel. */
    public void setNPicker(List<? extends T> options1Items, List<? extends T> options2Items, List<? extends T> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        selected[0] = selected[1] = selected[2] = 0;
    }

    /** The texts and colours are read from the builder each time, so a title set on it later shows too. */
    @Override
    public void show() {
        titleText = builder.titleText;
        titleColor = builder.titleColor;
        cancelText = builder.cancelText;
        cancelColor = builder.cancelColor;
        submitText = builder.submitText;
        submitColor = builder.submitColor;
        super.show();
    }

    @Override
    void addWheels(LinearLayout row) {
        List<?>[] lists = {options1Items, options2Items, options3Items};
        for (int i = 0; i < lists.length; i++) {
            List<?> items = lists[i];
            if (items == null || items.isEmpty()) {
                continue;
            }
            String[] labels = new String[items.size()];
            for (int j = 0; j < labels.length; j++) {
                // This stub always labels a wheel item with String.valueOf, while
                // Android-PickerView uses getPickerViewText() for items that implement its
                // IPickerViewData.
                labels[j] = String.valueOf(items.get(j));
            }
            NumberPicker wheel = addWheel(row);
            wheel.setMinValue(0);
            wheel.setMaxValue(labels.length - 1);
            wheel.setDisplayedValues(labels);
            wheel.setValue(Math.min(selected[i], labels.length - 1));
            final int index = i;
            wheel.setOnValueChangedListener((picker, oldValue, newValue) -> selected[index] = newValue);
        }
        submitView = row;
    }

    @Override
    void onSubmit() {
        if (builder.listener != null) {
            builder.listener.onOptionsSelect(selected[0], selected[1], selected[2], submitView);
        }
    }

    public static class Builder {
        final Context context;
        final OnOptionsSelectListener listener;
        String titleText;
        String cancelText;
        String submitText;
        Integer titleColor;
        Integer cancelColor;
        Integer submitColor;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setTitleText(String titleText) {
            this.titleText = titleText;
            return this;
        }

        public Builder setTitleColor(int titleColor) {
            this.titleColor = titleColor;
            return this;
        }

        public Builder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public Builder setCancelColor(int cancelColor) {
            this.cancelColor = cancelColor;
            return this;
        }

        public Builder setSubmitText(String submitText) {
            this.submitText = submitText;
            return this;
        }

        public Builder setSubmitColor(int submitColor) {
            this.submitColor = submitColor;
            return this;
        }

        public <T> OptionsPickerView<T> build() {
            return new OptionsPickerView<>(this);
        }
    }
}
