package com.jalronor.zuqi.ui.device

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import com.jalronor.zuqi.testing.Screen
import com.jalronor.zuqi.testing.waitFor
import com.jalronor.zuqi.ui.main.MainActivity
import com.sanycrane.eyes.R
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

/** Waits until [activity] shows [text]; fails with what it shows instead. */
fun shows(activity: Activity, text: String) = try {
    waitFor { text in Screen.texts(activity) }
} catch (e: IllegalStateException) {
    throw AssertionError("no \"$text\" in ${Screen.texts(activity)}")
}

/** Submits the picker dialog shown last with what it has chosen. */
fun pick() {
    waitFor { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
    Screen.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE))
}
