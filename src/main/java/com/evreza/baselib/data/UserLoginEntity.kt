package com.evreza.baselib.data

/**
 * A saved login: the account, its password (empty when it is not remembered) and whether it logs in by itself.
 */
class UserLoginEntity(var account: String, var password: String, var autoLogin: Boolean) {

    /**
     * The list of saved users shows this text.
     */
    override fun toString(): String {
        return account
    }
}
