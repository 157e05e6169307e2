/*
 * Checks that the point-check list reloads from the server when the refresh broadcast arrives,
 * with no action from the user. The test waits for the first load and then changes the first
 * record's stored status without going through the app. It sends the broadcast on
 * LocalBroadcastManager, using the receiver class's simple name as the action. It expects the
 * reloaded rows to be the old ones minus that record, in the same order.
 */
package com.jalronor.zuqi.ui.device.point_check.list

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.evreza.baselib.ui.BaseRViewAdapter
import com.jalronor.zuqi.data.device.PointCheckItemEntity
import com.jalronor.zuqi.server.stub.put
import com.jalronor.zuqi.testing.ServerRule
import com.jalronor.zuqi.testing.waitFor
import com.sanycrane.eyes.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The point check list reloads when the local refresh broadcast that the edit screen sends after a
 * save arrives.
 */
@RunWith(RobolectricTestRunner::class)
class PointCheckListRefreshTest {

    @get:Rule
    val server = ServerRule()

    @Test
    fun refreshBroadcastReloadsTheList() {
        server.signIn()
        val list = Robolectric.buildActivity(PointCheckListActivity::class.java).setup().get()
        // The cast is unchecked because the adapter's type arguments are erased; it gives typed
        // access to the rows' chkRecId.
        @Suppress("UNCHECKED_CAST")
        val rows = list.findViewById<RecyclerView>(R.id.rv_content).adapter as BaseRViewAdapter<PointCheckItemEntity, *>
        waitFor { rows.dataSize > 0 }
        val pending = rows.data.map { it.chkRecId }

        // the first one is done elsewhere; the list learns of it from the broadcast
        server.server.store.byId("pointChecks", pending.first(), "chkRecId")!!.put("status", 2)
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication())
            .sendBroadcast(Intent(PointCheckListActivity.RefreshReceiver::class.java.simpleName))
        // Waiting for a shorter list rather than a fixed time tells the test the reload has
        // landed.
        waitFor { rows.dataSize < pending.size }
        assertEquals(pending.drop(1), rows.data.map { it.chkRecId })
    }
}
