/*
 * Supplies PeopleManageApi instances from ApiFactory.create; as a () -> PeopleManageApi function
 * object it can initialize lazy.
 */
package com.jalronor.zuqi.api

import com.evreza.baselib.net.ApiFactory
import com.jalronor.zuqi.data.api.PeopleManageApi

object PeopleManageApiProvider: () -> PeopleManageApi {

    override operator fun invoke(): PeopleManageApi {
        return ApiFactory.create(PeopleManageApi::class.java)
    }

}
