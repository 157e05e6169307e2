/*
 * Signs in to the test server and adds ten operators built from the first one, with ids OX0 to
 * OX9. It then opens OperateHandListActivity for the first operator's workFlg and waits until at
 * least ten rows are shown. A drag up to the end of the list must load rows until every operator
 * with that workFlg is listed. After the added operators are removed, a pull down must reload the
 * list with ten fewer rows.
 */
package com.evreza.baselib.ui

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.jalronor.zuqi.server.stub.with
import com.jalronor.zuqi.testing.ServerRule
import com.jalronor.zuqi.testing.waitFor
import com.jalronor.zuqi.ui.people_manage.operate_hand.OperateHandListActivity
import com.sanycrane.eyes.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A list screen on MyXRecyclerView: pulling down and scrolling to the end reach its view model. */
@RunWith(RobolectricTestRunner::class)
class ListScreenPagingTest {
    @get:Rule val server = ServerRule()

    /** A finger put down at fromY, moved to toY in ten steps over a second, and lifted (too slow to fling). */
    private fun drag(view: View, fromY: Float, toY: Float) {
        // All events share this down time, and each move is 100 ms after the one before.
        val down = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 50f, fromY, 0))
        for (step in 1..10) {
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 100, MotionEvent.ACTION_MOVE, 50f, fromY + (toY - fromY) * step / 10, 0))
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 1100, MotionEvent.ACTION_UP, 50f, toY, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun pullingDownReloadsTheFirstPageAndTheEndOfTheListLoadsTheNext() {
        server.signIn()
        val operators = server.server.store.all("operators")
        val first = operators.first()
        // The OX prefix lets the added operators be removed again before the reload.
        repeat(10) { operators.add(first.with("id" to "OX$it", "name" to "司机$it")) }
        // Operators expected on the screen: those sharing the first operator's workFlg, counting
        // the ten added ones.
        val wanted = operators.count { it.get("workFlg").asInt == first.get("workFlg").asInt }
        val intent = Intent(RuntimeEnvironment.getApplication(), OperateHandListActivity::class.java)
            .putExtra("workPeopleType", first.get("workFlg").asInt)
        val activity = Robolectric.buildActivity(OperateHandListActivity::class.java, intent).setup().visible().get()
        val list = activity.findViewById<com.evreza.baselib.widget.MyXRecyclerView>(R.id.rv_content)
        waitFor { list.adapter!!.itemCount >= 10 }

        // Moving the finger from 390 to -3000 scrolls the list up to its end, which should trigger
        // loading of further pages.
        drag(list, 390f, -3000f)
        waitFor { list.adapter!!.itemCount == wanted }

        operators.removeAll { it.get("id").asString.startsWith("OX") }
        // Moving from near the top down to 3000 pulls the list down, which should reload it from
        // the first page.
        drag(list, 10f, 3000f)
        waitFor { list.adapter!!.itemCount == wanted - 10 }
    }
}
