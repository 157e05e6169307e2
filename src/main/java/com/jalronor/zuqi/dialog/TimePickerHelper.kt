/*
 * Shows a year-month-day picker and passes the confirmed date to the callback. Without explicit
 * bounds, the range runs from thirty years before construction up to the moment of construction,
 * and the picker opens on that moment. Each show() builds a new picker from the fixed range.
 */
package com.jalronor.zuqi.dialog

import android.content.Context
import android.view.View
import com.bigkoo.pickerview.TimePickerView
import com.sanycrane.eyes.R
import java.util.Calendar
import java.util.Date

/**
 * 日期选择器，未指定范围时默认可选三十年前至今天
 */
class TimePickerHelper(
    private val context: Context,
    private val chooseDateListener: (date: Date) -> Unit,
    startDate: Calendar? = null,
    endDate: Calendar? = null
) : TimePickerView.OnTimeSelectListener {
    private val today = Calendar.getInstance()
    /**
     * If the current year is Y, the start is the same day and time in year Y-30.
     */
    private val startDate: Calendar = startDate ?: Calendar.getInstance().apply { set(Calendar.YEAR, today.get(Calendar.YEAR) - 30) }
    /**
     * The default end is the same instance as today, so the range ends at construction time.
     */
    private val endDate: Calendar = endDate ?: today

    private lateinit var picker: TimePickerView

    private fun createPicker() {
        val builder = TimePickerView.Builder(context, this)
            .setRangDate(startDate, endDate)
            .setCancelText(context.getString(R.string.cancel))
            .setSubmitText(context.getString(R.string.confirm))
            .setDate(today)
            .setType(booleanArrayOf(true, true, true, false, false, false))
        picker = builder.build()
    }

    override fun onTimeSelect(date: Date?, v: View?) {
        // A null selection is ignored and the callback is not invoked.
        if (date != null) {
            chooseDateListener.invoke(date)
        }
    }

    fun show() {
        // picker is lateinit, so it must be built here before show() can use it.
        createPicker()
        picker.show()
    }
}
