/*
 * Walks the repair screens against the stub server. One test fills in the create form from the
 * records list, feeding the device search and the fee screen back as activity results. It then
 * checks the stored repair and the reloaded records. The other test searches repair records by
 * text and opens one in the form. Sub-screens are either run for real with their result copied
 * back, as with the device search, or skipped and answered with a built result, as with the fee
 * screen.
 */
package com.jalronor.zuqi.ui.device.repair

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import com.jalronor.zuqi.data.comm.DictionaryDataEntity
import com.jalronor.zuqi.testing.Screen
import com.jalronor.zuqi.testing.ServerRule
import com.jalronor.zuqi.testing.waitFor
import com.jalronor.zuqi.ui.device.openMineFunction
import com.jalronor.zuqi.ui.device.pick
import com.jalronor.zuqi.ui.device.repair.create.DeviceRepairCreateActivity
import com.jalronor.zuqi.ui.device.repair.record.DeviceRepairRecordActivity
import com.jalronor.zuqi.ui.device.repair.search.SearchRepairDeviceActivity
import com.jalronor.zuqi.ui.device.repair.search.SearchRepairRecordActivity
import com.jalronor.zuqi.ui.device.shows
import com.jalronor.zuqi.ui.device.tap
import com.sanycrane.eyes.R
import androidx.test.platform.app.InstrumentationRegistry
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Repair records (设备维修) from the personal-centre tab. */
@RunWith(RobolectricTestRunner::class)
class RepairJobsTest {
    @get:Rule
    val server = ServerRule()

    @Test
    fun repairCreatedWithAFeeAndShownInTheRecords() {
        server.signIn()
        val records = openMineFunction("设备维修", DeviceRepairRecordActivity::class.java)
        val row = "T9520000010005(塔式起重机QTZ80)"
        shows(records, row)
        tap(records, R.id.iv_add_repair)
        val form = Screen.next(DeviceRepairCreateActivity::class.java)
        tap(form, R.id.tv_repair_type_value)
        // Each picker opened by a tap is answered with pick() before the next field is tapped.
        pick()
        tap(form, R.id.tv_repair_time_value)
        pick()
        // the device from the device search
        tap(form, R.id.tv_related_device_value)
        val search = Screen.next(SearchRepairDeviceActivity::class.java)
        shows(search, row)
        Screen.click(search, row)
        // The search screen set its result when its row was clicked. That result code and intent
        // are handed to the form here, because Robolectric does not deliver results between
        // activities by itself.
        shadowOf(form).receiveResult(Intent(form, SearchRepairDeviceActivity::class.java), shadowOf(search).resultCode, shadowOf(search).resultIntent)
        shows(form, row)
        // the fee comes back from the fee screen
        tap(form, R.id.tv_add_fee_category)
        // The single fee line returned. Its "500" comes back as "500元" on the form and as money in
        // the saved costs.
        val fee = DictionaryDataEntity(1, "配件费", 0, 0, "500")
        shadowOf(form).receiveResult(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity, Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra("deviceRepairCostTypeBack", arrayListOf(fee)))
        shows(form, "500元")
        shows(form, "配件费")
        tap(form, R.id.btn_commit)
        waitFor { form.isFinishing }
        val saved = server.server.store.all("repairs").first()
        // D3 is the stored id of the picked device; the form sends the id, not the row text.
        assertEquals("D3", saved.get("equipmentId").asString)
        assertEquals("500", saved.getAsJsonArray("costs")[0].asJsonObject.get("money").asString)
        // back in the records (brought to the top with the form's intent), the device now has two repairs
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(records, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        waitFor { Screen.texts(records).count { it == row } == 2 }
    }

    @Test
    fun searchedRepairOpensForEditing() {
        server.signIn()
        val records = openMineFunction("设备维修", DeviceRepairRecordActivity::class.java)
        tap(records, R.id.iv_right)
        val search = Screen.next(SearchRepairRecordActivity::class.java)
        // "回转" matches the stored repair whose details the form is checked for below.
        search.findViewById<EditText>(R.id.et_search).setText("回转")
        val row = "T9520000010005(塔式起重机QTZ80)"
        shows(search, row)
        Screen.click(search, row)
        // the row's details come first, then the form opens with them
        shows(Screen.next(DeviceRepairCreateActivity::class.java), "回转机构异响")
    }
}
