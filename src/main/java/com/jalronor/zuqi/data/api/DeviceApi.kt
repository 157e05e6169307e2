/*
 * Declares the Retrofit endpoints the app uses for equipment: home counts, paged device lists,
 * lease enter and exit requests with their approval steps, vehicle tracks, video and heartbeat,
 * alarms, work conditions, inspections and point checks, and repair records. Every method returns
 * an RxJava Observable of BaseData around its payload, except doConditionList, which returns a
 * plain Call. Most methods take one caller-built rsaParam string, so the request content is fixed
 * by the callers, not here. Methods carrying the header useZQBaseUrl:true send it on every
 * request. The interface holds no state, and each call stands alone.
 */
package com.jalronor.zuqi.data.api

import com.evreza.baselib.data.BaseData
import com.evreza.baselib.data.FileUploadResultEntity
import com.evreza.baselib.data.PageEntity
import com.jalronor.zuqi.data.comm.DictionaryDataEntity
import com.jalronor.zuqi.data.comm.ReportDataEntity
import com.jalronor.zuqi.data.device.AddDeviceRepairRequestData
import com.jalronor.zuqi.data.device.AlarmItemEntity
import com.jalronor.zuqi.data.device.AlarmNumWithLevelEntity
import com.jalronor.zuqi.data.device.CanExitDeviceItemEntity
import com.jalronor.zuqi.data.device.CarInfoEntity
import com.jalronor.zuqi.data.device.CarWorkConditionEntity
import com.jalronor.zuqi.data.device.CarWorkConditionRateEntity
import com.jalronor.zuqi.data.device.CheckDeviceItemEntity
import com.jalronor.zuqi.data.device.CheckPlanDescriptionEntity
import com.jalronor.zuqi.data.device.CheckPlanItemEntity
import com.jalronor.zuqi.data.device.CheckPlanPartEntity
import com.jalronor.zuqi.data.device.ChooseDataEntity
import com.jalronor.zuqi.data.device.ContractInfoWithLeaseTypeEntity
import com.jalronor.zuqi.data.device.DeviceAlarmItemEntity
import com.jalronor.zuqi.data.device.DeviceBasicInfo
import com.jalronor.zuqi.data.device.DeviceBrandEntity
import com.jalronor.zuqi.data.device.DeviceCheckEntity
import com.jalronor.zuqi.data.device.DeviceConditionEntity
import com.jalronor.zuqi.data.device.DeviceEnterExitListItemEntity
import com.jalronor.zuqi.data.device.DeviceHomeInfo
import com.jalronor.zuqi.data.device.DeviceItemEntity
import com.jalronor.zuqi.data.device.DeviceItemEntityWithToDo
import com.jalronor.zuqi.data.device.DeviceSearchSimpleEntity
import com.jalronor.zuqi.data.device.DeviceTrackPointEntity
import com.jalronor.zuqi.data.device.EnterExitDetailsEntity
import com.jalronor.zuqi.data.device.EnterExitRecordItemEntity
import com.jalronor.zuqi.data.device.FixRecordDeviceItemEntity
import com.jalronor.zuqi.data.device.FixRecordItemEntity
import com.jalronor.zuqi.data.device.HYVideoEntity
import com.jalronor.zuqi.data.device.IssuedVideoTaskEntity
import com.jalronor.zuqi.data.device.LeaseSettlementDeviceItemEntity
import com.jalronor.zuqi.data.device.PointCheckDescriptionEntity
import com.jalronor.zuqi.data.device.PointCheckDetailsEntity
import com.jalronor.zuqi.data.device.PointCheckItemEntity
import com.jalronor.zuqi.data.device.PointCheckItemWithToDo
import com.jalronor.zuqi.data.device.RepairRecordDetailEntity
import com.jalronor.zuqi.data.device.RepairRecordResponseEntity
import com.jalronor.zuqi.data.device.SearchDeviceEntity

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface DeviceApi {

    /**
     * 获取首页设备信息
     */
    @GET("equipment/selectEquipmentCounts")
    fun getHomeDeviceInfo(): Observable<BaseData<DeviceHomeInfo>>

    /**
     * 获取设备列表数据
     */
    @POST("equipment/selectEquipmentListByPage")
    fun doDeviceList(@Body body: RequestBody): Observable<BaseData<PageEntity<DeviceItemEntity>>>

    /**
     * 获取入库列表数据
     */
    @FormUrlEncoded
    @POST("contractEquipment/selectEquipmentInOutListForAppByProcState")
    fun doDeviceEnterExitList(@Field("rsaParam") rsaParam: String): Observable<BaseData<PageEntity<DeviceEnterExitListItemEntity>>>

    /**
     * 获取租赁结算车辆列表数据
     */
    @FormUrlEncoded
    @POST("contractEquipment/equipmentInList")
    fun doDeviceListWithSettlement(@Field("rsaParam") rsaParam: String): Observable<BaseData<PageEntity<LeaseSettlementDeviceItemEntity>>>

    /**
     * 获取车辆轨迹数据
     */
    @FormUrlEncoded
    @POST("historytrack/queryHistoryTrackDetail")
    @Headers("useZQBaseUrl:true")
    fun doDeviceTrackPointList(@Field("rsaParam") rsaParam: String): Observable<BaseData<DeviceTrackPointEntity>>

    /**
     * 获取车辆轨迹时间数据
     */
    @FormUrlEncoded
    @POST("rentClud/queryHisTrackTimeList")
    @Headers("useZQBaseUrl:true")
    fun doDeviceTrackTimeList(@Field("rsaParam") rsaParam: String): Observable<BaseData<List<String>>>

    /**
     * 获取轨迹报警信息
     */
    @FormUrlEncoded
    @POST("rentClud/queryAlarmCarlevelByVehicleCodes")
    @Headers("useZQBaseUrl:true")
    fun doQueryCarAlarmLevel(@Field("rsaParam") rsaParam: String): Observable<BaseData<List<DeviceAlarmItemEntity>>>

    /**
     * 下发视频任务
     */
    @FormUrlEncoded
    @POST("videoReplay/sendVideoListTask")
    @Headers("useZQBaseUrl:true")
    fun doIssuedVideoTask(@Field("rsaParam") rsaParam: String): Observable<BaseData<IssuedVideoTaskEntity>>

    /**
     * 视频轮询任务状态
     */
    @FormUrlEncoded
    @POST("videoReplay/getVideoListApp")
    @Headers("useZQBaseUrl:true")
    fun doVideoTaskEntity(@Field("rsaParam") rsaParam: String): Observable<BaseData<List<Any>>>


    /**
     * 获取车辆视频串流
     */
    @FormUrlEncoded
    @POST("videoYSY/getVideoUrl")
    @Headers("useZQBaseUrl:true")
    fun doHYVideoEntity(@Field("rsaParam") rsaParam: String): Observable<BaseData<HYVideoEntity>>


    /**
     * 申请设备退租
     */
    @FormUrlEncoded
    @POST("contractEquipment/equipmetOutForApp")
    fun applyExit(@Field("rsaParam") rsaParam: String): Observable<BaseData<Any>>

    /**
     * 申请设备入租
     */
    @FormUrlEncoded
    @POST("contractEquipment/equipmetInForApp")
    fun applyDeviceEnter(@Field("rsaParam") rsaParam: String): Observable<BaseData<Any>>

    /**
     *  获取设备详情
     */
    @FormUrlEncoded
    @POST("equipment/selectBaseInfo/{id}")
    fun doDeviceBasicInfo(
        @Path("id") id: String,
        @Field("rsaParam") rsaParam: String
    ): Observable<BaseData<DeviceBasicInfo>>

    /**
     * 进退租获取 uuid
     */
    @GET("contract/uuid")
    fun getUuid(): Observable<BaseData<String>>

    /**
     * 获取进退租（列表）状态
     */

    @FormUrlEncoded
    @POST("remainTask/getTaskListByProcInstIdAndProcInstIdHistory")
    fun doEnterExitOperatorProcessList(@Field("rsaParam") rsaParam: String): Observable<BaseData<List<List<EnterExitRecordItemEntity>>>>

    /**
     * 获取进退租（导航栏）状态
     */
    @GET("remainTask/getTaskByProcInstIdAndTenantId/{procInstId}")
    fun getEnterExitTaskDetails(@Path("procInstId") procInstId: String): Observable<BaseData<EnterExitDetailsEntity>>

    /**
     * 获取设备追踪信息
     */
    @FormUrlEncoded
    @POST("equipment/selectEquipmentByEquipmentNo")
    fun doDeviceInfoByEquipmentNo(@Field("rsaParam") rsaParam: String): Observable<BaseData<List<DeviceItemEntity>>>

    /**
     * Posts the rsaParam form field to equipment/selectEquipmentListLike and reads the data as a
     * plain list of DeviceSearchSimpleEntity, with no PageEntity wrapper. Callers therefore get no
     * page count or total, unlike doDeviceList.
     */
    @FormUrlEncoded
    @POST("equipment/selectEquipmentListLike")
    fun doDeviceSimpleList(@Field("rsaParam") rsaParam: String): Observable<BaseData<List<DeviceSearchSimpleEntity>>>

    /**
     * 获取设备选项
     */
    @FormUrlEncoded
    @POST("equipment/selectEquipmentDistData")
    fun doDeviceConditionList(@Field("rsaParam") rsaParam: String): Observable<BaseData<List<DeviceConditionEntity>>>

    /**
     * 获取已入租车辆
     */
    @FormUrlEncoded
    @POST("equipment/selectOutEquipmentListByContractId")
    fun doCanExitDeviceList(@Field("rsaParam") rsaParam: String): Observable<BaseData<List<CanExitDeviceItemEntity>>>

    /**
     * 获取合同信息
     */
    @FormUrlEncoded
    @POST("contract/selectInByLeaseType")
    fun doEnterContractInfoWithLeaseType(@Field("rsaParam") rsaParam: String): Observable<BaseData<List<ContractInfoWithLeaseTypeEntity>>>

    /**
     * 获取已入租合同信息(退租)
     */
    @FormUrlEncoded
    @POST("contract/selectOutByLeaseType")
    fun doExitContractInfoWithLeaseType(@Field("rsaParam") rsaParam: String): Observable<BaseData<List<ContractInfoWithLeaseTypeEntity>>>

    /**
     * 获取设备维修记录
     */
    @FormUrlEncoded
    @POST("equipmentMaintenance/list")
    fun doDeviceFixRecordList(@Field("rsaParam") rsaParam: String): Observable<BaseData<PageEntity<FixRecordItemEntity>>>

    /**
     * 获取点检列表
     */
    @GET("checkRecord/schema2App")
    fun doCheckPlanList(@Query("rsaParam") rsaParam: String): Observable<BaseData<List<CheckPlanItemEntity>>>

    /**
     * 获取点检-部位列表
     */
    @FormUrlEncoded
    @POST("checkItemRecord/listItemRecords")
    fun doCheckPartList(@Field("rsaParam") rsaParam: String): Observable<BaseData<List<CheckPlanPartEntity>>>

    /**
     * 获取点检详情
     */
    @FormUrlEncoded
    @POST("checkRecord/detail2App")
    fun doCheckDescription(@Field("rsaParam") rsaParam: String): Observable<BaseData<CheckPlanDescriptionEntity>>

    /**
     * 获取点检-部位列表
     */
    @GET("checkItemRecord/detailItemRecord/{id}")
    fun getCheckPartItemList(@Path("id") id: String): Observable<BaseData<CheckPlanPartEntity>>

    /**
     * 保存点检-部位列表
     */
    @FormUrlEncoded
    @POST("checkItemRecord/saveItemRecordApp")
    fun postCheckPartRecord(@Field("rsaParam") rsaParam: String): Observable<BaseData<Any>>

    /**
     * 更新点检记录
     */
    @FormUrlEncoded
    @POST("checkRecord/saveRecordFromApp")
    fun postCheckRecord(@Field("rsaParam") rsaParam: String): Observable<BaseData<Any>>

    /**
     * 获取设备状态
     */
    @GET("distData/selectOptions")
    fun doConditionList(@Query("dictCode") dictCode: String): Call<String>

    /**
     * 发送心跳信息
     */
    @FormUrlEncoded
    @POST("videoClient/flashHeartBeat")
    @Headers("useZQBaseUrl:true")
    fun doHeartBeat(@Field("rsaParam") rsaParam: String): Observable<BaseData<Any>>

    /**
     * 获取设备维修信息
     */
    @FormUrlEncoded
    @POST("equipment/selectMaintenanceEquipmentList")
    fun doFixRecordDeviceList(@Field("rsaParam") rsaParam: String): Observable<BaseData<PageEntity<FixRecordDeviceItemEntity>>>

    /**
     * 获取巡检设备列表
     */
    @FormUrlEncoded
    @POST("equipment/selectInspectionEquipmentList")
    fun doCheckDeviceList(@Field("rsaParam") rsaParam: String): Observable<BaseData<PageEntity<CheckDeviceItemEntity>>>

    /**
     * 获取指定设备的巡检记录
     */
    @FormUrlEncoded
    @POST("equipmentInspection/list")
    fun doCheckList(@Field("rsaParam") rsaParam: String): Observable<BaseData<PageEntity<DeviceCheckEntity>>>

    /**
     * 点检-部位列表
     */
    @FormUrlEncoded
    @POST("checkRecord/dschema2App")
    fun doPointCheckList(@Field("rsaParam") rsaParam: String): Observable<BaseData<List<PointCheckItemEntity>>>

    /**
     * Unlike doPointCheckList, this takes no parameter at all. It is a bare GET to
     * checkschema/listDSchemas, so the server picks the result from the session alone. The result
     * is a list of PointCheckItemWithToDo.
     */
    @GET("checkschema/listDSchemas")
    fun getPointCheckListWithToDo(): Observable<BaseData<List<PointCheckItemWithToDo>>>

    /**
     * 点检-部位详情
     */
    @FormUrlEncoded
    @POST("checkRecord/detailDRecord")
    fun doPointCheckDetails(@Field("rsaParam") rsaParam: String): Observable<BaseData<PointCheckDetailsEntity>>

    /**
     * 保存设备点检结果
     */
    @FormUrlEncoded
    @POST("checkRecord/savedschemaFromApp")
    fun savePointCheckInfo(@Field("rsaParam") rsaParam: String): Observable<BaseData<Any>>


    /**
     * 点检-部位详情描述
     */
    @FormUrlEncoded
    @POST("checkRecord/detailDRecordApp")
    fun doPointCheckDescription(@Field("rsaParam") rsaParam: String): Observable<BaseData<PointCheckDescriptionEntity>>


    /**
     * 获取追加视频通道名称
     */
    @FormUrlEncoded
    @POST("videoChannel/queryVideoChannel")
    fun doDeviceChannelName(@Field("rsaParam") rsaParam: String): Observable<BaseData<ReportDataEntity>>

    /**
     * 编辑追加通道名称
     */
    @FormUrlEncoded
    @POST("videoChannel/saveVideoChannel")
    fun doEditDeviceChannelName(@Field("rsaParam") rsaParam: String): Observable<BaseData<Any>>


    /**
     * Uses the same distData/selectOptions path as doConditionList and getDictionaryData. Here the
     * rsaParam query is parsed as a list of ChooseDataEntity. A change to that endpoint's path or
     * response shape touches all three methods, each of which decodes the reply into a different
     * type.
     */
    @GET("distData/selectOptions")
    fun getEnterReportChooseData(@Query("rsaParam") rsaParam: String): Observable<BaseData<List<ChooseDataEntity>>>

    /**
     * 获取车辆视频信息
     */
    @GET("videoClient/videoPlay")
    @Headers("useZQBaseUrl:true")
    fun getCarLiveInfo(@Query("rsaParam") rsaParam: String): Observable<BaseData<String>>

    /**
     * 获取终端录像
     */
    @GET("videoClient/videoHisPlay")
    @Headers("useZQBaseUrl:true")
    fun getTerminalVideo(@Query("rsaParam") rsaParam: String): Observable<BaseData<String>>


    /**
     * 获取车辆工况信息
     */
    @FormUrlEncoded
    @POST("converge/getWorkConditionDataMap")
    @Headers("useZQBaseUrl:true")
    fun doCarWorkCondition(@Field("rsaParam") rsaParam: String): Observable<BaseData<CarWorkConditionEntity>>


    /**
     * 获取车辆出租率
     */
    @FormUrlEncoded
    @POST("rentClud/getOilAndWorkRateMOM")
    @Headers("useZQBaseUrl:true")
    fun doCarRateWorkCondition(@Field("rsaParam") rsaParam: String): Observable<BaseData<CarWorkConditionRateEntity>>


    /**
     * 车辆报警
     */
    @FormUrlEncoded
    @POST("rentClud/queryAlarmEventList")
    @Headers("useZQBaseUrl:true")
    fun doAlarmList(@Field("rsaParam") rsaParam: String): Observable<BaseData<PageEntity<AlarmItemEntity>>>


    /**
     * 获取首页高报警数量
     */
    @FormUrlEncoded
    @POST("rentClud/queryAlarmEventByRedis")
    @Headers("useZQBaseUrl:true")
    fun doHomeHighAlarmNum(@Field("rsaParam") rsaParam: String): Observable<BaseData<Any>>


    /**
     * 获取车辆报警信息
     */
    @FormUrlEncoded
    @POST("rentClud/queryAlarmEventListNum")
    @Headers("useZQBaseUrl:true")
    fun doAlarmNumWithLevel(@Field("rsaParam") rsaParam: String): Observable<BaseData<AlarmNumWithLevelEntity>>


    /**
     * 根据车辆编号获取车辆信息
     */
    @FormUrlEncoded
    @POST("cars/queryCarByVehicleCodeList")
    @Headers("useZQBaseUrl:true")
    fun doCarInfo(@Field("rsaParam") rsaParam: String): Observable<BaseData<List<CarInfoEntity>>>


    /**
     * 获取所有设备列表
     */
    @POST("equipmentoverview/queryEquipements")
    fun queryEquipments(): Observable<BaseData<List<SearchDeviceEntity>>>

    /**
     * 获取通道状态
     */
    @Headers("useZQBaseUrl:true")
    @GET("converge/getVideoChannelState")
    fun getChannelState(@Query("rsaParam") rsaParam: String): Observable<BaseData<List<String>>>

    /**
     * 添加维修记录
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("equipmentRepairRecord/addEquipmentRepair")
    fun addDeviceRepair(@Body request: AddDeviceRepairRequestData): Observable<BaseData<Void>>

    /**
     * 编辑设备记录
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("equipmentRepairRecord/edit4App")
    fun editDeviceRepair(@Body request: AddDeviceRepairRequestData): Observable<BaseData<Void>>

    /**
     * 维修记录文件列表
     */
    @GET("equipmentRepairRecordFile/list")
    fun getDeviceRepairFile(@Query("rsaParam") rsaParam: String): Observable<BaseData<PageEntity<FileUploadResultEntity>>>

    /**
     * 删除维修记录文件
     */
    @POST("equipmentRepairRecordFile/delete/{id}")
    fun deleteDeviceRepairFile(@Path("id") id: String): Observable<BaseData<String>>

    /**
     * 获取字典码内容
     */
    @GET("distData/selectOptions")
    fun getDictionaryData(@Query("rsaParam") rsaParam: String): Observable<BaseData<List<DictionaryDataEntity>>>

    /**
     * 获取设备品牌
     */
    @GET("equipment/selectList")
    fun getEquipmentBrand(@Query("rsaParam") rsaParam: String): Observable<BaseData<PageEntity<DeviceBrandEntity>>>

    /**
     * 获取设备维修记录
     */
    @FormUrlEncoded
    @POST("equipmentRepairRecord/getEquipmentRepairPage4App")
    fun getEquipmentRepairList(@Field("rsaParam") rsaParam: String): Observable<BaseData<PageEntity<RepairRecordResponseEntity>>>
    /**
     * 获取设备维修记录
     */
    @FormUrlEncoded
    @POST("equipmentRepairRecord/getEquipmentRepairPage")
    fun getEquipmentRepairListForAll(@Field("rsaParam") rsaParam: String): Observable<BaseData<PageEntity<RepairRecordResponseEntity>>>

    /**
     * 维修记录详情
     */
    @FormUrlEncoded
    @POST("equipmentRepairRecord/getRepairDetail")
    fun getDeviceRepairDetail(@Field("rsaParam") rsaParam: String): Observable<BaseData<RepairRecordDetailEntity>>
    /**
     * Shares the equipment/selectList GET and rsaParam query with getEquipmentBrand, but reads
     * each page item as DeviceItemEntityWithToDo instead of DeviceBrandEntity. Which fields come
     * back filled depends on what the caller puts in rsaParam for the same endpoint.
     */
    @GET("equipment/selectList")
    fun getDeviceListWithTodo(@Query("rsaParam") rsaParam: String):Observable<BaseData<PageEntity<DeviceItemEntityWithToDo>>>

}
