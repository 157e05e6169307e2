/*
 * Declares the Retrofit endpoints for the notification center and to-do tasks: paged messages and
 * marking them read, task counts, paged pending and history task lists, task and process details,
 * an alarm summary, and submitting or rolling back a task. Each method returns an RxJava
 * Observable of BaseData, and each subscription sends its own request.
 */
package com.jalronor.zuqi.data.api

import com.evreza.baselib.data.BaseData
import com.evreza.baselib.data.PageEntity
import com.jalronor.zuqi.data.message.CommitTaskDetailsEntity
import com.jalronor.zuqi.data.message.MessageAlarmItemEntity
import com.jalronor.zuqi.data.message.MessageDetailsItemEntity
import com.jalronor.zuqi.data.message.ToDoTaskDetailsEntity
import com.jalronor.zuqi.data.message.ToDoTaskItemEntity
import com.jalronor.zuqi.data.message.ToDoTaskNumEntity
import com.jalronor.zuqi.data.message.ToDoTaskProcessItemEntity

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Most methods post one rsaParam form field or put an id in the path. Submitting and rolling back
 * a task instead send whole request bodies.
 */
interface MessageApi {

    /**
     * 获取消息列表
     */
    @FormUrlEncoded
    @POST("notificationCenter/list")
    fun getMessageList(@Field("rsaParam") rsaParam: String): Observable<BaseData<PageEntity<MessageDetailsItemEntity>>>

    /**
     * 设置消息已读
     */
    @FormUrlEncoded
    @POST("notificationCenter/updates")
    fun setMessageRead(@Field("rsaParam") rsaParam: String): Observable<BaseData<Any>>

    /**
     * 获取待办任务数量
     */
    @GET("remainTask/count")
    fun getToDoTaskNum(): Observable<BaseData<ToDoTaskNumEntity>>

    /**
     * 获取历史待办任务列表
     */
    @FormUrlEncoded
    @POST("remainTask/getHisProcessListByUserForApp")
    fun doToDoTaskHistoryList(@Field("rsaParam") rsaParam: String): Observable<BaseData<PageEntity<ToDoTaskItemEntity>>>

    /**
     * 获取未办待办任务列表
     */
    @FormUrlEncoded
    @POST("remainTask/getRemainTaskPageListByUserForApp")
    fun doToDoTaskList(@Field("rsaParam") rsaParam: String): Observable<BaseData<PageEntity<ToDoTaskItemEntity>>>

    /**
     * 获取待办任务流程详情
     */
    @GET("remainTask/getTaskById/{taskId}")
    fun getToDoTaskDetails(@Path("taskId") taskId: String): Observable<BaseData<ToDoTaskDetailsEntity>>

    /**
     * 获取待办历史流程详情
     */
    @FormUrlEncoded
    @POST("remainTask/getHisTaskListBy")
    fun doToDoTaskProcessHistory(@Field("rsaParam") rsaParam: String): Observable<BaseData<List<ToDoTaskProcessItemEntity>>>

    /**
     * A GET with no parameters to notificationCenter/summaryData. The result is a list of
     * MessageAlarmItemEntity rather than a page.
     */
    @GET("notificationCenter/summaryData")
    fun getMessageAlarmList(): Observable<BaseData<List<MessageAlarmItemEntity>>>

    /**
     * Takes a ready-made RequestBody, which Retrofit sends unchanged with its own media type. The
     * caller therefore decides both the encoding and the fields of the submitted task form.
     */
    @POST("remainTask/submitTaskFormOrconfirmReceiptForApp")
    fun doCommitTaskInfo(@Body body: RequestBody): Observable<BaseData<Any>>

    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("remainTask/rollbackTaskBySubmitTasklVo")
    fun backProcess(@Body details: CommitTaskDetailsEntity): Observable<BaseData<Any>>
}
