/*
 * Stand-in for Android-PickerView (com.contrarywind:Android-PickerView), which is not served here:
 * called with the chosen day when the time picker is confirmed.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {

    void onTimeSelect(Date date, View v);
}
