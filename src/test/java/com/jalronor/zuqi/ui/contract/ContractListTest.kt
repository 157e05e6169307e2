/*
 * The test opens the contract list after sign-in, then checks the order of its rows and an overdue
 * text. It drives the search screen from the list's right icon and checks that clicking a found
 * contract starts the bare-rent details with its id. Each later screen is built from the intent
 * its predecessor recorded. Lists are measured and laid out by hand so their rows exist to read.
 */
package com.jalronor.zuqi.ui.contract

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.jalronor.zuqi.contract.texts
import com.jalronor.zuqi.testing.ServerRule
import com.jalronor.zuqi.testing.waitFor
import com.jalronor.zuqi.ui.contract.details.ContractLuoZuActivity
import com.jalronor.zuqi.ui.contract.list.ContractListActivity
import com.jalronor.zuqi.ui.contract.search.ContractSearchActivity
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

@RunWith(RobolectricTestRunner::class)
class ContractListTest {
    @get:Rule
    val server = ServerRule()

    /** J24: the lease contracts of every state, and a contract found by search opens its details. */
    @Test
    fun listsByStateAndFindsBySearch() {
        server.signIn()
        val list = Robolectric.buildActivity(ContractListActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ContractListActivity::class.java)).setup().get()
        // The adapter is polled until it holds more than two items; only then are rows read.
        waitFor { (list.findViewById<RecyclerView>(R.id.rv_content)?.adapter?.itemCount ?: 0) > 2 }
        // the "all" tab: the five lease contracts (types 1-3), newest signed first
        val rows = list.findViewById<RecyclerView>(R.id.rv_content)
        // Measure specs of 0 mean unspecified with no size. The layout to 1000 by 3000 then binds
        // the rows so their texts can be read.
        rows.measure(0, 0); rows.layout(0, 0, 1000, 3000)
        val shown = texts(rows)
        assertEquals(listOf("零租: HT-2024-007", "零租: HT-2024-002", "包租: HT-2024-001", "裸租: HT-2024-003", "包租: HT-2023-018"),
            shown.filter { it.contains(": HT-") })
        assertTrue(shown.contains("逾期30000.00元，10天"))
        list.findViewById<View>(R.id.iv_right).performClick()
        val searchIntent = shadowOf(list).nextStartedActivity
        val search = Robolectric.buildActivity(ContractSearchActivity::class.java, searchIntent).setup().get()
        // Only the text is set and nothing is submitted, so the results must follow from the text
        // change alone.
        search.findViewById<EditText>(R.id.et_search).setText("书院")
        val found = search.findViewById<RecyclerView>(R.id.rv_search_content)
        waitFor { (found.adapter?.itemCount ?: 0) > 0 }
        found.measure(0, 0); found.layout(0, 0, 1000, 3000)
        assertTrue(texts(found).contains("HT-2024-003(王建国)"))
        // a bare-rent contract opens the bare-rent details
        found.getChildAt(0).performClick()
        val details = shadowOf(search).nextStartedActivity
        assertEquals(ContractLuoZuActivity::class.java.name, details.component!!.className)
        assertEquals("C3", details.getStringExtra("contractId"))
    }
}
