/*
 * Forwards message, alarm and to-do task requests to MessageApi and hands every response to the
 * caller's BaseObserver, so no method returns a value. Each call applies RxUtils.ioMain() to the
 * API Observable before subscribing the observer. Methods that take filters or paging put them
 * into a HashMap, turn it into JSON with fastjson and send the RsaEncryptUtil.encrypt result as
 * the single argument. Task submission instead builds a Gson form body, and the task details and
 * rollback calls pass their argument directly.
 */
package com.jalronor.zuqi.api

import com.alibaba.fastjson.JSON
import com.google.gson.Gson
import com.evreza.baselib.data.BaseData
import com.evreza.baselib.data.PageEntity
import com.evreza.baselib.net.BaseObserver
import com.evreza.baselib.net.RxUtils
import com.evreza.baselib.util.LogUtils
import com.jalronor.zuqi.data.api.MessageApi
import com.jalronor.zuqi.data.message.CommitTaskDetailsEntity
import com.jalronor.zuqi.data.message.MessageAlarmItemEntity
import com.jalronor.zuqi.data.message.MessageDetailsItemEntity
import com.jalronor.zuqi.data.message.ToDoTaskDetailsEntity
import com.jalronor.zuqi.data.message.ToDoTaskItemEntity
import com.jalronor.zuqi.data.message.ToDoTaskNumEntity
import com.jalronor.zuqi.data.message.ToDoTaskProcessItemEntity
import com.jalronor.zuqi.utils.RsaEncryptUtil
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import java.net.URLEncoder

class MessageRepository {

    /**
     * Built on first use through MessageApiProvider, which lazy accepts because the object is a ()
     * -> MessageApi; later calls on this repository reuse the same instance.
     */
    private val api by lazy(MessageApiProvider)

    fun getToDoTaskNum(o: BaseObserver<BaseData<ToDoTaskNumEntity>>) {
        api.getToDoTaskNum()
            .compose(RxUtils.ioMain())
            .subscribe(o)
    }

    fun getMessageAlarmList(o: BaseObserver<BaseData<List<MessageAlarmItemEntity>>>) {
        api.getMessageAlarmList()
            .compose(RxUtils.ioMain())
            .subscribe(o)
    }



    /**
     * A null type or read is left out of the JSON because fastjson skips null map values by
     * default: type=null, read=0, pageNum=1, pageSize=20 gives
     * {"read":0,"pageNum":1,"pageSize":20}, with keys in HashMap order.
     */
    fun getMessageList(type: Int?, read: Int?, pageNum: Int, pageSize: Int, o: BaseObserver<BaseData<PageEntity<MessageDetailsItemEntity>>>) {
        val params = HashMap<String, Any?>(4).apply {
            put("type", type)
            put("read", read)
            put("pageNum", pageNum)
            put("pageSize", pageSize)
        }
        val jsonStr = RsaEncryptUtil.encrypt(JSON.toJSONString(params))
        api.getMessageList(jsonStr)
            .compose(RxUtils.ioMain())
            .subscribe(o)
    }




    /**
     * ids is sent as one string value under the key ids; the repository neither splits nor checks
     * it.
     */
    fun setMessageRead(ids: String, o: BaseObserver<BaseData<Any>>) {
        val params = HashMap<String, Any?>(1).apply {
            put("ids", ids)
        }
        val jsonStr = RsaEncryptUtil.encrypt(JSON.toJSONString(params))
        api.setMessageRead(jsonStr)
            .compose(RxUtils.ioMain())
            .subscribe(o)
    }



    /**
     * Same parameter map as getToDoTaskHistory but sent to doToDoTaskList; a null type is dropped
     * from the JSON, leaving only the paging keys.
     */
    fun getToDoTaskList(type: Int?, pageNum: Int, pageSize: Int, o: BaseObserver<BaseData<PageEntity<ToDoTaskItemEntity>>>) {
        val params = HashMap<String, Any?>(3).apply {
            put("type", type)
            put("pageSize", pageSize)
            put("pageNum", pageNum)
        }
        val jsonStr = RsaEncryptUtil.encrypt(JSON.toJSONString(params))
        api.doToDoTaskList(jsonStr)
            .compose(RxUtils.ioMain())
            .subscribe(o)
    }

    fun getToDoTaskHistory(type: Int?, pageNum: Int, pageSize: Int, o: BaseObserver<BaseData<PageEntity<ToDoTaskItemEntity>>>) {
        val params = HashMap<String, Any?>(3).apply {
            put("type", type)
            put("pageSize", pageSize)
            put("pageNum", pageNum)
        }
        val jsonStr = RsaEncryptUtil.encrypt(JSON.toJSONString(params))
        api.doToDoTaskHistoryList(jsonStr)
            .compose(RxUtils.ioMain())
            .subscribe(o)
    }


    /**
     * taskId is passed as it is, with no JSON wrapping or encrypt step.
     */
    fun getToDoTaskDetails(taskId: String, o: BaseObserver<BaseData<ToDoTaskDetailsEntity>>) {
        api.getToDoTaskDetails(taskId)
            .compose(RxUtils.ioMain())
            .subscribe(o)
    }

    fun getToDoTaskProcessHistory(processInstanceId: String, o: BaseObserver<BaseData<List<ToDoTaskProcessItemEntity>>>) {
        val params = HashMap<String, Any?>(1).apply {
            put("processInstanceId", processInstanceId)
        }
        val jsonStr = RsaEncryptUtil.encrypt(JSON.toJSONString(params))
        api.doToDoTaskProcessHistory(jsonStr)
            .compose(RxUtils.ioMain())
            .subscribe(o)
    }


    /**
     * The details entity is converted to CommitTaskDetailsEntity and handed to the API as an
     * object, unlike commitTaskInfo, which builds the request body itself.
     */
    fun backProcess(taskEntity: ToDoTaskDetailsEntity, o: BaseObserver<BaseData<Any>>) {
        val submitEntity = CommitTaskDetailsEntity(taskEntity)
        api.backProcess(submitEntity)
            .compose(RxUtils.ioMain())
            .subscribe(o)
    }

    fun commitTaskInfo(taskInfo: ToDoTaskDetailsEntity, o: BaseObserver<BaseData<Any>>) {
        val submitEntity = CommitTaskDetailsEntity(taskInfo)
        // Logs each field name and value before sending; this only reads submitEntity and does not
        // change what is submitted.
        submitEntity.fieldList.forEach {
            LogUtils.log("当前提交的数据:${it.fieldName},value is ${it.value}")
        }
        // Gson turns the entity into JSON, URLEncoder escapes it as UTF-8, and the result becomes
        // the value of the single form field submitTasklVoStr in an x-www-form-urlencoded body;
        // without the encoding, characters such as & or = inside the JSON would break the form
        // field apart.
        val submitTaskInfoStr = "submitTasklVoStr=${URLEncoder.encode(Gson().toJson(submitEntity), "UTF-8")}".toRequestBody("application/x-www-form-urlencoded; charset=utf-8".toMediaType())
        api.doCommitTaskInfo(submitTaskInfoStr)
            .compose(RxUtils.ioMain())
            .subscribe(o)
    }





}
