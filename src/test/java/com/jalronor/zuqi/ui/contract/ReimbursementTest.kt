/*
 * The test opens the charter contract's reimbursement list and checks that only the open entry is
 * listed. It opens that entry's details, then opens the history from the list's right view. The
 * list is the source of both starts, so next(list) yields the details first and the history
 * second.
 */
package com.jalronor.zuqi.ui.contract

import android.view.View
import com.jalronor.zuqi.testing.ServerRule
import com.jalronor.zuqi.ui.contract.details.ContractBaoZuLingZuActivity
import com.sanycrane.eyes.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReimbursementTest {
    @get:Rule
    val server = ServerRule()

    /** J27: a charter contract's open reimbursement, its details, and the settled ones in the history. */
    @Test
    fun openReimbursementDetailsAndHistory() {
        server.signIn()
        val contract = openContract(ContractBaoZuLingZuActivity::class.java, "C1", 2)
        contract.findViewById<View>(R.id.tv_cost_pay).performClick()
        val list = next(contract)
        // open ones (approving or to be paid) only
        list.awaitText("BX-")
        // The prefix filter keeps only entry numbers, so exactly one entry may be listed.
        assertEquals(listOf("BX-2024-002"), screenTexts(list).filter { it.startsWith("BX-") })
        assertTrue(screenTexts(list).containsAll(listOf("审批中", "报销金额：1200.00元")))
        list.viewWithText("BX-2024-002", row = true).performClick()
        // The details title carries the entry's state in brackets, and it comes first in layout
        // order.
        val details = screenTexts(next(list))
        assertEquals("费用报销（审批中）", details[0])
        assertTrue(details.containsAll(listOf("维修费", "1200.00元", "液压管更换")))
        // the history holds the settled one
        list.findViewById<View>(R.id.tv_right).performClick()
        val history = next(list)
        history.awaitText("报销金额：")
        // Only one amount line may show in the history, the settled entry's.
        assertEquals(listOf("报销金额：3500.00元"), screenTexts(history).filter { it.startsWith("报销金额：") })
        assertTrue(screenTexts(history).contains("设备进场运输"))
    }
}
