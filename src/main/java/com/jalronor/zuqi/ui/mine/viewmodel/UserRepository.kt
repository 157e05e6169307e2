/*
 * Makes the personal-center network calls through the OtherApi service created by ApiFactory.
 * Calls with parameters put them in a map, serialize it to JSON with fastjson and RSA-encrypt the
 * string through RsaEncryptUtil before sending it as the body. Every call composes
 * RxTransformers.applySchedulers and subscribes the caller's ViewModelSubscriber, so results reach
 * the caller only through that subscriber.
 */
package com.jalronor.zuqi.ui.mine.viewmodel

import com.alibaba.fastjson.JSON
import com.evreza.baselib.data.BaseData
import com.evreza.baselib.data.PageEntity
import com.evreza.baselib.net.ApiFactory
import com.evreza.baselib.net.RxTransformers
import com.jalronor.zuqi.data.api.OtherApi
import com.jalronor.zuqi.data.comm.AppVersionEntity
import com.jalronor.zuqi.data.mine.UserBindDeviceEntity
import com.jalronor.zuqi.utils.RsaEncryptUtil
import com.jalronor.zuqi.utils.ViewModelSubscriber

class UserRepository {

    /**
     * The service is created on the first api() call and reused by every later request from this
     * instance.
     */
    private val apiLazy by lazy { ApiFactory.create(OtherApi::class.java) }
    private fun api(): OtherApi = apiLazy

    /**
     * 检测app版本更新
     */
    fun checkAppVersion(subscriber: ViewModelSubscriber<BaseData<PageEntity<AppVersionEntity>>>) {

        val paramMap = HashMap<String, Any>(3)
        paramMap["pageSize"] = "0"
        paramMap["phoneType"] = 1
        paramMap["orderSqlStr"] = ""
        val body: String = RsaEncryptUtil.encrypt(JSON.toJSONString(paramMap))

        api().getAppVersionList(body)
            .compose(RxTransformers.applySchedulers())
            .subscribe(subscriber)
    }

    /**
     * 获取用户已绑定设备
     */
    fun fetchBindDevice(subscriber: ViewModelSubscriber<BaseData<UserBindDeviceEntity>>) {
        api().getUserBindDeviceInfo()
            .compose(RxTransformers.applySchedulers())
            .subscribe(subscriber)
    }


    /*修改密码*/
    fun revisePassword2(
        oldPassword: String,
        password: String,
        subscriber: ViewModelSubscriber<BaseData<Void>>
    ) {
        val paramsMap = HashMap<String, Any>(3)
        paramsMap["oldPassword"] = oldPassword
        paramsMap["newPwd"] = password
        // Both new-password fields get the same value because RevisePasswordActivity has already
        // checked that the two entries match.
        paramsMap["newPwd2"] = password
        val body: String = RsaEncryptUtil.encrypt(JSON.toJSONString(paramsMap))
        api().revisePassword(body)
            .compose(RxTransformers.applySchedulers())
            .subscribe(subscriber)

    }

}
