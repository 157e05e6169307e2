/*
 * Shows one paged, filterable list of contracts for a given list type and contract state, fetched
 * through ContractViewModel. The host sets mListType and contractState on the fragment.
 * requestData copies those, the current page and the filter chosen in the picker into one reused
 * request. Results come back through moduleListLiveData into bindPageRows. Picking a filter
 * refreshes the list, and tapping a row opens a detail screen chosen by that contract's leaseType.
 */
package com.jalronor.zuqi.ui.contract.list

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.OptionsPickerView
import com.evreza.baselib.ui.BaseRecyclerFragment
import com.evreza.baselib.ui.BindingViewHolder
import com.evreza.baselib.ui.ItemAdapter
import com.evreza.baselib.ui.ItemClickAdapter
import com.evreza.baselib.util.ActivityNavigator
import com.evreza.baselib.util.ToastUtils
import com.evreza.baselib.widget.MyXRecyclerView
import com.jalronor.zuqi.binding.RecyclerListBinding4
import com.jalronor.zuqi.contract2.ContractViewModel
import com.jalronor.zuqi.data.contract.ContractModuleItemEntity
import com.jalronor.zuqi.data.contract.ContractModuleListRequest
import com.jalronor.zuqi.ui.contract.details.ContractBaoZuLingZuActivity
import com.jalronor.zuqi.ui.contract.details.ContractLeaseWithSaleActivity
import com.jalronor.zuqi.ui.contract.details.ContractLuoZuActivity
import com.jalronor.zuqi.ui.contract.details.ContractProjectActivity
import com.sanycrane.eyes.R

/**
 * 合同列表
 */
class ContractListFragment : BaseRecyclerFragment<RecyclerListBinding4, ContractViewModel, ContractModuleItemEntity>() {

    /**
     * 合同类型
     */
    var mListType = 0

    /**
     * 合同状态
     */
    var contractState: Int? = null

    /**
     * 筛选条件
     */
    private var otherCondition: Int? = null

    /**
     * Filled in initData with four entries. The picker's selected index is used both to look up
     * the shown label and as the otherCondition value.
     */
    private val filterOptions = ArrayList<String>()

    /**
     * One instance is reused for every page request, so requestData overwrites each field it
     * relies on before each call.
     */
    private val request = ContractModuleListRequest()

    /**
     * Built lazily on the first tap of the filter view, so it reads filterOptions and mListType as
     * they stand at that moment. The picker title depends on mListType.
     */
    private val picker: OptionsPickerView<Any> by lazy {
        val builder: OptionsPickerView.Builder = OptionsPickerView.Builder(requireContext(), OptionsPickerView.OnOptionsSelectListener { options1, option2, options3, v ->
            mBinding.tvFilter.setText(filterOptions[options1])
            // Index 0 ("all") clears the filter to null, and indexes 1 to 3 are sent unchanged.
            // For example, choosing the third entry sends otherCondition 2.
            otherCondition = if (options1 == 0) null else options1
            mRecyclerView.refresh()
        })
        builder.setCancelText(getString(R.string.cancel))
        builder.setSubmitText(getString(R.string.confirm))
        builder.setTitleText(
                getString(
                    if (mListType == 0)
                        R.string.lease_contract
                    else
                        R.string.with_lease_to_sale_contract))
        val pickerView = builder.build<Any>()
        pickerView.setPicker(filterOptions)
        pickerView
    }

    override fun initView() {
        super.initView()
        mRecyclerView.setLayoutManager(LinearLayoutManager(requireContext()))
        // The flag is true only for the tab without a state filter, which is the host's first tab.
        mBinding.checkedFlag = contractState == null
        mBinding.clickListener = this
    }

    override fun createViewModel(): ContractViewModel {
        return ContractViewModel()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_contract_list
    }

    override fun createRecyclerView(): MyXRecyclerView {
        return mBinding.rvContent
    }

    override fun createAdapter(): ItemAdapter<ContractModuleItemEntity, BindingViewHolder<ContractModuleItemEntity>> {
        return ItemClickAdapter(requireContext(), R.layout.item_contract_module, ::clickItem, true)
    }

    override fun requestData() {
        request.pageNum = page
        request.leaseTypeList = mListType
        request.contractState = contractState
        request.otherCondition = otherCondition

        viewModel.loadModuleList(request)
    }

    private fun clickItem(entity: ContractModuleItemEntity, position: Int) {
        val bundle = Bundle()
        bundle.putString("contractId", entity.id)
        bundle.putInt("contractType", entity.leaseType)

        // leaseType 1 and 2 share one detail screen, while 3, 4 and 5 each have their own. Any
        // other value only shows a toast and does not navigate.
        when (entity.leaseType) {
            1, 2 -> ActivityNavigator.startActivity(requireContext(), ContractBaoZuLingZuActivity::class.java, bundle)
            3 -> ActivityNavigator.startActivity(requireContext(), ContractLuoZuActivity::class.java, bundle);
            4 -> ActivityNavigator.startActivity(requireContext(), ContractLeaseWithSaleActivity::class.java, bundle)
            5 -> ActivityNavigator.startActivity(requireContext(), ContractProjectActivity::class.java, bundle)
            else -> ToastUtils.showShortFormatted("未知合同类型")
        }
    }

    override fun doClick(v: View) {
        super.doClick(v)
        when (v.id) {
            R.id.tv_filter -> picker.show()
        }
    }

    override fun initData() {
        super.initData()
        filterOptions.add(getString(R.string.all))
        filterOptions.add(getString(R.string.seven_day_finish))
        filterOptions.add(getString(R.string.overdue))
        // The fourth option depends on the list type: mListType 0 gets wait_enter, and any other
        // value gets no_related_device.
        filterOptions.add(getString(if (mListType == 0) R.string.wait_enter else R.string.no_related_device))


        // Each posted page goes to the base class's bindPageRows, and the observation is tied to
        // this fragment's lifecycle.
        viewModel.moduleListLiveData.observe(this, Observer { t -> bindPageRows(t) })
    }

}
