/*
 * Wraps the operator list and search calls of PeopleContractRepository in LiveData. loadPage hands
 * each fetched page to pageLiveData unchanged, while searchPages turns the matches into name-only
 * rows on listLiveData. Both callbacks call super.onSuccess from ViewModelSubscriber before
 * posting, and paging and search keep separate LiveData so neither result overwrites the other.
 */
package com.jalronor.zuqi.ui.people_manage.operate_hand.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evreza.baselib.data.BaseData
import com.evreza.baselib.data.PageEntity
import com.evreza.baselib.viewmodel.BaseViewModel
import com.jalronor.zuqi.api.PeopleContractRepository
import com.jalronor.zuqi.data.LeftAndRightTextEntity
import com.jalronor.zuqi.data.people_manage.OperateHandItemEntity
import com.jalronor.zuqi.utils.ViewModelSubscriber

class OperateHandPageViewModel : BaseViewModel() {

    private val repository: PeopleContractRepository by lazy {
        PeopleContractRepository()
    }

    val pageLiveData = MutableLiveData<PageEntity<OperateHandItemEntity>>()

    val listLiveData = MutableLiveData<List<LeftAndRightTextEntity>>()

    fun loadPage(workPeopleType: Int, pageNum: Int, pageSize: Int) {
        repository.getOperateHandList(workPeopleType, pageNum, pageSize, object : ViewModelSubscriber<BaseData<PageEntity<OperateHandItemEntity>>>(
            this,
            false
        ) {

            override fun onSuccess(t: BaseData<PageEntity<OperateHandItemEntity>>) {
                // The base handling runs first, and only then is the page posted.
                super.onSuccess(t)
                // Each page replaces the previous value, so any build-up of earlier pages has to
                // happen in the observer.
                pageLiveData.value = t.data
            }
        })
    }

    fun searchPages(name: String, type: Int) {
        repository.searchOperateHands(name, type, object : ViewModelSubscriber<BaseData<PageEntity<OperateHandItemEntity>>>(
            this
        ) {

            override fun onSuccess(t: BaseData<PageEntity<OperateHandItemEntity>>) {
                super.onSuccess(t)
                // Any rows list is posted, so a search with no match clears the previous results.
                t.data.rows.let { it ->
                    if (it != null) {
                        val rs = ArrayList<LeftAndRightTextEntity>()
                        it.forEach {
                            // Each match becomes a row with its name on the left and no right
                            // text, and the whole entity goes in otherInfo so a click handler can
                            // get it back.
                            val item = LeftAndRightTextEntity(it.name, null, otherInfo = it)
                            rs.add(item)
                        }
                        // When rows is null nothing is posted, and the list keeps its earlier
                        // value.
                        listLiveData.value = rs
                    }


                }
            }
        })
    }
}
