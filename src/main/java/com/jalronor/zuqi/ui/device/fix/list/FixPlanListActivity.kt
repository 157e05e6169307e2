/*
 * Reuses the general check task list for fix tasks, loaded with no car or date. It retitles the
 * screen, sends the search action to device search with source 7, and opens a tapped task in a fix
 * detail page picked by its record status.
 */
package com.jalronor.zuqi.ui.device.fix.list

import android.os.Bundle
import com.evreza.baselib.util.ActivityNavigator
import com.jalronor.zuqi.data.device.CheckPlanItemEntity
import com.jalronor.zuqi.ui.device.check.list.CheckListActivity
import com.jalronor.zuqi.ui.device.fix.details.FixFinishActivity
import com.jalronor.zuqi.ui.device.fix.details.FixProcessActivity
import com.jalronor.zuqi.ui.device.search.DeviceSearchActivity
import com.sanycrane.eyes.R

class FixPlanListActivity : CheckListActivity() {

    /**
     * The other device list screens pass 4 and 5 under the same key.
     */
    override fun openDeviceSearch() {
        val bundle = Bundle()
        bundle.putInt("deviceSearchFromType", 7)
        ActivityNavigator.startActivity(this, DeviceSearchActivity::class.java, bundle)
    }

    override fun clickTaskItem(item: CheckPlanItemEntity, position: Int) {
        val bundle = Bundle()
        bundle.putParcelable("checkItemInfo", item)
        bundle.putInt("checkListType", 2)
        // A record with status 2 opens the finished page, anything else the process page
        val activityClass =
            if (item.record?.status == 2) FixFinishActivity::class.java else FixProcessActivity::class.java
        ActivityNavigator.startActivity(instance, activityClass, bundle)
    }

    override fun initView() {
        super.initView()
        mBinding.setTitle(getString(R.string.device_fix_maintenance))
    }

    override fun loadData() {
        // Passes null for car id and date, where the car-scoped fix list passes mCarInfo.id and
        // selectedDate.
        viewModel.loadTaskList(null, null, 2)
    }

}
