package com.jalronor.zuqi.ui.main

import android.content.ComponentName
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.jalronor.zuqi.message.MessageToDoFragment
import com.jalronor.zuqi.testing.Screen
import com.jalronor.zuqi.testing.ServerRule
import com.jalronor.zuqi.testing.waitFor
import com.jalronor.zuqi.ui.device.map.devicemap.DeviceMapFragment
import com.jalronor.zuqi.ui.login.LoginActivity
import com.jalronor.zuqi.ui.mine.MineFragment
import com.jalronor.zuqi.ui.mine.RevisePasswordActivity
import com.jalronor.zuqi.utils.RefreshCookieService
import com.jalronor.zuqi.utils.push.MyIntentService
import com.jalronor.zuqi.utils.push.MyPushService
import com.jalronor.zuqi.widget.TwoButtonDialog
import com.sanycrane.eyes.R
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/** The app's start from its launcher activity: splash, login, the main screen and its session. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @get:Rule
    val server = ServerRule()

    private val app get() = RuntimeEnvironment.getApplication()

    /** The phone: its storage is mounted and the person allows what the app asks for. */
    @Before
    fun phone() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        Screen.allowAll()
    }

    /** J1: the launcher shows the splash and opens login after a second. */
    @Test
    fun splashOpensLoginAfterASecond() {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        assertEquals(null, shadowOf(app).peekNextStartedActivity())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(LoginActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    /** J2: a stored user signs in and reaches the main screen, whose tabs are the ones the user's functions allow. */
    @Test
    fun signInReachesTheMainScreenWithTheTabsOfTheUsersFunctions() {
        val main = signIn("field", "Field@2024")
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        assertFalse(main.getBooleanExtra("is_weak_password", true))
        // the city list is saved with its pinyin initials, in letter order
        val cities = JSONArray(File(app.cacheDir, "city_json.json").readText())
        val initials = (0 until cities.length()).map { cities.getJSONObject(it).getString("firstPinyinUpper") }
        assertEquals(6, initials.size)
        assertEquals(initials.sorted(), initials)
        val activity = Robolectric.buildActivity(MainActivity::class.java, main).setup().get()
        val tabs = listOf(R.id.tab_monitor, R.id.tab_contract_manage, R.id.tab_to_do, R.id.tab_mine).map {
            activity.findViewById<View>(it).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            activity.supportFragmentManager.fragments.single { f -> f.id == R.id.fl_content && !f.isHidden }.javaClass
        }
        assertEquals(listOf(DeviceMapFragment::class.java, BlankPageFragment::class.java, MessageToDoFragment::class.java, MineFragment::class.java), tabs)
    }

    /** J3: the main screen registers the push id with the server, offers the new version and downloads it. */
    @Test
    fun mainScreenRegistersThePushIdAndDownloadsTheUpdate() {
        val main = Robolectric.buildActivity(MainActivity::class.java, signIn("admin", "Admin@2024", remember = true)).setup().get()
        // the push SDK, started by the application, gives its client id to the app's push services;
        // the main screen registers it by signing in again with the saved password
        runService(MyPushService::class.java)
        runService(MyIntentService::class.java)
        val clientId = app.getSharedPreferences("getui", 0).getString("client_id", null)!!
        waitFor { server.server.store.byId("users", "U1", "userId")!!.get("cid")?.asString == clientId }

        val update = main.supportFragmentManager.fragments.filterIsInstance<AppUpdateDialog>().single()
        assertEquals("2.1.0", update.appVersion!!.version)
        // an optional update shows its title
        assertTrue(update.requireDialog().findViewById<View>(R.id.title).isShown)
        update.requireDialog().findViewById<View>(R.id.tv_confirm).performClick()
        waitFor { shadowOf(app).peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
        val install = shadowOf(app).nextStartedActivity
        assertEquals("application/vnd.android.package-archive", install.type)
        val apk = File(app.cacheDir, "apk/zuqi-2.1.0.apk")
        assertTrue(apk.readBytes().contentEquals(server.server.store.files["files/app/zuqi-2.1.0.apk"]))
    }

    /**
     * J42: the refresh service the main screen binds asks the server after five minutes; a session the
     * server has ended leads back to login, where the saved password no longer signs in by itself.
     */
    @Test
    fun expiredSessionReturnsToLoginWithoutAutoLogin() {
        val service = Robolectric.buildService(RefreshCookieService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, RefreshCookieService::class.java), service.onBind(null))
        Robolectric.buildActivity(MainActivity::class.java, signIn("admin", "Admin@2024", remember = true)).setup()
        server.server.expireSessions()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5))
        waitFor { shadowOf(app).peekNextStartedActivity()?.component?.className == LoginActivity::class.java.name }
        assertTrue(ShadowToast.showedToast("身份已过期，请重新登录"))
        val relogin = shadowOf(app).nextStartedActivity
        assertTrue(relogin.getBooleanExtra("isExitOrReLogin", false))
        assertTrue(relogin.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        // the saved account and password are filled in, but it does not sign in by itself
        val login = Robolectric.buildActivity(LoginActivity::class.java, relogin).setup().get()
        assertEquals("admin", login.findViewById<TextView>(R.id.et_account).text.toString())
        assertEquals("Admin@2024", login.findViewById<TextView>(R.id.et_password).text.toString())
        // (requests of the main screen still under way when the session ended may open login again)
        val end = System.currentTimeMillis() + 1000
        waitFor { System.currentTimeMillis() > end }
        val started = generateSequence { shadowOf(app).nextStartedActivity }.map { it.component?.className }.toList()
        assertFalse(MainActivity::class.java.name in started)
    }

    @Test
    fun wrongPasswordShowsTheServersMessageAndStaysOnLogin() {
        val login = openLogin()
        type(login, "admin", "wrong")
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast())
        assertFalse(login.isFinishing)
        assertEquals(null, shadowOf(app).peekNextStartedActivity())
    }

    @Test
    fun savedPasswordSignsInByItselfOnTheNextStart() {
        signIn("field", "Field@2024", remember = true)
        val login = openLogin()
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(login.isFinishing)
    }

    @Test
    fun weakPasswordIsPromptedAndLeadsToItsChange() {
        // the screen is turned while the prompt is up: the rebuilt screen prompts once
        val screen = Robolectric.buildActivity(MainActivity::class.java, signIn("guest", "123456")).setup().recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val main = screen.get()
        val prompt = main.supportFragmentManager.fragments.filterIsInstance<TwoButtonDialog>().single()
        prompt.requireDialog().findViewById<View>(R.id.tv_confirm).performClick()
        assertEquals(RevisePasswordActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    /** From the launcher to the login screen. */
    private fun openLogin(): LoginActivity {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return Screen.next(LoginActivity::class.java)
    }

    private fun type(login: LoginActivity, account: String, password: String, remember: Boolean = false) {
        login.findViewById<TextView>(R.id.et_account).text = account
        login.findViewById<TextView>(R.id.et_password).text = password
        login.findViewById<android.widget.CompoundButton>(R.id.cb_remember_password).isChecked = remember
        login.findViewById<View>(R.id.tv_login).performClick()
    }

    /** Signs in on the login screen; the intent of the main screen it opens. */
    private fun signIn(account: String, password: String, remember: Boolean = false): Intent {
        val login = openLogin()
        type(login, account, password, remember)
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        assertTrue(login.isFinishing)
        return shadowOf(app).nextStartedActivity
    }

    /** Runs the next service of the given class that the app has started. */
    private fun <T : android.app.Service> runService(cls: Class<T>) {
        var intent = shadowOf(app).nextStartedService
        while (intent.component!!.className != cls.name) intent = shadowOf(app).nextStartedService
        Robolectric.buildService(cls, intent).create().startCommand(0, 1)
    }
}
