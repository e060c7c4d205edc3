// Stand-in for the jzxiang TimePickerDialog: a date picker dialog fragment between two bounds that hands back the chosen day as epoch millis.
package com.jzxiang.pickerview;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.util.Calendar;

public class TimePickerDialog extends DialogFragment {
    private String title;
    private int themeColor;
    private long minMillseconds;
    private long maxMillseconds;
    private OnDateSetListener callBack;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar now = Calendar.getInstance();
        // This builds the platform DatePickerDialog in place of the library's wheel layout, and
        // clearing the fields first makes it report local midnight of the chosen day.
        DatePickerDialog dialog = new DatePickerDialog(getActivity(), (view, year, month, day) -> {
            Calendar chosen = Calendar.getInstance();
            chosen.clear();
            chosen.set(year, month, day);
            callBack.onDateSet(this, chosen.getTimeInMillis());
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        dialog.getDatePicker().setMinDate(minMillseconds);
        dialog.getDatePicker().setMaxDate(maxMillseconds);
        dialog.setTitle(title);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        AlertDialog dialog = (AlertDialog) getDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(themeColor);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(themeColor);
    }

    public static class Builder {
        private final TimePickerDialog dialog = new TimePickerDialog();

        // YEAR_MONTH_DAY is the only type, and a date picker shows exactly that
        public Builder setType(Type type) {
            return this;
        }

        public Builder setTitleStringId(String title) {
            dialog.title = title;
            return this;
        }

        public Builder setThemeColor(int color) {
            dialog.themeColor = color;
            return this;
        }

        public Builder setMinMillseconds(long millseconds) {
            dialog.minMillseconds = millseconds;
            return this;
        }

        public Builder setMaxMillseconds(long millseconds) {
            dialog.maxMillseconds = millseconds;
            return this;
        }

        public Builder setCallBack(OnDateSetListener callBack) {
            dialog.callBack = callBack;
            return this;
        }

        public TimePickerDialog build() {
            return dialog;
        }
    }
}
