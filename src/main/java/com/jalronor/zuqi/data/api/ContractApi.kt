/*
 * Declares Retrofit endpoints for contracts, settlements, device movements, surveys, sub-contracts
 * and daily records. Most calls pass one string named rsaParam, as a form field on POST and as a
 * query parameter on GET. The exceptions are the two detail calls, which put an id in the path;
 * the module list, which sends searchVo; and the home summary, which takes no argument. Each call
 * returns an Observable of BaseData, wrapped in PageEntity for paged results, and the request only
 * goes out once that Observable is subscribed.
 */
package com.jalronor.zuqi.data.api

import com.evreza.baselib.data.BaseData
import com.evreza.baselib.data.PageEntity
import com.jalronor.zuqi.data.contract.BaoZuLingZuSettleDetailsDeviceItemEntity
import com.jalronor.zuqi.data.contract.BaoZuLingZuSettlementItemEntity
import com.jalronor.zuqi.data.contract.ContractAmountEntity
import com.jalronor.zuqi.data.contract.ContractBackMoneyPlanItemEntity
import com.jalronor.zuqi.data.contract.ContractDetailsEntity
import com.jalronor.zuqi.data.contract.ContractHistoryItemEntity
import com.jalronor.zuqi.data.contract.ContractHomeInfo
import com.jalronor.zuqi.data.contract.ContractHomeNameNumEntity
import com.jalronor.zuqi.data.contract.ContractModuleDetailsEntity
import com.jalronor.zuqi.data.contract.ContractModuleItemEntity
import com.jalronor.zuqi.data.contract.ContractSearchItemEntity
import com.jalronor.zuqi.data.contract.DeviceEnterLeaveItemEntity
import com.jalronor.zuqi.data.contract.ExitSettleRecordEntity
import com.jalronor.zuqi.data.contract.ExpenseReimbursementItemEntity
import com.jalronor.zuqi.data.contract.LuoZuSettleRecordItemEntity
import com.jalronor.zuqi.data.contract.SubContractDetailsEntity
import com.jalronor.zuqi.data.contract.daily.DailyRecordItemEntity
import com.jalronor.zuqi.data.contract.survey.ChooseProjectInfoEntity
import com.jalronor.zuqi.data.contract.survey.SurveyAttachmentItemEntity
import com.jalronor.zuqi.data.contract.survey.SurveyRecordItemEntity

import io.reactivex.Observable

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Paths are relative and resolve against the base URL of the Retrofit instance that creates this
 * interface.
 */
interface ContractApi {

    /*   合同相关接口    */
    @FormUrlEncoded
    @POST("contract/selectContractListLike")
    fun doContractSearch(@Field("rsaParam") rsaParam: String): Observable<BaseData<List<ContractSearchItemEntity>>>

    /**
     * Returns a plain list rather than a PageEntity, as do the search and count calls next to it.
     */
    @FormUrlEncoded
    @POST("contract/selectContractAmountByLeaseTypeAndContractState")
    fun doContractAmount(@Field("rsaParam") rsaParam: String): Observable<BaseData<List<ContractAmountEntity>>>

    /**
     * Uses the same rsaParam form as the amount call but yields ContractHomeNameNumEntity items.
     */
    @FormUrlEncoded
    @POST("contract/selectContractCountsByLeaseTypeAndContractState")
    fun doContractHomeNameNum(@Field("rsaParam") rsaParam: String): Observable<BaseData<List<ContractHomeNameNumEntity>>>


    /**
     * First of the paged POST lists; there is no separate page or size argument, so any paging
     * input must travel inside rsaParam.
     */
    @FormUrlEncoded
    @POST("contractPlan/list")
    fun doContractBackMoneyList(@Field("rsaParam") rsaParam: String): Observable<BaseData<PageEntity<ContractBackMoneyPlanItemEntity>>>

    @FormUrlEncoded
    @POST("equipment/selectHistoryContractList")
    fun doContractHistoryList(@Field("rsaParam") rsaParam: String): Observable<BaseData<PageEntity<ContractHistoryItemEntity>>>

    @FormUrlEncoded
    @POST("contractReimburse/selectListByContractIdAndState")
    fun doExpenseReimbursementList(@Field("rsaParam") rsaParam: String): Observable<BaseData<PageEntity<ExpenseReimbursementItemEntity>>>

    @FormUrlEncoded
    @POST("contractEquipment/equipmentInOutListsForApp")
    fun doDeviceEnterLeaveList(@Field("rsaParam") rsaParam: String): Observable<BaseData<PageEntity<DeviceEnterLeaveItemEntity>>>


    /**
     * A GET that places the id in the path and sends no rsaParam.
     */
    @GET("contract/detail/{id}")
    fun getContractDetails(@Path("id") id: String): Observable<BaseData<ContractDetailsEntity>>

    /**
     * A POST counterpart that returns ContractModuleDetailsEntity; unlike the GET above, the
     * identifying value goes inside rsaParam.
     */
    @FormUrlEncoded
    @POST("contract/selectContractBaseInfoById")
    fun doContractModuleDetails(@Field("rsaParam") rsaParam: String): Observable<BaseData<ContractModuleDetailsEntity>>

