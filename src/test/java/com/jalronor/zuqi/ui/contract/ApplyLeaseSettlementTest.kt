package com.jalronor.zuqi.ui.contract

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.jalronor.zuqi.testing.Screen
import com.jalronor.zuqi.testing.ServerRule
import com.jalronor.zuqi.testing.waitFor
import com.jalronor.zuqi.ui.contract.details.ContractBaoZuLingZuActivity
import com.jalronor.zuqi.ui.contract.settlement.ApplyLeaseSettlementActivity
import com.sanycrane.eyes.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ApplyLeaseSettlementTest {
    @get:Rule
    val server = ServerRule()

    private var lastDialog: android.app.Dialog? = null

    /** Clicks [id], waits for the chooser it opens and takes its first option. */
    private fun choose(screen: android.app.Activity, id: Int) {
        // the screen ignores a click within 500 ms of the previous one
        Screen.tap(screen.findViewById<View>(id))
        waitFor(3000) { ShadowAlertDialog.getLatestDialog().let { it != null && it !== lastDialog && it.isShowing } }
        val dialog = ShadowAlertDialog.getLatestDialog() as AlertDialog
        lastDialog = dialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { true }
    }

    /** J29: a charter contract's settlement applied for from the personal centre shows among the contract's settlements. */
    @Test
    fun applyForSettlementAndSeeItListed() {
        server.signIn()
        val screen = Robolectric.buildActivity(ApplyLeaseSettlementActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ApplyLeaseSettlementActivity::class.java)).setup().get()
        choose(screen, R.id.tv_settlement_type)
        choose(screen, R.id.tv_contract_no)
        val devices = screen.findViewById<RecyclerView>(R.id.settlement_details_list)
        waitFor { (devices.adapter?.itemCount ?: 0) > 0 }
        choose(screen, R.id.tv_end_date)
        choose(screen, R.id.tv_plan_gathering_choose)
        choose(screen, R.id.tv_finance_settlement)
        choose(screen, R.id.tv_urge_person)
        screen.findViewById<EditText>(R.id.et_settlement_name).setText("第二期租金结算")
        // the device's row shows on the phone's screen as it is laid out, and its amount makes the total
        waitFor { devices.childCount > 0 }
        fun edit(v: View): EditText? = if (v is EditText) v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { edit(g.getChildAt(it)) } }
        val amount = edit(devices.getChildAt(0))!!
        assertTrue(amount.isShown && amount.height > 0)
        amount.setText("45000")
        waitFor { true }
        val shown = Screen.texts(screen)
        assertEquals("45000.0", shown[shown.indexOf("结算总额") + 1])
        // the start follows the contract's last settlement (ended 25 days ago); the device is the one on the contract
        assertTrue(shown.containsAll(listOf("包租结算", "HT-2024-001", "T9520000010003", "王建国")))
        Screen.tap(screen.findViewById<View>(R.id.btn_commit))
        waitFor { screen.isFinishing || ShadowToast.getTextOfLatestToast() != null }
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast())
        assertTrue(screen.isFinishing)

        val contract = openContract(ContractBaoZuLingZuActivity::class.java, "C1", 2)
        contract.findViewById<View>(R.id.tv_settle_report).performClick()
        val list = next(contract)
        list.awaitText("计划回款：45000.00元")
        assertTrue(screenTexts(list).containsAll(listOf("进行中", "催收负责人：王建国")))
    }
}
