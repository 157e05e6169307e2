package com.evreza.baselib.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * 日期工具: parses the server's times ("yyyy-MM-dd HH:mm:ss" unless a pattern is given) into
 * milliseconds, formats milliseconds, and tells the time between two moments.
 */
object DateUtils {

    const val DF_YYYY_MM_DD = "yyyy-MM-dd"
    const val DF_YYYY_MM_DD_HH_MM_SS = "yyyy-MM-dd HH:mm:ss"
    const val DF_YYYY_MM_DD_HH_MM = "yyyy-MM-dd HH:mm"

    private const val MINUTE = 60 * 1000L
    private const val HOUR = 60 * MINUTE
    private const val DAY = 24 * HOUR

    /**
     * Milliseconds of [time], or 0 when it is empty or does not fit [pattern]. A "T" between date
     * and time (ISO form) is read like a space.
     */
    @JvmStatic
    @JvmOverloads
    fun getTime(time: String?, pattern: String = DF_YYYY_MM_DD_HH_MM_SS): Long {
        if (time.isNullOrEmpty()) {
            return 0L
        }
        return try {
            SimpleDateFormat(pattern, Locale.getDefault()).parse(time.replace('T', ' '))?.time ?: 0L
        } catch (e: ParseException) {
            0L
        }
    }

    @JvmStatic
    fun parseTime(time: String?): Long = getTime(time)

    @JvmStatic
    fun parse(time: String?): Long = getTime(time)

    @JvmStatic
    @JvmOverloads
    fun formatTime(time: Long, pattern: String = DF_YYYY_MM_DD_HH_MM_SS): String {
        return SimpleDateFormat(pattern, Locale.getDefault()).format(time)
    }

    @JvmStatic
    fun formatDate(time: Long, pattern: String): String = formatTime(time, pattern)

    @JvmStatic
    fun format(time: Long, pattern: String): String = formatTime(time, pattern)

    @JvmStatic
    fun formatT21(time: Long, pattern: String): String = formatTime(time, pattern)

    /**
     * Date and time to the minute, for the search history.
     */
    @JvmStatic
    fun formatSimpleTime(time: Long): String = formatTime(time, DF_YYYY_MM_DD_HH_MM)

    /**
     * The time of day with its half-day marker, e.g. "下午 03:20".
     */
    @JvmStatic
    fun formatTimeAmPm(time: Long): String = formatTime(time, "a hh:mm")

    @JvmStatic
    fun formatTimeAmPm(time: String?): String = formatTimeAmPm(getTime(time))

    /**
     * The span from [start] to [end] in days, hours and minutes, e.g. "1天2小时5分钟";
     * under a minute gives "0分钟".
     */
    @JvmStatic
    fun distanceTime(start: Long, end: Long): String {
        val span = Math.max(0L, end - start)
        val days = span / DAY
        val hours = span % DAY / HOUR
        val minutes = span % HOUR / MINUTE
        val builder = StringBuilder()
        if (days > 0) {
            builder.append(days).append("天")
        }
        if (days > 0 || hours > 0) {
            builder.append(hours).append("小时")
        }
        builder.append(minutes).append("分钟")
        return builder.toString()
    }

    @JvmStatic
    fun diff(start: Long, end: Long): String = distanceTime(start, end)

    /**
     * Whether [time] falls on today's date.
     */
    @JvmStatic
    fun isToday(time: String?): Boolean {
        val millis = getTime(time)
        if (millis == 0L) {
            return false
        }
        val day = Calendar.getInstance().apply { timeInMillis = millis }
        val today = Calendar.getInstance()
        return day.get(Calendar.YEAR) == today.get(Calendar.YEAR) &&
                day.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR)
    }
}

/** The date helpers under the names the entities use. */
typealias DateUtil = DateUtils
typealias TimeUtil = DateUtils
