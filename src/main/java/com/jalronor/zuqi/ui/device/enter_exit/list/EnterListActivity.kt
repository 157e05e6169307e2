/*
 * Builds the enter-report list screen as three EnterExitListFragment tabs. The tabs share one
 * reportType and have statuses 1, 2 and 3, and the tab names come from the device_enter_types
 * array. Tapping the right title icon opens a new enter report page. reportType and openReportPage
 * are open so that the exit screen can reuse this setup.
 */
package com.jalronor.zuqi.ui.device.enter_exit.list

import android.view.View
import com.evreza.baselib.util.ActivityNavigator
import com.jalronor.zuqi.ui.device.enter_exit.enter.add.EditEnterReportActivity
import com.sanycrane.eyes.R

/**
 * 功能：设备进场报备管理
 */
open class EnterListActivity : ListActivity() {
    /**
     * Each fragment copies this value when it is built, so a subclass must change it before
     * loadFragments runs.
     */
    protected open var reportType: Int = 1

    override val typeNames: Array<String>
        get() = resources.getStringArray(R.array.device_enter_types)

    override fun loadFragments() {
        // Fragments are added to the shared list in status order 1, 2, 3.
        EnterExitListFragment().apply {
            this.reportType = this@EnterListActivity.reportType
            this.status = 1
            fragments.add(this)
        }
        EnterExitListFragment().apply {
            this.reportType = this@EnterListActivity.reportType
            this.status = 2
            fragments.add(this)
        }
        EnterExitListFragment().apply {
            this.reportType = this@EnterListActivity.reportType
            this.status = 3
            fragments.add(this)
        }
    }

    override val titleText: String
        get() = getString(R.string.device_enter_arena)

    override fun doClick(view: View?) {
        super.doClick(view)
        // 页面顶部右侧点击事件
        if (view?.id == R.id.iv_right) {
            openReportPage()
        }
    }

    // 打开新增报备页面
    protected open fun openReportPage() {
        ActivityNavigator.start(this, EditEnterReportActivity::class.java)
    }
}
