/*
 * Supplies MessageApi instances from ApiFactory.create, as a function object usable with lazy.
 */
package com.jalronor.zuqi.api

import com.evreza.baselib.net.ApiFactory
import com.jalronor.zuqi.data.api.MessageApi

object MessageApiProvider: () -> MessageApi {

    override operator fun invoke(): MessageApi {
        return ApiFactory.create(MessageApi::class.java)
    }

}
