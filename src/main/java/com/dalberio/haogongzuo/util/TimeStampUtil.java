/*
 * Formats dates and reshapes date-time strings into Chinese display text. getDateStr formats a
 * Date with the given pattern in the China locale. The other methods expect text shaped like
 * "yyyy-MM-dd HH:mm:ss". They split it on spaces, dashes and colons and reassemble pieces, so
 * input with missing parts throws ArrayIndexOutOfBoundsException.
 */
package com.dalberio.haogongzuo.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeStampUtil {

    public static String getDateStr(Date date,String reg){

        // A new SimpleDateFormat is made on each call, so no formatter instance is shared between
        // threads.
        return new SimpleDateFormat(reg, Locale.CHINA).format(date);
    }
    /**
     * Returns the year part followed by 年 and the month part followed by 月, keeping the text as
     * given, so a month of "03" shows as "03月".
     */
    public static String getPayrollDate(String date){
        String[] dates = date.split(" ");
        String[] dayParts = dates[0].split("-");
        return dayParts[0]+"年"+dayParts[1]+"月";
    }
    /**
     * Needs a time after the first space; "... 14:20:00" gives "14:20".
     */
    public static String getHourMinute(String date){
        String[] dates = date.split(" ");
        String[] timeParts = dates[1].split(":");
        return timeParts[0]+":"+timeParts[1];
    }
    /**
     * Only the second dash-separated part is read, so "yyyy-03" parses to 3 and gives "三月".
     */
    public static String getIncomeMonth(String month){
        String[] dates = month.split("-");
        String incomeMonths = null;
        // A month outside 1 to 12 matches no case and returns null, and a non-numeric month throws
        // NumberFormatException.
        switch (Integer.parseInt(dates[1])){
            case 1:
                incomeMonths = "一月";
                break;
            case 2:
                incomeMonths = "二月";
                break;
            case 3:
                incomeMonths = "三月";
                break;
            case 4:
                incomeMonths = "四月";
                break;
            case 5:
                incomeMonths = "五月";
                break;
            case 6:
                incomeMonths = "六月";
                break;
            case 7:
                incomeMonths = "七月";
                break;
            case 8:
                incomeMonths = "八月";
                break;
            case 9:
                incomeMonths = "九月";
                break;
            case 10:
                incomeMonths = "十月";
                break;
            case 11:
                incomeMonths = "十一月";
                break;
            case 12:
                incomeMonths = "十二月";
                break;
        }
        return incomeMonths;
    }


}
