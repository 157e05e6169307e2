package com.jalronor.zuqi.ui.device

import android.content.pm.PackageManager
import com.amap.api.maps.AMap
import com.amap.api.maps.MapView
import com.amap.api.maps.model.Marker
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalronor.zuqi.ui.device.details.DeviceDetailsActivity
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
import org.junit.Assert.assertTrue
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
    @get:Rule
    val server = ServerRule()

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun signIn() {
        val info = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS)
        shadowOf(app).grantPermissions(*info.requestedPermissions!!)
        server.signIn()
    }

    private fun mapTab(): DeviceMapFragment {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        return main.supportFragmentManager.fragments.filterIsInstance<DeviceMapFragment>().single()
    }

    @Test
    fun mapTabListsTheServersDevicesAndATappedOneShowsItsWork() {
        val map = mapTab()
        waitFor { markers(map).size == 5 }
        val crane = markers(map).first { (it.`object` as DeviceItemEntity).equipmentNo == "T9520000010003" }
        tap(map, crane)
        waitFor { map.childFragmentManager.fragments.any { it is DeviceDetailsDialog } }
        val sheet = DataBindingUtil.getBinding<DeviceItemBinding3>(
            map.childFragmentManager.fragments.filterIsInstance<DeviceDetailsDialog>().single().requireView())!!
        assertEquals("25吨汽车吊(湘A12345)", sheet.tvName.text.toString())
        assertEquals("42.5h", sheet.tvValue.text.toString())
    }

    @Test
    fun listIconShowsTheDeviceListWhoseRowOpensTheDetails() {
        val map = mapTab()
        map.requireView().findViewById<View>(R.id.iv_list).performClick()
        waitFor { map.parentFragmentManager.fragments.any { it is DeviceManageFragment } }
        val list = map.parentFragmentManager.fragments.filterIsInstance<DeviceManageFragment>().single()
        val rows = list.requireView().findViewById<RecyclerView>(R.id.rv_content)
        waitFor { texts(rows).contains("T9520000010007") }
        assertTrue(map.isHidden)
        val row = (0 until rows.childCount).map { rows.getChildAt(it) }.first { "T9520000010005" in texts(it) }
        row.performClick()
        val details = shadowOf(app).nextStartedActivity
        assertEquals(DeviceDetailsActivity::class.java.name, details.component!!.className)
        assertEquals("D3", details.getStringExtra("deviceId"))
    }

    /** The texts shown in [view] and the views in it, one a line. */
    private fun texts(view: View): String = when {
        !view.isShown -> ""
        view is TextView -> view.text.toString() + "\n"
        view is ViewGroup -> (0 until view.childCount).joinToString("") { texts(view.getChildAt(it)) }
        else -> ""
    }

    private fun markers(map: DeviceMapFragment) = reach(Marker::class.java, map, 4)

    /** A tap on [marker]: the listener the screen gave the map gets it, as the map's touch handling does. */
    private fun tap(map: DeviceMapFragment, marker: Marker) {
        val aMap = map.requireView().findViewById<MapView>(R.id.map_view).map
        reach(AMap.OnMarkerClickListener::class.java, aMap, 5).single().onMarkerClick(marker)
    }

    /** Objects of type [T] reachable from [root] through at most [depth] fields (and collections). */
    private fun <T> reach(type: Class<T>, root: Any, depth: Int): List<T> {
        val seen = java.util.IdentityHashMap<Any, Boolean>()
        val found = LinkedHashSet<T>()
        fun walk(o: Any?, d: Int) {
            if (o == null || seen.put(o, true) != null) return
            if (type.isInstance(o)) found += type.cast(o)
            if (d == 0 || o.javaClass.name.startsWith("java.lang.") || o.javaClass.isArray && o.javaClass.componentType.isPrimitive) return
            when (o) {
                is Iterable<*> -> o.forEach { walk(it, d - 1) }
                is Map<*, *> -> o.values.forEach { walk(it, d - 1) }
                is Array<*> -> o.forEach { walk(it, d - 1) }
                else -> {
                    var c: Class<*>? = o.javaClass
                    while (c != null && !c.name.startsWith("java.") && !c.name.startsWith("android.")) {
                        c.declaredFields.filter { !java.lang.reflect.Modifier.isStatic(it.modifiers) && !it.type.isPrimitive }.forEach {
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
