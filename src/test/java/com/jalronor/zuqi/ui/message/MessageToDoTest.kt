package com.jalronor.zuqi.ui.message

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.jalronor.zuqi.message.MessageToDoFragment
import com.jalronor.zuqi.testing.Screen
import com.jalronor.zuqi.testing.ServerRule
import com.jalronor.zuqi.testing.waitFor
import com.jalronor.zuqi.ui.device.point_check.list.PointCheckListActivity
import com.jalronor.zuqi.ui.main.MainActivity
import com.jalronor.zuqi.ui.message.home.MessageDetailsFragment
import com.jalronor.zuqi.ui.message.home.ToDoFragment
import com.jalronor.zuqi.ui.message.message.MessageListWithTypeActivity
import com.jalronor.zuqi.ui.message.todo.list.ToDoTaskHistoryListActivity
import com.jalronor.zuqi.ui.message.todo.list.ToDoTaskListActivity
import com.jalronor.zuqi.ui.message.todo.todo_process.ToDoTaskProcessDetailsActivity
import com.jalronor.zuqi.ui.message.todo.todo_process.adapter.ImagePickerAdapter
import com.jcodecraeer.xrecyclerview.XRecyclerView
import com.lzy.imagepicker.bean.ImageItem
import com.sanycrane.eyes.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** The main screen's to-do tab: counts by type, task lists, the approval form, and the messages. */
@RunWith(RobolectricTestRunner::class)
class MessageToDoTest {
    @get:Rule
    val server = ServerRule()

    /** J32: one row per task type with the number of open tasks; the point-check row opens the point checks, not a task list. */
    @Test
    fun toDoTabCountsOpenTasksByType() {
        val tab = openTab()
        val rows = toDoRows(tab)
        // texts returns every TextView of the laid-out rows in tree order, so each type label is
        // followed by its count. The final text is left out of the comparison.
        assertEquals(listOf("以租代售", "0", "裸租", "0", "包租", "1", "零租", "1", "工程", "0", "设备进出场", "1", "设备点检", "1"), texts(rows).dropLast(1))
        clickRow(rows, "设备点检")
        // Only the intent is checked; the point-check activity is not built.
        assertEquals(PointCheckListActivity::class.java.name, shadowOf(tab.requireActivity()).nextStartedActivity.component!!.className)

        // a refresh that fails ends the pull-refresh spinner too
        server.server.stop()
        (rows as XRecyclerView).refresh()
        // XRecyclerView's private refreshing flag is read by reflection, and the wait ends when it
        // turns false.
        val refreshing = XRecyclerView::class.java.getDeclaredField("refreshing").apply { isAccessible = true }
        waitFor { !refreshing.getBoolean(rows) }
    }

    /** The step card's preview, open while the form is rebuilt (a turn of the screen), leaves a working form. */
    @Test
    fun stepPreviewOpenWhileTheFormIsRebuilt() {
        val list = openTaskList(openTab(), "零租")
        clickRow(list.findViewById(R.id.rv_content), "零租合同")
        // The form is built from the intent the list started, so the controller can recreate it
        // below.
        val form = Robolectric.buildActivity(ToDoTaskProcessDetailsActivity::class.java, shadowOf(list).nextStartedActivity).setup()
        waitFor { "当前" in texts(form.get().window.decorView) }
        // Clicking the step card opens the preview dialog. It is still showing when recreate
        // rebuilds the activity, as a screen turn would.
        form.get().findViewById<View>(R.id.content).performClick()
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        form.recreate()
        // The rebuilt form must show its step card again.
        waitFor { "当前" in texts(form.get().window.decorView) }
    }

