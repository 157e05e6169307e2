/*
 * Reuses the car-scoped check task list for fix tasks. It asks the view model for type 2 tasks of
 * the current car and selected date, and sends a tapped task to a fix detail page.
 */
package com.jalronor.zuqi.ui.device.fix.list

import android.os.Bundle
import com.evreza.baselib.util.ActivityNavigator
import com.jalronor.zuqi.data.device.CheckPlanItemEntity
import com.jalronor.zuqi.ui.device.check.list.CheckListWithCarActivity
import com.jalronor.zuqi.ui.device.fix.details.FixFinishActivity
import com.jalronor.zuqi.ui.device.fix.details.FixProcessActivity

class FixListWithCarActivity : CheckListWithCarActivity() {

    override fun clickTaskItem(item: CheckPlanItemEntity, position: Int) {
        val bundle = Bundle()
        bundle.putParcelable("checkItemInfo", item)
        bundle.putInt("checkListType", 2)
        // A record with status 2 opens the finished page, anything else the process page
        val activityClass =
            if (item.record?.status == 2) FixFinishActivity::class.java else FixProcessActivity::class.java
        ActivityNavigator.startActivity(instance, activityClass, bundle)
    }

    override fun loadData() {
        // The 2 here matches the checkListType that clickTaskItem puts into the bundle.
        viewModel.loadTaskList(mCarInfo.id, selectedDate, 2)
    }

}
