/*
 * STAND-IN for com.contrarywind:Android-PickerView (package com.bigkoo.pickerview), which no
 * package registry reachable here serves. Written from this app's callers only (the SHB loan
 * form's date fields): built by TimePickerBuilder, show() opens the platform's date picker limited
 * to the builder's range; "submit" hands the picked day to the listener, "cancel" reports nothing.
 */
package com.bigkoo.pickerview.view;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {
    private final Context context;
    private final OnTimeSelectListener listener;
    private final Calendar start, end;
    private final String submitText, cancelText;
    private DatePickerDialog dialog;

    public TimePickerView(Context context, OnTimeSelectListener listener, Calendar start, Calendar end,
                          String submitText, String cancelText) {
        this.context = context;
        this.listener = listener;
        this.start = start;
        this.end = end;
        this.submitText = submitText;
        this.cancelText = cancelText;
    }

    public void show() {
        Calendar initial = end != null ? (Calendar) end.clone() : Calendar.getInstance();
        dialog = new DatePickerDialog(context, (picker, year, month, day) -> {
            Calendar picked = Calendar.getInstance();
            picked.clear();
            picked.set(year, month, day);
            if (listener != null) listener.onTimeSelect(picked.getTime(), picker);
        }, initial.get(Calendar.YEAR), initial.get(Calendar.MONTH), initial.get(Calendar.DAY_OF_MONTH));
        if (start != null) dialog.getDatePicker().setMinDate(start.getTimeInMillis());
        if (end != null) dialog.getDatePicker().setMaxDate(end.getTimeInMillis());
        if (submitText != null) dialog.setButton(DialogInterface.BUTTON_POSITIVE, submitText, dialog);
        if (cancelText != null) dialog.setButton(DialogInterface.BUTTON_NEGATIVE, cancelText, (d, w) -> d.cancel());
        dialog.show();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }
}
