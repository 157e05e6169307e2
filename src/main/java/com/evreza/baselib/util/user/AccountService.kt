package com.evreza.baselib.util.user

import com.evreza.baselib.data.UserInfoEntity
import com.evreza.baselib.util.SpHelper
import com.google.gson.Gson

/**
 * 当前登录用户: the user of the last successful login, kept as JSON in the app's preferences.
 */
class AccountService private constructor() {

    fun saveUserInfo(user: UserInfoEntity?) {
        SpHelper.putString(KEY_USER_INFO, if (user == null) "" else Gson().toJson(user))
    }

    companion object {
        private const val KEY_USER_INFO = "userInfo"
        private val instance = AccountService()

        @JvmStatic
        fun getInstance(): AccountService = instance
    }
}
