/*
 * Runs the point-check screens against the rule's stub server. Each test signs in, opens the
 * point-check list from the personal-centre entry, and goes into the edit screen. It then checks
 * either what the server stored after a submit, or whether the answer controls are enabled. The
 * row for T9520000010006 appears in the pending list, and the row for T9520000010003 appears in
 * the record list. The list activity stays open under the edit screen, so after a submit the test
 * keeps reading the same list object. It then opens the record list from that list's right-hand
 * title action.
 */
package com.jalronor.zuqi.ui.device.point_check

import android.app.Activity
import android.content.Intent
import android.view.View
import com.evreza.baselib.location.AddressEntity
import com.jalronor.zuqi.testing.Screen
import com.jalronor.zuqi.testing.ServerRule
import com.jalronor.zuqi.testing.waitFor
import com.jalronor.zuqi.ui.device.openMineFunction
import com.jalronor.zuqi.ui.device.point_check.edit.EditPointCheckActivity
import com.jalronor.zuqi.ui.device.point_check.list.PointCheckListActivity
import com.jalronor.zuqi.ui.device.point_check.list.PointCheckRecordListActivity
import com.jalronor.zuqi.ui.device.shows
import com.sanycrane.eyes.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Point checks (点检) from the personal-centre tab. */
@RunWith(RobolectricTestRunner::class)
class PointCheckJobsTest {
    @get:Rule
    val server = ServerRule()

    @Test
    fun pointCheckSavedAndShownInTheRecordList() {
        server.signIn("field", "Field@2024")
        // a photo saved before is kept once, though picking the address shows the record again
        val question = { pc: com.google.gson.JsonObject -> pc.getAsJsonArray("itemRecords")[0].asJsonObject.getAsJsonArray("cqList")[0].asJsonObject }
        // Seeding happens before the list opens, so the edit screen loads the record with the
        // photo already set. The last assertion then shows the save kept exactly this one path.
        question(server.server.store.byId("pointChecks", "PC1", "chkRecId")!!).addProperty("imgUrls", "files/PC1.png")
        val list = openMineFunction("设备点检", PointCheckListActivity::class.java)
        val row = list.getString(R.string.format_device_no, "T9520000010006")
        shows(list, row)
        shows(list, list.getString(R.string.format_point_check_type, "退场点检"))
        Screen.click(list, row)
        val edit = Screen.next(EditPointCheckActivity::class.java)
        shows(edit, "钢丝绳")
        Screen.tap(edit.findViewById<View>(R.id.choose_address))
        // The address picker is never run. Its started intent is taken and answered directly with
        // an AddressEntity under "checkChooseAddressResult", as if a place had been chosen.
        val picker = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        shadowOf(edit).receiveResult(picker, Activity.RESULT_OK,
            Intent().putExtra("checkChooseAddressResult", AddressEntity(27.8274, 113.1337, "株洲市芦淞区建设路")))
        Screen.tap(edit.findViewById<View>(R.id.btn_submit))
        // Waits for the edit screen to finish before looking at the list, so the list checks come
        // after the submit.
        waitFor { edit.isFinishing }
        // the record leaves the list for the record list
        waitFor { row !in Screen.texts(list) }
        Screen.tap(list.findViewById<View>(R.id.tv_right))
        val records = Screen.next(PointCheckRecordListActivity::class.java)
        shows(records, row)
        val saved = server.server.store.byId("pointChecks", "PC1", "chkRecId")!!
        // The address text of the picked AddressEntity is stored as checkLoc on the first item
        // record.
        assertEquals("株洲市芦淞区建设路", saved.getAsJsonArray("itemRecords")[0].asJsonObject.get("checkLoc").asString)
        assertEquals("files/PC1.png", question(saved).get("imgUrls").asString)
    }

    /** A pending point check takes answers; a finished one, opened from the record list, only shows them. */
    @Test
    fun onlyAnUnfinishedPointCheckTakesAnswers() {
        server.signIn("field", "Field@2024")
        val list = openMineFunction("设备点检", PointCheckListActivity::class.java)
        val pending = list.getString(R.string.format_device_no, "T9520000010006")
        shows(list, pending)
        Screen.click(list, pending)
        val edit = Screen.next(EditPointCheckActivity::class.java)
        shows(edit, "钢丝绳")
        // The enabled state of the abnormal control is what tells an editable record from a
        // read-only one here.
        assertTrue(edit.findViewById<View>(R.id.abnormal).isEnabled)

        Screen.tap(list.findViewById<View>(R.id.tv_right))
        val records = Screen.next(PointCheckRecordListActivity::class.java)
        // The list activity's string resource is reused only to format the device number as the
        // record list shows it.
        val finished = list.getString(R.string.format_device_no, "T9520000010003")
        shows(records, finished)
        Screen.click(records, finished)
        val view = Screen.next(EditPointCheckActivity::class.java)
        shows(view, "钢丝绳")
        // The same edit activity, opened for the finished record, has the control disabled.
        assertFalse(view.findViewById<View>(R.id.abnormal).isEnabled)
    }
}
