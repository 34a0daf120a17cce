/*
 * Stand-in for Android-PickerView (com.contrarywind:Android-PickerView), which is not served here:
 * year, month and day columns (NumberPickers, each shown when its type flag is set, followed by its
 * label) kept inside the range; months and days follow the chosen year and month. Submit reports
 * that day at 00:00. Hour, minute and second columns are not offered (no caller shows them).
 */
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class TimePickerView extends BasePickerView {

    private final OnTimeSelectListener mListener;
    private final Calendar mStart;
    private final Calendar mEnd;
    private final NumberPicker[] mPickers = new NumberPicker[3];

    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type,
                          String title, String cancelText, String submitText,
                          boolean outSideCancelable, Calendar date, Calendar start, Calendar end,
                          String[] labels) {
        super(context, title, cancelText, submitText, outSideCancelable);
        mListener = listener;
        mStart = start;
        mEnd = end;
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        int[] values = {date.get(Calendar.YEAR), date.get(Calendar.MONTH) + 1, date.get(Calendar.DAY_OF_MONTH)};
        for (int i = 0; i < 3; i++) {
            NumberPicker picker = new NumberPicker(context);
            setRange(picker, i == 0 ? start.get(Calendar.YEAR) : 1, i == 0 ? end.get(Calendar.YEAR) : i == 1 ? 12 : 31);
            picker.setValue(values[i]);
            picker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker p, int oldVal, int newVal) {
                    clamp();
                }
            });
            TextView label = new TextView(context);
            label.setText(labels[i]);
            int visibility = type[i] ? View.VISIBLE : View.GONE;
            picker.setVisibility(visibility);
            label.setVisibility(visibility);
            row.addView(picker);
            row.addView(label);
            mPickers[i] = picker;
        }
        mRoot.addView(row);
        clamp();
    }

    /** Narrows the month and day columns to the range and the chosen month's length. */
    private void clamp() {
        int year = mPickers[0].getValue();
        boolean first = year == mStart.get(Calendar.YEAR);
        boolean last = year == mEnd.get(Calendar.YEAR);
        setRange(mPickers[1], first ? mStart.get(Calendar.MONTH) + 1 : 1, last ? mEnd.get(Calendar.MONTH) + 1 : 12);
        int month = mPickers[1].getValue();
        first &= month == mStart.get(Calendar.MONTH) + 1;
        last &= month == mEnd.get(Calendar.MONTH) + 1;
        int days = new GregorianCalendar(year, month - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
        setRange(mPickers[2], first ? mStart.get(Calendar.DAY_OF_MONTH) : 1, last ? mEnd.get(Calendar.DAY_OF_MONTH) : days);
    }

    /** The current value is pulled into [min, max]; 0 first so min never exceeds max on the way. */
    private static void setRange(NumberPicker picker, int min, int max) {
        picker.setMinValue(0);
        picker.setMaxValue(max);
        picker.setMinValue(min);
    }

    @Override
    protected void onSubmit(View v) {
        clamp();
        Calendar calendar = new GregorianCalendar(mPickers[0].getValue(), mPickers[1].getValue() - 1,
                mPickers[2].getValue());
        mListener.onTimeSelect(calendar.getTime(), v);
    }
}
