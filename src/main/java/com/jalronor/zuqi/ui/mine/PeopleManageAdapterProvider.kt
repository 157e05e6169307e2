/*
 * Each invoke builds a fresh PeopleManageAdapter; the fragment must be attached for
 * requireContext.
 */
package com.jalronor.zuqi.ui.mine

internal class PeopleManageAdapterProvider(
    val fragment: MineFragment
):()->PeopleManageAdapter{
    override fun invoke(): PeopleManageAdapter {
        return PeopleManageAdapter(this,fragment.requireContext(), false)
    }
}
