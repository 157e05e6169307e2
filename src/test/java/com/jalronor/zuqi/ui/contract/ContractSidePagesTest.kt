/*
 * The test walks the side pages reached from three contracts' details. Each click on a details
 * view starts one activity, and next(...) takes that start from the same screen and builds it, so
 * every click and its next must stay paired. Waits key on a text a page shows only once its data
 * has come. screenTexts then reads the rest.
 */
package com.jalronor.zuqi.ui.contract

import android.view.View
import com.jalronor.zuqi.testing.ServerRule
import com.jalronor.zuqi.ui.contract.details.ContractBaoZuLingZuActivity
import com.jalronor.zuqi.ui.contract.details.ContractLeaseWithSaleActivity
import com.jalronor.zuqi.ui.contract.details.ContractLuoZuActivity
import com.sanycrane.eyes.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ContractSidePagesTest {
    @get:Rule
    val server = ServerRule()

    /** J28: bare rent's exit settlement, settle records, payment plan and device status; lease with sale's devices and plan; a device's enter/leave records. */
    @Test
    fun sidePagesOfTheContracts() {
        server.signIn()
        val bare = openContract(ContractLuoZuActivity::class.java, "C3", 3)
        bare.findViewById<View>(R.id.tv_exit_settle_report).performClick()
        val exit = next(bare)
        exit.awaitText("T9520000010004")
        assertTrue(screenTexts(exit).containsAll(listOf("退场结算", "逾期金额", "3000.00元", "进场天数", "5")))
        // The records page is started by the exit page's own view, so next is taken from exit, not
        // from bare.
        exit.findViewById<View>(R.id.tv_right).performClick()
        val records = next(exit)
        assertEquals("实收金额：30000.00元", records.awaitText("实收金额："))
        assertTrue(screenTexts(records).contains("应收金额：0.00元"))

        bare.findViewById<View>(R.id.tv_contract_plan).performClick()
        val plan = next(bare)
        plan.awaitText("HT-2024-003-2")
        assertEquals("回款计划", screenTexts(plan)[0])
        // The prefix filter keeps both plan rows' overdue lines in screen order: 0.00 on the first
        // and 30000.00 on the second.
        assertEquals(listOf("逾期金额：0.00元", "逾期金额：30000.00元"), screenTexts(plan).filter { it.startsWith("逾期金额") })
        bare.findViewById<View>(R.id.tv_device_related_num).performClick()
        assertTrue(screenTexts(next(bare)).containsAll(listOf("设备状态", "进场", "周杰")))

        val sale = openContract(ContractLeaseWithSaleActivity::class.java, "C4", 4)
        sale.findViewById<View>(R.id.tv_device_related_num).performClick()
        // the device's entry and its pending exit
        assertEquals(2, screenTexts(next(sale)).count { it == "T9520000010006" })
        sale.findViewById<View>(R.id.tv_contract_plan).performClick()
        // The last text ending in 收款 is the status checked here.
        assertEquals("未收款", next(sale).also { it.awaitText("HT-2024-004-2") }.let { screenTexts(it) }.last { it.endsWith("收款") })

        val charter = openContract(ContractBaoZuLingZuActivity::class.java, "C1", 2)
        charter.findViewById<View>(R.id.tv_device_enter_leave_num).performClick()
        // The records show in the contract screen's own window, so both the wait and the row
        // lookup run on charter.
        charter.awaitText("2026-")
        // row = true climbs from the device number to the clickable row that starts the
        // enter/leave page.
        charter.viewWithText("T9520000010003", row = true).performClick()
        val enterLeave = next(charter)
        enterLeave.awaitText("进场")
        assertEquals("进出场记录", screenTexts(enterLeave)[0])
        assertTrue(screenTexts(enterLeave).containsAll(listOf("进场", "刘洋", "13600000001")))
    }
}
