/*
 * A contract search screen whose list shows either saved history or live search results. Text
 * changes in the search bar pick the mode: empty text loads history, and any other text starts a
 * search. Both kinds of data arrive through the view model's single results LiveData and go into
 * the adapter. The showingDefault flag records the current mode, and both the binding and each row
 * read it when bound. Tapping a row saves it to history, then opens a detail screen chosen by its
 * leaseType and closes this one.
 */
package com.jalronor.zuqi.ui.contract.search

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.evreza.baselib.ui.BaseActivity
import com.evreza.baselib.ui.BindingViewHolder
import com.evreza.baselib.ui.ItemAdapter
import com.evreza.baselib.util.ActivityNavigator
import com.evreza.baselib.util.ImmersionBarUtils
import com.evreza.baselib.util.ToastUtils
import com.jalronor.zuqi.binding.SearchBarBinding as ActivityDeviceSearchBinding
import com.jalronor.zuqi.binding.ContractSearchItemBinding as ItemContractSearchBinding
import com.jalronor.zuqi.data.contract.ContractSearchItemEntity
import com.jalronor.zuqi.ui.contract.details.ContractBaoZuLingZuActivity
import com.jalronor.zuqi.ui.contract.details.ContractLeaseWithSaleActivity
import com.jalronor.zuqi.ui.contract.details.ContractLuoZuActivity
import com.jalronor.zuqi.ui.contract.details.ContractProjectActivity
import com.jalronor.zuqi.ui.contract.search.viewmodel.ContractSearchViewModel
import com.sanycrane.eyes.R

/**
 * 合约搜索页面
 */
class ContractSearchActivity : BaseActivity<ActivityDeviceSearchBinding, ContractSearchViewModel>(), TextViewBindingAdapter.AfterTextChanged {

    /**
     * Stays 1 when the launching intent has no "contractSearchType" extra. It is passed unchanged
     * with every search request.
     */
    private var searchType: Int = 1

    /**
     * Rows read this flag when they are bound, so each row reflects the mode that was in effect at
     * that moment.
     */
    private var showingDefault: Boolean = true  // 是否显示默认列表

    override fun shouldInitialize(): Boolean {
        // Replaces the default with the launcher's extra; for example, an intent carrying 3 makes
        // every search send type 3.
        searchType = intent.getIntExtra("contractSearchType", 1)
        return super.shouldInitialize()
    }

    override fun createViewModel(): ContractSearchViewModel {
        return ContractSearchViewModel()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_device_search
    }

    override fun initView() {
        // The activity implements AfterTextChanged, so this binding variable can route text edits
        // to afterTextChanged.
        mBinding.listener = this
        mBinding.rvSearchContent.layoutManager = LinearLayoutManager(this)
        // searchAdapter is lazy, so it is first created on this access.
        mBinding.rvSearchContent.adapter = searchAdapter
    }

    override fun setupStatusBar() {
        ImmersionBarUtils.initActivityTitleBar(this, mBinding.llTop, true)
    }

    override fun initData() {
        // History and search results both land here, so the list shows whichever one was posted
        // last.
        viewModel.results.observe(this, Observer<List<ContractSearchItemEntity>> { results ->
            searchAdapter.setData(results)
        })
        // The screen opens in history mode.
        showDefaultList()
    }

    override fun onViewClicked(view: View) {
        super.onViewClicked(view)
        if (view.id == R.id.tv_cancel) {
            finish()
        }
    }

    override fun afterTextChanged(s: Editable?) {
        if (s != null) {
            val keywords = s.toString()
            // TextUtils.isEmpty checks only the length, so text made only of spaces, such as " ",
            // still starts a search.
            if (TextUtils.isEmpty(keywords)) {
                showDefaultList()
            } else {
                searchContracts(keywords)
            }
        } else {
            showDefaultList()
        }
    }

    private fun showDefaultList() {
        showingDefault = true
        mBinding.enabled = showingDefault
        // Besides posting history, this makes the view model drop responses from searches that are
        // still pending.
        viewModel.loadHistory()
    }

    private fun searchContracts(keywords: String) {
        showingDefault = false
        mBinding.enabled = showingDefault
        viewModel.searchContracts(keywords, searchType)
    }

    private fun openContractDetail(item: ContractSearchItemEntity) {
        val bundle = Bundle()
        bundle.putString("contractId", item.id)
        // Lease types 1 and 2 share one screen, while 3, 4 and 5 each have their own.
        when (item.leaseType) {
            1, 2 -> {
                ActivityNavigator.startActivity(mActivity, ContractBaoZuLingZuActivity::class.java, bundle)
                finish()
            }
            3 -> {
                ActivityNavigator.startActivity(mActivity, ContractLuoZuActivity::class.java, bundle)
                finish()
            }
            4 -> {
                ActivityNavigator.startActivity(mActivity, ContractLeaseWithSaleActivity::class.java, bundle)
                finish()
            }
            5 -> {
                ActivityNavigator.startActivity(mActivity, ContractProjectActivity::class.java, bundle)
                finish()
            }
            else -> {
                // This screen does not finish here, so the user stays on the search list.
                ToastUtils.showShortText("未知合同类型")
            }
        }
    }

    private val searchAdapter: SearchAdapter by lazy { SearchAdapter(mActivity) }

    internal inner class SearchAdapter(context: Context) : ItemAdapter<ContractSearchItemEntity, BindingViewHolder<ContractSearchItemEntity>>(context) {
        override fun getLayoutRes(viewType: Int): Int {
            return R.layout.item_contract_search
        }

        override fun createViewHolder(binding: ViewDataBinding): BindingViewHolder<ContractSearchItemEntity> {
            return SearchViewHolder(binding)
        }

        inner class SearchViewHolder(binding: ViewDataBinding) : BindingViewHolder<ContractSearchItemEntity>(binding) {
            override fun doClick(view: View) {
                super.doClick(view)
                val item = getItem(position)
                // A null item from getItem makes the click do nothing, and nothing is saved.
                if (item != null) {
                    // The item is saved before navigating, and saving stamps it with the current
                    // time.
                    viewModel.recordHistory(item)  // 添加为搜索历史
                    openContractDetail(item)
                }
            }

            override fun bind(item: ContractSearchItemEntity) {
                super.bind(item)
                // Rows bound while history is shown get highlighted set to true; search result
                // rows get false.
                getBinding().highlighted = showingDefault
            }

            override fun getBinding(): ItemContractSearchBinding {
                // The cast lets highlighted be set; a binding of any other type throws
                // ClassCastException.
                return super.getBinding() as ItemContractSearchBinding
            }
        }
    }

}
