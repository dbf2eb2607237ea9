/*
 * Date helpers built on SimpleDateFormat and Calendar: formatting with a pattern from the caller,
 * moving a date back by whole days, turning a count of seconds into hours and minutes, and parsing
 * a string to epoch milliseconds. Each call builds its own formatter, which uses the default
 * locale and time zone.
 */
package com.sw.chatgpt.util

import android.text.TextUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

object DateUtil {
    @JvmStatic
    fun format(format: String, date: Date): String {
        val sdf = SimpleDateFormat(format)
        return sdf.format(date)
    }

    @JvmStatic
    fun before(format: String?, date: Date?, before: Int): String {
        val sdf = SimpleDateFormat(format)
        val cal = Calendar.getInstance()
        cal.time = date
        // Calendar.add carries across month and year edges, so before = 3 on the 2nd of a month
        // lands in the previous month; a negative value moves forward instead.
        cal.add(Calendar.DATE, -before)
        return sdf.format(cal.time)
    }

    @JvmStatic
    fun beforeDay(date: Date?, before: Int): Date {
        val cal = Calendar.getInstance()
        cal.time = date
        cal.add(Calendar.DATE, -before)
        return cal.time
    }

    @JvmStatic
    fun setSessionNum(num: String): String {
        // num is a count of seconds, and toInt throws on text that is not a number. For example,
        // "3725" gives 1 hour and 2 minutes, "01:02"; leftover seconds are dropped.
        val itemHour = num.toInt() / 3600
        val itemMin = (num.toInt() / 60) % 60
        return String.format("%02d:%02d", itemHour, itemMin)
    }

    @JvmStatic
    fun getNowDate(): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        return sdf.format(Date(System.currentTimeMillis()))
    }

    fun getStringToDate(dateString: String?, pattern: String?): Long {
        if (TextUtils.isEmpty(dateString)
            || TextUtils.isEmpty(pattern)
        ) {
            // Null or empty input gives 0, the same value an unparseable string returns.
            return 0
        } else {
            val sf = SimpleDateFormat(pattern)
            var date: Date = Date()
            try {
                // A string that does not match the pattern also returns 0.
                date = sf.parse(dateString)
            } catch (e: ParseException) {
                e.printStackTrace()
                return 0
            }
            // Milliseconds since the epoch, with the text read as time in the default time zone.
            return date.time
        }
    }


}
