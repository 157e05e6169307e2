/*
 * Reuses the enter-list screen for exit reports. It swaps the tab names and the title, sets
 * reportType to 2 and opens the exit report page from the add icon.
 */
package com.jalronor.zuqi.ui.device.enter_exit.list

import com.evreza.baselib.util.ActivityNavigator
import com.jalronor.zuqi.ui.device.enter_exit.exit.add.AddExitReportActivity
import com.sanycrane.eyes.R

class ExitListActivity : EnterListActivity() {
    override val typeNames: Array<String>
        get() = resources.getStringArray(R.array.device_exit_types)

    override fun loadFragments() {
        // This assignment has to come before super.loadFragments, which copies reportType into
        // each fragment.
        reportType = 2
        super.loadFragments()
    }

    override val titleText: String
        get() = getString(R.string.device_exit)

    override fun openReportPage() {
        ActivityNavigator.start(this, AddExitReportActivity::class.java)
    }
}
