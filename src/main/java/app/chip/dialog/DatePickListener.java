/*
 * Writes the date picked in a DatePickerDialog into the static dateView as year-MM-dd. The other
 * static fields are not read here, but dateView must be set before a date is picked.
 */
package app.chip.dialog;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;
import android.widget.TextView;

import java.util.Calendar;

import helper.RxHelper;

public final class DatePickListener implements DatePickerDialog.OnDateSetListener {
    public static DatePickerDialog dialog;
    public static Context context;

    public static TextView dateView;
    public static Calendar calendar;

    @Override
    public final void onDateSet(DatePicker picker, final int year, int month, int day) {
        // The picker's month is zero-based, so 1 is added, and a month or day below 10 gets a
        // leading zero; month 2 and day 5 give Y-03-05.
        StringBuilder dateBuilder = new StringBuilder().append(year).append("-");
        final String date = String.valueOf(
                dateBuilder.append(month + 1 < 10 ? RxHelper.concat("0", month + 1) : (month + 1)).append("-")
                        .append(day < 10 ? RxHelper.concat("0", day) : day)
        );
        dateView.setText(date);
    }

}
