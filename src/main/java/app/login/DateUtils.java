/*
 * Date helpers that turn a birth date into whole years of age, and label a timestamp as yesterday,
 * today or tomorrow (or month/day otherwise) by comparing local-midnight millis from
 * getDayStartMillis.
 */
package app.login;

import com.blankj.utilcode.util.TimeUtils;

import java.util.Calendar;
import java.util.Date;

public class DateUtils {

    /**
     * 生日转成年龄
     * Date birth
     **/
    public static int getAge(Date birth) {
        Calendar cal = Calendar.getInstance();
        // A birth date still in the future yields 0 instead of a negative age.
        if (cal.getTime().before(birth)) {
            return 0;
        }
        int yearNow = cal.get(Calendar.YEAR);
        int monthNow = cal.get(Calendar.MONTH);
        int dayOfMonthNow = cal.get(Calendar.DAY_OF_MONTH);
        cal.setTime(birth);
        int yearBirth = cal.get(Calendar.YEAR);
        int monthBirth = cal.get(Calendar.MONTH);
        int dayOfMonthBirth = cal.get(Calendar.DAY_OF_MONTH);
        int age = yearNow - yearBirth;
        // Calendar months are zero-based on both sides, so comparing them still works; the year
        // difference drops by one until this year's birthday is reached. Example: birth month 5
        // day 15, today month 5 day 10, year difference 24 gives 23.
        if (monthNow <= monthBirth) {
            if (monthNow == monthBirth) {
                if (dayOfMonthNow < dayOfMonthBirth) age--;
            } else {
                age--;
            }
        }
        return age;
    }

    public static String getRelativeDayLabel(long timeInMliis) {
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(timeInMliis);
            // Truncating to local midnight makes any time within a day equal that day's start, so
            // the equality tests below match whole days rather than exact instants.
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);

            long yesterdayStart = getDayStartMillis(-1);
            if (calendar.getTimeInMillis() == yesterdayStart) {
                return "昨天";
            }
            long todayStart = getDayStartMillis(0);
            if (calendar.getTimeInMillis() == todayStart) {
                return "今天";
            }
            long tomorrowStart = getDayStartMillis(1);
            if (calendar.getTimeInMillis() == tomorrowStart) {
                return "明天";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return TimeUtils.millis2String(timeInMliis, "MM/dd");
    }

    public static long getDayStartMillis(int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, day);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
