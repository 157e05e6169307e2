/*
 * Loads message and to-do data from MessageRepository and publishes the results in LiveData fields
 * that screens observe. Each load method passes an anonymous ViewModelSubscriber bound to this
 * view model. On success it reshapes the response: type counts go to one LiveData per message
 * type, detail pages get an icon on every row, and to-do counts become display rows through
 * buildToDoItems. Marking a message read publishes its id whether the request succeeds or fails.
 * All values are set with LiveData.setValue, which LiveData only permits on the main thread.
 */
package com.jalronor.zuqi.ui.message.home.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.evreza.baselib.data.BaseData
import com.evreza.baselib.data.PageEntity
import com.evreza.baselib.util.LogUtils
import com.evreza.baselib.viewmodel.BaseViewModel
import com.jalronor.zuqi.api.MessageRepository
import com.jalronor.zuqi.data.message.MessageAlarmItemEntity
import com.jalronor.zuqi.data.message.MessageDetailsItemEntity
import com.jalronor.zuqi.data.message.ToDoItemEntity
import com.jalronor.zuqi.data.message.ToDoTaskNumEntity
import com.jalronor.zuqi.utils.ViewModelSubscriber
import com.sanycrane.eyes.R

open class MessageHomeViewModel : BaseViewModel() {

    /**
     * Created on the first request, so a view model that never loads anything never builds a
     * repository.
     */
    private val repository by lazy { MessageRepository() }

    //代办列表，用来更新待办页面
    val todoListData = MutableLiveData<List<ToDoItemEntity>>()

    //消息
    val cuiShouData = MutableLiveData<MessageAlarmItemEntity>()
    /**
     * Each of these holds the latest count item for one message type, chosen in
     * loadMessageTypeCounts by the item's name code.
     */
    val checkData = MutableLiveData<MessageAlarmItemEntity>()
    val dueToData = MutableLiveData<MessageAlarmItemEntity>()
    val fixData = MutableLiveData<MessageAlarmItemEntity>()

    //消息详情，因为还有分页，所以数据和页码会同时存在
    val detailsPageData = MutableLiveData<PageEntity<MessageDetailsItemEntity>>()

    //标记已读
    val processedIdData = MutableLiveData<String>()


    /**
     * 获取各消息类型的数量
     */
    fun loadMessageTypeCounts() {
        repository.getMessageAlarmList(object : ViewModelSubscriber<BaseData<List<MessageAlarmItemEntity>>>(this) {
            override fun onSuccess(t: BaseData<List<MessageAlarmItemEntity>>) {
                super.onSuccess(t)
                val list: List<MessageAlarmItemEntity>? = t.data
                // A null list shows the error state. An empty list changes no LiveData and shows
                // no error.
                if (list != null) {
                    //分别填充到各个有显示数量的地方
                    for (item in list) {
                        LogUtils.log("消息数量类型:${item.name}")
                        // Only name codes 2, 3, 5 and 6 are routed; any other code is logged and
                        // dropped. If the server repeats a code, the later item overwrites the
                        // earlier one.
                        when (item.name) {
                            2 -> {
                                cuiShouData.value = item
                            }
                            3 -> {
                                dueToData.value = item
                            }
                            5 -> {
                                checkData.value = item
                            }
                            6 -> {
                                fixData.value = item
                            }
                        }
                    }
                } else showError()
            }
        })
    }


