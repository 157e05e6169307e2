/*
 * Hosts the five-tab alarm list for one device, with a date picker that filters every tab.
 * initView builds one AlarmListFragment per tab: all, three stateCode tabs and a levelCode fence
 * tab. titles, fragmentList and the counts in bindSummary share one index order. applyDate stores
 * the date, asks the view model for per-level counts and hands the date to every tab. The current
 * tab reloads now, and the others reload when they are next resumed. The count summary comes back
 * through alarmNumLiveData and rewrites the tab titles.
 */
package com.jalronor.zuqi.ui.device.alarm.list

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.evreza.baselib.ui.BaseActivity
import com.evreza.baselib.util.ImmersionBarUtils
import com.evreza.baselib.util.NumberUtils
import com.jalronor.zuqi.binding.MainContentBinding
import com.jalronor.zuqi.data.device.AlarmNumWithLevelEntity
import com.jalronor.zuqi.dialog.TimePickerHelper
import com.sanycrane.eyes.R
import java.util.Date

/**
 * 设备报警列表
 */
class DeviceAlarmListActivity : BaseActivity<MainContentBinding, AlarmListViewModel>() {

    /**
     * Built on the first calendar tap. A picked date goes straight to applyDate.
     */
    private val calendarDialog by lazy {
        TimePickerHelper(getInstance(), { date -> applyDate(date) })
    }
    private var selectedDate : Date? = null
    private val fragmentList = ArrayList<AlarmListFragment>()
    private val titles = ArrayList<String>()
    private var deviceNo: String? = null
    private lateinit var pageAdapter : AlarmPagerAdapter

    override fun shouldInitialize(): Boolean {
        // initView and initData both copy this into the tabs and the count request, so it is read
        // from the intent first. It stays null if the extra is missing.
        deviceNo = intent.getStringExtra("deviceNo")
        return super.shouldInitialize()
    }


    override fun initData() {
        viewModel.alarmNumLiveData.observe(this) { data ->
            bindSummary(data)
        }
        // Starts with no date filter: loads the counts and sets every tab's date to null.
        applyDate(null)
    }

    override fun initView() {
        // Titles start with zero counts until bindSummary replaces them. The order here must match
        // fragmentList below.
        titles.add(getString(R.string.format_total_num, 0))
        titles.add(getString(R.string.format_high_risk_num, 0))
        titles.add(getString(R.string.format_middle_risk_num, 0))
        titles.add(getString(R.string.format_low_risk_num, 0))
        titles.add(getString(R.string.format_in_out_fence_risk_num, 0))

        val allAlarmFragment = AlarmListFragment()
        allAlarmFragment.deviceNo = deviceNo

        val redAlarmFragment = AlarmListFragment()
        // stateCode 3, 2 and 1 go to the tabs titled high, middle and low risk. The fence tab sets
        // only levelCode 5.
        redAlarmFragment.stateCode = 3
        redAlarmFragment.deviceNo = deviceNo

        val orangeAlarmFragment = AlarmListFragment()
        orangeAlarmFragment.stateCode = 2
        orangeAlarmFragment.deviceNo = deviceNo

        val yellowAlarmFragment = AlarmListFragment()
        yellowAlarmFragment.stateCode = 1
        yellowAlarmFragment.deviceNo = deviceNo

        val fenceAlarmFragment = AlarmListFragment()
        fenceAlarmFragment.levelCode = 5
        fenceAlarmFragment.deviceNo = deviceNo

        fragmentList.add(allAlarmFragment)
        fragmentList.add(redAlarmFragment)
        fragmentList.add(orangeAlarmFragment)
        fragmentList.add(yellowAlarmFragment)
        fragmentList.add(fenceAlarmFragment)

        pageAdapter = AlarmPagerAdapter(supportFragmentManager, fragmentList, titles)
        mBinding.vpContent.adapter = pageAdapter
        mBinding.tabLayout.setViewPager(mBinding.vpContent)
    }

    override fun setupStatusBar() {
        ImmersionBarUtils.initActivityTitleBar(this, mBinding.ivBack)
    }

    override fun doClick(view: View?) {
        super.doClick(view)
        when (view?.id) {
            R.id.iv_calendar -> calendarDialog.show()
        }
    }

    override fun getLayoutId2(): Int {
        return R.layout.activity_device_alarm_list
    }

    override fun createViewModel(): AlarmListViewModel {
        return ViewModelProvider(this)[AlarmListViewModel::class.java]
    }

    private fun applyDate(date: Date?) {
        selectedDate = date
        viewModel.loadAlarmNumByDate(selectedDate, deviceNo)
        // Example: with tab 2 shown, tab 2 reloads now and tabs 0, 1, 3 and 4 get needsRefresh.
        // Because of the pager's resume-only-current behaviour, each of them reloads when
        // selected.
        val current = mBinding.vpContent.currentItem
        for (index in fragmentList.indices) {
            val fragment = fragmentList[index]
            fragment.date = selectedDate
            if (index == current) {
                // A current tab that isn't attached or visible yet can't reload, so it is flagged
                // and reloads in its own onResume.
                if (fragment.isAdded && fragment.isVisible) {
                    fragment.reloadData()
                } else {
                    fragment.needsRefresh = true
                }
            } else {
                fragment.needsRefresh = true
            }
        }
    }

    private fun bindSummary(data: AlarmNumWithLevelEntity) {
        // Counts are converted with NumberUtils.toInt before formatting. Index 4 takes areaNum for
        // the fence tab.
        titles[0] = getString(R.string.format_total_num, NumberUtils.toInt(data.alarmNum))
        titles[1] = getString(R.string.format_high_risk_num, NumberUtils.toInt(data.redNum))
        titles[2] = getString(R.string.format_middle_risk_num, NumberUtils.toInt(data.orangeNum))
        titles[3] = getString(R.string.format_low_risk_num, NumberUtils.toInt(data.yellowNum))
        titles[4] = getString(R.string.format_in_out_fence_risk_num, NumberUtils.toInt(data.areaNum))
        // The tab layout is given the whole list again, since every title may have changed.
        mBinding.tabLayout.setTitles(titles)
    }
}
