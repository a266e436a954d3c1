/*
 * Five NumberPicker wheels inside a Dialog share one Calendar, selected, which holds the current
 * value. Any wheel change rebuilds a date from all five wheels and passes it to select. select
 * clamps the date to [beginTimestamp, endTimestamp], drops the seconds (and the time of day when
 * only dates are shown), and writes the result back to every wheel. Confirm hands selected's
 * milliseconds to the Callback, and cancel only dismisses. Call setCanShowPreciseTime before show,
 * so that the string format used to parse and the zeroed time agree.
 */
package garnora.im.qykj.com.xinyuan.main3.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.NumberPicker;

import java.util.Calendar;

import garnora.im.qykj.com.xinyuan.R;

/**
 * A dialog for picking a date (and, if enabled, a time) between two timestamps.
 */
public class CustomDatePicker implements NumberPicker.OnValueChangeListener {

    public interface Callback {
        void onTimeSelected(long timestamp);
    }

    private final long beginTimestamp;
    private final long endTimestamp;
    private final Calendar selected = Calendar.getInstance();
    private final Dialog dialog;
    private final NumberPicker year, month, day, hour, minute;
    private boolean canShowPreciseTime = true;
    private boolean scrollLoop = true;

    public CustomDatePicker(Context context, final Callback callback, long beginTimestamp, long endTimestamp) {
        this.beginTimestamp = beginTimestamp;
        this.endTimestamp = endTimestamp;
        View view = LayoutInflater.from(context).inflate(R.layout.custom_date_picker, null);
        year = view.findViewById(R.id.custom_date_picker_year);
        month = view.findViewById(R.id.custom_date_picker_month);
        day = view.findViewById(R.id.custom_date_picker_day);
        hour = view.findViewById(R.id.custom_date_picker_hour);
        minute = view.findViewById(R.id.custom_date_picker_minute);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(beginTimestamp);
        // The year wheel spans the years of the two bounds, while months and days are limited only
        // by the clamp in select. Example: bounds in 2020 and 2025 give years 2020 to 2025, and
        // picking a month before the begin month in 2020 snaps back to the begin date.
        year.setMinValue(calendar.get(Calendar.YEAR));
        calendar.setTimeInMillis(endTimestamp);
        year.setMaxValue(calendar.get(Calendar.YEAR));
        month.setMinValue(1);
        month.setMaxValue(12);
        // The day maximum is set later, in select, from the length of the selected month, because
        // that length changes with the month and the year.
        day.setMinValue(1);
        hour.setMinValue(0);
        hour.setMaxValue(23);
        minute.setMinValue(0);
        minute.setMaxValue(59);
        for (NumberPicker picker : new NumberPicker[]{year, month, day, hour, minute}) {
            // One listener serves all wheels; it does not care which wheel moved, because
            // onValueChange rereads them all.
            picker.setOnValueChangedListener(this);
        }
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        view.findViewById(R.id.custom_date_picker_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.custom_date_picker_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed first and then reported; the value sent is the clamped
                // time without seconds held in selected.
                dialog.dismiss();
                callback.onTimeSelected(selected.getTimeInMillis());
            }
        });
    }

    /** Opens the picker at the given date (yyyy-MM-dd, with HH:mm when times are shown). */
    public void show(String dateStr) {
        // A string that cannot be parsed gives 0, which the clamp in select turns into
        // beginTimestamp.
        select(DateFormatUtils.str2Long(dateStr, canShowPreciseTime));
        dialog.show();
    }

    public void setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
    }

    public void setCanShowPreciseTime(boolean canShowPreciseTime) {
        this.canShowPreciseTime = canShowPreciseTime;
        hour.setVisibility(canShowPreciseTime ? View.VISIBLE : View.GONE);
        minute.setVisibility(canShowPreciseTime ? View.VISIBLE : View.GONE);
    }

    public void setScrollLoop(boolean scrollLoop) {
        this.scrollLoop = scrollLoop;
        // Running select again pushes the new wrap setting to every wheel without changing the
        // selected time.
        select(selected.getTimeInMillis());
    }

    public void setCanShowAnim(boolean canShowAnim) {
        dialog.getWindow().setWindowAnimations(canShowAnim ? android.R.style.Animation_Dialog : 0);
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        // The day is first set to 1 so the month is fixed before the day is checked; setting day
        // 31 directly in a 30-day month would roll over into the next month.
        calendar.set(year.getValue(), month.getValue() - 1, 1, hour.getValue(), minute.getValue());
        // The day wheel's value is capped at the new month's length. Example: moving the month
        // wheel to February 2021 while day 31 is shown gives min(31, 28) = 28.
        calendar.set(Calendar.DAY_OF_MONTH, Math.min(day.getValue(), calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
        select(calendar.getTimeInMillis());
    }

    /** Moves the wheels to the time, kept within the allowed range. */
    private void select(long timestamp) {
        // The time is clamped to the allowed range, so for example a time after endTimestamp
        // becomes exactly endTimestamp.
        selected.setTimeInMillis(Math.max(beginTimestamp, Math.min(endTimestamp, timestamp)));
        if (!canShowPreciseTime) {
            selected.set(Calendar.HOUR_OF_DAY, 0);
            selected.set(Calendar.MINUTE, 0);
        }
        selected.set(Calendar.SECOND, 0);
        selected.set(Calendar.MILLISECOND, 0);
        // The day maximum is set before any setValue call, so the day written below always falls
        // within the wheel's range; going from February to March raises it from 28 to 31 first.
        day.setMaxValue(selected.getActualMaximum(Calendar.DAY_OF_MONTH));
        year.setValue(selected.get(Calendar.YEAR));
        month.setValue(selected.get(Calendar.MONTH) + 1);
        day.setValue(selected.get(Calendar.DAY_OF_MONTH));
        hour.setValue(selected.get(Calendar.HOUR_OF_DAY));
        minute.setValue(selected.get(Calendar.MINUTE));
        for (NumberPicker picker : new NumberPicker[]{year, month, day, hour, minute}) {
            // Reapplied after every select, so the latest scrollLoop value reaches every wheel,
            // including the day wheel whose range was just changed.
            picker.setWrapSelectorWheel(scrollLoop);
        }
    }
}
