/*
 * Declares the login endpoint in two forms. Both post form data to the same login path and return
 * the LoginEntity inside BaseData.
 */
package com.jalronor.zuqi.data.api

import com.evreza.baselib.data.BaseData
import com.jalronor.zuqi.data.login.LoginEntity

import io.reactivex.Observable

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * 网络连接 api
 */
interface UserApi {

    /**
     * Sends each login value as its own form field, with the Int fields encoded as decimal text.
     */
    @FormUrlEncoded
    @POST("login")
    fun doLogin(
        @Field("username") username: String,
        @Field("password") password: String,
        @Field("appType") appType: Int,
        @Field("cid") cid: String,
        @Field("phoneType") phoneType: Int
    ): Observable<BaseData<LoginEntity>>

    /**
     * Posts the same login path with only the rsaParam field, leaving the caller to pack the login
     * values into it.
     */
    @FormUrlEncoded
    @POST("login")
    fun doLoginEncrypt(@Field("rsaParam") rsaParam: String): Observable<BaseData<LoginEntity>>
}
