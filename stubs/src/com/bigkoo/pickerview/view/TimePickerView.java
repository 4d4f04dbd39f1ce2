package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.DatePicker;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

/**
 * Stand-in for Android-PickerView's date picker (not served): Android's DatePicker in the picker dialog.
 */
public class TimePickerView extends BasePickerView {
    public final TimePickerBuilder builder;
    public final DatePicker datePicker;

    public TimePickerView(TimePickerBuilder builder) {
        super(builder.context);
        this.builder = builder;
        // The builder's type flags are ignored here, whereas the library shows only the columns
        // that they enable.
        datePicker = new DatePicker(builder.context);
        content.addView(datePicker);
    }

    @Override
    protected void onConfirm(View v) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
        builder.listener.onTimeSelect(calendar.getTime(), v);
    }
}
