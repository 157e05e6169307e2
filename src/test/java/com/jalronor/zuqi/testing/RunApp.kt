package com.jalronor.zuqi.testing

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.location.Location
import android.location.LocationManager
import android.os.Environment
import android.os.Looper
import android.os.SystemClock
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.widget.AdapterView
import android.widget.CompoundButton
import android.widget.NumberPicker
import android.widget.TextView
import com.igexin.sdk.PushManager
import org.junit.Rule
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowActivity.IntentForResult
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import kotlin.system.exitProcess

/**
 * Not a test (surefire passes it over by its name): the app for a person. It starts the server
 * stand-in and the app's launcher activity under Robolectric, then reads commands from stdin:
 *   click <id or text> | type <id> <text> | back | turn <n> <value> | push <payload> | open [n] | show [file.png] | quit
 * After each command it follows the activity the app started (handing a finished one's result to
 * its opener), runs the services it started or bound, waits for the replies, prints the screen (the
 * activity and the dialogs or popups on top, then the notifications) and writes it to
 * target/screen.png. The app's clock follows the real time. The run command is in the README.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class RunApp {
    @get:Rule
    val server = ServerRule()

    private val app get() = RuntimeEnvironment.getApplication()
    private val stack = ArrayList<ActivityController<out Activity>>()
    /** The activity that opened each one for a result, and the request it made. */
    private val openers = HashMap<Activity, Pair<Activity, IntentForResult>>()
    private val notificationManager get() = app.getSystemService(NotificationManager::class.java)
    /** The real time less the app's clock: the app's clock follows the real time. */
    private val lag = System.currentTimeMillis() - SystemClock.uptimeMillis()
    private var lastToast: String? = null
    /** The pickers' wheels on the screen, as numbered in the last print. */
    private val wheels = ArrayList<NumberPicker>()
    /** Where the phone stands (Changsha), as its GPS finds it. */
    private val gps = Location(LocationManager.GPS_PROVIDER).apply { latitude = 28.2282; longitude = 112.9388; accuracy = 5f }

    @Test
    fun run() {
        println("server stand-in on port ${server.server.port()}; users admin/Admin@2024, field/Field@2024, guest/123456")
        // the phone's storage is mounted and the person allows what the app asks for
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        Screen.allowAll()
        // two photos on the phone, for the image picker
        val pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).apply { mkdirs() }
        mapOf("IMG_0001.jpg" to Color.rgb(230, 120, 30), "IMG_0002.jpg" to Color.rgb(40, 110, 200)).forEach { (name, colour) ->
            val photo = Bitmap.createBitmap(160, 120, Bitmap.Config.ARGB_8888).apply { eraseColor(colour) }
            File(pictures, name).outputStream().use { photo.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        var out = File("target/screen.png")
        // the lines come in on their own thread, so that the app's time goes on while a person reads
        val input = LinkedBlockingQueue<String>()
        thread(isDaemon = true) { System.`in`.bufferedReader().forEachLine(input::put); input.put("quit") }
        while (true) {
            settle()
            show(out)
            print("> ")
            System.out.flush()
            var line: String? = null
            while (line == null) line = input.poll(10, TimeUnit.MILLISECONDS) ?: run { tick(); null }
            val words = line.trim().split(" ", limit = 3)
            try {
                when (words[0]) {
                    "click" -> tap(find(words.drop(1).joinToString(" ")))
                    "type" -> (find(words[1]) as TextView).apply { requestFocus() }.text = words.getOrElse(2) { "" }
                    "back" -> stack.last().get().onBackPressed()
                    // a finger turns the n-th wheel until the value shows in its middle
                    "turn" -> wheels[words[1].toInt() - 1].let { w ->
                        Screen.turn(w, w.displayedValues?.indexOf(words[2])?.plus(w.minValue) ?: words[2].toInt())
                    }
                    // a pass-through message, as the push server hands it to the Getui client
                    "push" -> PushManager.getInstance().deliverMessage(app, words.drop(1).joinToString(" ").toByteArray())
                    // a tap on a notification sends its content intent; an auto-cancel one goes away
                    "open" -> notificationManager.activeNotifications[words.getOrElse(1) { "1" }.toInt() - 1].let {
                        it.notification.contentIntent.send()
                        if (it.notification.flags and Notification.FLAG_AUTO_CANCEL != 0) notificationManager.cancel(it.tag, it.id)
                    }
                    "show" -> out = File(words.getOrElse(1) { "target/screen.png" })
                    "quit" -> break
                    else -> println("click <id or text> | type <id> <text> | back | turn <n> <value> | push <payload> | open [n] | show [file.png] | quit")
                }
            } catch (e: Exception) {
                println("! $e")
            }
        }
    }

    private fun launch(intent: Intent, asked: IntentForResult? = null) {
        if (intent.component == null) {
            // another app's part (the package installer, a browser): the system would hand it on
            println("the app asks the system: ${intent.action} ${intent.data ?: ""} ${intent.type ?: ""}")
            return
        }
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<out Activity>
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) {
            stack.forEach { it.get().finish() }
        }
        // CLEAR_TOP finishes what is above the running one, and the running one too unless SINGLE_TOP
        val running = if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0) stack.indexOfFirst { it.get().javaClass == cls } else -1
        if (running >= 0) {
            stack.drop(running + 1).forEach { it.get().finish() }
            if (intent.flags and Intent.FLAG_ACTIVITY_SINGLE_TOP != 0) {
                stack[running].newIntent(intent)
                return
            }
            stack[running].get().finish()
        }
        val opener = stack.lastOrNull()?.takeUnless { it.get().isFinishing }?.pause()?.stop()
        stack += Robolectric.buildActivity(cls, intent).setup()
        if (opener != null && asked != null && asked.requestCode >= 0) openers[stack.last().get()] = opener.get() to asked
    }

    /**
     * Runs the app until it is quiet: nothing started, no request or GPS fix awaited, no task due on the
     * main looper within 2 s of the last of these (a player's ticking goes on), for 50 looks in a row
     * (half a second at least; a look that ran a long task counts once).
     */
    private fun settle() {
        var quiet = 0
        var calm = SystemClock.uptimeMillis()
        val end = System.currentTimeMillis() + 20_000
        while (quiet < 50 && System.currentTimeMillis() < end) {
            val active = tick()
            if (active) calm = SystemClock.uptimeMillis()
            val due = shadowOf(Looper.getMainLooper()).nextScheduledTaskTime.toMillis()
            quiet = if (active || due in 1..(calm + 2000)) 0 else quiet + 1
            Thread.sleep(10)
        }
    }

    /** Brings the app's clock up to the real time, running what falls due, and follows the app; true if anything went on. */
    private fun tick(): Boolean = try {
        val looper = shadowOf(Looper.getMainLooper())
        looper.idleFor(Duration.ofMillis(maxOf(0, System.currentTimeMillis() - lag - SystemClock.uptimeMillis())))
        // the phone's GPS has a new fix each second; while the app asks for one, it is busy
        val locations = shadowOf(app.getSystemService(LocationManager::class.java))
        if (SystemClock.elapsedRealtimeNanos() - gps.elapsedRealtimeNanos >= 1_000_000_000) {
            gps.time = System.currentTimeMillis()
            gps.elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            locations.simulateLocation(Location(gps))
        }
        follow() or requesting() or !looper.isIdle or locations.getLocationRequests(LocationManager.GPS_PROVIDER).isNotEmpty()
    } catch (e: Exception) {
        println("! $e")
        true
    }

    /** True while a request is on its way: a thread of the app's requests (RxJava's io, OkHttp's) is running. */
    private fun requesting() = Thread.getAllStackTraces().keys.any {
        (it.name.startsWith("RxCachedThreadScheduler") || it.name.startsWith("OkHttp")) && it.state == Thread.State.RUNNABLE
    }

    /**
     * Starts what the app asked for (activities, in the order asked, and services) and drops finished
     * activities, handing each one's result to the activity that opened it for one; true if anything changed.
     */
    private fun follow(): Boolean {
        val asked = generateSequence { shadowOf(stack.last().get()).nextStartedActivityForResult }.toList()
        asked.asReversed().forEach { launch(it.intent, it) }
        if (asked.isNotEmpty()) return true
        shadowOf(app).nextStartedService?.let {
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(it.component!!.className) as Class<out Service>
            Robolectric.buildService(cls, it).create().startCommand(0, 1)
            return true
        }
        val finished = stack.filter { it.get().isFinishing }
        if (finished.isEmpty()) return false
        val top = stack.last()
        finished.forEach {
            val done = it.pause().get()
            openers.remove(done)?.let { (opener, asked) ->
                if (!opener.isFinishing) shadowOf(opener).receiveResult(asked.intent, shadowOf(done).resultCode, shadowOf(done).resultIntent)
            }
            it.stop().destroy()
        }
        stack.removeAll(finished)
        if (stack.isEmpty()) {
            println("the app has closed")
            exitProcess(0)
        }
        if (top != stack.last()) stack.last().restart().resume()
        return true
    }

    /** The windows of the top activity, its own first, then the dialogs and popups shown on top of it. */
    private fun windows(): List<View> {
        val top = stack.last().get()
        val decor = top.window.decorView
        return listOf(decor) + WindowManagerGlobal.getInstance().windowViews.filter { it != decor && it.isShown && activityOf(it.context) == top }
    }

    private fun activityOf(context: Context): Activity? =
        context as? Activity ?: (context as? ContextWrapper)?.let { activityOf(it.baseContext) }

    private fun find(key: String): View {
        for (window in windows().reversed()) {
            val id = app.resources.getIdentifier(key, "id", app.packageName)
            (if (id != 0) window.findViewById<View>(id) else null)?.takeIf { it.isShown }?.let { return it }
            search(window) { (it as? TextView)?.text?.toString() == key || (it as? TextView)?.hint?.toString() == key || it.contentDescription?.toString() == key }?.let { return it }
        }
        error("no view with id or text \"$key\"")
    }

    private fun search(view: View, match: (View) -> Boolean): View? {
        if (!view.isShown) return null
        if (match(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) search(view.getChildAt(i), match)?.let { return it }
        return null
    }

    /** Clicks the view or the nearest parent that takes clicks (list rows take them on the row, a grid's cells through the grid). */
    private fun tap(view: View) {
        var v: View? = view
        while (v != null && !v.hasOnClickListeners()) {
            val parent = v.parent
            if (parent is AdapterView<*>) {
                val position = parent.getPositionForView(v)
                parent.performItemClick(v, position, parent.getItemIdAtPosition(position))
                return
            }
            v = parent as? View
        }
        (v ?: view).performClick()
    }

    private fun show(out: File) {
        val windows = windows()
        println("=== ${stack.last().get().javaClass.simpleName}")
        wheels.clear()
        windows.forEachIndexed { i, w -> if (i > 0) println("--- on top:"); dump(w, 0) }
        notificationManager.activeNotifications.forEachIndexed { i, it ->
            println("notification ${i + 1}: ${it.notification.extras.getCharSequence(Notification.EXTRA_TITLE)} / ${it.notification.extras.getCharSequence(Notification.EXTRA_TEXT)}")
        }
        ShadowToast.getTextOfLatestToast()?.let { if (it != lastToast) println("toast: $it") }
        lastToast = ShadowToast.getTextOfLatestToast()
        val root = windows.first()
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        for (w in windows) {
            val lp = w.layoutParams as? WindowManager.LayoutParams
            val gravity = lp?.gravity ?: 0
            val x = if (gravity and Gravity.HORIZONTAL_GRAVITY_MASK == Gravity.CENTER_HORIZONTAL) (root.width - w.width) / 2 else lp?.x ?: 0
            val y = when (gravity and Gravity.VERTICAL_GRAVITY_MASK) {
                Gravity.CENTER_VERTICAL -> (root.height - w.height) / 2
                Gravity.BOTTOM -> root.height - w.height
                else -> lp?.y ?: 0
            }
            canvas.save()
            canvas.translate(x.toFloat(), y.toFloat())
            w.draw(canvas)
            canvas.restore()
        }
        out.absoluteFile.parentFile.mkdirs()
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("=== screen: ${out.path}")
    }

    private fun dump(v: View, depth: Int) {
        if (!v.isShown) return
        if (v is NumberPicker) {
            wheels += v
            val values = v.displayedValues?.toList() ?: listOf("${v.minValue}..${v.maxValue}")
            println("  ".repeat(depth) + "NumberPicker wheel ${wheels.size}: \"${v.displayedValues?.get(v.value - v.minValue) ?: v.value}\" of $values")
            return
        }
        val id = if (v.id != View.NO_ID) runCatching { "#" + v.resources.getResourceEntryName(v.id) }.getOrDefault("") else ""
        val text = (v as? TextView)?.let { t ->
            val checked = if (t is CompoundButton) (if (t.isChecked) " [x]" else " [ ]") else ""
            if (t.text.isNullOrEmpty()) (t.hint?.let { " (${it})" } ?: "") + checked else " \"${t.text}\"$checked"
        } ?: v.contentDescription?.let { " \"$it\"" } ?: ""
        if (id.isNotEmpty() || text.isNotEmpty() || v !is ViewGroup) {
            println("  ".repeat(depth) + v.javaClass.simpleName + " " + id + text)
        }
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), depth + 1)
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            System.setProperty("robolectric.usePreinstrumentedJars", "false")
            // bindService binds the app's own service, whose binder reaches onServiceConnected
            System.setProperty("robolectric.bindRealServices", "true")
            val result = JUnitCore.runClasses(RunApp::class.java)
            result.failures.forEach { System.err.println(it.trace) }
            // Robolectric leaves threads behind that exec:java would wait for
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
