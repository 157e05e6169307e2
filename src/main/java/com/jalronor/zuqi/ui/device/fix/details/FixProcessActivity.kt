/*
 * Adapts the in-progress task screen for fix tasks. Editing is turned off after the base setup,
 * the description screen opens in fix-record mode, and the tab titles show counts of parts waiting
 * and already fixed.
 */
package com.jalronor.zuqi.ui.device.fix.details

import android.os.Bundle
import com.evreza.baselib.util.ActivityNavigator
import com.jalronor.zuqi.ui.device.check.decription.CheckDescriptionActivity
import com.jalronor.zuqi.ui.device.check.details.processing.ProcessPartListFragment
import com.jalronor.zuqi.ui.device.check.details.processing.ProcessTaskActivity
import com.sanycrane.eyes.R

class FixProcessActivity : ProcessTaskActivity() {

    override fun initView() {
        super.initView()
        setCanEdit(false)
    }

    override fun openDescription() {
        val bundle = Bundle().apply {
            putString("checkInfoId", mCheckPlanItemEntity.record?.chkRecId)
            // list type 2: fix records
            putInt("checkListType", 2)
        }

        ActivityNavigator.toActivity(this, CheckDescriptionActivity::class.java, bundle)
    }

    override fun buildTabTitles(): Array<String> {

        // Assumes the first two fragments are ProcessPartListFragment, in waiting-then-done order,
        // or the casts throw. For example, 3 and 5 tasks give titles formatted with 3 and 5.
        val wait = (mFragmentList[0] as ProcessPartListFragment).taskList.size
        val already = (mFragmentList[1] as ProcessPartListFragment).taskList.size

        return arrayOf(
            getString(R.string.format_wait_fix_num, wait),
            getString(R.string.format_already_fix_num, already)
        )
    }
}
