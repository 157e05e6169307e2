package com.jalronor.zuqi.contract

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.jalronor.zuqi.testing.ServerRule
import com.jalronor.zuqi.testing.waitFor
import com.jalronor.zuqi.ui.contract.list.ContractListActivity
import com.jalronor.zuqi.ui.main.MainActivity
import com.sanycrane.eyes.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ContractTabsFragmentTest {
    @get:Rule
    val server = ServerRule()

    /** J23: the contract tab shows the amounts of each contract state and the counts of each group; a row opens its list. */
    @Test
    fun tabShowsAmountsByStateAndCountsByGroup() {
        server.signIn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.tab_contract_manage).performClick()
        waitFor { (main.findViewById<RecyclerView>(R.id.rv_content)?.adapter?.itemCount ?: 0) == 2 && main.findViewById<ViewPager>(R.id.vp_content)?.adapter != null }
        val pages = main.findViewById<ViewPager>(R.id.vp_content)
        val rows = main.findViewById<RecyclerView>(R.id.rv_content)
        rows.measure(0, 0); rows.layout(0, 0, 1000, 2000)
        // leases (types 1-3): 5 contracts, 1 overdue, 1 ending within 7 days, 3 without devices
        assertEquals(listOf("租赁合同（5）", "逾期", "1", "7日内到期", "1", "待进场", "3"), texts(rows.getChildAt(0)))
        assertEquals("以租代售合同（1）", texts(rows.getChildAt(1))[0])
        // one page per contract state; the first (signed) holds the 90000 zero-rent contract, nothing paid
        assertEquals(5, pages.adapter!!.count)
        assertEquals("已签订", pages.adapter!!.getPageTitle(0))
        val first = texts(pages)
        assertTrue(first.toString(), first.containsAll(listOf("合同数量：1", "9.00万元", "0.00元")))

        rows.getChildAt(1).findViewWithText("以租代售合同（1）").performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(ContractListActivity::class.java.name, intent.component!!.className)
        assertEquals(1, intent.getIntExtra("contractListType", 0))
    }

    private fun View.findViewWithText(text: String): View =
        if (this is TextView && this.text.toString() == text) this
        else (this as ViewGroup).let { g -> (0 until g.childCount).map { g.getChildAt(it) }.first { it.hasText(text) }.findViewWithText(text) }

    private fun View.hasText(text: String): Boolean = texts(this).contains(text)
}

/** The texts of a view and its children, in layout order. */
fun texts(v: View): List<String> = when (v) {
    is TextView -> listOf(v.text.toString())
    is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
    else -> emptyList()
}
