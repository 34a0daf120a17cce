/*
 * Stand-in for Android-PickerView (com.contrarywind:Android-PickerView), which is not served here:
 * called with the picker whenever it closes (confirmed, cancelled or touched outside).
 */
package com.bigkoo.pickerview.listener;

public interface OnDismissListener {

    void onDismiss(Object o);
}
