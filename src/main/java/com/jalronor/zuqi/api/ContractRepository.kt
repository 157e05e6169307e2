/*
 * Builds request bodies for ContractApi's contract, settlement, daily-record and survey endpoints,
 * and subscribes the caller's ApiObserver to the result. All methods but getSubContractDetails put
 * their arguments into a map, serialize it with fastjson and RSA-encrypt the string before handing
 * it to the API; getSubContractDetails passes its id as is. Each request that is sent goes through
 * RxSchedulers.transformer() before subscribe, so results and errors reach the observer only
 * through that chain. Two kinds of value are encoded twice: the hand-built searchVo JSON strings
 * and the Gson-built clear payload are themselves strings inside the fastjson map.
 */
package com.jalronor.zuqi.api

import com.alibaba.fastjson.JSON
import com.google.gson.Gson
import com.evreza.baselib.data.BaseData
import com.evreza.baselib.data.PageEntity
import com.evreza.baselib.net.ApiFactory
import com.evreza.baselib.net.ApiObserver
import com.evreza.baselib.net.RxSchedulers
import com.jalronor.zuqi.data.api.ContractApi
import com.jalronor.zuqi.data.contract.ApplyLeaseSettlementEntity
import com.jalronor.zuqi.data.contract.ApplySettlementEntity
import com.jalronor.zuqi.data.contract.BaoZuLingZuSettleDetailsDeviceItemEntity
import com.jalronor.zuqi.data.contract.BaoZuLingZuSettlementItemEntity
import com.jalronor.zuqi.data.contract.ContractBackMoneyPlanItemEntity
import com.jalronor.zuqi.data.contract.ContractModuleDetailsEntity
import com.jalronor.zuqi.data.contract.ContractModuleItemEntity
import com.jalronor.zuqi.data.contract.DeviceEnterLeaveItemEntity
import com.jalronor.zuqi.data.contract.ExitSettleRecordEntity
import com.jalronor.zuqi.data.contract.ExpenseReimbursementItemEntity
import com.jalronor.zuqi.data.contract.LuoZuSettleRecordItemEntity
import com.jalronor.zuqi.data.contract.SubContractDetailsEntity
import com.jalronor.zuqi.data.contract.daily.DailyRecordItemEntity
import com.jalronor.zuqi.data.contract.survey.ChooseProjectInfoEntity
import com.jalronor.zuqi.data.contract.survey.SurveyAttachmentItemEntity
import com.jalronor.zuqi.data.contract.survey.SurveyRecordItemEntity
import com.jalronor.zuqi.data.device.ApplyLeaseSettlementDeviceItemEntity
import com.jalronor.zuqi.data.device.LeaseSettlementDeviceItemEntity
import com.jalronor.zuqi.utils.RsaEncryptUtil

open class ContractRepository {

    /**
     * Created lazily on the first request rather than at construction; protected so subclasses of
     * this open class can issue further calls through the same ApiFactory instance.
     */
    protected val contractApi: ContractApi by lazy { ApiFactory.create(ContractApi::class.java) }

    /**
     * Asks for the list in one fixed page, pageNum 1 with pageSize 0, so the caller chooses only
     * leaseType; getChooseProjectList sends the same fixed pair.
     */
    fun getContractModuleList(
        leaseType: Int,
        observer: ApiObserver<BaseData<PageEntity<ContractModuleItemEntity>>>
    ) {
        val params = HashMap<String, Any?>(3).also {
            it["pageNum"] = 1
            it["pageSize"] = 0
            it["leaseType"] = leaseType
        }
        val encryptRequestBody = RsaEncryptUtil.encrypt(JSON.toJSONString(params))
        contractApi.doContractListWithSettlement(encryptRequestBody)
                .compose(RxSchedulers.transformer())
                .subscribe(observer)
    }

    /**
     * Sends one key only, contractId, encrypted the same way as the paged requests.
     */
    fun getContractModuleDetails(
        contractId: String,
        observer: ApiObserver<BaseData<ContractModuleDetailsEntity>>
    ) {
        val params = HashMap<String, Any?>(1).also {
            it["contractId"] = contractId
        }
        val encryptRequestBody = RsaEncryptUtil.encrypt(JSON.toJSONString(params))
        contractApi.doContractModuleDetails(encryptRequestBody)
                .compose(RxSchedulers.transformer())
                .subscribe(observer)
    }

