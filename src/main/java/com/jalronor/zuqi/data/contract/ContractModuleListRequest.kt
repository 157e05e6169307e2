/*
 * Holds mutable paging and filter values for a contract list query, with pageSize fixed at ten.
 */
package com.jalronor.zuqi.data.contract

class ContractModuleListRequest {
    /**
     * 页码
     */
    var pageNum = 0

    /**
     * 每页条数
     */
    val pageSize = 10

    var  contractState:Int?=null

    var leaseTypeList = 0

    var otherCondition: Int? = null
}
