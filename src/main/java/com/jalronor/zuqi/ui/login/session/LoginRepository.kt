/*
 * Wraps the login and city-list network calls and the cached list of login users. login builds a
 * parameter map, serializes it with fastjson, encrypts it through RsaEncryptUtil and sends it. On
 * a response with code 200 and data, it saves the user info and rebuilds LocalFunctionConfigEntity
 * before the observer sees the response. Both network calls apply RxSchedulers.applySchedulers and
 * deliver their results to the caller's ApiObserver.
 */
package com.jalronor.zuqi.ui.login.session

import com.alibaba.fastjson.JSON
import com.evreza.baselib.data.BaseData
import com.evreza.baselib.data.UserLoginEntity
import com.evreza.baselib.net.ApiFactory
import com.evreza.baselib.net.ApiObserver
import com.evreza.baselib.net.RxSchedulers
import com.evreza.baselib.util.user.AccountService
import com.evreza.baselib.util.user.UserLoginCache
import com.jalronor.zuqi.data.CityInfoItemEntity
import com.jalronor.zuqi.data.Community
import com.jalronor.zuqi.data.LocalFunctionConfigEntity
import com.jalronor.zuqi.data.api.OtherApi
import com.jalronor.zuqi.data.api.UserApi
import com.jalronor.zuqi.data.login.LoginEntity
import com.jalronor.zuqi.utils.RsaEncryptUtil

class LoginRepository {

    private val otherApi by lazy {
        ApiFactory.create(OtherApi::class.java)
    }
    private val userApi by lazy {
        ApiFactory.create(UserApi::class.java)
    }

    fun login(
        account: String,
        password: String,
        cid: String,
        observer: ApiObserver<BaseData<LoginEntity>>
    ) {
        // The initial capacity of 5 matches the five parameters put below.
        val paramMap = HashMap<String, Any>(5)
        paramMap["username"] = account
        paramMap["password"] = password
        // app type is 2
        paramMap["appType"] = 2
        paramMap["cid"] = cid
        // phone type is 1
        paramMap["phoneType"] = 1
        // The whole map is encrypted as one JSON string, so the request carries the fields only in
        // encrypted form.
        val encryptJsonData = RsaEncryptUtil.encrypt(JSON.toJSONString(paramMap))
        // The map step runs before the observer callback, so the presenter's onSuccess already
        // finds the user info and function list saved.
        userApi.doLoginEncrypt(encryptJsonData)
            .map { loginResponse ->
                if (loginResponse.code == 200 && loginResponse.data != null) {
                    // 保存用户信息
                    AccountService.getInstance().saveUserInfo(loginResponse.data.user)
                    // 清除本地存储的的功能配置列表信息，重新添加此次登录成功返回的列表信息
                    val localFunctionList = loginResponse.data.getEnableFunctionList()
                    val localConfig = LocalFunctionConfigEntity.get()
                    // The stored list is cleared first and then refilled only with enabled
                    // functions that also appear in Community.LOGIN_FUNCTION_LIST; any others are
                    // dropped.
                    localConfig.clearList("登录成功首先清空列表数据")
                    for (itemEntity in localFunctionList) {
                        if (Community.LOGIN_FUNCTION_LIST.contains(itemEntity)) {
                            localConfig.addItem(itemEntity, "登录成功添加功能信息")
                        }
                    }
                }
                // The response is passed on unchanged whatever its code, so the observer still
                // receives and handles failures.
                loginResponse
            }
            .compose(RxSchedulers.applySchedulers())
            .subscribe(observer)
    }

    fun getCities2(observer: ApiObserver<BaseData<List<CityInfoItemEntity>>>) {
        otherApi.getCities()
            .compose(RxSchedulers.applySchedulers())
            .subscribe(observer)
    }

    /**
     * 获取本地保存的历史登录用户
     */
    fun getUserLoginList(): List<UserLoginEntity> {
        return UserLoginCache.getUserLoginList()
    }

}
