package com.jalronor.zuqi.ui.device

import android.app.Activity
import android.content.DialogInterface
import android.widget.NumberPicker
import android.view.View
import android.view.ViewGroup
import com.jalronor.zuqi.testing.Screen
import com.jalronor.zuqi.testing.waitFor
import com.jalronor.zuqi.ui.main.MainActivity
import com.sanycrane.eyes.R
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowAlertDialog

/** Opens the main screen's personal-centre tab and taps its function entry [name]; returns the screen it opens. */
fun <T : Activity> openMineFunction(name: String, cls: Class<T>): T {
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    Screen.tap(main.findViewById<View>(R.id.tab_mine))
    waitFor { name in Screen.texts(main) }
    Screen.click(main, name)
    return Screen.next(cls)
}

/** Taps the view [id] of [activity] as a person does, which needs it shown. */
fun tap(activity: Activity, id: Int) = activity.findViewById<View>(id).let {
    assertTrue("${activity.resources.getResourceEntryName(id)} is not shown", it.isShown)
    Screen.tap(it)
}

/** Waits until [activity] shows [text]; fails with what it shows instead. */
fun shows(activity: Activity, text: String) = try {
    waitFor { text in Screen.texts(activity) }
} catch (e: IllegalStateException) {
    throw AssertionError("no \"$text\" in ${Screen.texts(activity)}")
}

/** Submits the picker dialog shown last, with its first wheel turned to [choice]. */
fun pick(choice: Int = 0) {
    waitFor { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
    if (choice > 0) {
        fun wheel(view: View): NumberPicker? = view as? NumberPicker
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { wheel(group.getChildAt(it)) } }
        Screen.turn(wheel(ShadowAlertDialog.getLatestAlertDialog().window!!.decorView)!!, choice)
    }
    Screen.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE))
}
