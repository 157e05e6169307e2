/*
 * Uses Robolectric shadows to check the intents ActivityNavigator starts: target class, extras,
 * request code and flags.
 */
package com.evreza.baselib.util

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ActivityNavigatorTest {

    @Test
    fun theTargetGetsTheExtras() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val extras = Bundle().apply { putString("deviceId", "d1") }
        ActivityNavigator.navigate(activity, Activity::class.java, extras)
        // The shadow records started intents, so the test can read them back without launching
        // anything.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Activity::class.java.name, started.component?.className)
        assertEquals("d1", started.getStringExtra("deviceId"))

        // Both the request code 7 and the extras must reach the recorded intent.
        ActivityNavigator.startActivityForResult(activity, Activity::class.java, 7, extras)
        val forResult = shadowOf(activity).nextStartedActivityForResult
        assertEquals(7, forResult.requestCode)
        assertEquals("d1", forResult.intent.getStringExtra("deviceId"))
    }

    @Test
    fun aStartOutsideAnActivityOpensANewTask() {
        val application = RuntimeEnvironment.getApplication()
        // Started from the Application instead of an Activity, and Android requires
        // FLAG_ACTIVITY_NEW_TASK for such a start.
        ActivityNavigator.jump(application, Activity::class.java)
        val started = shadowOf(application).nextStartedActivity
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
    }
}
