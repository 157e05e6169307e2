/*
 * Serves a fixed, caller-built list of fragments and titles to a ViewPager. With
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the shown page reaches RESUMED, so a page's onResume
 * runs when it becomes the current tab.
 */
package com.jalronor.zuqi.ui.device.alarm.list

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class AlarmPagerAdapter(
    fm: FragmentManager,
    private val fragments: List<Fragment>,
    private val titles: ArrayList<String>
): FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        // titles must hold at least as many entries as fragments, or this index throws.
        return titles[position]
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    // Pages are kept; nothing is destroyed here.
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
    }
}
