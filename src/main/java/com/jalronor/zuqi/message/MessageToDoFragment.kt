/*
 * Hosts a to-do page and a message page in a ViewPager with a tab strip, and sets a light status
 * bar on setup. Both child fragments are created once and held in lazy fields, so the adapter
 * hands out those same instances and onHiddenChanged can refresh them directly. When the fragment
 * is shown again, it reapplies the status bar and refreshes whichever page the tab strip currently
 * selects.
 */
package com.jalronor.zuqi.message

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import com.evreza.baselib.ui.BaseFragment
import com.evreza.baselib.util.ImmersionBarUtils
import com.evreza.baselib.viewmodel.BaseViewModel
import com.jalronor.zuqi.binding.TabPagerBinding4
import com.jalronor.zuqi.ui.message.home.MessageDetailsFragment
import com.jalronor.zuqi.ui.message.home.ToDoFragment
import com.sanycrane.eyes.R

/**
 * 消息
 */
class MessageToDoFragment : BaseFragment<TabPagerBinding4, BaseViewModel>() {

    private val toDoFragment: ToDoFragment by lazy { ToDoFragment() }
    private val messageFragment: MessageDetailsFragment by lazy { MessageDetailsFragment() }

    override fun onPreInit() {
        ImmersionBarUtils.setFragmentLightStatusBar(this, true)
    }

    /**
     * The same binding class and layout also carry a back button, which is hidden in initView.
     */
    override fun getLayoutId() = R.layout.activity_message_to_do_home

    override fun initData() {
    }

    override fun initView() {
        mBinding.ivBack.visibility = View.GONE
        // Titles are indexed in the same order as fragmentList, so position 0 is to-do and 1 is
        // message.
        val mTitles = arrayOf(getString(R.string.to_do), getString(R.string.message))
        val fragmentList = ArrayList<Fragment>()
        fragmentList.add(toDoFragment)
        fragmentList.add(messageFragment)
        // With this behaviour only the visible page is moved to resumed; the other stays started.
        mBinding.vpContent.adapter = object : FragmentPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int {
                return fragmentList.size
            }

            override fun getPageTitle(position: Int): CharSequence? {
                return mTitles[position]
            }

            override fun getItem(position: Int): Fragment {
                return fragmentList[position]
            }
        }
        // Bound after the adapter is set so the tab strip can read the page count and titles.
        mBinding.tabLayout.setViewPager(mBinding.vpContent)
    }

    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(this).get(BaseViewModel::class.java)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Runs on being shown again, since the status bar setting may have been changed while this
        // fragment was hidden.
        if (!hidden) {
            onPreInit()
            //当前tab选中了待办事项
            val currentTab = mBinding.tabLayout.currentTab
            // Tab 0 is the to-do page, given the order in fragmentList.
            if (currentTab == 0) {
                toDoFragment.onRefresh()
            } else {//切换到消息详情
                messageFragment.refresh()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
