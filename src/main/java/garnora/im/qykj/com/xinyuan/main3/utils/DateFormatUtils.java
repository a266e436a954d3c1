/*
 * Both methods build a new SimpleDateFormat on every call with the China locale, so no formatter
 * is shared between threads.
 */
package garnora.im.qykj.com.xinyuan.main3.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as text: yyyy-MM-dd, or yyyy-MM-dd HH:mm when showTime is set.
 */
public class DateFormatUtils {

    private static SimpleDateFormat format(boolean showTime) {
        return new SimpleDateFormat(showTime ? "yyyy-MM-dd HH:mm" : "yyyy-MM-dd", Locale.CHINA);
    }

    /** Milliseconds of the date, or 0 when it cannot be read. */
    public static long str2Long(String dateStr, boolean showTime) {
        try {
            return format(showTime).parse(dateStr).getTime();
        } catch (ParseException e) {
            // 0 is also a valid timestamp, so callers cannot tell a failed parse from a date that
            // really gave 0.
            return 0;
        }
    }

    public static String long2Str(long timestamp, boolean showTime) {
        return format(showTime).format(new Date(timestamp));
    }
}
