/*
 * Carries an inspection plan and a maintenance plan through their screens, then reads the server's
 * stored check record to see the result. Each test signs in, opens the plan list from the
 * personal-centre tab, opens a plan and confirms each of its parts on the part screen. submit()
 * then hands back an address as the address picker would, and submits the task. The list must then
 * show the task finished and open the finished view instead of the processing one.
 */
package com.jalronor.zuqi.ui.device.check

import android.app.Activity
import android.content.Intent
import android.view.View
import com.evreza.baselib.location.AddressEntity
import com.jalronor.zuqi.testing.Screen
import com.jalronor.zuqi.testing.ServerRule
import com.jalronor.zuqi.testing.waitFor
import com.jalronor.zuqi.ui.device.check.decription.CheckDescriptionActivity
import com.jalronor.zuqi.ui.device.check.details.finish.FinishTaskActivity
import com.jalronor.zuqi.ui.device.check.details.part.PartActivity
import com.jalronor.zuqi.ui.device.check.details.processing.ProcessTaskActivity
import com.jalronor.zuqi.ui.device.check.list.CheckListActivity
import com.jalronor.zuqi.ui.device.fix.details.FixFinishActivity
import com.jalronor.zuqi.ui.device.fix.details.FixProcessActivity
import com.jalronor.zuqi.ui.device.fix.details.PartDetailsActivity
import com.jalronor.zuqi.ui.device.fix.list.FixPlanListActivity
import com.jalronor.zuqi.ui.device.openMineFunction
import com.jalronor.zuqi.ui.device.shows
import com.sanycrane.eyes.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Inspection (巡检) and maintenance (维保) plans from the personal-centre tab, carried out part by part and finished. */
@RunWith(RobolectricTestRunner::class)
class CheckJobsTest {
    @get:Rule
    val server = ServerRule()

    /** Opens the part showing [name] from [task], confirms it and waits until the part screen closes. */
    private fun checkPart(task: Activity, name: String) {
        // Only this plan's two parts are handled: 吊臂's screen must show 主臂焊缝, and any other name
        // expects 支腿油缸.
        Screen.click(task, name)
        val part = Screen.next(PartActivity::class.java)
        shows(part, "主臂焊缝".takeIf { name == "吊臂" } ?: "支腿油缸")
        Screen.tap(part.findViewById<View>(R.id.btn_confirm))
        // Waiting for the part screen to finish means its confirmation was handled before the next
        // part is opened.
        waitFor { part.isFinishing }
    }

    /** Picks an address for [task] through the address picker and submits the task. */
    private fun submit(task: Activity) {
        Screen.tap(task.findViewById<View>(R.id.tv_choose_address))
        // The picker activity is never built; its queued intent is taken and a result with a fixed
        // address is delivered straight to the task, under the extra key the task reads.
        val picker = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        shadowOf(task).receiveResult(picker, Activity.RESULT_OK,
            Intent().putExtra("checkChooseAddressResult", AddressEntity(28.2282, 112.9388, "长沙市岳麓区梅溪湖路")))
        Screen.tap(task.findViewById<View>(R.id.submit))
        // The task finishes only once the submission is done, so the record can be read right
        // after.
        waitFor { task.isFinishing }
    }

    @Test
    fun inspectionTaskCarriedOutPartByPartAndFinished() {
        server.signIn()
        val list = openMineFunction("设备巡检", CheckListActivity::class.java)
        shows(list, "汽车吊日常巡检")
        Screen.click(list, "汽车吊日常巡检")
        val task = Screen.next(ProcessTaskActivity::class.java)
        shows(task, "吊臂")
        checkPart(task, "吊臂")
        checkPart(task, "支腿")
        submit(task)

        // the list shows the task finished; it opens the finished view with both parts
        val record = server.server.store.byId("checkRecords", "CR1", "chkRecId")!!
        assertEquals("2", record.get("status").asString)
        assertEquals("长沙市岳麓区梅溪湖路", record.get("checkLoc").asString)
        shows(list, "2") // parts done, of "/2"
        Screen.click(list, "汽车吊日常巡检")
        // Reopening the same plan must now lead to the finished view, listing both parts.
        val finished = Screen.next(FinishTaskActivity::class.java)
        shows(finished, "支腿")
        shows(finished, "吊臂")
        // its description names the plan's check type
        Screen.tap(finished.findViewById<View>(R.id.iv_right))
        shows(Screen.next(CheckDescriptionActivity::class.java), "日检")
    }

    @Test
    fun maintenanceTaskFinished() {
        // This plan belongs to another account, so the test signs in with that account's
        // credentials.
        server.signIn("field", "Field@2024")
        val list = openMineFunction("设备维保", FixPlanListActivity::class.java)
        shows(list, "汽车吊季度维保")
        Screen.click(list, "汽车吊季度维保")
        val task = Screen.next(FixProcessActivity::class.java)
        shows(task, "液压系统")
        Screen.click(task, "液压系统")
        val part = Screen.next(PartDetailsActivity::class.java)
        shows(part, "液压滤芯")
        // The single part is confirmed on the part-details screen, which must finish before the
        // task is submitted.
        Screen.tap(part.findViewById<View>(R.id.btn_confirm))
        waitFor { part.isFinishing }
        submit(task)
        // Record CR3 must carry status "2" once the maintenance task is submitted.
        assertEquals("2", server.server.store.byId("checkRecords", "CR3", "chkRecId")!!.get("status").asString)
        shows(list, "2")
        Screen.click(list, "汽车吊季度维保")
        shows(Screen.next(FixFinishActivity::class.java), "液压系统")
    }
}
