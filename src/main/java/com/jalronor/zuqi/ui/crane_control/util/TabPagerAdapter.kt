/*
 * Keeps a RadioGroup and a fragment container in step: building the adapter shows the first
 * fragment and checks the first button, and each later check swaps in the fragment at the checked
 * button's index.
 */
package com.jalronor.zuqi.ui.crane_control.util

import android.widget.RadioGroup
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * RadioGroup 的第 i 个按钮对应 fragments[i]，选中后替换到 containerId 中。
 * 被替换的页面会走 onPause，页面里置的控制位随之复位。
 */
class TabPagerAdapter(
    private val fragmentManager: FragmentManager,
    private val fragments: List<Fragment>,
    @IdRes private val containerId: Int,
    radioGroup: RadioGroup,
    private val listener: OnTabSelectedListener?
) : RadioGroup.OnCheckedChangeListener {

    var currentPosition = 0
        private set

    init {
        fragmentManager.beginTransaction().replace(containerId, fragments[0]).commit()
        radioGroup.check(radioGroup.getChildAt(0).id)
        // The listener is set after the first check, so that check does not call back, and
        // currentPosition is already 0.
        radioGroup.setOnCheckedChangeListener(this)
    }

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        val position = group.indexOfChild(group.findViewById(checkedId))
        // A cleared group reports id -1, which finds no child and gives index -1. Checking the tab
        // already shown does nothing.
        if (position < 0 || position == currentPosition) return
        fragmentManager.beginTransaction().replace(containerId, fragments[position]).commit()
        currentPosition = position
        listener?.onTabSelected(position)
    }

    interface OnTabSelectedListener {
        fun onTabSelected(position: Int)
    }
}
