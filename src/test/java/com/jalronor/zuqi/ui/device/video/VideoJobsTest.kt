package com.jalronor.zuqi.ui.device.video

import android.app.Activity
import android.media.MediaPlayer
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import android.widget.VideoView
import com.google.gson.JsonObject
import com.jalronor.zuqi.server.stub.s
import com.jalronor.zuqi.testing.Screen
import com.jalronor.zuqi.testing.ServerRule
import com.jalronor.zuqi.testing.waitFor
import com.jalronor.zuqi.ui.device.video.live.DeviceVideoMonitoringActivity
import com.jalronor.zuqi.ui.device.video.live.EditChannelNumberNameActivity
import com.jalronor.zuqi.ui.device.video.replay.ReplayActivity
import com.jalronor.zuqi.ui.main.MainActivity
import com.sanycrane.eyes.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Video (issue 9): the device list, live channels and their names, and the replay of a day. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class VideoJobsTest {
    @get:Rule
    val server = ServerRule()

    /** J11: Mine's "视频监控" entry lists the devices that have a video terminal. */
    @Test
    fun mineOpensTheVideoDeviceList() {
        server.signIn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.tab_mine).performClick()
        waitFor { main.view("视频监控") != null }
        clickable(main.view("视频监控")!!).performClick()
        val list = Screen.next(VideoDeviceListActivity::class.java)
        waitFor { list.view("(T9520000010003)") != null }
        assertNotNull(list.view("25吨汽车吊"))
        assertNotNull(list.view("(T9520000010006)"))
        // the tower crane has no video terminal
        assertNull(list.view("(T9520000010005)"))
    }

    /** J12: a channel renamed on the edit screen shows under its new name, now and when the screen opens again; a terminal's channels and HY parts alike. */
    @Test
    fun renamingAChannelShowsTheNewName() {
        server.signIn()
        for ((row, other) in listOf("(T9520000010003)" to "前方", "(T9520000010004)" to "臂头")) {
            val live = openLive(row)
            waitFor { live.view("驾驶室") != null }
            live.findViewById<View>(R.id.tv_edit_channel_number).performClick()
            val edit = Screen.next(EditChannelNumberNameActivity::class.java)
            val name = edit.view("驾驶室") as TextView
            clickable((name.parent as View).findViewById(R.id.tv_edit)).performClick()
            name.text = "副驾驶"
            edit.findViewById<View>(R.id.btn_confirm).performClick()
            waitFor { live.view("副驾驶") != null }
            assertEquals(true, edit.isFinishing)

            val again = openLive(row)
            waitFor { again.view("副驾驶") != null }
            assertNotNull(again.view(other))
        }
    }

    /** J13: the replay of today for the first online channel lists the parts the terminal recorded, and plays them. */
    @Test
    fun replayOfTheDayListsItsParts() {
        server.signIn()
        val replay = openReplay("(T9520000010003)", "前方")
        polling { replay.view("08:00~08:15") != null }
        assertNotNull(replay.view("09:05~09:20"))
        assertNotNull(replay.view("大小：91.00MB"))
        // channel 2's recording is not among them
        assertEquals(1, replay.all { (it as? TextView)?.text == "09:05~09:20" }.size)
        // the first part plays at once, a tapped one next
        waitFor { streamAsked { it.s("beginTime").endsWith(" 08:00:00") } }
        clickable(replay.view("09:05~09:20")!!).performClick()
        waitFor { streamAsked { it.s("beginTime").endsWith(" 09:05:00") } }
    }

    /**
     * The first online channel plays; a stream that fails leaves the error to the player, and a
     * tap on another channel asks for that channel.
     */
    @Test
    fun liveChannelPlaysAndATapOnAnotherChannelAsksForIt() {
        server.signIn()
        val live = openLive("(T9520000010003)")
        val player = shadowOf(live.all { it is VideoView }.first() as VideoView)
        waitFor { player.videoPath != null }
        assertEquals("http://127.0.0.1:${server.server.port()}/video/T0010003/1.flv", player.videoPath)

        // VideoView shows its own error message for an error its listener leaves unhandled
        assertFalse(player.onErrorListener.onError(null, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0))

        Screen.tap(clickable(live.view("后方")!!))
        waitFor { streamAsked { it.s("channel") == "4" } }
        waitFor { player.videoPath.endsWith("/4.flv") }
    }

    /** A device with HY video lists its parts as channels (padded to three) under the HY names and plays them in the web view. */
    @Test
    fun hyVideoDevicePlaysItsPartsInTheWebView() {
        server.signIn()
        val live = openLive("(T9520000010004)")
        waitFor { live.view("臂头") != null }
        assertNotNull(live.view("驾驶室"))
        assertNotNull(live.view("通道3"))
        val web = live.findViewById<WebView>(R.id.web_video)
        assertEquals(View.VISIBLE, web.visibility)
        assertEquals("http://127.0.0.1:${server.server.port()}/video/hy/HY0401.m3u8", shadowOf(web).lastLoadedUrl)
    }

    /** J13 on a device with HY video: the replay loads the day's recording of the first part in the web view. */
    @Test
    fun hyReplayLoadsTheDayInTheWebView() {
        server.signIn()
        val web = shadowOf(openReplay("(T9520000010004)", "臂头").findViewById<WebView>(R.id.web_video))
        val day = java.text.SimpleDateFormat("yyyyMMdd").format(java.util.Date())
        waitFor { web.lastLoadedUrl != null }
        val url = Uri.parse(web.lastLoadedUrl)
        assertEquals(listOf("HY0401", "${day}0000", "${day}2400"), listOf("partsSn", "begin", "end").map { url.getQueryParameter(it) })
    }

    /** A day without recordings shows the error and the empty part list. */
    @Test
    fun replayOfADayWithoutRecordingsSaysSo() {
        server.signIn()
        server.server.store.all("recordings").clear()
        openReplay("(T9520000010003)", "前方")
        polling { ShadowToast.getTextOfLatestToast() == "没有可播放的数据" }
    }

    /** Waits for [done] with the app's clock running a second a step: the terminal lists its recordings on a later poll, every 10 s. */
    private fun polling(done: () -> Boolean) = waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); done() }

    /** Whether the app has asked the server for a stream that [match]es (the server adds streams as the test reads them). */
    private fun streamAsked(match: (JsonObject) -> Boolean) =
        runCatching { server.server.store.all("streams").toList().any(match) }.getOrDefault(false)

    /** The live screen of a device, opened from its row in the video device list. */
    private fun openLive(row: String): Activity {
        val list = Robolectric.buildActivity(VideoDeviceListActivity::class.java).setup().get()
        waitFor { list.view(row) != null }
        clickable(list.view(row)!!).performClick()
        return Screen.next(DeviceVideoMonitoringActivity::class.java)
    }

    /** The replay screen of a device, opened from its live screen (回放) once [channel] shows there. */
    private fun openReplay(row: String, channel: String): Activity {
        val live = openLive(row)
        waitFor { live.view(channel) != null }
        live.findViewById<View>(R.id.tv_right).performClick()
        return Screen.next(ReplayActivity::class.java)
    }

    private fun Activity.view(text: String): View? = all { (it as? TextView)?.text?.toString() == text }.firstOrNull()

    private fun Activity.all(match: (View) -> Boolean): List<View> {
        val found = ArrayList<View>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (match(v)) found += v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(window.decorView)
        return found
    }

    /** The view itself or the nearest parent that takes clicks (list rows take them on the row). */
    private fun clickable(view: View): View {
        var v: View? = view
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        return v ?: view
    }
}
