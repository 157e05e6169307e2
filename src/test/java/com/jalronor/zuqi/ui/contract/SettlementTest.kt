/*
 * Two helpers are shared by the contract tests. next builds whatever activity a screen started
 * last from its intent. awaitText polls a laid-out screen and returns the whole text that matched,
 * which callers pass on to viewWithText or compare. The test walks a project's settlement list,
 * then one settlement's record and device pages, then its collection plan.
 */
package com.jalronor.zuqi.ui.contract

import android.app.Activity
import android.content.Intent
import android.view.View
import com.jalronor.zuqi.testing.ServerRule
import com.jalronor.zuqi.testing.waitFor
import com.jalronor.zuqi.ui.contract.bao_zu_ling_zu.CollectMoneyActivity
import com.jalronor.zuqi.ui.contract.details.ContractProjectActivity
import com.sanycrane.eyes.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Starts the activity that [from] started last, with its intent, as the system would. */
@Suppress("UNCHECKED_CAST")
fun next(from: Activity): Activity {
    // nextStartedActivity takes the start off the screen's queue, so each start can be built only
    // once.
    val intent: Intent = shadowOf(from).nextStartedActivity ?: throw AssertionError("nothing started")
    // The class comes from the intent's component, so an intent without an explicit component
    // fails at the !!.
    return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
}

/** Waits until the screen shows a text containing [text] and gives that text. */
fun Activity.awaitText(text: String): String {
    waitFor { screenTexts(this).any { it.contains(text) } }
    // This returns the full matched text rather than [text], so callers can use it as an exact
    // match in viewWithText.
    return screenTexts(this).first { it.contains(text) }
}

@RunWith(RobolectricTestRunner::class)
class SettlementTest {
    @get:Rule
    val server = ServerRule()

    /** J26: a contract's open settlements, one settlement's rent record and devices, and its collection plan. */
    @Test
    fun settlementDetailsAndCollections() {
        server.signIn()
        val project = openContract(ContractProjectActivity::class.java, "C5", 5)
        project.findViewById<View>(R.id.tv_settle_report).performClick()
        val list = next(project)
        // The awaited text is the whole row text holding JS-2024-002, which viewWithText then
        // needs to match exactly.
        list.viewWithText(list.awaitText("JS-2024-002"), row = true).performClick()
        assertTrue(screenTexts(list).containsAll(listOf("计划回款：120000.00元", "实际回款：80000.00元")))

        val details = next(list)
        details.findViewById<View>(R.id.tv_settlement_record).performClick()
        // The first text on details that contains 2026- is clicked, and the same text later forms
        // the device page's heading.
        details.viewWithText(details.awaitText("2026-"), row = true).performClick()
        val devices = next(details)
        // The heading is the contract number followed by that record text in brackets.
        assertEquals("HT-2024-005(" + details.awaitText("2026-") + ")", devices.awaitText("HT-2024-005("))
        assertEquals("T9520000010007", devices.awaitText("T9520000010007"))
        assertTrue(screenTexts(devices).contains("80000.00元"))
        // the device's number and amounts show beside their labels
        val row = screenTexts(devices)
        // Each label's value is the next text in layout order, and the whole list serves as the
        // failure message. A missing label gives index 0, not an error.
        assertEquals(row.toString(), listOf("T9520000010007", "80000.00"), listOf("设备编号", "实收金额").map { row[row.indexOf(it) + 1] })

        details.findViewById<View>(R.id.tv_collect_money_plan).performClick()
        val plan = next(details)
        // The collection plan must open CollectMoneyActivity, whatever class next resolves.
        assertTrue(plan is CollectMoneyActivity)
        plan.awaitText("HT-2024-005-1")
        assertEquals("收款计划", screenTexts(plan)[0])
        assertTrue(screenTexts(plan).containsAll(listOf("部分收款", "逾期金额：40000.00元")))
    }
}
