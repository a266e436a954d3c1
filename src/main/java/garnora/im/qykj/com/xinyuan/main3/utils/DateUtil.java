/*
 * Counts whole years between two dates by subtracting the calendar years, then checking whether
 * the anniversary has been reached.
 */
package garnora.im.qykj.com.xinyuan.main3.utils;

import java.util.Calendar;
import java.util.Date;

public class DateUtil {
    /**
     * Whole years from `to` until `from`; negative when `from` is the earlier date.
     */
    public static int differYears(Date from, Date to) {
        Calendar a = Calendar.getInstance();
        a.setTime(from);
        Calendar b = Calendar.getInstance();
        b.setTime(to);
        int years = a.get(Calendar.YEAR) - b.get(Calendar.YEAR);
        // Shifts `to` forward by the raw year difference; if that overshoots `from`, the last year
        // is not complete. Example: `to` in March and `from` in January five years later gives 5,
        // and the shifted `to` lies after `from`, so the result is 4.
        b.add(Calendar.YEAR, years);
        if (years > 0 && b.after(a)) {
            years--;
        } else if (years < 0 && b.before(a)) {
            years++;
        }
        return years;
    }
}
