/*
 * Sends the app-version check and the report lookup to CommApi, and subscribes the caller's
 * observer through RxSchedulers.transformer(). The version check serializes a two-entry map with
 * fastjson and RSA-encrypts it before sending, while the report lookup passes its id unencrypted.
 */
package com.jalronor.zuqi.api

import com.alibaba.fastjson.JSON
import com.evreza.baselib.data.BaseData
import com.evreza.baselib.net.ApiFactory
import com.evreza.baselib.net.RxSchedulers
import com.jalronor.zuqi.data.api.CommApi
import com.jalronor.zuqi.data.comm.AppVersionEntity
import com.jalronor.zuqi.data.comm.ReportDataEntity
import com.jalronor.zuqi.utils.RsaEncryptUtil
import io.reactivex.Observer

class CommRepository {

    private val commApi: CommApi by lazy { ApiFactory.create(CommApi::class.java) }

    fun checkAppVersion(appverion: String, observer: Observer<BaseData<AppVersionEntity>>) {
        val map = HashMap<String, String>(2).apply {
            // id is fixed at "1" on every call; only appVersion comes from the caller.
            put("id", "1")
            put("appVersion", appverion)
        }
        val encrypt = RsaEncryptUtil.encrypt(JSON.toJSONString(map))
        commApi.doAppVersionEncrpt(encrypt)
                .compose(RxSchedulers.transformer())
                .subscribe(observer)
    }

    fun fetchReportData(id: String, observer: Observer<BaseData<ReportDataEntity>>) {
        commApi.getReportEntity(id)
                .compose(RxSchedulers.transformer())
                .subscribe(observer)
    }
}
