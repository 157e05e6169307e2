/*
 * Shows fragment_blank_page backed by a plain BaseViewModel. initData and initView are empty, so
 * the layout is all that appears.
 */
package com.jalronor.zuqi.ui.main

import androidx.lifecycle.ViewModelProvider
import com.evreza.baselib.ui.BaseFragment
import com.evreza.baselib.viewmodel.BaseViewModel
import com.jalronor.zuqi.binding.ImageOnlyBinding
import com.sanycrane.eyes.R

class BlankPageFragment : BaseFragment<ImageOnlyBinding, BaseViewModel>() {


    /**
     * The ViewModel is scoped to this fragment, not to its activity.
     */
    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(this).get(BaseViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_blank_page
    }

    /**
     *
     * 初始化数据
     */
    override fun initData() {

    }

    /**
     *
     * 初始化View
     */
    override fun initView() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