    /** J33: the last approval step with a picked image uploads it, submits, and the task moves from the open list to the history. */
    @Test
    fun approvedTaskWithAttachmentLeavesPendingListAndShowsInHistory() {
        val list = openTaskList(openTab(), "零租")
        val form = openTask(list, "零租合同")
        // Among the form's RecyclerViews, the attachment list is the one whose adapter is
        // ImagePickerAdapter. Its first child is clicked to open the picker.
        val attachments = views(form.window.decorView).filterIsInstance<RecyclerView>().first { it.adapter is ImagePickerAdapter }
        layOut(attachments).getChildAt(0).performClick()
        val picker = shadowOf(form).nextStartedActivityForResult
        // An 8×8 PNG in a temp file gives the upload a real file. It comes back as an ImageItem
        // under extra_result_items.
        val photo = File.createTempFile("photo", ".png").apply { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", this) }
        shadowOf(form).receiveResult(picker.intent, Activity.RESULT_OK,
            Intent().putExtra("extra_result_items", arrayListOf(ImageItem().apply { path = photo.path })))
        form.findViewById<View>(R.id.tv_confirm).performClick()
        waitFor { form.isFinishing }

        val tasks = list.findViewById<RecyclerView>(R.id.rv_content)
        // The open list empties, since this task was its only row.
        waitFor { tasks.adapter?.itemCount == 0 }
        list.findViewById<View>(R.id.tv_right).performClick()
        val history = Screen.next(ToDoTaskHistoryListActivity::class.java)
        val done = history.findViewById<RecyclerView>(R.id.rv_content)
        waitFor { (done.adapter?.itemCount ?: 0) > 0 }
        assertTrue(texts(layOut(done)).containsAll(listOf("名称：零租合同", "已完成")))
        // P2 is the stored process of this task. Its fileImage field must now hold a path starting
        // with "upload/", not the local temp path.
        val image = server.server.store.byId("processes", "P2")!!.getAsJsonArray("fields").map { it.asJsonObject }.first { it.get("fieldCode").asString == "fileImage" }
        assertTrue(image.get("value").asString.startsWith("upload/"))
    }

    /** J33: sending back the second approval step puts the task at the first step again, still open. */
    @Test
    fun returnedTaskGoesBackToTheEarlierStep() {
        val list = openTaskList(openTab(), "零租")
        val form = openTask(list, "零租合同")
        // The form's last EditText takes the opinion, which must reappear as opinion in the
        // history entry.
        views(form.window.decorView).filterIsInstance<EditText>().last().setText("金额有误")
        form.findViewById<View>(R.id.tv_back).performClick()
        waitFor { form.isFinishing }

        val again = openTask(list, "零租合同")
        // the step card names the current step before its "当前"
        fun current() = texts(again.window.decorView).let { it.getOrNull(it.indexOf("当前") - 1) }
        // A failed wait is swallowed, so the assertion below reports the step actually shown.
        runCatching { waitFor { current() == "部门经理审批" } }
        assertEquals("部门经理审批", current())
        // The send-back is stored as the last history entry, with deleteReason "退回".
        val returned = server.server.store.byId("processes", "P2")!!.getAsJsonArray("history").last().asJsonObject
        assertEquals("退回", returned.get("deleteReason").asString)
        assertEquals("金额有误", returned.get("opinion").asString)
    }

    /** J34: a collection reminder confirmed as read loses its unread mark, and the tab's unread count drops. */
    @Test
    fun messageMarkedRead() {
        val tab = openTab()
        val messages = showMessages(tab)
        // take(8) keeps the four type labels with their unread counts. 催收提醒 starts at 2.
        assertEquals(listOf("催收提醒", "2", "合同到期", "1", "年检到期", "0", "保养到期", "0"), texts(messages.requireView()).take(8))
        messages.requireView().findViewById<View>(R.id.cl_cui_shou).performClick()
        val screen = Screen.next(MessageListWithTypeActivity::class.java)
        val rows = screen.findViewById<RecyclerView>(R.id.rv_content)
        waitFor { (rows.adapter?.itemCount ?: 0) == 2 }
        clickRow(rows, "租金已逾期")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { unreadMark(rows, "租金已逾期").visibility == View.GONE }
        assertEquals(View.VISIBLE, unreadMark(rows, "首月工程款").visibility)

        val main = tab.requireActivity()
        // Switching to another tab and back makes the counts reload. The 催收提醒 count at texts[1]
        // drops from 2 to 1.
        main.findViewById<View>(R.id.tab_monitor).performClick()
        main.findViewById<View>(R.id.tab_to_do).performClick()
        waitFor { texts(messages.requireView())[1] == "1" }
    }

    /** The approval form's option field: submitting without the required device is refused; once picked, the step goes through. */
    @Test
    fun requiredOptionFieldMustBePickedBeforeSubmit() {
        val list = openTaskList(openTab(), "设备进出场")
        val form = openTask(list, "设备进场")
        form.findViewById<View>(R.id.tv_confirm).performClick()
        // Submitting without the required device gives a toast, and the form stays open.
        waitFor { ShadowToast.getTextOfLatestToast() == "请填写进场设备" }
        assertFalse(form.isFinishing)

        val fields = form.findViewById<RecyclerView>(R.id.rv_enable_edit)
        clickRow(fields, "进场设备")
        // The option field opens an AlertDialog. Accepting it as it stands puts T9520000010005 in
        // the field.
        waitFor { ShadowDialog.getLatestDialog() is AlertDialog }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { texts(layOut(fields)).contains("T9520000010005") }
        form.findViewById<View>(R.id.tv_confirm).performClick()
        waitFor { form.isFinishing }
        // The stored value is the device id D3, not the device number shown.
        assertEquals("D3", server.server.store.byId("processes", "P1")!!.getAsJsonArray("fields").map { it.asJsonObject }
            .first { it.get("fieldCode").asString == "equipmentId" }.get("value").asString)
    }

    /** A message already read answers a tap with a notice instead of the mark-read dialog. */
    @Test
    fun readMessageOffersNoMarkRead() {
        val tab = openTab()
        showMessages(tab).requireView().findViewById<View>(R.id.cl_message_fix).performClick()
        val screen = Screen.next(MessageListWithTypeActivity::class.java)
        val rows = screen.findViewById<RecyclerView>(R.id.rv_content)
        waitFor { (rows.adapter?.itemCount ?: 0) == 1 }
        clickRow(rows, "季度维保")
        waitFor { true }
        // The already-read message answers with this toast.
        assertEquals(screen.getString(R.string.error_current_message_set_read), ShadowToast.getTextOfLatestToast())
        // No AlertDialog was opened for it.
        assertTrue(ShadowDialog.getLatestDialog() !is AlertDialog)
    }

    private fun openTab(): Fragment {
        server.signIn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.tab_to_do).performClick()
        // Waits until the tab fragment has resumed, so its child fragments and views exist.
        waitFor { main.supportFragmentManager.fragments.any { it is MessageToDoFragment && it.isResumed } }
        return main.supportFragmentManager.fragments.first { it is MessageToDoFragment }
    }

