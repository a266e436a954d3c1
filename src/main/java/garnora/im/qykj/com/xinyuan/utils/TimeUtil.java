/*
 * Turns server time strings into Date values by trying several patterns, then reformats them for
 * display. The private parse helper feeds every string method, and each method handles a string no
 * pattern accepts in its own way: format shows it unchanged, getWeek returns an empty string, and
 * isOver returns 0. converTime stands apart and works on epoch milliseconds, using the device's
 * own date and time formats.
 */
package garnora.im.qykj.com.xinyuan.utils;

import android.content.Context;
import android.text.format.DateFormat;
import android.text.format.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Reads the server's times (e.g. 2020-01-31T08:00:00.000+0800) and formats them for display.
 */
public class TimeUtil {
    /**
     * Tried in order, longest first: SimpleDateFormat.parse accepts trailing text, so yyyy-MM-dd
     * placed first would read 2020-01-31 08:00:00 as midnight and drop the time.
     */
    private static final String[] PATTERNS = {"yyyy-MM-dd'T'HH:mm:ss.SSSZ", "yyyy-MM-dd'T'HH:mm:ss",
            "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"};
    private static final String[] WEEKS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    private static Date parse(String time) {
        if (time == null) {
            return null;
        }
        for (String pattern : PATTERNS) {
            try {
                // A new formatter is made for each attempt because SimpleDateFormat is not
                // thread-safe; patterns without a zone read the time in the device's zone.
                return new SimpleDateFormat(pattern, Locale.CHINA).parse(time.trim());
            } catch (ParseException ignored) {
            }
        }
        return null;
    }

    private static String format(String time, String pattern) {
        Date date = parse(time);
        if (date == null) {
            return time == null ? "" : time;
        }
        // Output is in the device's zone, so 2020-01-31T08:00:00.000+0800 on a UTC device gives
        // 2020-01-31 00:00.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * 1 while the time is still ahead, -1 once it has passed, 0 when there is no readable time.
     */
    public static int isOver(String time) {
        Date date = parse(time);
        if (date == null) {
            return 0;
        }
        return date.after(new Date()) ? 1 : -1;
    }

    /** The day of a server time, yyyy-MM-dd. */
    public static String dealDateFormat(String time) {
        return format(time, "yyyy-MM-dd");
    }

    /** A server time as yyyy-MM-dd HH:mm. */
    public static String timeFormat(String time) {
        return format(time, "yyyy-MM-dd HH:mm");
    }

    /** The weekday of a date, 周一 to 周日, or "" when it cannot be read. */
    public static String getWeek(String time) {
        Date date = parse(time);
        if (date == null) {
            return "";
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7, so a Sunday gives index 0, 周日, and a Saturday
        // gives index 6, 周六.
        return WEEKS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /** A message time: the clock time today, the date otherwise, in the device's format. */
    public static String converTime(Context context, long timeMillis) {
        Date date = new Date(timeMillis);
        if (DateUtils.isToday(timeMillis)) {
            return DateFormat.getTimeFormat(context).format(date);
        }
        return DateFormat.getDateFormat(context).format(date);
    }
}
