package com.jalronor.zuqi.ui.login

import android.content.Intent
import android.os.Looper
import com.jalronor.zuqi.message.MessageToDoFragment
import com.jalronor.zuqi.testing.ServerRule
import com.jalronor.zuqi.testing.waitFor
import com.jalronor.zuqi.ui.device.map.devicemap.DeviceMapFragment
import com.jalronor.zuqi.ui.main.BlankPageFragment
import com.jalronor.zuqi.ui.main.MainActivity
import com.jalronor.zuqi.ui.main.SplashActivity
import com.jalronor.zuqi.ui.mine.MineFragment
import com.sanycrane.eyes.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @get:Rule
    val server = ServerRule()

    private val app get() = RuntimeEnvironment.getApplication()

    private fun submit(login: LoginActivity, account: String, password: String) {
        login.findViewById<android.widget.EditText>(R.id.et_account).setText(account)
        login.findViewById<android.widget.EditText>(R.id.et_password).setText(password)
        login.findViewById<android.view.View>(R.id.tv_login).performClick()
    }

    private fun nextStarted(): Intent {
        var next: Intent? = null
        waitFor { next = shadowOf(app).nextStartedActivity; next != null }
        return next!!
    }

    @Test
    fun storedUserReachesTheTabsTheirFunctionsAllow() {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val toLogin = nextStarted()
        assertEquals(LoginActivity::class.java.name, toLogin.component!!.className)
        val login = Robolectric.buildActivity(LoginActivity::class.java, toLogin).setup().get()

        // field has the map, to-do and personal centre, but not contracts
        submit(login, "field", "Field@2024")
        val toMain = nextStarted()
        assertEquals(MainActivity::class.java.name, toMain.component!!.className)
        assertFalse(toMain.getBooleanExtra("is_weak_password", true))
        val main = Robolectric.buildActivity(MainActivity::class.java, toMain).setup().get()
        for (tab in listOf(R.id.tab_contract_manage, R.id.tab_to_do, R.id.tab_mine)) {
            main.findViewById<android.view.View>(tab).performClick()
        }
        shadowOf(Looper.getMainLooper()).idle()
        val tabs = main.supportFragmentManager.fragments.filter { it.id == R.id.fl_content }
        assertEquals(
            listOf(DeviceMapFragment::class.java, BlankPageFragment::class.java, MessageToDoFragment::class.java, MineFragment::class.java),
            tabs.map { it.javaClass })
        assertEquals(listOf(false, false, false, true), tabs.map { it.isVisible })
    }

    @Test
    fun wrongPasswordShowsTheServersMessageAndStays() {
        val controller = Robolectric.buildActivity(LoginActivity::class.java).setup()
        submit(controller.get(), "admin", "wrong")
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(app).nextStartedActivity)
        assertFalse(controller.get().isFinishing)
    }

    @Test
    fun expiredSessionReturnsToLogin() {
        server.signIn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        server.server.expireSessions()
        main.findViewById<android.view.View>(R.id.tab_mine).performClick()
        val toLogin = nextStarted()
        assertEquals(LoginActivity::class.java.name, toLogin.component!!.className)
        assertTrue(toLogin.getBooleanExtra("isExitOrReLogin", false))
        assertTrue(toLogin.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertEquals("身份已过期，请重新登录", ShadowToast.getTextOfLatestToast())
    }
}
