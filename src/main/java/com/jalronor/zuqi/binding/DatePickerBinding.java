/*
 * Abstract data-binding base that holds only the DatePicker view of its layout, set once by the
 * constructor, and declares no variables.
 */
package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.DatePicker;

import androidx.databinding.ViewDataBinding;

public abstract class DatePickerBinding extends ViewDataBinding {

    public final DatePicker datePicker;

    protected DatePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        DatePicker datePicker) {
        super(_bindingComponent, _root, _localFieldCount);
        this.datePicker = datePicker;
    }
}
