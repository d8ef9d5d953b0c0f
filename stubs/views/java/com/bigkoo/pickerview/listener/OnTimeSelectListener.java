/*
 * STAND-IN for com.contrarywind:Android-PickerView (package com.bigkoo.pickerview), which no
 * package registry reachable here serves. Written from this app's callers only (the SHB loan
 * form's date fields): the callback that receives the picked date.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
