package com.dalberio.haogongzuo.util;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 7 列月历（周日为每周第一天）
 */
public class CalenderUtil {

    /**
     * The cells of the month of calendar: the days of the previous month from the Sunday of the
     * first week, the month's days, then days of the next month up to the last Saturday. For
     * example, a 30-day month starting on a Wednesday gives 3 + 30 + 2 = 35 cells.
     */
    public static List<Date> getCurMonthDate(Calendar calendar) {
        int lead = leading(calendar);
        Calendar c = firstDay(calendar);
        c.add(Calendar.DAY_OF_MONTH, -lead);
        int count = lead + calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        count += (7 - count % 7) % 7;
        List<Date> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            list.add(c.getTime());
            c.add(Calendar.DAY_OF_MONTH, 1);
        }
        return list;
    }

    /**
     * calendar 当天在 getCurMonthDate 列表中的下标
     */
    public static int getCurDateIndexInMonth(Calendar calendar) {
        return leading(calendar) + calendar.get(Calendar.DAY_OF_MONTH) - 1;
    }

    /**
     * 月初之前上个月占的格数 (0..6)
     */
    private static int leading(Calendar calendar) {
        return firstDay(calendar).get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
    }

    private static Calendar firstDay(Calendar calendar) {
        Calendar c = (Calendar) calendar.clone();
        c.set(Calendar.DAY_OF_MONTH, 1);
        return c;
    }
}
