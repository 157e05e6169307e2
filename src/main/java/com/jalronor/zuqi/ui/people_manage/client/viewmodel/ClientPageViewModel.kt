/*
 * Loads pages of clients, optionally filtered by keyword, into clientPage and turns client
 * entities into list rows. loadClients publishes each successful page as a whole. toDisplayItems
 * is a separate pure mapping that the screen can apply to a page's contents.
 */
package com.jalronor.zuqi.ui.people_manage.client.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evreza.baselib.data.BaseData
import com.evreza.baselib.data.PageEntity
import com.evreza.baselib.viewmodel.BaseViewModel
import com.jalronor.zuqi.api.PeopleContractRepository
import com.jalronor.zuqi.data.LeftAndRightTextEntity
import com.jalronor.zuqi.data.people_manage.ClientItemEntity
import com.jalronor.zuqi.utils.ViewModelSubscriber

class ClientPageViewModel : BaseViewModel() {
    private val api by lazy { PeopleContractRepository() }
    val clientPage = MutableLiveData<PageEntity<ClientItemEntity>>()

    fun loadClients(pageNum: Int, pageSize: Int, keyword: String?) {
        api.getClientList(
            pageNum,
            pageSize,
            keyword,
            object : ViewModelSubscriber<BaseData<PageEntity<ClientItemEntity>>>(this, false) {
                override fun onSuccess(t: BaseData<PageEntity<ClientItemEntity>>) {
                    super.onSuccess(t)
                    clientPage.setValue(t.data)
                }
            })
    }

    /**
     * Makes one row per client in input order, with customerName on the left, nothing on the right
     * and the entity itself kept in otherInfo; an empty list gives an empty result.
     */
    fun toDisplayItems(list: List<ClientItemEntity>): List<LeftAndRightTextEntity> {
        val items = arrayListOf<LeftAndRightTextEntity>()
        list.forEach { item ->
            items.add(
                LeftAndRightTextEntity(
                    item.customerName,
                    null,
                     otherInfo = item as Any?
                )
            )
        }
        return items
    }
}
