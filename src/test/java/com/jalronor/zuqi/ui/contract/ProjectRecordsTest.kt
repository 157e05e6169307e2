package com.jalronor.zuqi.ui.contract

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import com.jalronor.zuqi.testing.Screen
import com.jalronor.zuqi.testing.ServerRule
import com.jalronor.zuqi.testing.waitFor
import com.jalronor.zuqi.ui.contract.daily.create.list.DailyListActivity
import com.jalronor.zuqi.ui.contract.survey.create.list.SurveyRecordListActivity
import com.sanycrane.eyes.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class ProjectRecordsTest {
    @get:Rule
    val server = ServerRule()

    /** Opens a standalone list (both are reached by function only), adds a record to the project through the form and waits for the list to show it. */
    private fun addRecord(list: Activity, projectView: Int, personView: Int, submit: Int, person: String) {
        list.awaitText("李明")
        Screen.tap(list.findViewById(R.id.tv_right))
        val form = next(list)
        Screen.tap(form.findViewById(projectView))
        // the project picker opens once the projects arrive; its first (only) project is taken
        waitFor { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        form.findViewById<EditText>(personView).setText(person)
        // the dialog hands the choice on through the main looper, which Screen.tap runs before it taps
        Screen.tap(form.findViewById<View>(submit))
        waitFor { form.isFinishing }
        list.awaitText(person)
    }

    /** J30: a survey created for the project shows in the survey records. */
    @Test
    fun surveyCreatedShowsInRecords() {
        server.signIn()
        val list = Robolectric.buildActivity(SurveyRecordListActivity::class.java).setup().get()
        addRecord(list, R.id.project_name, R.id.et_survey_people, R.id.btn_confirm, "王强")
        // the new record above the seeded one, both for the project
        assertEquals(listOf("王强", "李明"), screenTexts(list).filter { it == "王强" || it == "李明" }.distinct())
        assertEquals(2, screenTexts(list).count { it == "项目名称: 万家丽路高架吊装工程" })
    }

    /** J31: a daily report added for the project shows in the daily list. */
    @Test
    fun dailyAddedShowsInList() {
        server.signIn()
        val list = Robolectric.buildActivity(DailyListActivity::class.java).setup().get()
        addRecord(list, R.id.tv_project_name, R.id.et_report_people, R.id.btn_create, "赵刚")
    }
}
