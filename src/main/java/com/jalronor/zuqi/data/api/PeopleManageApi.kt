/*
 * Declares Retrofit endpoints for managing people and partners: customers and their contract
 * follow-up, operators and the devices they work on, suppliers and their equipment counts, and all
 * users. Each returns an RxJava Observable of BaseData, either paged with PageEntity or as a plain
 * list. Searches mostly send rsaParam as a query, while detail lookups post it as a form field.
 */
package com.jalronor.zuqi.data.api

import com.evreza.baselib.data.BaseData
import com.evreza.baselib.data.PageEntity
import com.evreza.baselib.data.UserInfoEntity
import com.jalronor.zuqi.data.people_manage.ClientContractItemEntity
import com.jalronor.zuqi.data.people_manage.ClientItemEntity
import com.jalronor.zuqi.data.people_manage.OperateHandDeviceItemEntity
import com.jalronor.zuqi.data.people_manage.OperateHandItemEntity
import com.jalronor.zuqi.data.people_manage.SupplierDeviceItemEntity
import com.jalronor.zuqi.data.people_manage.SupplierItemEntity
import com.jalronor.zuqi.data.people_manage.WorkerItemEntity

import io.reactivex.Observable

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * GET methods here send rsaParam as a URL query, which Retrofit URL-encodes. POST methods send it
 * as a form field. A long or special-character rsaParam therefore ends up in the URL only for the
 * GETs.
 */
interface PeopleManageApi {

    /**
     * 获取客户列表
     */
    @GET("customerResearch/list")
    fun getClientList(@Query("rsaParam") rsaParam: String): Observable<BaseData<PageEntity<ClientItemEntity>>>

    /**
     * 获取客户跟进情况
     */
    @FormUrlEncoded
    @POST("customerResearch/getContractCountById")
    fun doClientContractList(@Field("rsaParam") rsaParam: String): Observable<BaseData<List<ClientContractItemEntity>>>

    /**
     * 获取操作手数据
     */
    @GET("operator/operatorList")
    fun getOperateHandSearch(@Query("rsaParam") rsaParam: String): Observable<BaseData<PageEntity<OperateHandItemEntity>>>

    /**
     * 获取操作手所在设备信息
     */
    @FormUrlEncoded
    @POST("operator/selectOperatorDetailForApp")
    fun doOperateHandDeviceList(@Field("rsaParam") rsaParam: String): Observable<BaseData<List<OperateHandDeviceItemEntity>>>

    /**
     * 获取供应商数据
     */
    @GET("supplier/selectList")
    fun getSupplierList(@Query("rsaParam") rsaParam: String): Observable<BaseData<PageEntity<SupplierItemEntity>>>

    /**
     * 获取供应商设备数据
     */
    @FormUrlEncoded
    @POST("supplierEquipment/getEquipmentCountById")
    fun doSupplierDeviceList(@Field("rsaParam") rsaParam: String): Observable<BaseData<List<SupplierDeviceItemEntity>>>

    /**
     * 获取所有用户
     */
    @GET("userList")
    fun getAllUser(): Observable<BaseData<List<UserInfoEntity>>>

    /**
     * A second operator search, on operator/list rather than the operator/operatorList used by
     * getOperateHandSearch. It takes the same rsaParam query but reads each page item as
     * WorkerItemEntity.
     */
    @GET("operator/list")
    fun getOperatorList(@Query("rsaParam") rsaParam: String): Observable<BaseData<PageEntity<WorkerItemEntity>>>
}
