package com.jalronor.zuqi.contract

import com.evreza.baselib.ui.BaseFragment
import com.evreza.baselib.viewmodel.BaseViewModel
import com.jalronor.zuqi.binding.ContractAmountBinding2 as FragmentContractSimpleInfoBinding
import com.jalronor.zuqi.data.contract.ContractAmountEntity
import com.sanycrane.eyes.R

/**
 * <pre>
 * 合同金额概况子Fragment
 * <pre>
 */
class ContractSimpleInfoFragment : BaseFragment<FragmentContractSimpleInfoBinding, BaseViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_contract_simple_info
    }

    /**
     * Held only in this field; if setEntity has not run before initView, the binding keeps no amount.
     */
    private lateinit var mAmountEntity: ContractAmountEntity

    override fun initView() {
        if (::mAmountEntity.isInitialized) {
            mBinding.amount = mAmountEntity
        }
    }

    override fun createViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    override fun initData() {
    }

    /**
     * Call right after construction, before the fragment's view is created.
     */
    fun setEntity(entity: ContractAmountEntity) {
        this.mAmountEntity = entity
    }
}
