package com.jalronor.zuqi.ui.main

import android.content.Intent
import com.jalronor.zuqi.testing.ServerRule
import com.jalronor.zuqi.ui.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The app's start from its launcher activity: splash, login, the main screen and its session. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @get:Rule
    val server = ServerRule()

    private val app get() = RuntimeEnvironment.getApplication()

    /** J1: the launcher shows the splash and opens login after a second. */
    @Test
    fun splashOpensLoginAfterASecond() {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        assertEquals(null, shadowOf(app).peekNextStartedActivity())
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(LoginActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }
}
