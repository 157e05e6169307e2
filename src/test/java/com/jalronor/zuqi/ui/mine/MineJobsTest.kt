/*
 * Robolectric tests that sign in through ServerRule, open MainActivity's personal-centre tab with
 * mineTab and then walk into its account, password, about and QR-scan screens. The tests tap views
 * and pick up each newly started activity with Screen.next. The helper setting reaches the tab's
 * settings popup, so it needs a MainActivity that mineTab has already opened. Before asserting,
 * each test uses waitFor to wait for asynchronous results such as loaded text, toasts or a
 * finishing screen. The password test also asks the server afterwards which password it now
 * accepts.
 */
package com.jalronor.zuqi.ui.mine

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.jalronor.zuqi.testing.Screen
import com.jalronor.zuqi.testing.ServerRule
import com.jalronor.zuqi.testing.waitFor
import com.jalronor.zuqi.ui.device.details.DeviceDetailsActivity
import com.jalronor.zuqi.ui.main.AppUpdateDialog
import com.jalronor.zuqi.ui.main.MainActivity
import com.jalronor.zuqi.ui.main.viewmodel.MainViewModel
import com.king.zxing.CaptureActivity
import com.sanycrane.eyes.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The personal centre (个人中心) tab and the account screens it opens. */
@RunWith(RobolectricTestRunner::class)
class MineJobsTest {
    /**
     * A new rule for each test; mineTab calls its signIn before MainActivity is built, so the
     * screen starts with a signed-in session.
     */
    @get:Rule
    val server = ServerRule()

    /** Signs in, opens the main screen's personal-centre tab and waits for the user's counts. */
    private fun mineTab(user: String = "admin", password: String = "Admin@2024"): MainActivity {
        server.signIn(user, password)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screen.tap(main.findViewById<View>(R.id.tab_mine))
        // Waiting until the user-name text is filled means the tab has shown the signed-in user
        // before callers tap anything else on it.
        waitFor { main.findViewById<TextView>(R.id.tv_user_name)?.text?.isNotEmpty() == true }
        return main
    }

    /** Opens the settings popup of the tab and picks the entry titled [title]. */
    private fun setting(main: MainActivity, title: Int) {
        Screen.tap(main.findViewById<View>(R.id.iv_setting))
        waitFor { true }
        Screen.click(Screen.popup(), main.getString(title))
    }

    @Test
    fun accountInfoShowsTheSignedInUser() {
        val main = mineTab()
        // The header shows the name of the account that mineTab signed in, admin by default.
        assertEquals("王建国", main.findViewById<TextView>(R.id.tv_user_name).text.toString())
        Screen.tap(main.findViewById<View>(R.id.tv_user_name))
        val info = Screen.next(AccountInfoActivity::class.java)
        // containsAll ignores order and extra texts, so the info screen only has to show the four
        // expected values somewhere among its views.
        assertTrue(Screen.texts(info).containsAll(listOf("王建国", "总部", "13800000001", "admin@fleet.example")))
    }

    @Test
    fun passwordChangeNeedsTheOldPasswordAndTheNextLoginTakesTheNewOne() {
        val main = mineTab()
        setting(main, R.string.revise_password)
        val screen = Screen.next(RevisePasswordActivity::class.java)
        // Both calls fill the new password and its confirmation identically, so they differ only
        // in the old password typed.
        fun submit(old: String) {
            screen.findViewById<EditText>(R.id.edt_origin_password).setText(old)
            screen.findViewById<EditText>(R.id.edt_new_password).setText("Crane@2025")
            screen.findViewById<EditText>(R.id.edt_new_password_agagin).setText("Crane@2025")
            Screen.tap(screen.findViewById<View>(R.id.tv_confirm_revise))
        }
        submit("Wrong@2024")
        // A wrong old password must show the error toast and leave the screen open.
        waitFor { ShadowToast.getTextOfLatestToast() == "原密码错误" }
        assertFalse(screen.isFinishing)
        submit("Admin@2024")
        // With the right old password the screen finishes; the two signIn calls then show that the
        // server took the change, accepting the new password and rejecting the old one.
        waitFor { screen.isFinishing }
        assertEquals("王建国", server.signIn("admin", "Crane@2025").user.userName)
        // runCatching turns the exception that signIn raises on a rejected password into a failure
        // result.
        assertTrue(runCatching { server.signIn("admin", "Admin@2024") }.isFailure)
    }

    @Test
    fun aboutOffersTheNewerVersionAndListsTheReleasedOnes() {
        val main = mineTab()
        setting(main, R.string.about_zuqi)
        val about = Screen.next(AboutUsActivity::class.java)
        assertTrue("v2.0.1" in Screen.texts(about))
        // ViewModelProvider(about) gives the MainViewModel scoped to the about screen, and the tap
        // waits until its versionLiveData holds the update check's result.
        waitFor { ViewModelProvider(about)[MainViewModel::class.java].versionLiveData.value != null }
        Screen.tap(about.findViewById<View>(R.id.tv_version_update_title))
        // The dialog must carry 2.1.0, the newer version, while the screen itself shows v2.0.1.
        waitFor { about.supportFragmentManager.fragments.any { it is AppUpdateDialog && it.appVersion?.version == "2.1.0" } }
        Screen.tap(about.findViewById<View>(R.id.tv_app_version))
        val versions = Screen.next(AppVersionListActivity::class.java)
        waitFor { Screen.texts(versions).any { it.contains("2.0.1") } }
        val shown = Screen.texts(versions).filter { it.contains("2.") }
        // Filtering on "2." keeps the version-bearing texts, which also serve as the failure
        // message; the newer 2.1.0 row must come before 2.0.1.
        assertTrue(shown.toString(), shown.indexOfFirst { it.contains("2.1.0") } < shown.indexOfFirst { it.contains("2.0.1") })
    }

    /** J35: the text of a device's QR code, handed back by the scanner, opens that device's details; other text does not. */
    @Test
    fun scannedDeviceCodeOpensItsDetails() {
        // the person has allowed what the app asks for at the start: no request of it is left waiting for its answer
        Screen.allowAll()
        val app = RuntimeEnvironment.getApplication()
        val main = mineTab()
        fun scan(text: String) {
            setting(main, R.string.scan_qr_code)
            val scanner = shadowOf(app).nextStartedActivity
            assertEquals(CaptureActivity::class.java.name, scanner.component!!.className)
            // The scan opens the scanner from the settings popup and checks that the started
            // intent targets CaptureActivity. It then hands MainActivity a RESULT_OK result
            // carrying the text under KEY_RESULT, the way the scanner returns it.
            shadowOf(main).receiveResult(scanner, Activity.RESULT_OK, Intent().putExtra(CaptureActivity.KEY_RESULT, text))
        }
        scan("https://fleet.example/equipmentqrcode.html?equipmentId=D2")
        // A URL whose equipmentId query parameter is D2 opens DeviceDetailsActivity with deviceId
        // D2.
        assertEquals("D2", Screen.next(DeviceDetailsActivity::class.java).intent.getStringExtra("deviceId"))
        scan("https://fleet.example/equipment.html?id=D2")
        // The same device id under another path and parameter name is not accepted and only raises
        // the wrong-code toast.
        waitFor { ShadowToast.getTextOfLatestToast() == main.getString(R.string.error_please_scan_right_qrcode) }
    }
}
