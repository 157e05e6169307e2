/*
 * Requests one page of suppliers, optionally filtered by name, and posts the returned page to
 * suppliersPage. toSupplierNameItems then turns a page's entries into name-only rows.
 */
package com.jalronor.zuqi.ui.people_manage.supplier.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evreza.baselib.data.BaseData
import com.evreza.baselib.data.PageEntity
import com.evreza.baselib.viewmodel.BaseViewModel
import com.jalronor.zuqi.api.PeopleContractRepository
import com.jalronor.zuqi.data.LeftAndRightTextEntity
import com.jalronor.zuqi.data.people_manage.SupplierItemEntity
import com.jalronor.zuqi.utils.ViewModelSubscriber

class SupplierListViewModel : BaseViewModel() {
    private val api: PeopleContractRepository by lazy { PeopleContractRepository() }
    val suppliersPage = MutableLiveData<PageEntity<SupplierItemEntity>>()

    fun loadSuppliers(pageNum: Int, pageSize: Int, supplierName: String?) {
        // The false argument goes to BaseObserver as isShowLoading. The base success call sets the
        // view model to idle before the page is posted.
        api.getSupplierList(pageNum, pageSize, supplierName, object : ViewModelSubscriber<BaseData<PageEntity<SupplierItemEntity>>>(this, false) {
            override fun onRequestSuccess(data: BaseData<PageEntity<SupplierItemEntity>>) {
                super.onRequestSuccess(data)
                suppliersPage.value = data.data

            }
        })
    }

    fun toSupplierNameItems(list: List<SupplierItemEntity>): List<LeftAndRightTextEntity> {
        // Each row has the name on the left, nothing on the right and the source entity in
        // otherInfo; an empty list gives an empty result.
        return list.map { LeftAndRightTextEntity(it.supplierName, null, otherInfo = it) }
    }
}
