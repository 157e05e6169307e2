/*
 * A search screen for three kinds of people list: operators or maintenance staff, clients and
 * suppliers. The searchType intent extra picks the kind. Text typed in the box reaches
 * afterTextChanged, which asks the view model for that kind to search. That model's LiveData,
 * observed in initData, fills the shared adapter with LeftAndRightTextEntity rows, and tapping a
 * row opens the details screen matching the entity kept in its otherInfo. The three view models
 * are lazy and are only touched inside branches on searchType, so only the active one is built.
 */
package com.jalronor.zuqi.ui.people_manage

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.View
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.evreza.baselib.ui.BaseActivity
import com.evreza.baselib.ui.ItemClickAdapter
import com.evreza.baselib.util.ActivityNavigator
import com.evreza.baselib.util.ImmersionBarUtils
import com.evreza.baselib.viewmodel.BaseViewModel
import com.jalronor.zuqi.binding.SearchBarBinding
import com.jalronor.zuqi.data.LeftAndRightTextEntity
import com.jalronor.zuqi.data.people_manage.ClientItemEntity
import com.jalronor.zuqi.data.people_manage.OperateHandItemEntity
import com.jalronor.zuqi.data.people_manage.SupplierItemEntity
import com.jalronor.zuqi.ui.people_manage.client.ClientDetailsActivity
import com.jalronor.zuqi.ui.people_manage.client.viewmodel.ClientPageViewModel
import com.jalronor.zuqi.ui.people_manage.operate_hand.OperateHandDetailsActivity
import com.jalronor.zuqi.ui.people_manage.operate_hand.viewmodel.OperateHandPageViewModel
import com.jalronor.zuqi.ui.people_manage.supplier.SupplierDetailsActivity
import com.jalronor.zuqi.ui.people_manage.supplier.viewmodel.SupplierListViewModel
import com.sanycrane.eyes.R

class PeopleManageSearchActivity : BaseActivity<SearchBarBinding, BaseViewModel>(),
    TextViewBindingAdapter.AfterTextChanged {
    /**
     * Valid values are 1 (operators), 2 (clients) and 3 (suppliers); 1 is the default when the
     * extra is missing. Any other value leaves an empty hint, registers no observer and never
     * searches.
     */
    private var searchType = 1
    private var workPeopleType = 1 //作业人员类型 1 作业人员 2 维保人员

    private val operateHandViewModel: OperateHandPageViewModel by lazy {
        OperateHandPageViewModel()
    }

    private val clientSearchViewModel: ClientPageViewModel by lazy {
        ClientPageViewModel()
    }

    private val supplierSearchViewModel: SupplierListViewModel by lazy {
        SupplierListViewModel()
    }


    /**
     * Each row's otherInfo carries the original list entity. Its runtime type picks the details
     * screen, and each kind is serialized under its own extra key. A null otherInfo, or any other
     * type, makes the tap do nothing.
     */
    private val searchAdapter: ItemClickAdapter<LeftAndRightTextEntity> by lazy {
        ItemClickAdapter(
            this,
            R.layout.item_search_left_right_text,
            { item, position ->
                val entity = item.otherInfo
                entity?.let {
                    when (entity) {
                        is OperateHandItemEntity -> {
                            val args = Bundle()
                            args.putSerializable("operateHandItemInfo", entity)
                            ActivityNavigator.start(
                                this,
                                OperateHandDetailsActivity::class.java,
                                args
                            )
                        }
                        is ClientItemEntity -> {
                            val args = Bundle()
                            args.putSerializable("clientItemInfo", entity)
                            ActivityNavigator.start(
                                this,
                                ClientDetailsActivity::class.java,
                                args
                            )
                        }

                        is SupplierItemEntity -> {
                            val args = Bundle()
                            args.putSerializable("supplierItemInfo", entity)
                            ActivityNavigator.start(
                                this,
                                SupplierDetailsActivity::class.java,
                                args
                            )
                        }
                    }
                }
            },
            false)
    }

    override fun onViewClicked(view: View) {
        // The base handler runs first; only tv_cancel gets extra handling here, closing the screen
        // through back navigation.
        super.onViewClicked(view)
        when (view.id) {
            R.id.tv_cancel -> {
                onBackPressed()
            }
        }
    }

    override fun shouldInitialize(): Boolean {
        // Both extras are read before the base check because initData, initView and
        // afterTextChanged all branch on them.
        searchType = intent.getIntExtra("searchType", 1)
        workPeopleType = intent.getIntExtra("workPeopleType",1)
        return super.shouldInitialize()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_device_search
    }

    override fun initData() {
        when (searchType) {
            1 -> {
                // Operator results already arrive as display rows, so they are assigned without
                // conversion.
                operateHandViewModel.listLiveData.observe(this, Observer {
                    searchAdapter.items = it
                })
            }

            2 -> {
                clientSearchViewModel.clientPage.observe(this, Observer {
                    // A page whose rows are null leaves the previous results on screen.
                    it.rows?.let { it1 ->
                        searchAdapter.items = clientSearchViewModel.toDisplayItems(it1)
                    }
                })
            }

            3 -> {
                // Supplier pages work like client pages: null rows are skipped, and the rest are
                // mapped to name rows.
                supplierSearchViewModel.suppliersPage.observe(this, Observer {
                    it.rows?.let { it1 ->
                        searchAdapter.items = supplierSearchViewModel.toSupplierNameItems(it1)
                    }
                })
            }
        }
    }

    override fun initView() {
        // For type 1 the prompt also depends on workPeopleType: a value of 2 asks for maintenance
        // staff, and anything else asks for operators.
        mBinding.etSearch.hint = when (searchType) {
            1 -> {
                if (workPeopleType == 2)
                    "请输入维保人员信息"
                else
                    "请输入作业人员信息"
            }

            2 -> {
                "请输入客户名称"
            }

            3 -> {
                "请输入供应商信息"
            }

            else -> {
                ""
            }
        }

        // Binding this activity as the listener is what routes text changes to afterTextChanged.
        mBinding.listener = this
        mBinding.enabled = false
        mBinding.rvSearchContent.layoutManager = LinearLayoutManager(this)
        mBinding.rvSearchContent.adapter = searchAdapter
    }

    override fun createViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    override fun afterTextChanged(s: Editable?) {
        // This runs on every edit, so typing "ab" sends one search for "a" and then one for "ab".
        // Clearing the box returns early and keeps the last results rather than emptying the list.
        s?.let {
            val text = it.toString()
            if (TextUtils.isEmpty(text)) {
                return
            }
            when (searchType) {
                1 -> {
                    // workPeopleType goes along with the text, so the search matches the staff
                    // kind this screen was opened for.
                    operateHandViewModel.searchPages(text,workPeopleType)
                }

                2 -> {
                    // Client and supplier searches request page 1 with 1000 rows, so at most the
                    // first 1000 matches are shown.
                    clientSearchViewModel.loadClients(1, 1000, text)
                }

                3 -> {
                    supplierSearchViewModel.loadSuppliers(1, 1000, text)
                }

            }
        }
    }

    override fun setupStatusBar() {
        ImmersionBarUtils.initActivityTitleBar(this, mBinding.llTop, true)
    }
}
