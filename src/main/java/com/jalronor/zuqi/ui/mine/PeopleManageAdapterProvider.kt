package com.jalronor.zuqi.ui.mine

internal class PeopleManageAdapterProvider(
    val fragment: MineFragment
):()->PeopleManageAdapter{
    /**
     * Each call builds a new adapter whose rows answer taps. The fragment must be attached, since
     * requireContext throws otherwise.
     */
    override fun invoke(): PeopleManageAdapter {
        return PeopleManageAdapter(this,fragment.requireContext(), true)
    }
}
