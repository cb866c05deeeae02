/*
 * Formats message timestamps for display and decides which chat messages carry a visible time
 * stamp. formatRelativeTime picks a label by how far the date lies from now and builds the text
 * with formatDate. markShowTime and markShowTimes set isTimeShow on IMessageTable rows when enough
 * sendTime has passed since the last one shown.
 */
package app.login;

import com.belvinex.jiaoyou.db.table.IMessageTable;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class TimeFormatUtils {

    public static String formatDate(Date date, String pattern) {
        // A bad pattern or a null date throws inside the try and comes back as an empty string.
        try {
            SimpleDateFormat df = new SimpleDateFormat(pattern, Locale.getDefault());
            df.setTimeZone(TimeZone.getDefault());
            String timeStr = df.format(date);
            return timeStr;
        } catch (Exception exp) {
            return "";
        }
    }

    public static String formatRelativeTime(Date date, boolean showTime) {
        String timeString = "";

        try {
            Date today = new Date();
            GregorianCalendar now = new GregorianCalendar();
            now.setTime(today);
            int nowYear = now.get(Calendar.YEAR);
            int nowMonth = now.get(Calendar.MONTH) + 1;
            int nowDay = now.get(Calendar.DATE);

            GregorianCalendar e = new GregorianCalendar();
            e.setTime(date);

            int eYear = e.get(Calendar.YEAR);
            int eMonth = e.get(Calendar.MONTH) + 1;
            int eDay = e.get(Calendar.DATE);
            int eHour = e.get(Calendar.HOUR_OF_DAY);

            String amOrPm = "";
            // Hour bands: before 6 uses 凌晨, 6 to 11 uses 上午, and 12 or later uses 下午.
            if (eHour < 6) {
                amOrPm = "凌晨";
            } else if (eHour < 12) {
                amOrPm = "上午";
            } else {
                amOrPm = "下午";
            }

            String time = showTime ? (" " + formatDate(date, "H:mm")) : "";
            String dateFormat = showTime ? "yyyy年M月d" : "yyyy/M/d";
            if (nowYear == eYear) {
                long diff = now.getTimeInMillis() - e.getTimeInMillis();
                // Today always shows the period and the time, whatever showTime says, e.g. 9:30
                // gives 上午9:30; the other branches add period and time only when showTime is true,
                // e.g. 昨天 上午9:30, or just 昨天 otherwise.
                if (nowMonth == eMonth && nowDay == eDay) {
                    timeString = amOrPm.trim() + formatDate(date, "H:mm");
                } else {
                    GregorianCalendar yesterday = new GregorianCalendar();
                    yesterday.add(Calendar.DATE, -1);

                    GregorianCalendar beforeYesterday = new GregorianCalendar();
                    beforeYesterday.add(Calendar.DATE, -2);
                    String ampm = showTime ? (" " + amOrPm) : "";
                    // Yesterday and the day before are matched by month and day only, inside the
                    // same-year branch, so near the start of a year those dates fall through to
                    // the other-year branch.
                    if (eMonth == yesterday.get(Calendar.MONTH) + 1 && eDay == yesterday.get(Calendar.DATE)) {
                        timeString = "昨天" + ampm + time.trim();
                    } else if (eMonth == beforeYesterday.get(Calendar.MONTH) + 1 && eDay == beforeYesterday.get(Calendar.DATE)) {
                        timeString = "前天" + ampm + time.trim();
                    } else if (diff / 3600000L < 168L) {
                        String[] weekdays = new String[]{"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
                        timeString = weekdays[e.get(Calendar.DAY_OF_WEEK) - 1] + ampm + time.trim();
                    } else {
                        timeString = formatDate(date, dateFormat) + (showTime ? ampm : "") + (showTime ? time.trim() : time);
                    }
                }
            } else {
                timeString = formatDate(date, dateFormat) + (showTime ? (" " + amOrPm) : "") + (showTime ? time.trim() : time);
            }
        } catch (Exception e) {
            System.err.println("【DEBUG-getTimeStringAutoShort】计算出错：" + e.getMessage() + " 【NO】");
        }

        return timeString;
    }

    /**
     * 标记是否显示时间
     */
    public static IMessageTable markShowTime(List<IMessageTable> list, IMessageTable message){
        try {
            if(list!=null && list.size()>0){
                // Walks back to the newest message already showing a time and compares only with
                // it; if no message is flagged, the message comes back unchanged. Example: a gap
                // of 300001 sets the flag, while exactly 300000 does not.
                for (int i=list.size()-1;i>=0;i--){
                    IMessageTable next = list.get(i);
                    if (!next.isTimeShow)
                        continue;
                    long interval = message.sendTime - next.sendTime;
                    if (interval > 5 * 60 * 1000)
                        message.isTimeShow = true;
                    return message;
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return message;
    }

    public static List<IMessageTable> markShowTimes(List<IMessageTable> list){
        try {
            if(list!=null && list.size()>0){
                // The first item always shows its time; each later item is compared with the last
                // shown one (pLine) using >=, so a gap of exactly 300000 counts. Example: times 0,
                // 120000, 360000, 540000 and 720000 flag 0, 360000 and 720000. Flags are only ever
                // set, never cleared.
                list.get(0).isTimeShow = true;
                int pLine = 0;
                for (int i = 0; i < list.size(); i++) {
                    long interval = list.get(i).sendTime - list.get(pLine).sendTime;
                    if (interval>=5 * 60 * 1000){
                        list.get(i).isTimeShow = true;
                        pLine = i;
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return list;
    }

}
