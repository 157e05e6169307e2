/*
 * Shared helpers for the contract tests open a details activity the way the list does, lay its
 * window out and read its texts, and find the view or clickable row that shows a text. The test
 * then walks each lease type's details through them, after signing in through ServerRule.
 * openContract builds the activity and waits for it to fill. screenTexts lays the window out again
 * on every call, so rows bound since the last read are included. viewWithText climbs from a text
 * to the row that takes the click.
 */
package com.jalronor.zuqi.ui.contract

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.jalronor.zuqi.contract.texts
import com.jalronor.zuqi.testing.Screen
import com.jalronor.zuqi.testing.ServerRule
import com.jalronor.zuqi.testing.waitFor
import com.jalronor.zuqi.ui.contract.details.ContractBaoZuLingZuActivity
import com.jalronor.zuqi.ui.contract.details.ContractLeaseWithSaleActivity
import com.jalronor.zuqi.ui.contract.details.ContractLuoZuActivity
import com.jalronor.zuqi.ui.contract.details.ContractProjectActivity
import com.jalronor.zuqi.ui.contract.details.SubContractDetailsActivity
import com.sanycrane.eyes.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Opens a contract's details as the list does (contractId, contractType) and waits until they are shown. */
fun <T : Activity> openContract(type: Class<T>, id: String, leaseType: Int = 0, key: String = "contractId", shown: String = "HT-"): T {
    // One activity class can serve more than one lease type. contractType picks among them: the
    // test below opens C1 with 2 and C2 with 1 in the same class and gets different titles.
    val intent = Intent(RuntimeEnvironment.getApplication(), type).putExtra(key, id).putExtra("contractType", leaseType)
    // setup runs the activity up to resumed. The wait then polls until some text contains [shown],
    // so a screen that never shows it fails after waitFor's 10 s.
    return Robolectric.buildActivity(type, intent).setup().get().also { waitFor { screenTexts(it).any { t -> t.contains(shown) } } }
}

/** Lays the activity's window out and gives its texts. */
fun screenTexts(a: Activity): List<String> {
    val root = a.window.decorView
    // An exact 1080 by 6000 measure and layout makes RecyclerViews add and bind their rows, which
    // they do only during layout. The tall height lets long lists put most of their rows in the
    // tree.
    root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
    root.layout(0, 0, 1080, 6000)
    return texts(root)
}

/** The view showing [text], or (with [row]) the clickable row that holds it. */
fun Activity.viewWithText(text: String, row: Boolean = false): View {
    // The search is depth-first, so when a text shows twice, the first one in layout order wins.
    fun find(v: View): View? = when {
        v is TextView && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
        else -> null
    }
    var v = find(window.decorView) ?: throw AssertionError("no \"$text\" on screen")
    // This climbs parents until one has a click listener. If none has one, the cast fails once the
    // climb passes the window's top view.
    while (row && !v.hasOnClickListeners()) v = v.parent as View
    return v
}

@RunWith(RobolectricTestRunner::class)
class ContractDetailsTest {
    @get:Rule
    val server = ServerRule()

    /** J25: each lease type opens its own details; a project's sub-contract row opens the sub-contract. */
    @Test
    fun detailsOfEachLeaseType() {
        server.signIn()
        val charter = screenTexts(openContract(ContractBaoZuLingZuActivity::class.java, "C1", 2))
        // The title is the first text in layout order, so index 0 holds it.
        assertEquals("包租合同详情", charter[0])
        assertTrue(charter.containsAll(listOf("HT-2024-001", "180000.00元", "湖南路桥建设集团", "进场1台，退场0台")))
        // The same class with contractType 1 instead of 2 must give a different title.
        assertEquals("零租合同详情", screenTexts(openContract(ContractBaoZuLingZuActivity::class.java, "C2", 1))[0])

        val bareScreen = openContract(ContractLuoZuActivity::class.java, "C3", 3)
        val bare = screenTexts(bareScreen)
        assertEquals("裸租合同详情", bare[0])
        assertTrue(bare.containsAll(listOf("HT-2024-003", "共2期", "T9520000010004", "履带吊")))
        // Screen.tap waits out the app's half-second tap guard. The row's tap must then bring up
        // the text awaited next.
        Screen.tap(bareScreen.viewWithText("合同金额", row = true))
        waitFor { "押1付1" in screenTexts(bareScreen) }

        val sale = screenTexts(openContract(ContractLeaseWithSaleActivity::class.java, "C4", 4))
        assertEquals("以租代售合同详情", sale[0])
        assertTrue(sale.containsAll(listOf("HT-2024-004", "350000.00元", "T9520000010006")))

        val project = openContract(ContractProjectActivity::class.java, "C5", 5)
        val shown = screenTexts(project)
        assertEquals("工程合同详情", shown[0])
        assertTrue(shown.containsAll(listOf("GC-2024-001", "万家丽路高架吊装工程", "720000.00元", "1笔未完成")))
        // The sub-contract list loads after this click, so its number is awaited before its row is
        // clicked.
        project.findViewById<View>(R.id.cl_sub_contract_info).performClick()
        waitFor { screenTexts(project).contains("FB-2024-001") }
        project.viewWithText("FB-2024-001", row = true).performClick()
        // The row click only records the start. Its intent is built into
        // SubContractDetailsActivity by hand, and that screen's data is awaited before the check.
        val subIntent = shadowOf(project).nextStartedActivity
        val sub = Robolectric.buildActivity(SubContractDetailsActivity::class.java, subIntent).setup().get()
        waitFor { screenTexts(sub).contains("楚天吊装工程队") }
        assertTrue(screenTexts(sub).containsAll(listOf("FB-2024-001", "300000.00元", "星城起重设备租赁有限公司")))
    }
}
