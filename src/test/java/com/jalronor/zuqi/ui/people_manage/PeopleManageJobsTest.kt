/*
 * Robolectric tests of the client, supplier and operator lists, all reached from the
 * personal-centre tab. peopleEntry signs in, opens the tab, waits for the user name and clicks the
 * named entry of its people list. Each test then follows the started activities with Screen.next,
 * waits with waitFor for server data to show up as text, and clicks rows by their visible text.
 * The checks cover two things: a count grouped by type opens a list limited to that type, and the
 * operator search matches by name.
 */
package com.jalronor.zuqi.ui.people_manage

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.jalronor.zuqi.testing.Screen
import com.jalronor.zuqi.testing.ServerRule
import com.jalronor.zuqi.testing.waitFor
import com.jalronor.zuqi.ui.device.DeviceListActivity
import com.jalronor.zuqi.ui.main.MainActivity
import com.jalronor.zuqi.ui.people_manage.client.ClientContractListActivity
import com.jalronor.zuqi.ui.people_manage.client.ClientDetailsActivity
import com.jalronor.zuqi.ui.people_manage.client.ClientListActivity
import com.jalronor.zuqi.ui.people_manage.operate_hand.OperateHandDetailsActivity
import com.jalronor.zuqi.ui.people_manage.operate_hand.OperateHandListActivity
import com.jalronor.zuqi.ui.people_manage.supplier.SupplierDetailsActivity
import com.jalronor.zuqi.ui.people_manage.supplier.SupplierListActivity
import com.sanycrane.eyes.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** People management (人员管理), reached from the personal-centre tab's people list. */
@RunWith(RobolectricTestRunner::class)
class PeopleManageJobsTest {
    @get:Rule
    val server = ServerRule()

    /** Signs in as admin, opens the personal-centre tab and picks [entry] of its people list. */
    private fun peopleEntry(entry: String) {
        server.signIn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screen.tap(main.findViewById<View>(R.id.tab_mine))
        // The people list is clicked only after the tab has loaded, which the filled user name
        // shows.
        waitFor { main.findViewById<TextView>(R.id.tv_user_name)?.text?.isNotEmpty() == true }
        Screen.click(main.findViewById<View>(R.id.people_manage_list), entry)
    }

    @Test
    fun aClientsContractsOfOneLeaseType() {
        peopleEntry("客户")
        val clients = Screen.next(ClientListActivity::class.java)
        // Rows arrive after the screen is built, so the test waits for the client's name before
        // clicking it.
        waitFor { "湖南路桥建设集团" in Screen.texts(clients) }
        Screen.click(clients, "湖南路桥建设集团")
        val details = Screen.next(ClientDetailsActivity::class.java)
        // the contract count goes to the title bar; the guarantor header keeps its name
        waitFor { details.findViewById<TextView>(R.id.tv_right).text.toString() == "2" }
        assertEquals("担保人", details.findViewById<TextView>(R.id.tv_guarantor_basic_info).text.toString())
        Screen.tap(details.findViewById<View>(R.id.cl_contract))
        // K1 has one contract of lease type 2 and one of type 4: two rows of count 1
        waitFor { Screen.texts(details.findViewById(R.id.rv_contract_info)).count { it == "1" } == 2 }
        // Clicking the first row whose text is "1" opens that lease type's contracts.
        Screen.click(details.findViewById<View>(R.id.rv_contract_info), "1")
        val contracts = Screen.next(ClientContractListActivity::class.java)
        waitFor { Screen.texts(contracts).any { it.contains("HT-2024-001") } }
        // Only the clicked type's contract may be listed: neither the other type's contract nor
        // the third number checked here shows.
        assertFalse(Screen.texts(contracts).any { it.contains("HT-2024-004") || it.contains("HT-2024-002") })
    }

    @Test
    fun aSuppliersDevicesOfOneType() {
        peopleEntry("供应商")
        val suppliers = Screen.next(SupplierListActivity::class.java)
        waitFor { "三湘工程机械有限公司" in Screen.texts(suppliers) }
        Screen.click(suppliers, "三湘工程机械有限公司")
        val details = Screen.next(SupplierDetailsActivity::class.java)
        Screen.tap(details.findViewById<View>(R.id.cl_device))
        // S1 has two car cranes, one crawler crane and one tower crane
        waitFor { "2" in Screen.texts(details.findViewById(R.id.rv_device_info)) }
        // Per the counts above, only the car-crane row reads "2", so clicking it opens the car
        // cranes.
        Screen.click(details.findViewById<View>(R.id.rv_device_info), "2")
        val devices = Screen.next(DeviceListActivity::class.java)
        waitFor { Screen.texts(devices).any { it.contains("80吨汽车吊") } }
        val shown = Screen.texts(devices)
        assertTrue(shown.any { it.contains("25吨汽车吊") })
        // Both car cranes are listed, and neither the crawler crane nor the other crane shows.
        assertFalse(shown.any { it.contains("55吨履带吊") || it.contains("随车吊SPS") })
    }

    @Test
    fun aPeopleSearchByNameOpensThePersonAndTheirDevices() {
        peopleEntry("作业人员")
        val operators = Screen.next(OperateHandListActivity::class.java)
        waitFor { "刘洋" in Screen.texts(operators) }
        // The right-hand icon of the operator list opens the search screen.
        Screen.tap(operators.findViewById<View>(R.id.iv_right))
        val search = Screen.next(PeopleManageSearchActivity::class.java)
        // No submit is tapped; results follow the setText call alone.
        search.findViewById<EditText>(R.id.et_search).setText("周")
        waitFor { "周杰" in Screen.texts(search) }
        // a search that matches nobody clears the list
        search.findViewById<EditText>(R.id.et_search).setText("周无")
        waitFor { "周杰" !in Screen.texts(search) }
        // Typing the matching text again after an empty result must fill the list again, and the
        // operator who doesn't match stays out.
        search.findViewById<EditText>(R.id.et_search).setText("周")
        waitFor { "周杰" in Screen.texts(search) }
        assertFalse("刘洋" in Screen.texts(search))
        Screen.click(search, "周杰")
        val person = Screen.next(OperateHandDetailsActivity::class.java)
        // The details screen shows the chosen person's name and phone number.
        waitFor { Screen.texts(person).containsAll(listOf("周杰", "13600000002")) }
        Screen.tap(person.findViewById<View>(R.id.tv_device))
        // The device tab switches the details screen to the person's devices, one of which carries
        // this number.
        waitFor { "T9520000010004" in Screen.texts(person) }
    }
}
