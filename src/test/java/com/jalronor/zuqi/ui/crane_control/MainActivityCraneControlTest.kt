/*
 * The test plays the crane's controller against MainActivityCraneControl over loopback sockets.
 * Each test picks a free port for SocketClient and builds the screen. The session test connects a
 * socket, reads the screen's 15-byte control frames, writes a status frame and checks what the
 * screen shows. await and connectCrane advance the main looper by hand, because the screen's UI
 * updates run only when it turns. The other tests check that a chosen page survives a rebuild and
 * that the logout icon starts the login screen.
 */
package com.jalronor.zuqi.ui.crane_control

import android.app.Application
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import app.crane.net.SocketClient
import com.jalronor.zuqi.data.Community
import com.jalronor.zuqi.ui.login.LoginActivity
import com.sanycrane.eyes.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.DataInputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.time.Duration

/**
 * The crane's controller is played by a plain socket client on loopback: it connects to the screen's
 * server, reads the 15-byte control frames and answers with a status frame.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MainActivityCraneControlTest {

    /**
     * Each test assigns this before using it, and closeScreen ends it after the test.
     */
    private lateinit var screen: ActivityController<MainActivityCraneControl>

    @After
    fun closeScreen() {
        // This runs the activity through pause, stop and destroy after each test, before the next
        // test builds its own screen.
        screen.pause().stop().destroy()
    }

    @Test
    fun craneSessionCarriesCommandsStatusDisconnectAndReconnect() {
        // Opening and closing a ServerSocket on port 0 yields a free port, which the screen then
        // listens on.
        SocketClient.port = ServerSocket(0).use { it.localPort }
        screen = Robolectric.buildActivity(MainActivityCraneControl::class.java).setup()
        val activity = screen.get()
        val crane = connectCrane()
        await("connected") { activity.text(R.id.tvConnect) == "已连接" }

        // 收展 page: fold (一键收车) confirmed in its dialog raises byte 2 bit 7
        activity.findViewById<View>(R.id.tv_shouc).performClick()
        // The latest dialog is the confirm dialog opened by the click, and its confirm button must
        // be pressed.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_sure).performClick()
        val input = DataInputStream(crane.getInputStream())
        val frame = ByteArray(15)
        // Frames whose byte 2 has the 0x40 mask clear are read and dropped until one has it set.
        do {
            // Waiting for 15 available bytes keeps readFully from blocking the test thread, which
            // must keep turning the looper.
            await("a control frame") { input.available() >= frame.size }
            input.readFully(frame)
        } while (frame[2].toInt() and 0x40 == 0)
        assertEquals(0xBB.toByte(), frame[0])
        assertEquals(0x81.toByte(), frame[1])
        assertEquals(127.toByte(), frame[6])
        // Byte 12 is the low byte of the unsigned sum of bytes 0 to 11. For example, 0xBB + 0x81
        // alone is 316, whose low byte is 0x3C.
        assertEquals((0..11).sumOf { frame[it].toInt() and 0xFF }.toByte(), frame[12])

        // status: rpm 0x050A, pressure 0x20, oil 0x50, tilt x 110, tilt y 90, main boom 0x0190
        crane.getOutputStream().write(
            byteArrayOf(0xAA.toByte(), 0x01, 0x05, 0x0A, 0x20, 0x50, 110, 90, 0x01, 0x90.toByte(), 0, 0)
        )
        // 0x050A read high byte first is 5 × 256 + 10 = 1290, the value awaited here and found in
        // speed.
        await("status") { activity.text(R.id.tv_speed) == "1290" }
        assertEquals("32", activity.text(R.id.tv_pressure))
        assertEquals("80", activity.text(R.id.tv_oil))
        assertEquals("1.0°", activity.text(R.id.tv_x))
        assertEquals("-1.0°", activity.text(R.id.tv_y))
        assertEquals("10.0°", activity.text(R.id.tv_zhubi))
        assertEquals(1290, activity.speed)

        // 履带伸出, armed in its dialog, raises byte 5 bit 5 while held; a cancelled hold ends it as a release does
        activity.findViewById<View>(R.id.tv_lv_shenc).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_sure).performClick()
        val crawler = activity.findViewById<View>(R.id.tv_lv_shenc)
        // Down must bring a frame with byte 5's 0x10 mask set, and cancel must bring one with it
        // clear. Frames that don't match yet are skipped for up to 5 s of real time.
        for ((action, held) in listOf(MotionEvent.ACTION_DOWN to true, MotionEvent.ACTION_CANCEL to false)) {
            crawler.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1f, 1f, 0))
            val deadline = System.currentTimeMillis() + 5000
            do {
                assertTrue("crawler bit never held=$held", System.currentTimeMillis() < deadline)
                await("a control frame") { input.available() >= frame.size }
                input.readFully(frame)
            } while ((frame[5].toInt() and 0x10 != 0) != held)
        }

        crane.close()
        // Closing the socket must turn the status text back and make the constraintLayout_wifi
        // view visible.
        await("disconnected") { activity.text(R.id.tvConnect) == "未连接" }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.constraintLayout_wifi).visibility)

        // the screen listens again, so the controller can come back
        connectCrane().use { await("reconnected") { activity.text(R.id.tvConnect) == "已连接" } }
    }

    /** A turn of the screen on the walk or the engine page rebuilds the screen on that page. */
    @Test
    fun walkAndEnginePagesSurviveARebuild() {
        SocketClient.port = ServerSocket(0).use { it.localPort }
        screen = Robolectric.buildActivity(MainActivityCraneControl::class.java).setup()
        for (tab in listOf(R.id.radio_button2, R.id.radio_button3)) {
            screen.get().findViewById<RadioButton>(tab).performClick()
            // Idling before and after recreate lets posted work from the page switch and from the
            // rebuild run before the check.
            shadowOf(Looper.getMainLooper()).idle()
            screen.recreate()
            shadowOf(Looper.getMainLooper()).idle()
            // screen.get() now gives the rebuilt activity, so this checks the new instance.
            assertTrue(screen.get().findViewById<RadioButton>(tab).isChecked)
        }
    }

    /** The exit icon logs out: the login screen opens and does not log in again by itself. */
    @Test
    fun logoutIconReturnsToLogin() {
        SocketClient.port = ServerSocket(0).use { it.localPort }
        screen = Robolectric.buildActivity(MainActivityCraneControl::class.java).setup()
        screen.get().findViewById<View>(R.id.img_logout).performClick()
        // The click only records the start. The login class and the exit flag set to true are
        // checked on the intent.
        val next = shadowOf(screen.get()).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next.component?.className)
        assertTrue(next.getBooleanExtra(Community.IS_EXIT_OR_RE_LOGIN, false))
    }

    private fun MainActivityCraneControl.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun connectCrane(): Socket {
        val deadline = System.currentTimeMillis() + 5000
        while (true) {
            // Each round turns the looper 100 ms so the screen can start listening before the next
            // connect attempt.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            try {
                // soTimeout bounds any blocking read on this socket to 5 s.
                return Socket(InetAddress.getLoopbackAddress(), SocketClient.port).apply { soTimeout = 5000 }
            } catch (e: java.io.IOException) {
                // After 5 s of real time, the last connect error is thrown.
                if (System.currentTimeMillis() > deadline) throw e
                Thread.sleep(20)
            }
        }
    }

    /**
     * This polls [condition] every 20 ms of real time and advances the main looper's clock 100 ms
     * each round so posted UI updates run. It fails, naming [what], after 5 s.
     */
    private fun await(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5000
        while (!condition()) {
            assertTrue("never saw $what", System.currentTimeMillis() < deadline)
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }
}
