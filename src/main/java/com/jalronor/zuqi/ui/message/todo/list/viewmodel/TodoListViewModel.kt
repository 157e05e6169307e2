/*
 * Fetches paged to-do task data from MessageRepository and publishes each successful result
 * through one of two LiveData fields for the screen to observe. loadToDoPage calls
 * getToDoTaskHistory and writes pageLiveData, while loadProcessedPage calls getToDoTaskList and
 * writes processedLiveData. Only the onSuccess overrides write these fields, so a request that
 * never succeeds leaves the previous page in place.
 */
package com.jalronor.zuqi.ui.message.todo.list.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evreza.baselib.data.BaseData
import com.evreza.baselib.data.PageEntity
import com.evreza.baselib.viewmodel.BaseViewModel
import com.jalronor.zuqi.api.MessageRepository
import com.jalronor.zuqi.data.message.ToDoTaskItemEntity
import com.jalronor.zuqi.utils.ViewModelSubscriber

class TodoListViewModel : BaseViewModel() {


    /**
     * Built on the first load call and then reused by both loaders.
     */
    private val repository by lazy { MessageRepository() }

    val processedLiveData = MutableLiveData<PageEntity<ToDoTaskItemEntity>>()

    val pageLiveData = MutableLiveData<PageEntity<ToDoTaskItemEntity>>()

    fun loadToDoPage(
        status: Int?,
        page: Int,
        pageSize: Int
    ) {
        repository.getToDoTaskHistory(status, page, pageSize, object :
            ViewModelSubscriber<BaseData<PageEntity<ToDoTaskItemEntity>>>(this) {
            override fun onSuccess(t: BaseData<PageEntity<ToDoTaskItemEntity>>) {
                super.onSuccess(t)
                // Assigning value rather than posting it requires this callback to arrive on the
                // main thread.
                pageLiveData.value = t.data
            }
        })
    }

    fun loadProcessedPage(
        status: Int?,
        page: Int,
        pageSize: Int
    ) {
        repository.getToDoTaskList(status, page, pageSize,
            object : ViewModelSubscriber<BaseData<PageEntity<ToDoTaskItemEntity>>>(this, false) {
            override fun onSuccess(t: BaseData<PageEntity<ToDoTaskItemEntity>>) {
                super.onSuccess(t)
                processedLiveData.value = t.data
            }
        })
    }
}
