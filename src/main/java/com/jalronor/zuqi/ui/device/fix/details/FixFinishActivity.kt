/*
 * Sends part navigation from the finished-task screen to PartDetailsActivity, passing the part's
 * item record id and a finished flag.
 */
package com.jalronor.zuqi.ui.device.fix.details

import android.os.Bundle
import com.evreza.baselib.util.ActivityNavigator
import com.jalronor.zuqi.data.device.CheckPlanPartEntity
import com.jalronor.zuqi.ui.device.check.details.finish.FinishTaskActivity

class FixFinishActivity : FinishTaskActivity() {

    override fun toPart(item: CheckPlanPartEntity, position: Int) {

        val bundle = Bundle().apply {
            putString("checkPartItemId", item.itemRecId)
            // True makes the details screen read-only.
            putBoolean("checkIsFinish", true)
        }

        ActivityNavigator.toActivity(mContext, PartDetailsActivity::class.java, bundle)
    }
}