    /**
     * The only endpoint here whose form field is searchVo instead of rsaParam; a value meant for
     * rsaParam sent here goes out under the wrong field name.
     */
    @FormUrlEncoded
    @POST("contract/selectContractsByPage")
    fun doContractModuleList(@Field("searchVo") searchVo: String): Observable<BaseData<PageEntity<ContractModuleItemEntity>>>

    /**
     * Returns the same ContractModuleItemEntity page type as the module list, although it sends
     * rsaParam.
     */
    @FormUrlEncoded
    @POST("contract/selectListForClear")
    fun doContractListWithSettlement(@Field("rsaParam") rsaParam: String): Observable<BaseData<PageEntity<ContractModuleItemEntity>>>

    @FormUrlEncoded
    @POST("contractClear/selectList")
    fun doBaoZuLingZuSettlementList(@Field("rsaParam") rsaParam: String): Observable<BaseData<PageEntity<BaoZuLingZuSettlementItemEntity>>>

    @FormUrlEncoded
    @POST("rentRecordDetailDeviceMoney/zeroAndCharterRent/list")
    fun doBaoZuLingZuSettleDetailsDeviceList(@Field("rsaParam") rsaParam: String): Observable<BaseData<PageEntity<BaoZuLingZuSettleDetailsDeviceItemEntity>>>

    /**
     * Returns BaseData<Any>, so no typed body is parsed for this write call.
     */
    @FormUrlEncoded
    @POST("contractClear/saveClearAndAddTask")
    fun applyLeaseSettlement(@Field("rsaParam") rsaParam: String): Observable<BaseData<Any>>



    /*projectContractExploration*/
    @GET("projectContractExploration/list")
    fun getSurveyRecordList(@Query("rsaParam") rsaParam: String): Observable<BaseData<PageEntity<SurveyRecordItemEntity>>>

    /**
     * A POST list of ChooseProjectInfoEntity pages, while the survey list just above is a GET that
     * carries rsaParam as a query parameter.
     */
    @FormUrlEncoded
    @POST("projectContract/list")
    fun getProjectContractListWhenCreateSurvey(@Field("rsaParam") rsaParam: String): Observable<BaseData<PageEntity<ChooseProjectInfoEntity>>>

    /**
     * This save call returns the stored SurveyRecordItemEntity, the same type that the survey list
     * pages contain.
     */
    @FormUrlEncoded
    @POST("projectContractExploration/save")
    fun createNewSurveyRecord(@Field("rsaParam") rsaParam: String): Observable<BaseData<SurveyRecordItemEntity>>

    /**
     * A GET with rsaParam in the query string, so its value appears in the URL rather than in a
     * form body.
     */
    @GET("projectContractExplorationFile/list")
    fun getSurveyAttachmentList(@Query("rsaParam") rsaParam: String): Observable<BaseData<PageEntity<SurveyAttachmentItemEntity>>>


    /*project sub contract*/
    @GET("projectSubContract/detailForApp/{id}")
    fun getSubContractDetails(@Path("id") id: String): Observable<BaseData<SubContractDetailsEntity>>


    /*Project contract daily*/
    @GET("projectContractDaily/list")
    fun getDailyList(@Query("rsaParam") rsaParam: String): Observable<BaseData<PageEntity<DailyRecordItemEntity>>>

    /**
     * Mirrors the survey save: a POST with rsaParam as a form field, with the result typed as one
     * DailyRecordItemEntity.
     */
    @FormUrlEncoded
    @POST("projectContractDaily/save")
    fun createDaily(@Field("rsaParam") rsaParam: String): Observable<BaseData<DailyRecordItemEntity>>

    /**
     * Reuses SurveyAttachmentItemEntity for daily attachments, so a change to that class affects
     * both attachment lists.
     */
    @GET("projectContractDailyFile/list")
    fun getDailyAttachmentList(@Query("rsaParam") rsaParam: String): Observable<BaseData<PageEntity<SurveyAttachmentItemEntity>>>


    /**
     * The only call with no parameter; it returns one ContractHomeInfo, not a list.
     */
    @GET("contract/selectContractAmounts")
    fun getContractHomeInfo(): Observable<BaseData<ContractHomeInfo>>

    /**
     * A GET with rsaParam as a query parameter, returning LuoZuSettleRecordItemEntity pages.
     */
    @GET("nakedRentSettleRecord/listForApp")
    fun doLuoZuSettleRecordList(@Query("rsaParam") rsaParam: String): Observable<BaseData<PageEntity<LuoZuSettleRecordItemEntity>>>

    /**
     * Uses the same query form as the call above and returns ExitSettleRecordEntity pages.
     */
    @GET("nakedRentExitSettleRecord/listForApp")
    fun doExitSettleRecord(@Query("rsaParam") rsaParam: String): Observable<BaseData<PageEntity<ExitSettleRecordEntity>>>



}
