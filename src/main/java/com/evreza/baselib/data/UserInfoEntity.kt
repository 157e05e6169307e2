package com.evreza.baselib.data

/**
 * A user as the server sends it: with the login, and in the lists of people to choose from.
 */
class UserInfoEntity {
    var userId: String? = null
    var userName: String? = null

    /**
     * 1 when the password is an initial or weak one that should be changed.
     */
    var isUpdatePwd: Int? = null

    /**
     * The pickers show this text.
     */
    override fun toString(): String {
        return userName.orEmpty()
    }
}
