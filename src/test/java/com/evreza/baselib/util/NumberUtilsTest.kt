/*
 * Checks money formatting in 元 or 万元 and integer parsing with truncation and fallback values.
 */
package com.evreza.baselib.util

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NumberUtilsTest {

    @Test
    fun moneyIsShownInTenThousandsFromTenThousandUp() {
        // Below 10000 the value stays in 元 with two decimals. 12000 is divided by 10000 and shown
        // as 1.20万元.
        assertEquals("9999.00元", NumberUtils.formatMoney("9999", true))
        assertEquals("1.20万元", NumberUtils.formatMoney("12000", true))
        assertEquals("1.20", NumberUtils.formatMoneyNoUnit("12000"))
        assertEquals("万元", NumberUtils.getMoneyUnit("10000"))
        // "-" passes through unchanged, and text that is not a number becomes 0.00.
        assertEquals("-元", NumberUtils.formatMoney("-", true))
        assertEquals("0.00元", NumberUtils.formatMoney("abc", true))
    }

    @Test
    fun integerParsingTruncatesAndFallsBack() {
        // Decimals are cut toward zero, so 12.9 gives 12 and -3.7 gives -3.
        assertEquals(12, NumberUtils.toInt("12.9"))
        assertEquals(-3, NumberUtils.toInt("-3.7"))
        // Malformed or empty text returns the given default.
        assertEquals(7, NumberUtils.toIntOrDefault("1.2.3", 7))
        assertEquals(7, NumberUtils.toIntOrDefault("", 7))
    }
}
