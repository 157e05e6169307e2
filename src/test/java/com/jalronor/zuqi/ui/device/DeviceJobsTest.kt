/*
 * Drives the device screens reached from the main screen's map tab under Robolectric, against the
 * server the ServerRule runs, after Screen.allowAll() and a sign-in. Each test builds
 * MainActivity, takes its map fragment and polls with waitFor until server replies reach the
 * views. It then acts through clicks and checks the intents the app starts, which open() turns
 * into running activities. The view helpers texts, search and click find views by their text.
 * reach walks object fields by reflection to find the markers and the marker listener the map
 * holds, which no view exposes.
 */
package com.jalronor.zuqi.ui.device

import com.amap.api.maps.AMap
import com.amap.api.maps.MapView
import com.amap.api.maps.model.Marker
import android.app.Activity
import android.content.DialogInterface
import org.robolectric.shadows.ShadowAlertDialog
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.jalronor.zuqi.ui.device.search.DeviceSearchActivity
import com.jalronor.zuqi.ui.device.map.DeviceTrackActivity
import com.jalronor.zuqi.ui.device.alarm.list.DeviceAlarmListActivity
import com.jalronor.zuqi.ui.device.alarm.list.AlarmListFragment
import com.jalronor.zuqi.ui.device.alarm.list.DeviceAlarmLatestListActivity
import com.jalronor.zuqi.ui.device.alarm.details.AlarmDetailsActivity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalronor.zuqi.testing.Screen
import com.jalronor.zuqi.ui.device.details.DeviceDetailsActivity
import com.jalronor.zuqi.ui.device.details.CarDetailsInfoActivity
import com.jalronor.zuqi.ui.device.details.WorkingConditionInfoActivity
import androidx.databinding.DataBindingUtil
import com.jalronor.zuqi.binding.DeviceItemBinding3
import com.jalronor.zuqi.ui.device.map.devicemap.DeviceDetailsDialog
import com.jalronor.zuqi.data.device.DeviceItemEntity
import com.jalronor.zuqi.testing.ServerRule
import com.jalronor.zuqi.testing.waitFor
import com.jalronor.zuqi.ui.device.map.devicemap.DeviceMapFragment
import com.jalronor.zuqi.ui.main.MainActivity
import com.sanycrane.eyes.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/** The device jobs from the main screen's map tab, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp")
class DeviceJobsTest {
    /**
     * The rule runs the server these screens call; its store can be edited during a test to change
     * what later replies hold.
     */
    @get:Rule
    val server = ServerRule()

    /**
     * Read anew each time, so it is the running test's application; shadowOf(app) holds the queue
     * of started intents that open() and the intent checks take from in order.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Runs before each test, so every screen opened below starts with a signed-in session.
     */
    @Before
    fun signIn() {
        Screen.allowAll()
        server.signIn()
    }

    /** Runs what the screens left queued (toasts among it) within this test. */
    @After
    fun settle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Builds and fully sets up a fresh MainActivity and returns the one DeviceMapFragment among
     * its top-level fragments; single() throws if there is none or more than one.
     */
    private fun mapTab(): DeviceMapFragment {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        return main.supportFragmentManager.fragments.filterIsInstance<DeviceMapFragment>().single()
    }

    @Test
    fun mapTabListsTheServersDevicesAndATappedOneShowsItsWork() {
        val map = mapTab()
        // Devices arrive asynchronously; the wait ends once five markers are reachable from the
        // fragment.
        waitFor { markers(map).size == 5 }
        // Each marker carries its DeviceItemEntity as its object, which is how the crane is picked
        // by equipment number; first() throws if none matches.
        val crane = markers(map).first { (it.`object` as DeviceItemEntity).equipmentNo == "T9520000010003" }
        tap(map, crane)
        waitFor { map.childFragmentManager.fragments.any { it is DeviceDetailsDialog } }
        // The sheet's root view was bound through data binding, so getBinding returns its binding;
        // a null means the view was not bound, and !! fails the test.
        val sheet = DataBindingUtil.getBinding<DeviceItemBinding3>(
            map.childFragmentManager.fragments.filterIsInstance<DeviceDetailsDialog>().single().requireView())!!
        assertEquals("25吨汽车吊(湘A12345)", sheet.tvName.text.toString())
        assertEquals("42.5h", sheet.tvValue.text.toString())
    }

    @Test
    fun listIconShowsTheDeviceListWhoseRowOpensTheDetails() {
        val map = mapTab()
        // iv_list swaps the map for the device list: the list fragment joins the map's own
        // fragment manager and the map is hidden.
        map.requireView().findViewById<View>(R.id.iv_list).performClick()
        waitFor { map.parentFragmentManager.fragments.any { it is DeviceManageFragment } }
        val list = map.parentFragmentManager.fragments.filterIsInstance<DeviceManageFragment>().single()
        val rows = list.requireView().findViewById<RecyclerView>(R.id.rv_content)
        // Waiting for a later row makes sure the list has loaded; only rows attached as children
        // of the RecyclerView are searched, so the sought row must be laid out on the tall test
        // screen.
        waitFor { texts(rows).contains("T9520000010007") }
        assertTrue(map.isHidden)
        val row = (0 until rows.childCount).map { rows.getChildAt(it) }.first { "T9520000010005" in texts(it) }
        row.performClick()
        // The row click starts DeviceDetailsActivity by intent; the row for T9520000010005 must
        // carry device id D3.
        val details = shadowOf(app).nextStartedActivity
        assertEquals(DeviceDetailsActivity::class.java.name, details.component!!.className)
        assertEquals("D3", details.getStringExtra("deviceId"))
    }

    @Test
    fun searchFindsADeviceByItsNumberAndKeepsIt() {
        val map = mapTab()
        map.requireView().findViewById<View>(R.id.tv_search).performClick()
        var search = open(DeviceSearchActivity::class.java)
        // Typing part of the number starts the search; the neighbouring number's absence shows the
        // list was filtered.
        search.findViewById<EditText>(R.id.et_search).setText("10005")
        val results = search.findViewById<RecyclerView>(R.id.rv_search_content)
        waitFor { "T9520000010005" in texts(results) }
        assertFalse("T9520000010004" in texts(results))
        // Choosing a result starts the details for its device, finishes the search screen and
        // records the choice in the search history.
        results.getChildAt(0).performClick()
        assertEquals("D3", shadowOf(app).nextStartedActivity.getStringExtra("deviceId"))
        assertTrue(search.isFinishing)
        // the next search starts from the history, which has the chosen device
        search = Robolectric.buildActivity(DeviceSearchActivity::class.java).setup().get()
        // Idling the main looper lets the history loaded during setup reach the list before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("T9520000010005" in texts(search.findViewById(R.id.rv_search_content)))
    }

    @Test
    fun detailsShowTheDevicesDataAndOpenItsCarInfo() {
        val map = mapTab()
        map.requireView().findViewById<View>(R.id.iv_list).performClick()
        // A function, not a value: the list fragment may not exist yet when the wait begins, so
        // each poll looks it up again and gives null until its RecyclerView is there.
        val rows = { map.parentFragmentManager.fragments.filterIsInstance<DeviceManageFragment>().singleOrNull()?.view?.findViewById<RecyclerView>(R.id.rv_content) }
        // The comparison with true turns the null while loading into false.
        waitFor { rows()?.let { "T9520000010003" in texts(it) } == true }
        rows()!!.let { r -> (0 until r.childCount).map { r.getChildAt(it) }.first { "T9520000010003" in texts(it) } }.performClick()
        val details = open(DeviceDetailsActivity::class.java)
        // each part of the screen comes with its own reply
        val wanted = listOf("维修项目：发动机", "25吨汽车吊", "湘A12345", "6230h", "42.5h", "合同编号：HT-2024-001")
        // A timeout from waitFor surfaces here as IllegalStateException; it is rethrown as an
        // AssertionError naming the texts that never showed.
        try { waitFor { wanted.all { it in texts(details.window.decorView) } } } catch (e: IllegalStateException) {
            throw AssertionError("${wanted.filter { it !in texts(details.window.decorView) }} missing")
        }
        Thread.sleep(600) // clicks within half a second of the last are taken for a double tap
        // iv_add opens a popup menu; after idling, Robolectric's latest popup window is where its
        // entry is searched.
        details.findViewById<View>(R.id.iv_add).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val more = shadowOf(app).latestPopupWindow.contentView
        click(more, app.getString(R.string.device_info))
        val carInfo = open(CarDetailsInfoActivity::class.java)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("STC" in texts(carInfo.window.decorView))
        // the working conditions' details open for this vehicle
        Thread.sleep(600)
        // The details activity still lives under the car info screen, so its decor view can still
        // be searched for the link.
        click(details.window.decorView, "查看详情")
        assertFalse(open(WorkingConditionInfoActivity::class.java).isFinishing)
    }

    /**
     * Finds the first TextView whose text equals text in depth-first order, shown or not, and
     * climbs to the nearest ancestor with a click listener, since labels often sit in a clickable
     * row; no match or no clickable ancestor fails on the !!.
     */
    private fun click(view: View, text: String) {
        var v: View? = search(view) { it is TextView && it.text.toString() == text }
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        v!!.performClick()
    }

    /**
     * Pre-order: a view is tested before its children, children left to right; the first match
     * wins and null means none.
     */
    private fun search(view: View, match: (View) -> Boolean): View? = when {
        match(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { search(view.getChildAt(it), match) }
        else -> null
    }

    @Test
    fun alarmIconListsTodaysAlarmsByLevel() {
        val map = mapTab()
        val icon = map.requireView().findViewById<View>(R.id.rl_alarm)
        // The icon's count text appears once the count reply arrives; only the prefix is matched,
        // so any count passes.
        waitFor { "报警提醒（" in texts(icon) }
        icon.performClick()
        val alarms = open(DeviceAlarmListActivity::class.java)
        // Tab titles carry their counts; the wait ends when the high-risk tab shows 2, then the
        // all tab must show 4.
        waitFor { "高风险（2）" in texts(alarms.findViewById(R.id.tab_layout)) }
        assertTrue("全部（4）" in texts(alarms.findViewById(R.id.tab_layout)))
        click(alarms.findViewById(R.id.tab_layout), "高风险（2）")
        // Looked up on each poll; the fragment with stateCode 3 is taken as the high-risk list,
        // and single() fails if none or several have it.
        val high = { alarms.supportFragmentManager.fragments.filterIsInstance<AlarmListFragment>().single { it.stateCode == 3 }.requireView() }
        waitFor { "支腿未完全伸出" in texts(high()) && "力矩超限" in texts(high()) }
        assertFalse("超速行驶" in texts(high()))
        // yesterday's fence alarm only under that day
        assertFalse("驶出电子围栏" in texts(alarms.window.decorView))

        // with no alarm left, the map tab shown again drops the count
        server.server.store.all("alarms").clear()
        // Switching to another tab and back makes the map tab load the alarm count again; with the
        // store emptied the count text must disappear.
        val main = map.requireActivity()
        main.findViewById<View>(R.id.tab_mine).performClick()
        main.findViewById<View>(R.id.tab_monitor).performClick()
        waitFor { "报警提醒（" !in texts(icon) }
    }

    @Test
    fun latestAlarmsOpenTheDetailsOfTheTappedOne() {
        // as the alarm notification opens it
        val latest = Robolectric.buildActivity(DeviceAlarmLatestListActivity::class.java).setup().get()
        val rows = latest.findViewById<RecyclerView>(R.id.rv_content)
        // One alarm's text marks the list as loaded; then another alarm's row is tapped.
        waitFor { "疲劳驾驶" in texts(rows) }
        (0 until rows.childCount).map { rows.getChildAt(it) }.first { "力矩超限" in texts(it) }.performClick()
        val details = open(AlarmDetailsActivity::class.java)
        // The title joins the device name and its equipment number in ASCII parentheses.
        waitFor { "25吨汽车吊(T9520000010003)" in texts(details.window.decorView) }
        val shown = texts(details.window.decorView)
        assertTrue("报警原因：力矩超限" in shown && "附件图片" in shown)
    }

    @Test
    fun trackOfADayPlaysThroughItsPoints() {
        val map = mapTab()
        waitFor { markers(map).size == 5 }
        tap(map, markers(map).first { (it.`object` as DeviceItemEntity).equipmentNo == "T9520000010003" })
        waitFor { map.childFragmentManager.fragments.any { it is DeviceDetailsDialog } }
        Thread.sleep(600)
        map.childFragmentManager.fragments.filterIsInstance<DeviceDetailsDialog>().single().requireView().findViewById<View>(R.id.tv_track_query).performClick()
        val track = open(DeviceTrackActivity::class.java)
        shadowOf(Looper.getMainLooper()).idle()
        // the day is asked for first; today is offered
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val segments = track.findViewById<RecyclerView>(R.id.rv_content)
        waitFor { "AM 07:10 至 AM 07:55" in texts(segments) }
        assertTrue("PM 05:30 至 PM 06:05" in texts(segments))
        Thread.sleep(600)
        segments.getChildAt(0).findViewById<View>(R.id.iv_play).performClick()
        // Today in the JVM's default time zone, expected at the start of each point time the panel
        // shows.
        val today = java.text.SimpleDateFormat("yyyy-MM-dd").format(java.util.Date())
        // the car moves along the segment's points, the panel showing the one it has reached
        waitFor { Regex("$today 07:[1-5]\\d:\\d\\d").containsMatchIn(texts(track.window.decorView)) }
        assertTrue("轨迹里程：18.60公里" in texts(track.window.decorView))

        // the second segment is left before its points come back: they don't take the first one's place
        fun play(row: Int) {
            // Each play waits past the double-tap guard first, so every tap counts.
            Thread.sleep(600)
            segments.getChildAt(row).findViewById<View>(R.id.iv_play).performClick()
        }
        // Segment 1 is chosen and left for segment 0 at once, before segment 1's points come back.
        play(1)
        play(0)
        // waitFor serves as a plain delay of about 1.5 s, during which the late reply for segment
        // 1 arrives.
        val replied = System.currentTimeMillis() + 1500
        waitFor { System.currentTimeMillis() > replied }
        play(1)
        // Choosing segment 1 now shows its own mileage, and going back to segment 0 must show
        // 18.60 again.
        waitFor { "轨迹里程：9.20公里" in texts(track.window.decorView) }
        play(0)
        waitFor { "轨迹里程：18.60公里" in texts(track.window.decorView) }
    }

    /** The activity the app asked to start, built from its intent. */
    private fun <A : Activity> open(type: Class<A>): A {
        // Takes the next started intent; a different activity class fails the test, so screens
        // must be opened in the order the app starts them.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        // Built from the intent with setup(), so the activity's create step sees the intent's
        // extras.
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** The texts shown in [view] and the views in it, one a line. */
    private fun texts(view: View): String = when {
        // A hidden view and everything under it give nothing. Each shown TextView, buttons and
        // edit texts included, adds its text and a newline, so a row with A and B gives "A\nB\n",
        // and a substring check matches within one text or across a line break.
        !view.isShown -> ""
        view is TextView -> view.text.toString() + "\n"
        view is ViewGroup -> (0 until view.childCount).joinToString("") { texts(view.getChildAt(it)) }
        else -> ""
    }

    /**
     * Markers are searched at most four reference steps from the fragment; if they sit deeper the
     * list stays empty and the wait for five times out.
     */
    private fun markers(map: DeviceMapFragment) = reach(Marker::class.java, map, 4)

    /** A tap on [marker]: the listener the screen gave the map gets it, as the map's touch handling does. */
    private fun tap(map: DeviceMapFragment, marker: Marker) {
        // The MapView's map object holds the click listener the fragment set; exactly one must be
        // found within five steps.
        val aMap = map.requireView().findViewById<MapView>(R.id.map_view).map
        reach(AMap.OnMarkerClickListener::class.java, aMap, 5).single().onMarkerClick(marker)
    }

    /** Objects of type [T] reachable from [root] through at most [depth] fields (and collections). */
    private fun <T> reach(type: Class<T>, root: Any, depth: Int): List<T> {
        // Visits are keyed by identity, not equals, so each object is walked once and cycles end.
        val seen = java.util.IdentityHashMap<Any, Boolean>()
        // Keeps the order of discovery and drops repeats.
        val found = LinkedHashSet<T>()
        fun walk(o: Any?, d: Int) {
            // put returns the earlier value, so a non-null result means the object was already
            // visited.
            if (o == null || seen.put(o, true) != null) return
            if (type.isInstance(o)) found += type.cast(o)
            // d counts the steps left; a match is recorded before this stop, but java.lang objects
            // and primitive arrays are not looked into.
            if (d == 0 || o.javaClass.name.startsWith("java.lang.") || o.javaClass.isArray && o.javaClass.componentType.isPrimitive) return
            when (o) {
                is Iterable<*> -> o.forEach { walk(it, d - 1) }
                is Map<*, *> -> o.values.forEach { walk(it, d - 1) }
                is Array<*> -> o.forEach { walk(it, d - 1) }
                else -> {
                    var c: Class<*>? = o.javaClass
                    // Fields are read up the class chain, ending at the first class in a java. or
                    // android. package, so framework internals are not walked.
                    while (c != null && !c.name.startsWith("java.") && !c.name.startsWith("android.")) {
                        c.declaredFields.filter { !java.lang.reflect.Modifier.isStatic(it.modifiers) && !it.type.isPrimitive }.forEach {
                            // Static and primitive fields are skipped; a field that can't be made
                            // accessible or read gives null, which the walk ignores.
                            walk(runCatching { it.isAccessible = true; it.get(o) }.getOrNull(), d - 1)
                        }
                        c = c.superclass
                    }
                }
            }
        }
        walk(root, depth)
        return found.toList()
    }
}
