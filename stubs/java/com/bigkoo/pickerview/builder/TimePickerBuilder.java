/*
 * Stand-in for Android-PickerView (com.contrarywind:Android-PickerView), which is not served here:
 * builds the date picker. Unset values: all columns, no title, 取消/确定, outside touch cancels,
 * today, 1900-01-01 to 2100-12-31, no labels.
 */
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class TimePickerBuilder {

    private final Context mContext;
    private final OnTimeSelectListener mListener;
    private boolean[] mType = {true, true, true, true, true, true};
    private String mTitle;
    private String mCancelText = "取消";
    private String mSubmitText = "确定";
    private boolean mOutSideCancelable = true;
    private Calendar mDate = Calendar.getInstance();
    private Calendar mStart = new GregorianCalendar(1900, 0, 1);
    private Calendar mEnd = new GregorianCalendar(2100, 11, 31);
    private String[] mLabels = new String[6];

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        mContext = context;
        mListener = listener;
    }

    /** Shown columns: year, month, day, hour, minute, second. */
    public TimePickerBuilder setType(boolean[] type) {
        // Only the first three flags (year, month, day) take effect here; the library can also
        // show hour, minute and second columns, which this stub never builds.
        mType = type;
        return this;
    }

    public TimePickerBuilder setTitleText(String title) {
        mTitle = title;
        return this;
    }

    public TimePickerBuilder setCancelText(String cancelText) {
        mCancelText = cancelText;
        return this;
    }

    public TimePickerBuilder setSubmitText(String submitText) {
        mSubmitText = submitText;
        return this;
    }

    public TimePickerBuilder setOutSideCancelable(boolean cancelable) {
        mOutSideCancelable = cancelable;
        return this;
    }

    public TimePickerBuilder setDate(Calendar date) {
        mDate = date;
        return this;
    }

    public TimePickerBuilder setRangDate(Calendar start, Calendar end) {
        mStart = start;
        mEnd = end;
        return this;
    }

    public TimePickerBuilder setLabel(String year, String month, String day, String hours,
                                      String mins, String seconds) {
        // The hour, minute and second labels are kept but never shown, since this stub has no
        // columns for them.
        mLabels = new String[]{year, month, day, hours, mins, seconds};
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(mContext, mListener, mType, mTitle, mCancelText, mSubmitText,
                mOutSideCancelable, mDate, mStart, mEnd, mLabels);
    }
}
