/*
 * Checks parsing and formatting of server times, spans written in days, hours and minutes, and the
 * today test.
 */
package com.evreza.baselib.util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class DateUtilsTest {

    @Test
    fun serverTimesAreParsedAndFormatted() {
        val time = DateUtils.getTime("2023-05-06 07:08:09")
        assertEquals("2023-05-06 07:08:09", DateUtils.formatTime(time))
        // The form with a T between date and time parses to the same instant.
        assertEquals(time, DateUtils.getTime("2023-05-06T07:08:09"))
        assertEquals("2023-05-06", DateUtils.formatDate(DateUtils.getTime("2023-05-06", DateUtils.DF_YYYY_MM_DD), "yyyy-MM-dd"))
        // Both an empty string and unparsable text give 0.
        assertEquals(0L, DateUtils.parseTime(""))
        assertEquals(0L, DateUtils.parseTime("not a time"))
    }

    @Test
    fun spansAreToldInDaysHoursAndMinutes() {
        val start = DateUtils.getTime("2023-05-06 07:08:09")
        // The gap is 1 day, 2 h, 3 min and 21 s, and the seconds are dropped.
        assertEquals("1天2小时3分钟", DateUtils.distanceTime(start, DateUtils.getTime("2023-05-07 09:11:30")))
        assertEquals("2小时0分钟", TimeUtil.diff(start, DateUtils.getTime("2023-05-06 09:08:09")))
        // An end before the start gives "0分钟".
        assertEquals("0分钟", DateUtils.distanceTime(start, start - 1000))
    }

    @Test
    fun todayIsToldApartFromOtherDays() {
        // Depends on the system clock; a fixed past date and null both count as not today.
        assertTrue(DateUtil.isToday(DateUtils.formatTime(System.currentTimeMillis())))
        assertFalse(DateUtil.isToday("2000-01-01 10:00:00"))
        assertFalse(DateUtil.isToday(null))
    }
}