    /**
     * Needs contractId, id or both; a null argument is left out of the map instead of being sent
     * as null. For example, contractId "c1", id null, pageNum 1 and pageSize 20 yield a body with
     * just contractId, pageNum and pageSize before encryption.
     */
    fun getContractBackMoneyList(
        contractId: String?,
        id: String?,
        pageNum: Int,
        pageSize: Int,
        observer: ApiObserver<BaseData<PageEntity<ContractBackMoneyPlanItemEntity>>>
    ) {
        if (contractId == null && id == null) {
            // The observer receives this message instead of a response, and returning here means
            // no request is built or subscribed.
            observer.onError("至少需要一个id")
            return
        }

        val params = HashMap<String, Any?>(4).also {
            if (contractId != null) {
                it["contractId"] = contractId
            }
            if (id != null) {
                it["id"] = id
            }
            it["pageNum"] = pageNum
            it["pageSize"] = pageSize
        }
        val encryptRequestBody = RsaEncryptUtil.encrypt(JSON.toJSONString(params))
        contractApi.doContractBackMoneyList(encryptRequestBody)
                .compose(RxSchedulers.transformer())
                .subscribe(observer)
    }

    /**
     * The only call here that sends its argument without a map or encryption; the id goes straight
     * to ContractApi.
     */
    fun getSubContractDetails(id: String, observer: ApiObserver<BaseData<SubContractDetailsEntity>>) {
        contractApi.getSubContractDetails(id)
                .compose(RxSchedulers.transformer())
                .subscribe(observer)
    }

    /**
     * Pages settlement records for one contract; pageNum and pageSize are passed through
     * unchanged, as in the other paged lists below.
     */
    fun getLuoZuSettleRecordList(
        contractId: String,
        pageNum: Int,
        pageSize: Int,
        observer: ApiObserver<BaseData<PageEntity<LuoZuSettleRecordItemEntity>>>
    ) {
        val params = HashMap<String, Any?>(3).also {
            it["contractId"] = contractId
            it["pageNum"] = pageNum
            it["pageSize"] = pageSize
        }
        val encryptRequestBody = RsaEncryptUtil.encrypt(JSON.toJSONString(params))
        contractApi.doLuoZuSettleRecordList(encryptRequestBody)
                .compose(RxSchedulers.transformer())
                .subscribe(observer)
    }

    /**
     * Narrows the entry and exit records to one piece of equipment within the contract, so both
     * ids are required.
     */
    fun getDeviceEnterLeaveList(
        contractId: String,
        equipmentId: String,
        pageNum: Int,
        pageSize: Int,
        observer: ApiObserver<BaseData<PageEntity<DeviceEnterLeaveItemEntity>>>
    ) {
        val params = HashMap<String, Any?>(4).also {
            it["contractId"] = contractId
            it["equipmentId"] = equipmentId
            it["pageNum"] = pageNum
            it["pageSize"] = pageSize
        }
        val encryptRequestBody = RsaEncryptUtil.encrypt(JSON.toJSONString(params))
        contractApi.doDeviceEnterLeaveList(encryptRequestBody)
                .compose(RxSchedulers.transformer())
                .subscribe(observer)
    }

    /**
     * Same three keys as getLuoZuSettleRecordList, but sent to doExitSettleRecord.
     */
    fun getExitSettleRecordList(
        contractId: String,
        pageNum: Int,
        pageSize: Int,
        observer: ApiObserver<BaseData<PageEntity<ExitSettleRecordEntity>>>
    ) {
        val params = HashMap<String, Any?>(3).also {
            it["contractId"] = contractId
            it["pageNum"] = pageNum
            it["pageSize"] = pageSize
        }
        val encryptRequestBody = RsaEncryptUtil.encrypt(JSON.toJSONString(params))
        contractApi.doExitSettleRecord(encryptRequestBody)
                .compose(RxSchedulers.transformer())
                .subscribe(observer)
    }

    /**
     * The map holds only searchVo, whose value is already a JSON string, so fastjson writes it as
     * an escaped string rather than a nested object. With contractId "c1", reimbursed true,
     * pageNum 2 and pageSize 10, searchVo is
     * {"contractId":"c1","reimburseStates":[3],"pageNum":"2","pageSize":"10"}, with the page
     * numbers quoted as strings.
     */
    fun getExpenseReimbursementList(
        contractId: String,
        reimbursed: Boolean,
        pageNum: Int,
        pageSize: Int,
        observer: ApiObserver<BaseData<PageEntity<ExpenseReimbursementItemEntity>>>
    ) {
        val params = HashMap<String, Any?>(1).also {
            it["searchVo"] = buildReimburseSearchVo(contractId, reimbursed, pageNum, pageSize)
        }
        val encryptRequestBody = RsaEncryptUtil.encrypt(JSON.toJSONString(params))
        contractApi.doExpenseReimbursementList(encryptRequestBody)
                .compose(RxSchedulers.transformer())
                .subscribe(observer)
    }