    /**
     * 分页获取消息列表，并根据消息类型设置图标
     */
    fun loadMessageDetails(messageType: Int?, handleStatus: Int?, pageNum: Int, pageSize: Int) {
        repository.getMessageList(
            messageType, handleStatus, pageNum, pageSize,
            object :
                ViewModelSubscriber<BaseData<PageEntity<MessageDetailsItemEntity>>>(this, false) {

                override fun onSuccess(t: BaseData<PageEntity<MessageDetailsItemEntity>>) {
                    super.onSuccess(t)
                    val pageEntity = t.data
                    //处理结果，根据类型填充图标
                    pageEntity.rows?.let {
                        for (item in it) {
                            when (item.type) {
                                2 -> {
                                    item.icon = R.mipmap.ic_message_item_cui_shou
                                }
                                3 -> {
                                    item.icon = R.mipmap.ic_message_item_due_to
                                }
                                5 -> {
                                    item.icon = R.mipmap.ic_message_item_check
                                }
                                6 -> {
                                    item.icon = R.mipmap.ic_message_item_fix
                                }
                                else -> {
                                    item.icon = R.mipmap.ic_message_item_default
                                }
                            }
                        }
                    }
                    // The page is published even when rows is null, so observers must handle a
                    // page with no rows.
                    detailsPageData.value = pageEntity
                }
            })
    }


    /**
     * 拉取代办数量
     */
    fun loadToDoCount() {
        repository.getToDoTaskNum(
            object : ViewModelSubscriber<BaseData<ToDoTaskNumEntity>>(this) {
                override fun onSuccess(t: BaseData<ToDoTaskNumEntity>) {
                    super.onSuccess(t)
                    buildToDoItems(t.data)
                }
            })
    }


    //标记具体某一项数据为已读
    fun markMessageProcessed(id: String) {
        // An empty id stops here with a toast, and no request is sent.
        if (TextUtils.isEmpty(id)) {
            showToast("消息不存在，请检查")
            return
        }
        repository.setMessageRead(id,
            object : ViewModelSubscriber<BaseData<Any>>(this) {
                // This overrides onError without calling super. It restores the content state and
                // publishes the id, so observers treat a failed request like a success.
                override fun onError() {
                    //失败时同样当作已处理
                    showContent()
                    processedIdData.value = id
                }

                override fun onSuccess(t: BaseData<Any>) {
                    super.onSuccess(t)
                    processedIdData.value = id
                }
            })
    }


    /**
     * 填充代办VM
     */
    fun buildToDoItems(data: ToDoTaskNumEntity) {
        // Only types 1 to 6 and 9 produce rows; any other type, such as 7, is skipped. Rows keep
        // the server's order, and a repeated type gives repeated rows.
        val list: ArrayList<ToDoItemEntity> = ArrayList()
        data.data.forEach {
            when (it.type) {
                1 -> list.add(
                    ToDoItemEntity(
                        R.mipmap.ic_to_do_lease_with_sale,
                        it.type,
                        getString(R.string.lease_with_sale),
                        it.num
                    )
                )
                2 -> list.add(
                    ToDoItemEntity(
                        R.mipmap.ic_to_do_luo_zu,
                        it.type,
                        getString(R.string.luo_zu),
                        it.num
                    )
                )
                3 -> list.add(
                    ToDoItemEntity(
                        R.mipmap.ic_to_do_bao_zu,
                        it.type,
                        getString(R.string.bao_zu),
                        it.num
                    )
                )
                4 -> list.add(
                    ToDoItemEntity(
                        R.mipmap.ic_to_do_ling_zu,
                        it.type,
                        getString(R.string.ling_zu),
                        it.num
                    )
                )
                5 -> list.add(
                    ToDoItemEntity(
                        R.mipmap.ic_to_do_project,
                        it.type,
                        getString(R.string.project),
                        it.num
                    )
                )
                6 -> list.add(
                    ToDoItemEntity(
                        R.mipmap.ic_enter_exit,
                        it.type,
                        getString(R.string.device_enter_leave),
                        it.num
                    )
                )
                9 -> list.add(
                    ToDoItemEntity(
                        R.mipmap.ic_point_check,//点检
                        it.type,
                        getString(R.string.device_point_check),
                        it.num
                    )
                )
            }
        }
        // The whole list is replaced. If no type matched, observers receive an empty list.
        todoListData.value = list
    }

}
