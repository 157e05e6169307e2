package com.jalronor.zuqi.ui.mine

import com.jalronor.zuqi.data.mine.UserSettingEntity

/**
 * This acts as a bound reference to clickItem on the given fragment, of arity 2:
 * clickItem(UserSettingEntity, Int).
 */
internal class ClickItemReference(private val fragment: MineFragment) :
    Function2<UserSettingEntity, Int, Unit> {

    /**
     * This forwards straight to clickItem on the receiving fragment.
     */
    override fun invoke(p1: UserSettingEntity, p2: Int) {
        fragment.clickItem(p1,p2)
    }
}