    /**
     * Same shape as getExpenseReimbursementList, but the filter comes from buildClearSearchVo and
     * lists clearStates instead of reimburseStates.
     */
    fun getBaoZuLingZuSettlementList(
        contractId: String,
        cleared: Boolean,
        pageNum: Int,
        pageSize: Int,
        observer: ApiObserver<BaseData<PageEntity<BaoZuLingZuSettlementItemEntity>>>
    ) {
        val params = HashMap<String, Any?>(1).also {
            it["searchVo"] = buildClearSearchVo(contractId, cleared, pageNum, pageSize)
        }
        val encryptRequestBody = RsaEncryptUtil.encrypt(JSON.toJSONString(params))
        contractApi.doBaoZuLingZuSettlementList(encryptRequestBody)
                .compose(RxSchedulers.transformer())
                .subscribe(observer)
    }

    /**
     * Keyed by businessId rather than contractId; the paging keys are added as in the other lists.
     */
    fun getBaoZuLingZuSettleDetailsDeviceList(
        businessId: String,
        pageNum: Int,
        pageSize: Int,
        observer: ApiObserver<BaseData<PageEntity<BaoZuLingZuSettleDetailsDeviceItemEntity>>>
    ) {
        val params = HashMap<String, Any?>(3).also {
            it["businessId"] = businessId
            it["pageSize"] = pageSize
            it["pageNum"] = pageNum
        }
        val encryptRequestBody = RsaEncryptUtil.encrypt(JSON.toJSONString(params))
        contractApi.doBaoZuLingZuSettleDetailsDeviceList(encryptRequestBody)
                .compose(RxSchedulers.transformer())
                .subscribe(observer)
    }

    /**
     * contractId may be null and is still put in the map; fastjson leaves null map values out by
     * default, so the body then carries only the paging keys.
     */
    fun getDailyList(
        contractId: String?,
        pageNum: Int,
        pageSize: Int,
        observer: ApiObserver<BaseData<PageEntity<DailyRecordItemEntity>>>
    ) {
        val params = HashMap<String, Any?>(3).also {
            it["contractId"] = contractId
            it["pageNum"] = pageNum
            it["pageSize"] = pageSize
        }
        val encrypt = RsaEncryptUtil.encrypt(JSON.toJSONString(params))
        contractApi.getDailyList(encrypt)
                .compose(RxSchedulers.transformer())
                .subscribe(observer)
    }

    /**
     * Copies exactly these seven fields of the entity into the body; nothing else on the entity is
     * sent, and any of the seven that are null are dropped by fastjson's default.
     */
    fun createDailyRecord(entity: DailyRecordItemEntity, observer: ApiObserver<BaseData<DailyRecordItemEntity>>) {
        val params = HashMap<String, Any?>(7).also {
            it["dateWork"] = entity.dateWork
            it["weather"] = entity.weather
            it["reporter"] = entity.reporter
            it["content"] = entity.content
            it["planMorrow"] = entity.planMorrow
            it["coordination"] = entity.coordination
            it["contractId"] = entity.contractId
        }
        val encrypt = RsaEncryptUtil.encrypt(JSON.toJSONString(params))
        contractApi.createDaily(encrypt)
                .compose(RxSchedulers.transformer())
                .subscribe(observer)
    }

    /**
     * Answers with the same attachment page type as getSurveyAttachmentList, and the body has no
     * paging keys, only the id.
     */
    fun getDailyAttachmentList(
        dailyId: String,
        observer: ApiObserver<BaseData<PageEntity<SurveyAttachmentItemEntity>>>
    ) {
        val params = HashMap<String, Any?>(1).also {
            // The daily id travels under the key "fId", and getSurveyAttachmentList uses the same
            // key for a survey id.
            it["fId"] = dailyId
        }
        val encrypt = RsaEncryptUtil.encrypt(JSON.toJSONString(params))
        contractApi.getDailyAttachmentList(encrypt)
                .compose(RxSchedulers.transformer())
                .subscribe(observer)
    }

    /**
     * Mirrors getDailyList: a null contractId is put in the map but left out of the serialized
     * body.
     */
    fun getSurveyRecordList(
        contractId: String?,
        pageNum: Int,
        pageSize: Int,
        observer: ApiObserver<BaseData<PageEntity<SurveyRecordItemEntity>>>
    ) {
        val params = HashMap<String, Any?>(3).also {
            it["contractId"] = contractId
            it["pageNum"] = pageNum
            it["pageSize"] = pageSize
        }
        val encrypt = RsaEncryptUtil.encrypt(JSON.toJSONString(params))
        contractApi.getSurveyRecordList(encrypt)
                .compose(RxSchedulers.transformer())
                .subscribe(observer)
    }

