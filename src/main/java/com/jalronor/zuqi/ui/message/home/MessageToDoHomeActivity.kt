/*
 * Hosts two tabs in a pager, a to-do list and the message details list, with titles taken from
 * string resources. The fragments are lazy and live as long as the activity, so the pager receives
 * these same instances. The activity uses a plain BaseViewModel and loads no data of its own.
 */
package com.jalronor.zuqi.ui.message.home

import android.view.View
import androidx.fragment.app.Fragment
import com.evreza.baselib.ui.BaseActivity
import com.evreza.baselib.viewmodel.BaseViewModel
import com.jalronor.zuqi.binding.TabPagerBinding4
import com.sanycrane.eyes.R
import java.util.ArrayList

class MessageToDoHomeActivity : BaseActivity<TabPagerBinding4, BaseViewModel>() {

    private val toDoFragment by lazy {
        ToDoFragment()
    }

    private val messageFragment by lazy {
        MessageDetailsFragment()
    }

    override fun initView() {
        // Title order must match the fragment list: index 0 is to-do and index 1 is message.
        val tabsArray = arrayOf(getString(R.string.to_do), getString(R.string.message))
        val fragments = ArrayList<Fragment>()
        fragments.add(toDoFragment)
        fragments.add(messageFragment)
        binding.tabLayout.setViewPager(binding.vpContent, tabsArray, this, fragments)
    }

    override fun createViewModel(): BaseViewModel = BaseViewModel()

    override fun getLayoutId2(): Int = R.layout.activity_message_to_do_home

    override fun initData() {}

    override fun doClick(view: View?) {
        super.doClick(view)
    }

}
