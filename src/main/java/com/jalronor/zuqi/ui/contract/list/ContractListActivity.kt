/*
 * Hosts six ContractListFragment tabs in a sliding tab layout, one per contract-state filter. All
 * tabs share the list type read from the launching intent. shouldInitialize reads
 * contractListType, which initTitle and initTabs then use: the value 1 selects the lease-with-sale
 * title, and any other value selects the lease title. The search icon in the title bar opens
 * ContractSearchActivity.
 */
package com.jalronor.zuqi.ui.contract.list

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.evreza.baselib.ui.BaseActivity
import com.evreza.baselib.util.ActivityNavigator
import com.evreza.baselib.util.ImmersionBarUtils
import com.evreza.baselib.viewmodel.BaseViewModel
import com.jalronor.zuqi.binding.SlidingTabBinding
import com.jalronor.zuqi.ui.contract.search.ContractSearchActivity
import com.sanycrane.eyes.R
import java.util.ArrayList

/**
 * 合同列表容器界面
 */
class ContractListActivity : BaseActivity<SlidingTabBinding, BaseViewModel>() {

    /**
     * Defaults to 0 when the intent carries no contractListType extra, and is copied into every
     * tab's fragment as mListType.
     */
    private var listType: Int = 0

    /**
     * 初始化选项卡
     */
    private fun initTabs() {
        val mTitles = arrayOfNulls<String>(6)
        mTitles[0] = getString(R.string.all)
        mTitles[1] = getString(R.string.signed)
        mTitles[2] = getString(R.string.checking)
        mTitles[3] = getString(R.string.doing)
        mTitles[4] = getString(R.string.completed)
        mTitles[5] = getString(R.string.termination)
        val mFragments = ArrayList<Fragment>()
        for (i in 0 until mTitles.size) {
            val fragment = ContractListFragment()
            val listType = this.listType
            fragment.mListType = listType
            // Maps the tab index to the state passed on: tab 0 gives null (no state filter), 1
            // gives 1, 2 gives 6, and tabs 3, 4 and 5 give 2, 3 and 4 through i - 1.
            fragment.contractState = if (i == 0) null else if (i == 1) 1 else if (i == 2) 6 else i - 1
            mFragments.add(fragment)
        }
        mBinding.tabLayout.setViewPager(mBinding.viewPager, mTitles, this, mFragments)
    }


    override fun shouldInitialize(): Boolean {
        listType = intent.getIntExtra("contractListType", 0)
        return super.shouldInitialize()
    }

    override fun initData() {
        initTabs()
    }

    override fun initTitle() {
        mBinding.pageTitle = if (listType != 1)
            getString(R.string.lease_contract_list)
        else
            getString(R.string.lease_sale_contract_list)
        mBinding.tabIndex = R.mipmap.ic_search_white
    }

    override fun createViewModel(): BaseViewModel {
        return BaseViewModel()
    }
    override fun setupStatusBar() {
        ImmersionBarUtils.initActivityTitleBar(this, mBinding.layoutTitle.tvTitle)
    }

    override fun doClick(v: View?) {
        super.doClick(v)
        when (v?.id) {
            R.id.iv_right -> {
                val bundle = Bundle()
                // The search screen always opens with search type 1, whatever listType this list
                // was launched with.
                bundle.putInt("contractSearchType", 1)
                ActivityNavigator.startActivity(getActivityContext(), ContractSearchActivity::class.java, bundle)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_contract_list
    }
}