    /**
     * Sends no filter at all, only the fixed page pair used by getContractModuleList.
     */
    fun getChooseProjectList(observer: ApiObserver<BaseData<PageEntity<ChooseProjectInfoEntity>>>) {
        val params = HashMap<String, Any?>(2).also {
            it["pageNum"] = 1
            it["pageSize"] = 0
        }
        val encrypt = RsaEncryptUtil.encrypt(JSON.toJSONString(params))
        contractApi.getProjectContractListWhenCreateSurvey(encrypt)
                .compose(RxSchedulers.transformer())
                .subscribe(observer)
    }

    fun getSurveyAttachmentList(
        surveyId: String,
        observer: ApiObserver<BaseData<PageEntity<SurveyAttachmentItemEntity>>>
    ) {
        val params = HashMap<String, Any?>(1).also {
            it["fId"] = surveyId
        }
        val encrypt = RsaEncryptUtil.encrypt(JSON.toJSONString(params))
        contractApi.getSurveyAttachmentList(encrypt)
                .compose(RxSchedulers.transformer())
                .subscribe(observer)
    }

    /**
     * As in createDailyRecord, only the six listed fields are sent, each under its own key name.
     */
    fun createSurveyRecord(entity: SurveyRecordItemEntity, observer: ApiObserver<BaseData<SurveyRecordItemEntity>>) {
        val params = HashMap<String, Any?>(6).also {
            it["explorationDate"] = entity.explorationDate
            it["person"] = entity.person
            it["content"] = entity.content
            it["details"] = entity.details
            it["remark"] = entity.remark
            it["contractId"] = entity.contractId
        }
        val encrypt = RsaEncryptUtil.encrypt(JSON.toJSONString(params))
        contractApi.createNewSurveyRecord(encrypt)
                .compose(RxSchedulers.transformer())
                .subscribe(observer)
    }

    /**
     * Converts each LeaseSettlementDeviceItemEntity into an ApplyLeaseSettlementDeviceItemEntity
     * in list order, wraps the new list with applyInfo in ApplySettlementEntity and serializes
     * that with Gson. The resulting JSON string becomes the single value under clear, so the
     * encrypted body holds JSON text inside JSON. An empty device list still sends a request.
     */
    fun applyLeaseSettlement(applyInfo: ApplyLeaseSettlementEntity, observer: ApiObserver<BaseData<Any>>) {
        val deviceList = arrayListOf<ApplyLeaseSettlementDeviceItemEntity>()
        applyInfo.deviceList.forEach { device: LeaseSettlementDeviceItemEntity ->
            val newDeviceItem = ApplyLeaseSettlementDeviceItemEntity(device)
            deviceList.add(newDeviceItem)
        }
        val applySettlement = ApplySettlementEntity(applyInfo, deviceList)
        val clearJson = Gson().toJson(applySettlement)
        val params = HashMap<String, Any?>(3).also {
            it["clear"] = clearJson
        }
        val encrypt = RsaEncryptUtil.encrypt(JSON.toJSONString(params))
        contractApi.applyLeaseSettlement(encrypt)
                .compose(RxSchedulers.transformer())
                .subscribe(observer)
    }

    /**
     * Both branches emit the same JSON text and differ only in the clearStates list, [3] for the
     * settled query and [1,2] otherwise. The values are interpolated directly, so pageNum and
     * pageSize appear as quoted strings.
     */
    private fun buildClearSearchVo(contractId: String, cleared: Boolean, pageNum: Int, pageSize: Int): String {
        return if (cleared) {
            //查已结算
            "{\"contractId\":\"$contractId\",\"clearStates\":[3],\"pageNum\":\"$pageNum\",\"pageSize\":\"$pageSize\"}"
        } else {
            //查未结算
            "{\"contractId\":\"$contractId\",\"clearStates\":[1,2],\"pageNum\":\"$pageNum\",\"pageSize\":\"$pageSize\"}"
        }
    }

    /**
     * Same template as buildClearSearchVo with reimburseStates as the key, chosen by reimbursed.
     */
    private fun buildReimburseSearchVo(contractId: String, reimbursed: Boolean, pageNum: Int, pageSize: Int): String {
        return if (reimbursed) {
            //查已结算
            "{\"contractId\":\"$contractId\",\"reimburseStates\":[3],\"pageNum\":\"$pageNum\",\"pageSize\":\"$pageSize\"}"
        } else {
            //查未结算
            "{\"contractId\":\"$contractId\",\"reimburseStates\":[1,2],\"pageNum\":\"$pageNum\",\"pageSize\":\"$pageSize\"}"
        }
    }
}