    private fun showMessages(tab: Fragment): Fragment {
        // Page 1 of the pager holds the messages. The fragment is then looked up among the tab's
        // child fragments.
        tab.requireView().findViewById<ViewPager>(R.id.vp_content).currentItem = 1
        val messages = tab.childFragmentManager.fragments.first { it is MessageDetailsFragment }
        // texts[1] is the first count. It is empty until the counts have loaded.
        waitFor { messages.isResumed && texts(messages.requireView())[1] != "" }
        return messages
    }

    /** The dot a message row shows while the message is unread. */
    private fun unreadMark(rows: RecyclerView, text: String): View =
        views(row(rows, text)).filter { it.javaClass == View::class.java }.first()

    private fun toDoRows(tab: Fragment): RecyclerView {
        val toDo = tab.childFragmentManager.fragments.first { it is ToDoFragment }
        val rows = toDo.requireView().findViewById<RecyclerView>(R.id.rv_content)
        // Waits for the first load before laying out rows.
        waitFor { (rows.adapter?.itemCount ?: 0) > 0 }
        return layOut(rows)
    }

    private fun openTaskList(tab: Fragment, type: String): ToDoTaskListActivity {
        clickRow(toDoRows(tab), type)
        val list = Screen.next(ToDoTaskListActivity::class.java)
        // Waits until the task list has at least one row.
        waitFor { (list.findViewById<RecyclerView>(R.id.rv_content).adapter?.itemCount ?: 0) > 0 }
        return list
    }

    private fun openTask(list: Activity, name: String): ToDoTaskProcessDetailsActivity {
        clickRow(list.findViewById(R.id.rv_content), name)
        val form = Screen.next(ToDoTaskProcessDetailsActivity::class.java)
        // The form counts as ready once the attachment RecyclerView with ImagePickerAdapter is in
        // the view tree.
        waitFor { views(form.window.decorView).any { v -> v is RecyclerView && v.adapter is ImagePickerAdapter } }
        return form
    }

    /**
     * measure(0, 0) passes UNSPECIFIED specs, and layout at 1000×4000 gives rows room to be bound.
     * This lets children exist for row and texts.
     */
    private fun layOut(rows: RecyclerView): RecyclerView = rows.apply { measure(0, 0); layout(0, 0, 1000, 4000) }

    /**
     * Returns the first child with any text containing text as a substring. For example, "零租"
     * would also match a row showing "零租合同", so the first match wins.
     */
    private fun row(rows: RecyclerView, text: String): View =
        layOut(rows).let { (0 until rows.childCount).map { rows.getChildAt(it) }.first { row -> texts(row).any { text in it } } }

    private fun clickRow(rows: RecyclerView, text: String) = row(rows, text).performClick()

    /**
     * Walks the tree depth-first, each parent before its children, which is the order texts and
     * unreadMark rely on.
     */
    private fun views(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    /**
     * Gives the text of every TextView under v, empty strings included.
     */
    private fun texts(v: View): List<String> = views(v).filterIsInstance<TextView>().map { it.text.toString() }
}
