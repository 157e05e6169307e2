/*
 * Part of the stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry serves: the
 * chooser dialog shared by {@link TimePickerView} and {@link OptionsPickerView}, a row of wheels
 * ({@link NumberPicker}) under a title, with cancel and submit buttons.
 */
package com.bigkoo.pickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

abstract class BasePickerView {
    final Context context;
    String titleText;
    String cancelText;
    String submitText;
    Integer titleColor;
    Integer cancelColor;
    Integer submitColor;

    BasePickerView(Context context) {
        this.context = context;
    }

    /** Adds this chooser's wheels to the row. */
    abstract void addWheels(LinearLayout row);

    /** Hands the choice on; called when the submit button is pressed. */
    abstract void onSubmit();

    NumberPicker addWheel(LinearLayout row) {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        wheel.setWrapSelectorWheel(false);
        row.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    public void show() {
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        addWheels(row);
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setView(row)
                .setNegativeButton(cancelText != null ? cancelText : context.getString(android.R.string.cancel), null)
                .setPositiveButton(submitText != null ? submitText : context.getString(android.R.string.ok),
                        (DialogInterface dialog, int which) -> onSubmit());
        if (titleText != null) {
            TextView title = new TextView(context);
            title.setText(titleText);
            title.setGravity(Gravity.CENTER);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
            title.setPadding(padding, padding, padding, padding);
            if (titleColor != null) {
                title.setTextColor(titleColor);
            }
            builder.setCustomTitle(title);
        }
        AlertDialog dialog = builder.show();
        if (cancelColor != null) {
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(cancelColor);
        }
        if (submitColor != null) {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(submitColor);
        }
    }
}
