/*
 * Supplies ContractApi instances from ApiFactory.create, as a function object usable with lazy.
 */
package com.jalronor.zuqi.api

import com.evreza.baselib.net.ApiFactory
import com.jalronor.zuqi.data.api.ContractApi

object ContractApiProvider: () -> ContractApi {

    override operator fun invoke(): ContractApi {
        return ApiFactory.create(ContractApi::class.java)
    }

}
