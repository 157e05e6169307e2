/*
 * Builds request bodies for three contract endpoints and subscribes the caller's
 * ViewModelSubscriber to each result. The amount and home-count queries wrap a fixed lease-type
 * JSON fragment in a one-entry map under "searchVo", serialise it with fastjson and RSA-encrypt
 * the string before sending. The module list body is assembled by hand from a
 * ContractModuleListRequest and sent without that encryption step. Every call is switched through
 * RxTransformers.applySchedulers before subscription, so results reach the observer as that
 * transformer schedules them.
 */
package com.jalronor.zuqi.contract2

import com.alibaba.fastjson.JSON
import com.evreza.baselib.data.BaseData
import com.evreza.baselib.data.PageEntity
import com.evreza.baselib.net.ApiFactory
import com.evreza.baselib.net.RxTransformers
import com.jalronor.zuqi.data.api.ContractApi
import com.jalronor.zuqi.data.contract.ContractAmountEntity
import com.jalronor.zuqi.data.contract.ContractHomeNameNumEntity
import com.jalronor.zuqi.data.contract.ContractModuleItemEntity
import com.jalronor.zuqi.data.contract.ContractModuleListRequest
import com.jalronor.zuqi.utils.RsaEncryptUtil
import com.jalronor.zuqi.utils.ViewModelSubscriber

class ContractRepository {

    /**
     * Created on first use and then shared by all three fetch calls.
     */
    private val api by lazy { ApiFactory.create(ContractApi::class.java) }

    /**
     * 合同金额
     */
    fun fetchContractAmounts(isService: Boolean, observer: ViewModelSubscriber<BaseData<List<ContractAmountEntity>>>) {
        val hashMap = HashMap<String,String>(1)
        // The filter is itself a JSON string, so it ends up nested as an escaped string value
        // inside the outer JSON, not as an object.
        val leaseTypeJson = leaseTypeFilterJson(isService)
        hashMap["searchVo"] = leaseTypeJson
        val jsonData = JSON.toJSONString(hashMap)
        // Only the encrypted form of the serialised map is passed to the API.
        val encrypt = RsaEncryptUtil.encrypt(jsonData)
        api.doContractAmount(encrypt).compose(RxTransformers.applySchedulers()).subscribe(observer)
    }

    fun fetchHomeNameNums(observer: ViewModelSubscriber<BaseData<List<ContractHomeNameNumEntity>>>) {
        val hashMap = HashMap<String,String>(1)
        // Unlike the amount call, this filter has no service switch and always sends both lease
        // groups.
        val leaseTypeJson = leaseTypesJson()
        hashMap["searchVo"] = leaseTypeJson
        val jsonData = JSON.toJSONString(hashMap)
        val encrypt = RsaEncryptUtil.encrypt(jsonData)
        api.doContractHomeNameNum(encrypt).compose(RxTransformers.applySchedulers()).subscribe(observer)
    }

    /**
     * 合同列表
     */
    fun fetchModuleList(request: ContractModuleListRequest,
                        observer: ViewModelSubscriber<BaseData<PageEntity<ContractModuleItemEntity>>>) {
        // The body is a raw JSON string and is not passed through RsaEncryptUtil.
        val body = buildModuleListBody(request)
        api.doContractModuleList(body).compose(RxTransformers.applySchedulers()).subscribe(observer)
    }

    private fun buildModuleListBody(request: ContractModuleListRequest): String {
        val builder = StringBuilder()
        builder.append("{")
        val leaseType = request.leaseTypeList
        // Maps the request's single code to the list the server expects: 0 gives [1,2,3], 1 gives
        // [4], 5 gives [5]; any other code leaves the value empty.
        val leaseContent: String = when(leaseType) {
            0 -> { "[1,2,3]" }
            1 -> { "[4]" }
            5 -> { "[5]" }
            else -> {
                ""
            }
        }
        //leaseType
        builder.append("\""+ "leaseTypeList" + "\"")
        builder.append(":")
        builder.append(leaseContent)
        builder.append(",")

        var state = request.contractState
        // Optional fields are written only when set, and each ends with a comma because pageNum
        // always follows.
        if (state != null) {
            val stateString = state.toInt()
            builder.append("\""+ "contractState" + "\"")
            builder.append(":")
            // Values are written as quoted strings after toInt, so 2 becomes "2".
            builder.append("\"$stateString\"")
            builder.append(",")
        }
        var publicState = request.otherCondition
        if (publicState != null) {
            val stateString = publicState.toInt()
            builder.append("\""+ "otherCondition" + "\"")
            builder.append(":")
            builder.append("\"$stateString\"")
            builder.append(",")
        }
        //pageNum 分页页码
        builder.append("\""+ "pageNum" + "\"")
        builder.append(":")
        builder.append("\"${request.pageNum}\"")
        builder.append(",")
        //每页条数
        builder.append("\""+ "pageSize" + "\"")
        builder.append(":")
        builder.append("\"${request.pageSize}\"")
        // For leaseTypeList 1, contractState 2, no otherCondition, page 1 and size 10 this yields
        // {"leaseTypeList":[4],"contractState":"2","pageNum":"1","pageSize":"10"}.
        builder.append("}")
        return builder.toString()
    }

    /**
     * true selects only type 5; false selects types 1 to 4 together.
     */
    private fun leaseTypeFilterJson(isService: Boolean) : String {
        return if(isService) {
            "{\"leaseTypeList\":[5]}"
        } else {
            "{\"leaseTypeList\":[1,2,3,4]}"
        }
    }

    private fun leaseTypesJson() : String {
        // Sends the two lease groups as separate inner arrays, matching the 0 and 1 groupings used
        // in the module list body.
        return "{\"leaseTypes\":[[1,2,3],[4]]}"
    }

}
