/*
 * Retrofit service for looking up the app version and for adding or fetching a report, each
 * returning an RxJava Observable of BaseData.
 */
package com.jalronor.zuqi.data.api

import com.evreza.baselib.data.BaseData
import com.jalronor.zuqi.data.comm.AppVersionEntity
import com.jalronor.zuqi.data.comm.ReportDataEntity

import io.reactivex.Observable

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface CommApi {
    /*APP版本相关接口*/
    @POST("appVersion/selectAppVersionDetail")
    @FormUrlEncoded
    fun doAppVersionEncrpt(@Field("rsaParam") rsaParam: String): Observable<BaseData<AppVersionEntity>>

    /*添加上报接口*/
    @POST("gridColumn")
    @FormUrlEncoded
    fun doAddReportEncrpt(@Field("rsaParam") rsaParam: String): Observable<BaseData<Any>>

    /*获取上报数据*/
    @GET("gridColumn/{id}")
    fun getReportEntity(@Path("id") id: String):Observable<BaseData<ReportDataEntity>>
}
