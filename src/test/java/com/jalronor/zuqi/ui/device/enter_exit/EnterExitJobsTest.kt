package com.jalronor.zuqi.ui.device.enter_exit

import android.app.Activity
import android.content.Intent
import android.view.View
import com.evreza.baselib.location.AddressEntity
import com.google.gson.JsonObject
import com.jalronor.zuqi.testing.Screen
import com.jalronor.zuqi.testing.ServerRule
import com.jalronor.zuqi.testing.waitFor
import com.jalronor.zuqi.ui.device.enter_exit.enter.add.EditEnterReportActivity
import com.jalronor.zuqi.ui.device.enter_exit.enter.confirm.DeviceEnterConfirmActivity
import com.jalronor.zuqi.ui.device.enter_exit.exit.add.AddExitReportActivity
import com.jalronor.zuqi.ui.device.enter_exit.list.EnterListActivity
import com.jalronor.zuqi.ui.device.enter_exit.list.ExitListActivity
import com.jalronor.zuqi.ui.device.openMineFunction
import com.jalronor.zuqi.ui.device.pick
import com.jalronor.zuqi.ui.device.shows
import com.jalronor.zuqi.ui.device.tap
import com.sanycrane.eyes.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Device enter and exit reports (进场/退场) from the personal-centre tab. */
@RunWith(RobolectricTestRunner::class)
class EnterExitJobsTest {
    @get:Rule
    val server = ServerRule()

    /**
     * Files a report from the list's "+": the second lease type (包租), its first contract, the first
     * choice of [deviceView], today in [timeView] (labelled [timeLabel]), at 梅溪湖路; each choice
     * shows beside its label. Returns the record the server stores.
     */
    private fun fileReport(list: Activity, form: Class<out Activity>, deviceView: Int, timeView: Int, timeLabel: Int): JsonObject {
        tap(list, R.id.iv_right)
        val screen = Screen.next(form)
        tap(screen, R.id.tv_lease_type)
        pick(1)
        for (view in listOf(R.id.tv_contract_no, deviceView, timeView)) {
            tap(screen, view)
            pick()
        }
        tap(screen, R.id.tv_construction_location)
        shadowOf(screen).receiveResult(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity, Activity.RESULT_OK,
            Intent().putExtra("checkChooseAddressResult", AddressEntity(28.2282, 112.9388, "长沙市岳麓区梅溪湖路")))
        val shown = Screen.texts(screen)
        fun beside(label: Int) = shown[shown.indexOf(screen.getString(label)) + 1]
        assertEquals("包租", beside(R.string.lease_type))
        assertEquals("HT-2024-001", beside(R.string.contract_no))
        assertEquals("梅溪湖大桥吊装包租合同", beside(R.string.contract_name))
        assertEquals(SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date()), beside(timeLabel))
        assertEquals("长沙市岳麓区梅溪湖路", beside(R.string.construction_location))
        tap(screen, R.id.btn_commit)
        waitFor { screen.isFinishing }
        return server.server.store.all("inouts").first()
    }

    @Test
    fun enterReportFiledAndThenSentBack() {
        server.signIn()
        val list = openMineFunction("设备进场", EnterListActivity::class.java)
        // the first type and model
        val filed = fileReport(list, EditEnterReportActivity::class.java, R.id.tv_enter_device_type, R.id.tv_enter_time, R.string.enter_factory_date)
        assertEquals("长沙市岳麓区梅溪湖路", filed.get("location").asString)
        assertEquals(2, filed.get("processState").asInt)

        // the report waits in the second tab; once its approvers have passed it, its confirm page
        // sends it back to a draft
        server.server.store.get("processes", filed.get("procInstId").asString).addProperty("ended", true)
        Screen.click(list, list.resources.getStringArray(R.array.device_enter_types)[1])
        val row = "关联合同：梅溪湖大桥吊装包租合同/HT-2024-001"
        shows(list, row)
        Screen.click(list, row)
        val confirm = Screen.next(DeviceEnterConfirmActivity::class.java)
        shows(confirm, "HT-2024-001")
        waitFor { confirm.findViewById<View>(R.id.btn_back).isShown }
        tap(confirm, R.id.btn_back)
        waitFor { confirm.isFinishing }
        assertEquals(1, filed.get("processState").asInt)
        assertEquals(true, server.server.store.get("processes", filed.get("procInstId").asString).get("returned").asBoolean)
        // the draft opens the enter form again
        Screen.click(list, list.resources.getStringArray(R.array.device_enter_types)[0])
        shows(list, row)
        Screen.click(list, row)
        shows(Screen.next(EditEnterReportActivity::class.java), "HT-2024-001")
    }

    /** J20: a report that its approvers have passed is confirmed on the device's arrival, which puts the device on the contract. */
    @Test
    fun approvedEnterReportConfirmedOnArrival() {
        server.signIn()
        // the approvers of the waiting report IO7 have passed it, choosing the idle device D3
        val store = server.server.store
        val process = store.get("processes", "P1").apply { addProperty("ended", true) }
        process.getAsJsonArray("fields").map { it.asJsonObject }.single { it.get("fieldCode").asString == "equipmentId" }.addProperty("value", "D3")
        store.get("inouts", "IO7").addProperty("equipmentId", "D3")
        val list = openMineFunction("设备进场", EnterListActivity::class.java)
        Screen.click(list, list.resources.getStringArray(R.array.device_enter_types)[1])
        Screen.click(list, "关联合同：中山路综合体零租合同/HT-2024-002")
        val confirm = Screen.next(DeviceEnterConfirmActivity::class.java)
        waitFor { confirm.findViewById<View>(R.id.btn_confirm_enter).visibility == View.VISIBLE }
        tap(confirm, R.id.btn_confirm_enter)
        waitFor { confirm.isFinishing }
        assertEquals(3, store.get("inouts", "IO7").get("processState").asInt)
        assertEquals("C2", store.get("devices", "D3").get("contractId").asString)
    }

    @Test
    fun exitReportFiledForADeviceOnItsContract() {
        server.signIn()
        val list = openMineFunction("设备退场", ExitListActivity::class.java)
        // the first device on the contract
        val filed = fileReport(list, AddExitReportActivity::class.java, R.id.tv_device_no, R.id.tv_exit_time, R.string.exit_factory_date)
        assertEquals(2, filed.get("inOut").asInt)
        assertEquals("D1", filed.get("equipmentId").asString)
        // it waits for approval in the list's second tab
        Screen.click(list, list.resources.getStringArray(R.array.device_exit_types)[1])
        shows(list, "关联合同：梅溪湖大桥吊装包租合同/HT-2024-001")
    }
}
