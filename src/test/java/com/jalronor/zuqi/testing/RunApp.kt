package com.jalronor.zuqi.testing

import android.app.Activity
import android.app.Service
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Environment
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.widget.CompoundButton
import android.widget.TextView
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
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import java.io.File
import kotlin.system.exitProcess

/**
 * Not a test (surefire passes it over by its name): the app for a person. It starts the server
 * stand-in and the app's launcher activity under Robolectric, then reads commands from stdin:
 *   click <id or text> | type <id> <text> | back | show [file.png] | quit
 * After each command it follows the activity the app started, runs the services it started, waits
 * for the replies, prints the screen (the activity and the dialogs or popups on top) and writes it
 * to target/screen.png. The run command is in the README.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class RunApp {
    @get:Rule
    val server = ServerRule()

    private val app get() = RuntimeEnvironment.getApplication()
    private val stack = ArrayList<ActivityController<out Activity>>()
    private var lastToast: String? = null

    @Test
    fun run() {
        println("server stand-in on port ${server.server.port()}; users admin/Admin@2024, field/Field@2024, guest/123456")
        // the phone's storage is mounted and the person allows what the app asks for
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        shadowOf(app).grantPermissions(*app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions!!)
        launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        var out = File("target/screen.png")
        val input = System.`in`.bufferedReader()
        while (true) {
            settle()
            show(out)
            print("> ")
            System.out.flush()
            val words = (input.readLine() ?: break).trim().split(" ", limit = 3)
            try {
                when (words[0]) {
                    "click" -> clickable(find(words.drop(1).joinToString(" "))).performClick()
                    "type" -> (find(words[1]) as TextView).text = words.getOrElse(2) { "" }
                    "back" -> stack.last().get().onBackPressed()
                    "show" -> out = File(words.getOrElse(1) { "target/screen.png" })
                    "quit" -> break
                    else -> println("click <id or text> | type <id> <text> | back | show [file.png] | quit")
                }
            } catch (e: Exception) {
                println("! $e")
            }
        }
    }

    private fun launch(intent: Intent) {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<out Activity>
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) {
            stack.forEach { it.get().finish() }
        }
        stack.lastOrNull()?.takeUnless { it.get().isFinishing }?.pause()?.stop()
        stack += Robolectric.buildActivity(cls, intent).setup()
    }

    /**
     * Runs the app until it is quiet: no task due on the main looper, no request on its way, nothing
     * started, for 50 looks in a row (half a second at least; a look that ran a long task counts once).
     */
    private fun settle() {
        var quiet = 0
        runCatching {
            waitFor(20_000) {
                val looper = shadowOf(Looper.getMainLooper())
                val next = looper.nextScheduledTaskTime.toMillis()
                val busy = !looper.isIdle || next in 1..(android.os.SystemClock.uptimeMillis() + 2000) || requesting() || follow()
                quiet = if (busy) 0 else quiet + 1
                quiet >= 50
            }
        }
    }

    /** True while a request is on its way: a thread of the app's requests (RxJava's io, OkHttp's) is running. */
    private fun requesting() = Thread.getAllStackTraces().keys.any {
        (it.name.startsWith("RxCachedThreadScheduler") || it.name.startsWith("OkHttp")) && it.state == Thread.State.RUNNABLE
    }

    /** Starts what the app asked for (an activity, a service) and drops finished activities; true if anything changed. */
    private fun follow(): Boolean {
        shadowOf(app).nextStartedActivity?.let { launch(it); return true }
        shadowOf(app).nextStartedService?.let {
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(it.component!!.className) as Class<out Service>
            Robolectric.buildService(cls, it).create().startCommand(0, 1)
            return true
        }
        val finished = stack.filter { it.get().isFinishing }
        if (finished.isEmpty()) return false
        val top = stack.last()
        finished.forEach { it.pause().stop().destroy() }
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
            search(window) { (it as? TextView)?.text?.toString() == key }?.let { return it }
        }
        error("no view with id or text \"$key\"")
    }

    private fun search(view: View, match: (View) -> Boolean): View? {
        if (!view.isShown) return null
        if (match(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) search(view.getChildAt(i), match)?.let { return it }
        return null
    }

    /** The view itself or the nearest parent that takes clicks (list rows take them on the row). */
    private fun clickable(view: View): View {
        var v: View? = view
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        return v ?: view
    }

    private fun show(out: File) {
        val windows = windows()
        println("=== ${stack.last().get().javaClass.simpleName}")
        windows.forEachIndexed { i, w -> if (i > 0) println("--- on top:"); dump(w, 0) }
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
        val id = if (v.id != View.NO_ID) runCatching { "#" + v.resources.getResourceEntryName(v.id) }.getOrDefault("") else ""
        val text = (v as? TextView)?.let { t ->
            val checked = if (t is CompoundButton) (if (t.isChecked) " [x]" else " [ ]") else ""
            if (t.text.isNullOrEmpty()) (t.hint?.let { " (${it})" } ?: "") + checked else " \"${t.text}\"$checked"
        } ?: ""
        if (id.isNotEmpty() || text.isNotEmpty() || v !is ViewGroup) {
            println("  ".repeat(depth) + v.javaClass.simpleName + " " + id + text)
        }
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), depth + 1)
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            System.setProperty("robolectric.usePreinstrumentedJars", "false")
            val result = JUnitCore.runClasses(RunApp::class.java)
            result.failures.forEach { System.err.println(it.trace) }
            // Robolectric leaves threads behind that exec:java would wait for
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
