package com.jalronor.zuqi.ui.device.fix.details

import android.os.Bundle
import com.evreza.baselib.util.ActivityNavigator
import com.jalronor.zuqi.ui.device.check.decription.CheckDescriptionActivity
import com.jalronor.zuqi.ui.device.check.details.processing.CheckSonTaskFragment
import com.jalronor.zuqi.ui.device.check.details.processing.ProcessTaskActivity
import com.sanycrane.eyes.R

class FixProcessActivity : ProcessTaskActivity() {

    override fun initView() {
        super.initView()
        canEdit = false
    }

    override fun openDescription() {
        val bundle = Bundle().apply {
            putString("checkInfoId", checkPlanItem.record?.chkRecId)
            // list type 2: fix records
            putInt("checkListType", 2)
        }

        ActivityNavigator.toActivity(this, CheckDescriptionActivity::class.java, bundle)
    }

    override fun buildTabTitles(): Array<String> {

        val wait = (fragments[0] as CheckSonTaskFragment).taskList.size
        val already = (fragments[1] as CheckSonTaskFragment).taskList.size

        return arrayOf(
            getString(R.string.format_wait_fix_num, wait),
            getString(R.string.format_already_fix_num, already)
        )
    }
}
