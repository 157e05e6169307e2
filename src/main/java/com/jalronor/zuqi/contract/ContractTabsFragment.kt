/*
 * Builds the contract home screen: a tabbed pager of contract amount pages with a row of indicator
 * dots, above a two-row list that opens the contract list screen. initData registers observers on
 * the view model's amount and home-count LiveData, then calls its two load methods. Each amount
 * emission rebuilds the child fragments, the pager adapter, the tabs and the dots. Each count
 * emission replaces the list adapter's data. The fragment list, title array and dot list are
 * shared state rebuilt together, so their sizes match after each rebuild, and showing the fragment
 * again reapplies the title bar and calls both loads once more.
 */
package com.jalronor.zuqi.contract

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.evreza.baselib.ui.BaseFragment
import com.evreza.baselib.ui.BindingViewHolder
import com.evreza.baselib.ui.ItemAdapter
import com.evreza.baselib.util.ActivityNavigator
import com.evreza.baselib.util.ClickGuard
import com.evreza.baselib.util.DensityUtils
import com.evreza.baselib.util.ImmersionBarUtils
import com.jalronor.zuqi.binding.TabListBinding as FragmentContractBinding
import com.jalronor.zuqi.contract2.ContractViewModel
import com.jalronor.zuqi.data.contract.ContractAmountEntity
import com.jalronor.zuqi.data.contract.ContractHomeNameNumEntity
import com.jalronor.zuqi.ui.contract.list.ContractListActivity
import com.sanycrane.eyes.R

/**
 * <pre>
 * 合同Fragment
 * <pre>
 */
