/*
 * Checks two rules without a server. DeviceSearchHistoryStore must keep each device once with the
 * latest choice first, and must empty on clear. DeviceDetailsDialog.hasDataPermission must accept
 * only dataPermissionType 1 and 2.
 */
package com.jalronor.zuqi.ui.device

import com.google.gson.Gson
import com.jalronor.zuqi.data.device.DeviceItemEntity
import com.jalronor.zuqi.data.device.DeviceSearchHistoryEntity
import com.jalronor.zuqi.ui.device.map.devicemap.DeviceDetailsDialog
import com.jalronor.zuqi.utils.DeviceSearchHistoryStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Rules the device screens rest on: the search history's order and the data permission of a device. */
@RunWith(RobolectricTestRunner::class)
class DeviceRulesTest {

    @Test
    fun searchHistoryKeepsTheLatestChoiceFirstAndEachDeviceOnce() {
        val store = DeviceSearchHistoryStore()
        store.addDeviceSearch(DeviceSearchHistoryEntity("D1", "25吨汽车吊", "T9520000010003", "湘A12345", "1"))
        store.addDeviceSearch(DeviceSearchHistoryEntity("D3", "塔式起重机QTZ80", "T9520000010005", null, "2"))
        // the same device chosen again, later: it moves to the top, not twice in the list
        store.addDeviceSearch(DeviceSearchHistoryEntity("D1", "25吨汽车吊", "T9520000010003", "湘A12345", "3"))
        // After D1 is added again, two entries remain with D1 first.
        val history = store.getDeviceSearchHistory()
        assertEquals(listOf("D1", "D3"), history.map { it.id })
        // D1's entry carries the later time "3", so the old entry was replaced rather than kept.
        assertEquals("3", history[0].time)
        store.clearDeviceSearchHistory()
        assertTrue(store.getDeviceSearchHistory().isEmpty())
    }

    @Test
    fun onlyDataPermissionTypesOneAndTwoOpenADevicesPages() {
        // A new sheet with no device item set must report no permission.
        val sheet = DeviceDetailsDialog()
        assertFalse(sheet.hasDataPermission())
        // Types 0 and 3 sit on either side of the allowed pair; the assertion message names the
        // type that fails.
        for ((type, allowed) in listOf(0 to false, 1 to true, 2 to true, 3 to false)) {
            // Each item is read from JSON holding only dataPermissionType, so every other field
            // keeps Gson's default.
            sheet.setDeviceItem(Gson().fromJson("{\"dataPermissionType\":$type}", DeviceItemEntity::class.java))
            assertEquals("type $type", allowed, sheet.hasDataPermission())
        }
    }
}
