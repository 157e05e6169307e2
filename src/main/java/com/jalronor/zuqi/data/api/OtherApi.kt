/*
 * Declares miscellaneous Retrofit endpoints: password change, session refresh, home function list,
 * user and bound device summary, cities, and the paged app version list. Each returns an RxJava
 * Observable of BaseData.
 */
package com.jalronor.zuqi.data.api

import com.evreza.baselib.data.BaseData
import com.evreza.baselib.data.PageEntity
import com.jalronor.zuqi.data.CityInfoItemEntity
import com.jalronor.zuqi.data.comm.AppVersionEntity
import com.jalronor.zuqi.data.home.HomeFunctionEntity
import com.jalronor.zuqi.data.mine.UserBindDeviceEntity

import io.reactivex.Observable

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Only revisePassword and getAppVersionList take a parameter, the rsaParam form field. The rest
 * are parameterless GETs.
 */
interface OtherApi {

    /**
     * Posts the rsaParam form field to userCenter/editUserPwd. The payload type is Void, so no
     * data can be read from the reply, and callers can only look at the BaseData envelope or an
     * error.
     */
    @FormUrlEncoded
    @POST("userCenter/editUserPwd")
    fun revisePassword(@Field("rsaParam") rsaParam: String): Observable<BaseData<Void>>

    /**
     * 刷新cookie
     */
    @GET("refreshSession")
    fun refreshCookie(): Observable<BaseData<Any>>

    /**
     * 获取os首页功能
     */
    @GET("appHomepageFunc/selectFuncList")
    fun getHomeFunction(): Observable<BaseData<List<HomeFunctionEntity>>>

    /**
     * 获取用户绑定设备信息
     */
    @GET("user/selectUserMsgAndEquipmentCount")
    fun getUserBindDeviceInfo(): Observable<BaseData<UserBindDeviceEntity>>

    /**
     * 获取城市列表
     */
    @GET("cities")
    fun getCities(): Observable<BaseData<List<CityInfoItemEntity>>>

    /**
     * 获取版本列表(用户取版本apk下载地址)
     */
    @FormUrlEncoded
    @POST("appVersion/list")
    fun getAppVersionList(@Field("rsaParam") rsaParam: String): Observable<BaseData<PageEntity<AppVersionEntity>>>
}
