/*
 * Checks the city list that LoginPresenter downloads and CityPopup shows under letter headers. The
 * first test signs in and downloads the list, then opens the popup in a bare activity and reads
 * its rows as texts. It then checks the order of names, a letter-bar touch that scrolls to Z, and
 * a picked city. That city comes back through the callback, closes the popup and leads the next
 * popup's list. The second test feeds raw touches to a SortWordTextView laid out on its own and
 * records the letters it reports.
 */
package com.jalronor.zuqi.city.popup

import android.app.Activity
import android.view.MotionEvent
import android.widget.FrameLayout
import com.evreza.baselib.util.SpHelper
import com.jalronor.zuqi.data.CityInfoItemEntity
import com.jalronor.zuqi.testing.Screen
import com.jalronor.zuqi.testing.ServerRule
import com.jalronor.zuqi.testing.waitFor
import com.jalronor.zuqi.ui.login.session.LoginPresenter
import com.jalronor.zuqi.widget.SortWordTextView
import com.sanycrane.eyes.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The city list the login downloads, kept sorted by pinyin, and the popup that shows it under letters. */
@RunWith(RobolectricTestRunner::class)
class PinyinCityListTest {
    @get:Rule
    val server = ServerRule()

    @Test
    fun citiesShowUnderTheirPinyinLetterTheLetterBarScrollsToOneAndAPickedCityIsKept() {
        server.signIn()
        LoginPresenter().downloadCityList("2")
        // The test waits until cityChangeTime holds the value passed to the download; only then is
        // the popup opened.
        waitFor { SpHelper.getString("cityChangeTime", "") == "2" }
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val parent = FrameLayout(host).also { host.setContentView(it) }
        var picked: CityInfoItemEntity? = null
        val popup = CityPopup(host, parent) { picked = it }
        popup.show(parent)
        // A lambda, so each call reads the popup's current rows afresh.
        val list = { Screen.texts(Screen.popup().findViewById(R.id.rv_filter_content)) }
        waitFor { "广州市" in list() }
        // 长 is read CHANG here, as a city name wants, not ZHANG
        assertEquals(listOf("C", "长沙市", "G", "广州市", "S"), list().let { it.drop(it.indexOf("C")).take(5) })

        val bar = Screen.popup().findViewById<SortWordTextView>(R.id.tv_sort_word)
        // A y of 25.5/27 of the height falls mid-way through row 26 of the 27, counted from 1,
        // which is Z when the rows run A to Z and then #.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5f, bar.height * 25.5f / 27, 0))
        waitFor { "株洲市" in list() }
        // Z is the last header, so everything after it is its group.
        assertEquals(listOf("Z", "株洲市", "重庆市"), list().let { it.drop(it.indexOf("Z")) })

        Screen.click(Screen.popup().findViewById(R.id.rv_filter_content), "株洲市")
        // Picking a row hands that city to the callback and dismisses the popup.
        assertEquals("株洲市", picked?.name)
        assertFalse(popup.isShowing())
        // the next city list starts with the cities picked before
        CityPopup(host, parent) {}.show(parent)
        waitFor { "广州市" in list() }
        // The picked city must stand above the C header, in a group ahead of the lettered ones.
        assertTrue(list().toString(), list().indexOf("株洲市") in 0 until list().indexOf("C"))
    }

    @Test
    fun theLetterBarReportsTheLetterUnderTheFinger() {
        val bar = SortWordTextView(RuntimeEnvironment.getApplication())
        bar.layout(0, 0, 20, 270)
        val seen = ArrayList<String>()
        bar.setDownWordListener { seen += it }
        // The down at y 25 falls in row 3, C; the moves to 135 and 269 fall in rows 14 and 27, N
        // and #. The moves to 300 and -5 lie outside the bar and add nothing.
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 25f, MotionEvent.ACTION_MOVE to 135f, MotionEvent.ACTION_MOVE to 269f,
                MotionEvent.ACTION_MOVE to 300f, MotionEvent.ACTION_MOVE to -5f)) {
            bar.onTouchEvent(MotionEvent.obtain(0, 0, action, 5f, y, 0))
        }
        // 27 rows, A to Z and #, 10 px each
        assertEquals(listOf("C", "N", "#"), seen)
    }
}