class ContractTabsFragment : BaseFragment<FragmentContractBinding, ContractViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_contract
    }

    /**
     * Both lateinit fields are first written on the amount path (mAmountList in the observer,
     * mTitles in setupPager) and read only after those writes, so nothing here reads them before
     * the first emission.
     */
    private lateinit var mTitles: Array<String>
    private lateinit var mAmountList: List<ContractAmountEntity>
    /**
     * Holds the page instances the pager adapter serves by index; it is cleared and refilled on
     * every non-empty emission.
     */
    private val mFragments = ArrayList<Fragment>()
    /**
     * One dot per title, kept in page order so onPageSelected can index it directly by page
     * position.
     */
    private val dotViews = mutableListOf<View>()

    override fun initData() {
        // Both observers are bound to the fragment's own lifecycle and are registered before the
        // loads are requested.
        viewModel.amountLiveData.observe(this) {
            this.mAmountList = it
            setupPager()
        }
        viewModel.homeNameNumLiveData.observe(this) { homeNameList ->
            homeAdapter.setData(homeNameList)
        }
        viewModel.loadContractAmounts()
        viewModel.loadHomeNameNums()
    }

    private fun setupPager() {
        // An empty list leaves the previous pager, tabs and dots as they were. For example, three
        // entities give three titles taken from contractStateLable, three
        // ContractSimpleInfoFragment pages and three dots.
        if (mAmountList.isNotEmpty()) {
            mTitles = Array(mAmountList.size) { it ->
                mAmountList[it].contractStateLable
            }
            mFragments.clear()
            for (i in mAmountList.indices) {
                // Each page gets its entity through setEntity before the pager sees it, since
                // ContractSimpleInfoFragment binds the amount in initView only when the entity is
                // already set.
                val fragment = ContractSimpleInfoFragment()
                fragment.setEntity(mAmountList[i])
                mFragments.add(fragment)
            }
            // A new adapter is created on every rebuild. With
            // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page is resumed and the
            // others stop at started. getItem returns the prebuilt instance at that position
            // rather than creating one.
            mBinding.vpContent.adapter = object : FragmentStatePagerAdapter(
                childFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
            ) {
                override fun getItem(position: Int): Fragment {
                    return mFragments[position]
                }

                override fun getCount(): Int {
                    return mFragments.size
                }

                override fun getPageTitle(position: Int): CharSequence {
                    return mTitles[position]
                }
            }
            // The tabs are attached only after the adapter is set. The dots are built next, and
            // the first tab is selected last.
            mBinding.tabLayout.setViewPager(mBinding.vpContent)
            initDots()
            if (mFragments.size > 0) mBinding.tabLayout.setCurrentTab(0, true)
        }
    }

    /**
     * Lazy, so requireContext runs on first access in initView, while the fragment is attached.
     */
    private val homeAdapter by lazy {
        ContractHomeAdapter(requireContext())
    }

    override fun createViewModel(): ContractViewModel {
        return ContractViewModel()
    }

    override fun initView() {
        mBinding.rvContent.layoutManager = LinearLayoutManager(requireContext())
        mBinding.rvContent.adapter = homeAdapter

    }

    /**
     * Dots from any earlier rebuild are removed first, so the row matches the current title count.
     * Reading dotViews[0] is safe because setupPager calls this only for a non-empty list.
     */
    private fun initDots() {
        dotViews.clear()
        mBinding.llPoints.removeAllViews()

        for (i in mTitles.indices) {
            val view = createDotView()
            dotViews.add(view)
            mBinding.llPoints.addView(view)
        }

        dotViews[0].isSelected = true

        // Highlight the page indicator dot of the selected page
        mBinding.vpContent.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Only the dot at the selected index stays selected; for example, with three dots and
            // position 2, dots 0 and 1 are cleared.
            override fun onPageSelected(position: Int) {
                for (i in dotViews.indices) {
                    dotViews[i].isSelected = i == position
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })

    }

    /**
     * Each dot is 6 dp square with an 8 dp left margin, converted through DensityUtils.dp2px, and
     * uses selector_bg_point as its background. Its selected flag is the only state initDots
     * changes.
     */
    private fun createDotView(): View {

        val layoutParams =
            LinearLayout.LayoutParams(DensityUtils.dp2px(6f), DensityUtils.dp2px(6f))
        layoutParams.leftMargin = DensityUtils.dp2px(8f)
        return View(requireContext()).apply {
            layoutParams.also {
                this.setBackgroundResource(R.drawable.selector_bg_point)
                this.layoutParams = it
            }
        }
    }

    inner class ContractHomeAdapter(context: Context) :
        ItemAdapter<ContractHomeNameNumEntity, BindingViewHolder<ContractHomeNameNumEntity>>(
            context
        ) {
        override fun createViewHolder(binding: ViewDataBinding): BindingViewHolder<ContractHomeNameNumEntity> {
            return ContractHomeHolder(binding)
        }

        override fun getItemLayoutId(position: Int): Int {
            return R.layout.item_contract
        }

        inner class ContractHomeHolder(binding: ViewDataBinding) :
            BindingViewHolder<ContractHomeNameNumEntity>(binding) {

            /**
             * super.doClick runs first, then repeat clicks are dropped whenever
             * ClickGuard.isFastClick returns true. Row 0 opens ContractListActivity with no
             * extras, row 1 opens it with contractListType set to 1, and any other row does
             * nothing.
             */
            override fun doClick(currentView: View) {
                super.doClick(currentView)
                if (ClickGuard.isFastClick()) return
                when (itemPosition) {
                    0 -> {
                        ActivityNavigator.start(
                            requireContext(), ContractListActivity::class.java
                        )
                    }
                    1 -> {
                        val bundle = Bundle()
                        bundle.putInt("contractListType", 1)
                        ActivityNavigator.startWithExtras(
                            requireContext(), ContractListActivity::class.java, bundle
                        )
                    }
                }

            }

            /**
             * Labels are written into the entity itself before super.bind runs. Every row gets the
             * overdue and seven-day labels, but name and Type3Name are set only for rows 0 and 1,
             * so any further row keeps the values its data already held.
             */
            override fun bind(data: ContractHomeNameNumEntity) {
                data.Type1Name = getString(R.string.overdue)
                data.Type2Name = getString(R.string.seven_day_finish)
                when (itemPosition) {
                    0 -> {
                        data.name = getString(R.string.lease_contract)
                        data.Type3Name = getString(R.string.wait_enter)
                    }
                    1 -> {
                        data.name = getString(R.string.with_lease_to_sale_contract)
                        data.Type3Name = getString(R.string.no_related)
                    }
                }

                super.bind(data)
            }

        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Runs only when the fragment becomes visible again; hiding it reloads nothing.
        if (!hidden) {
            onPreInit()
            if (mBinding.rvContent != null) {
                viewModel.loadContractAmounts()
                viewModel.loadHomeNameNums()
            }
        }
    }

    override fun onPreInit() {
        ImmersionBarUtils.initFragmentTitleBar(this, mBinding.tabLayout)
    }

}
