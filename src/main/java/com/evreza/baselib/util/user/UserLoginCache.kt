package com.evreza.baselib.util.user

import com.evreza.baselib.data.UserLoginEntity
import com.evreza.baselib.util.SpHelper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * 历史登录用户: the saved logins, newest first, kept as JSON in the app's preferences.
 */
object UserLoginCache {

    private const val KEY_USER_LOGIN = "userLoginList"

    /**
     * Puts the login first; an older entry of the same account is dropped.
     */
    fun saveUserLogin(entity: UserLoginEntity) {
        val list = getUserLoginList().filter { it.account != entity.account }.toMutableList()
        list.add(0, entity)
        SpHelper.putString(KEY_USER_LOGIN, Gson().toJson(list))
    }

    fun getUserLoginList(): List<UserLoginEntity> {
        val json = SpHelper.getString(KEY_USER_LOGIN, "")
        if (json.isNullOrEmpty()) {
            return emptyList()
        }
        return Gson().fromJson(json, object : TypeToken<List<UserLoginEntity>>() {}.type)
    }
}
