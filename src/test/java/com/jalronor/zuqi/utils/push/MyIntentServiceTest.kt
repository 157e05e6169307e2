/*
 * Robolectric tests of the push path. push hands a payload to PushManager.deliverMessage,
 * runStartedServices creates and starts the services that this produced, and the one notification
 * posted is returned for checks of its texts and of the intents its content PendingIntent holds.
 * The @Before step empties ActivityTracker, so the app counts as not running unless a test builds
 * MainActivity itself. That state decides whether a tap starts MainActivity under the list or the
 * list alone. The last test checks that the push service's client id reaches
 * BaseApplication.getPushId.
 */
package com.jalronor.zuqi.utils.push

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.recyclerview.widget.RecyclerView
import com.evreza.baselib.ui.BaseRViewAdapter
import com.evreza.baselib.util.ActivityTracker
import com.igexin.sdk.PushManager
import com.jalronor.zuqi.testing.ServerRule
import com.jalronor.zuqi.testing.waitFor
import com.jalronor.zuqi.ui.device.alarm.list.DeviceAlarmLatestListActivity
import com.jalronor.zuqi.ui.device.check.list.CheckListActivity
import com.jalronor.zuqi.ui.device.fix.list.FixPlanListActivity
import com.jalronor.zuqi.ui.device.point_check.list.PointCheckListActivity
import com.jalronor.zuqi.ui.main.MainActivity
import com.sanycrane.eyes.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A pass-through message reaches MyIntentService through the Getui stand-in, the way the push server
 * hands it over, and becomes a notification whose tap opens the list its type names.
 */
@RunWith(RobolectricTestRunner::class)
class MyIntentServiceTest {

    @get:Rule
    val server = ServerRule()

    /**
     * A getter, so each use reads the application of the test that is running.
     */
    private val app: Application get() = RuntimeEnvironment.getApplication()

    /** Screens of earlier tests stay in the tracker's static stack, where they'd count as a running app. */
    @Before
    fun noScreenAlive() {
        val tracker = ActivityTracker.getInstance()
        // When the stack is empty, topActivity gives null and the elvis break ends the loop; each
        // removeActivity call has to shrink the stack for the loop to stop.
        while (true) tracker.removeActivity(tracker.topActivity ?: break)
    }

    @Test
    fun pushedAlarmShowsNotificationWhoseTapOpensTheAlarmList() {
        server.signIn()
        // An outer type 1 with a nested type 1 is an alarm; the title and msgText become the
        // notification's title and text.
        val notification = push("""{"type":1,"title":"设备报警","message":{"msgId":"M1","msgText":"吊臂超载","type":1}}""")
        assertEquals("设备报警", notification.extras.getString(NotificationCompat.EXTRA_TITLE))
        assertEquals("吊臂超载", notification.extras.getString(NotificationCompat.EXTRA_TEXT))

        // No screen is alive: the tap starts the main screen with the alarm list above it.
        val stack = shadowOf(notification.contentIntent).savedIntents
        assertEquals(listOf(MainActivity::class.java.name, DeviceAlarmLatestListActivity::class.java.name),
            stack.map { it.component?.className })

        // Started with the intent the tap would deliver, the alarm list must load rows.
        val list = Robolectric.buildActivity(DeviceAlarmLatestListActivity::class.java, stack.last()).setup().get()
        val rows = list.findViewById<RecyclerView>(R.id.rv_content).adapter as BaseRViewAdapter<*, *>
        waitFor { rows.dataSize > 0 }
    }

    @Test
    fun theNestedMessageTypeChoosesTheList() {
        val targets = mapOf(
            """{"type":1,"title":"t","message":{"type":2,"msgText":"巡检"}}""" to CheckListActivity::class.java,
            """{"type":1,"title":"t","message":{"type":3,"msgText":"保养"}}""" to FixPlanListActivity::class.java,
            """{"type":1,"title":"t","message":{"type":4,"msgText":"点检"}}""" to PointCheckListActivity::class.java,
            """{"type":4,"title":"t","message":{"type":9,"msgText":"其它"}}""" to DeviceAlarmLatestListActivity::class.java,
            // a text message, and a payload that isn't JSON, keep the alarm list and the default texts
            """{"type":3,"title":"通知","message":"请查看"}""" to DeviceAlarmLatestListActivity::class.java,
            "not json" to DeviceAlarmLatestListActivity::class.java,
        )
        // Every push in this loop goes through single(), so each new notification has to replace
        // the earlier one rather than add to it.
        for ((payload, target) in targets) {
            val tap = shadowOf(push(payload).contentIntent).savedIntent
            // The payload doubles as the assertion message, so a failure names the case that chose
            // the wrong list.
            assertEquals(payload, target.name, tap.component?.className)
        }
        val text = push("""{"type":3,"title":"通知","message":"请查看"}""").extras
        assertEquals("请查看", text.getString(NotificationCompat.EXTRA_TEXT))
        val broken = push("not json").extras
        assertEquals("新消息", broken.getString(NotificationCompat.EXTRA_TITLE))
        // A payload that is not JSON falls back to the default title and text.
        assertEquals("您有一条新消息，点击查看", broken.getString(NotificationCompat.EXTRA_TEXT))
    }

    @Test
    fun whileTheAppRunsTheTapOpensOnlyTheListAboveTheRunningScreens() {
        server.signIn()
        // A set-up MainActivity counts as the running screen, so the tap should hold only the
        // list.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val tap = shadowOf(push("""{"type":1,"title":"t","message":{"type":2,"msgText":"巡检"}}""").contentIntent)
        assertEquals(1, tap.savedIntents.size)
        assertEquals(CheckListActivity::class.java.name, tap.savedIntent.component?.className)
        // FLAG_ACTIVITY_CLEAR_TOP makes an instance of the list already in the task come to the
        // top, closing the screens above it, instead of stacking a second copy.
        assertTrue(tap.savedIntent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
        main.pause().stop().destroy()
    }

    @Test
    fun theClientIdOfThePushServiceReachesTheApp() {
        PushManager.getInstance().initialize(app)
        // initialize only records a service start, so that service has to be run before a client
        // id can exist.
        runStartedServices()
        var clientId: String? = null
        (app as com.evreza.baselib.BaseApplication).getPushId { clientId = it }
        assertEquals(app.getSharedPreferences("getui", Context.MODE_PRIVATE).getString("client_id", null), clientId)
        // If both the preference and clientId were null, the assertEquals would pass, so this line
        // also rejects a missing id.
        assertTrue(clientId!!.isNotEmpty())
    }

    /** Delivers [payload] as the push server would and returns the notification it raised. */
    private fun push(payload: String): Notification {
        PushManager.getInstance().deliverMessage(app, payload.toByteArray())
        runStartedServices()
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // single() fails unless exactly one notification has been posted.
        return shadowOf(manager).allNotifications.single()
    }

    /** Runs the services started so far (Robolectric only records a start). */
    @Suppress("UNCHECKED_CAST")
    private fun runStartedServices() {
        while (true) {
            val intent = shadowOf(app).nextStartedService ?: return
            val type = Class.forName(intent.component!!.className) as Class<Service>
            // Each started service is built from its recorded class and run through onCreate and
            // onStartCommand with flags 0 and startId 1. The loop ends once no start is pending,
            // so services started along the way run too.
            Robolectric.buildService(type, intent).create().startCommand(0, 1)
        }
    }
}
