/*
 * Turns device, alarm, video, maintenance, repair and contract requests into calls on two API
 * interfaces, and hands each result to the caller's BaseObserver. Most public methods put their
 * arguments into a map, serialize it with fastjson, and pass the string through
 * RsaEncryptUtil.encryptBy. They then apply RxHelper.applySchedulers() and subscribe the observer.
 * listDevices instead sends a form-encoded body, and a few methods pass an id or entity straight
 * to the API. The only state is the two lazily created API objects, so methods can be called in
 * any order. Some methods check their input first and either report an error to the observer or
 * return without a request.
 */
package com.jalronor.zuqi.api

import android.text.TextUtils


import com.alibaba.fastjson.JSON
import com.google.gson.Gson
import com.evreza.baselib.data.BaseData
import com.evreza.baselib.data.FileUploadResultEntity
import com.evreza.baselib.data.PageEntity
import com.evreza.baselib.net.ApiFactory
import com.evreza.baselib.net.BaseObserver
import com.evreza.baselib.net.RxHelper
import com.evreza.baselib.util.DateUtils
import com.evreza.baselib.util.LogUtils
import com.evreza.baselib.util.SpHelper
import com.jalronor.zuqi.data.Community
import com.jalronor.zuqi.data.api.ContractApi
import com.jalronor.zuqi.data.api.DeviceApi
import com.jalronor.zuqi.data.comm.DictionaryDataEntity
import com.jalronor.zuqi.data.comm.ReportDataEntity
import com.jalronor.zuqi.data.contract.ContractDetailsEntity
import com.jalronor.zuqi.data.contract.ContractHistoryItemEntity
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
import com.jalronor.zuqi.data.device.DeviceItemEntity
import com.jalronor.zuqi.data.device.DeviceItemEntityWithToDo
import com.jalronor.zuqi.data.device.DeviceListRequestEntity
import com.jalronor.zuqi.data.device.DeviceSearchSimpleEntity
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
import com.jalronor.zuqi.data.device.PostPointCheckInfo
import com.jalronor.zuqi.data.device.RepairRecordDetailEntity
import com.jalronor.zuqi.data.device.RepairRecordResponseEntity
import com.jalronor.zuqi.data.device.SearchDeviceEntity
import com.jalronor.zuqi.utils.RsaEncryptUtil

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class DeviceRepository {


    /**
     * Created by ApiFactory on first access and reused for every later call on this instance.
     * Every public method except listContractHistory and getContractDetails goes through this
     * object.
     */
    private val deviceApi: DeviceApi by lazy { ApiFactory.create(DeviceApi::class.java) }

    /**
     * Created on first access, like deviceApi. Only listContractHistory and getContractDetails use
     * it.
     */
    private val contractApi: ContractApi by lazy { ApiFactory.create(ContractApi::class.java) }

    /**
     * 设备列表
     */
    fun listDevices(
        request: DeviceListRequestEntity,
        observer: BaseObserver<BaseData<PageEntity<DeviceItemEntity>>>
    ) {

        // Unlike the other queries in this class, the device list goes out as a form-encoded body
        // built by buildDeviceListBody, not as a map string passed through
        // RsaEncryptUtil.encryptBy.
        val body = buildDeviceListBody(request)

        deviceApi.doDeviceList(body)
            .compose(RxHelper.applySchedulers())
            .subscribe(observer)


    }

    /**
     * 组织规范的请求参数
     */
    private fun buildDeviceListBody(entity: DeviceListRequestEntity): RequestBody {

        // The body is built as "key=value&" pairs. Each optional filter is appended only when it
        // is non-null, and always in the fixed order below. pageSize comes last with no trailing
        // "&", so the body never ends with a separator. Example: equipmentNo "E1", type 2, pageNum
        // 1 and pageSize 20, with every other filter null and an empty conditionList, give
        // "equipmentNo=E1&type=2&pageNum=1&pageSize=20".
        val sb = StringBuilder()

        entity.equipmentNo?.let {
            sb.append("equipmentNo")
            sb.append("=")
            sb.append(it)
            sb.append("&")
        }

        // The numeric filters (type, leaseStatus, model, belong, haveVideoTbox, permissionType)
        // pass through toInt() before being written, so the body carries their integer form.
        entity.type?.let {
            val type = it.toInt()
            sb.append("type")
            sb.append("=")
            sb.append(type.toString())
            sb.append("&")
        }

        entity.leaseStatus?.let {
            val leaseStatus = it.toInt()
            sb.append("leaseStatus")
            sb.append("=")
            sb.append(leaseStatus.toString())
            sb.append("&")
        }

        entity.model?.let {
            val model = it.toInt()
            sb.append("model")
            sb.append("=")
            sb.append(model.toString())
            sb.append("&")
        }

        entity.belong?.let {
            val belong = it.toInt()
            sb.append("belong")
            sb.append("=")
            sb.append(belong.toString())
            sb.append("&")
        }

        entity.cityCode?.let {
            sb.append("cityCode")
            sb.append("=")
            sb.append(it)
            sb.append("&")
        }

        // Extra filters from conditionList use their map keys directly as parameter names. They
        // are written in the map's iteration order, after cityCode and before supplierId, and
        // nothing is added when the map is empty.
        val map = entity.conditionList
        if (map.isNotEmpty()) {
            map.entries.forEach { mapEntry ->
                sb.append(mapEntry.key)
                sb.append("=")
                sb.append(mapEntry.value)
                sb.append("&")
            }
        }

        entity.supplierId?.let {
            sb.append("supplierId")
            sb.append("=")
            sb.append(it)
            sb.append("&")
        }

        entity.haveVideoTbox?.let {
            val haveVideoTbox = it.toInt()
            sb.append("haveVideoTbox")
            sb.append("=")
            sb.append(haveVideoTbox)
            sb.append("&")
        }

        // The field permissionType goes out under the parameter name dataPermissionType, the same
        // key listSimpleDevices uses.
        entity.permissionType?.let {
            val permissionType = it.toInt()
            sb.append("dataPermissionType")
            sb.append("=")
            sb.append(permissionType)
            sb.append("&")
        }

        // Paging is always sent, even when every filter is null, so the smallest possible body is
        // "pageNum=..&pageSize=..".
        sb.append("pageNum")
            .append("=")
            .append(entity.pageNum.toString())
            .append("&")

        sb.append("pageSize")
            .append("=")
            .append(entity.pageSize.toString())


        // The body is labelled application/x-www-form-urlencoded with UTF-8, which is how the
        // key=value&key=value text above is meant to be read.
        return sb.toString().toRequestBody("application/x-www-form-urlencoded; charset=utf-8".toMediaType())
    }

    /**
     * 构造按设备编号查询的JSON参数, 列表为空时返回null
     * 例如 {"equipmentNos":["T9520000010003","T9520000010004"]}
     */
    private fun buildEquipmentNosJson(equipmentList: List<String>): String? {

        // Returning null for an empty list keeps the substring below from being called with
        // sb.length - 1 = -1. getDeviceInfoByEquipmentNo turns this null into an error for its
        // observer.
        if (equipmentList.isEmpty()) {
            return null
        }

        val sb = StringBuilder()

        // Each number is wrapped in double quotes and followed by a comma, and the final comma is
        // cut off below. Example: ["A","B"] first builds the text "A","B", with a trailing comma,
        // and the result is {"equipmentNos":["A","B"]}.
        equipmentList.forEach {
            sb.append("\"")
            sb.append(it)
            sb.append("\"")
            sb.append(",")
        }

        val json =
            "{\"equipmentNos\":[" + sb.substring(0, sb.length - 1) + "]}"

        LogUtils.log("参数:$json")

        return json
    }

    /**
     * 按关键字搜索设备, 关键字为空时不请求
     */
    fun listSimpleDevices(
        searchStr: String,
        haveVideoTbox: Int?,
        dataPermissionType: Int?,
        observer: BaseObserver<BaseData<List<DeviceSearchSimpleEntity>>>
    ) {

        // An empty search string returns before any request is made, and the observer is not
        // called at all. A caller must not wait for a callback in that case.
        if (TextUtils.isEmpty(searchStr)) return

        val map: MutableMap<String, Any> = HashMap(3)

        map["searchStr"] = searchStr

        // The two optional filters are added only when non-null, so with both null the JSON holds
        // only searchStr.
        if (haveVideoTbox != null) {
            map["haveVideoTbox"] = haveVideoTbox
        }

        if (dataPermissionType != null) {
            map["dataPermissionType"] = dataPermissionType
        }

        // The whole map is serialized by fastjson and passed through RsaEncryptUtil.encryptBy as a
        // single argument. Most methods below build their requests the same way.
        deviceApi.doDeviceSimpleList(RsaEncryptUtil.encryptBy(JSON.toJSONString(map)))
            .compose(RxHelper.applySchedulers())
            .subscribe(observer)
    }


    /**
     * 获取进离场列表
     */
    fun listDeviceEnterExits(
        inOut: Int,
        processState: Int,
        pageNum: Int,
        pageSize: Int,
        observer: BaseObserver<BaseData<PageEntity<DeviceEnterExitListItemEntity>>>
    ) {

        val map: MutableMap<String, Any> = HashMap(4)

        // All four values are required Ints and are always sent. Paging here is passed in
        // pageNum-then-pageSize order.
        map["inOut"] = inOut
        map["processState"] = processState
        map["pageNum"] = pageNum
        map["pageSize"] = pageSize

        deviceApi.doDeviceEnterExitList(RsaEncryptUtil.encryptBy(JSON.toJSONString(map)))
            .compose(RxHelper.applySchedulers())
            .subscribe(observer)

    }

    /**
     * 获取可以离场的设备列表
     */
    fun listCanExitDevices(
        contractId: String,
        observer: BaseObserver<BaseData<List<CanExitDeviceItemEntity>>>
    ) {

        val map: MutableMap<String, Any> = HashMap(1)

        // The contract id is the only parameter. The result lists the devices that the server
        // returns for that contract.
        map["contractId"] = contractId

        deviceApi.doCanExitDeviceList(RsaEncryptUtil.encryptBy(JSON.toJSONString(map)))
            .compose(RxHelper.applySchedulers())
            .subscribe(observer)

    }


    /**
     * 按租赁类型获取离场合同信息
     */
    fun exitContractInfoList(
        leaseType: Int,
        observer: BaseObserver<BaseData<List<ContractInfoWithLeaseTypeEntity>>>
    ) {

        val map: MutableMap<String, Any> = HashMap(1)

        // leaseType is the only parameter. getEnterContractInfoList builds the same map but sends
        // it to the enter endpoint.
        map["leaseType"] = leaseType

        deviceApi.doExitContractInfoWithLeaseType(RsaEncryptUtil.encryptBy(JSON.toJSONString(map)))
            .compose(RxHelper.applySchedulers())
            .subscribe(observer)

    }

    /**
     * Same request shape as exitContractInfoList, with a single leaseType, but it calls
     * doEnterContractInfoWithLeaseType and is used for the enter side.
     */
    fun getEnterContractInfoList(
        leaseType: Int,
        observer: BaseObserver<BaseData<List<ContractInfoWithLeaseTypeEntity>>>
    ) {

        val map: MutableMap<String, Any> = HashMap(1)

        map["leaseType"] = leaseType

        deviceApi.doEnterContractInfoWithLeaseType(RsaEncryptUtil.encryptBy(JSON.toJSONString(map)))
            .compose(RxHelper.applySchedulers())
            .subscribe(observer)

    }

    /**
     * 设备进离场进度查询
     */
    fun enterExitProcessList(procInstId:String,procInstIdHistory:String,observer: BaseObserver<BaseData<List<List<EnterExitRecordItemEntity>>>>){

        // Both process-instance ids are always sent, and neither is checked here. The result is a
        // list of lists of records rather than a flat list.
        val map: MutableMap<String, Any> = HashMap(2)

        map["procInstId"] = procInstId
        map["procInstIdHistory"] = procInstIdHistory

        deviceApi.doEnterExitOperatorProcessList(RsaEncryptUtil.encryptBy(JSON.toJSONString(map)))
            .compose(RxHelper.applySchedulers())
            .subscribe(observer)



    }

    /**
     * Sends divId plus paging in one map. listChecks sends the same three keys, but to
     * doCheckList.
     */
    fun  listDeviceFixRecords( divId: String ,  pageNum: Int ,  pageSize: Int,observer: BaseObserver<BaseData<PageEntity<FixRecordItemEntity>>>){

        val map: MutableMap<String, Any> = HashMap(3)

        map["divId"] = divId
        map["pageNum"] = pageNum
        map["pageSize"] = pageSize



        deviceApi.doDeviceFixRecordList(RsaEncryptUtil.encryptBy(JSON.toJSONString(map)))
            .compose(RxHelper.applySchedulers())
            .subscribe(observer)

        }


    /**
     * 获取HY视频信息
     */
    fun getHyVideo(devNo:String,observer: BaseObserver<BaseData<HYVideoEntity>>){
        // Only devNo comes from the caller. begin and end are always sent as empty strings, so
        // this method cannot narrow the time range.
        val map: MutableMap<String, Any> = HashMap(3)

        map["devNo"] = devNo
        map["begin"] = ""
        map["end"] = ""

        deviceApi.doHYVideoEntity(RsaEncryptUtil.encryptBy(JSON.toJSONString(map)))
            .compose(RxHelper.applySchedulers())
            .subscribe(observer)
    }

    fun sendHeartBeat(streamingMediaUId: String,observer: BaseObserver<BaseData<Any>>){
        // Sends only the streaming-media id. The response is typed Any, so the caller gets no
        // structured data back.
        val map: MutableMap<String, Any> = HashMap(1)
        map["streamingMediaUId"] = streamingMediaUId
        deviceApi.doHeartBeat(RsaEncryptUtil.encryptBy(JSON.toJSONString(map)))
            .compose(RxHelper.applySchedulers())
            .subscribe(observer)

    }

    fun getIssuedVideoTask(
        terminalID: String,
        channelNo: String,
        fromDate: String,
        toDate: String,
        observer: BaseObserver<BaseData<IssuedVideoTaskEntity>>
    ) {
        // Terminal, channel and date range come from the caller. streamType "1", storeType "0" and
        // an empty eventCodeStr are fixed, and the numbers are written as strings through
        // toString().
        val map: MutableMap<String, Any> = HashMap(7)
        map["terminalID"] = terminalID
        map["channelNo"] = channelNo
        map["fromDate"] = fromDate
        map["toDate"] = toDate
        map["streamType"] = 1.toString()
        map["storeType"] = 0.toString()
        map["eventCodeStr"] = ""

        deviceApi.doIssuedVideoTask(RsaEncryptUtil.encryptBy(JSON.toJSONString(map)))
            .compose(RxHelper.applySchedulers())
            .subscribe(observer)
    }

    /**
     * 设备保养记录列表
     */
    fun listFixRecordDevices(
        pageSize: Int,
        pageNum: Int,
        observer: BaseObserver<BaseData<PageEntity<FixRecordDeviceItemEntity>>>
    ) {

        // The parameter order here is pageSize first, then pageNum, the reverse of
        // listDeviceFixRecords. A caller that passes them positionally in the other order swaps
        // the two values.
        val map: MutableMap<String, Any> = HashMap(2)

        map["pageSize"] = pageSize
        map["pageNum"] = pageNum

        deviceApi.doFixRecordDeviceList(RsaEncryptUtil.encryptBy(JSON.toJSONString(map)))
            .compose(RxHelper.applySchedulers())
            .subscribe(observer)

    }

    /**
     * 设备点检提交检查结果
     */
    fun savePointCheckInfo(
        details: PointCheckDetailsEntity,
        observer: BaseObserver<BaseData<Any>>
    ) {


        val ddList = ArrayList<PostPointCheckInfo>()

        // Each entry of itemRecord.cqList is wrapped in a PostPointCheckInfo before sending. An
        // empty cqList produces an empty questionList.
        details.itemRecord.cqList.forEach {
            ddList.add(PostPointCheckInfo(it))
        }


        val map: MutableMap<String, Any> = HashMap(6)

        // The record id comes from the details object, and the location and coordinates from its
        // itemRecord. Together they tie the answers to one check record.
        map["chkRecId"] = details.chkRecId
        map["itemRecId"] = details.itemRecord.itemRecId
        map["checkLoc"] = details.itemRecord.checkLoc
        map["lng"] = details.itemRecord.lng
        map["lat"] = details.itemRecord.lat
        // questionList is serialized with Gson into a JSON string first. The outer fastjson map
        // therefore carries it as a string value, not as a nested array.
        map["questionList"] = Gson().toJson(ddList)

        deviceApi.savePointCheckInfo(RsaEncryptUtil.encryptBy(JSON.toJSONString(map)))
            .compose(RxHelper.applySchedulers())
            .subscribe(observer)
    }

    /**
     * 点检计划列表(需要待办的)
     */
    fun getPointCheckListWithTodo(observer: BaseObserver<BaseData<List<PointCheckItemWithToDo>>>) {

        // Takes no parameters and sends no map. Only the observer is supplied.
        deviceApi.getPointCheckListWithToDo()
            .compose(RxHelper.applySchedulers())
            .subscribe(observer)
    }

    /**
     * 设备点检列表
     */
    fun listPointChecks(status: Int, observer: BaseObserver<BaseData<List<PointCheckItemEntity>>>) {

        val map: MutableMap<String, Any> = HashMap(1)

        // The status value is passed through unchanged as the only filter.
        map["status"] = status


        deviceApi.doPointCheckList(RsaEncryptUtil.encryptBy(JSON.toJSONString(map)))
            .compose(RxHelper.applySchedulers())
            .subscribe(observer)

    }


    /**
     * 查询设备报警
     */
    fun queryCarAlarmLevel(
        vehicleCodes: List<DeviceItemEntity>,
        observer: BaseObserver<BaseData<List<DeviceAlarmItemEntity>>>
    ) {
        // An empty list reports an error to the observer and sends nothing. This check also keeps
        // substring(0, sb.length - 1) below from being called with -1.
        if (vehicleCodes.isEmpty()) {
            observer.onError("缺少车辆信息")
            return
        }


        val sb = StringBuilder()


        // Builds a comma-separated list of the devices' equipmentNo values. Two devices "A" and
        // "B" give "A,B" once the trailing comma is dropped.
        vehicleCodes.forEach {
            sb.append(it.equipmentNo)
            sb.append(",")
        }

        val map: MutableMap<String, Any> = HashMap(2)

        map["vehicleCodes"] = sb.substring(0, sb.length - 1)
        // sideType is always sent as the string "2", written through toString().
        map["sideType"] = 2.toString()

        deviceApi.doQueryCarAlarmLevel(RsaEncryptUtil.encryptBy(JSON.toJSONString(map)))
            .compose(RxHelper.applySchedulers())
            .subscribe(observer)
    }

    /**
     * 点检详情
     */
    fun getPointCheckDetails(
        chkRecId: String,
        observer: BaseObserver<BaseData<PointCheckDetailsEntity>>
    ) {

        val map: MutableMap<String, Any> = HashMap(1)

        map["chkRecId"] = chkRecId

        deviceApi.doPointCheckDetails(RsaEncryptUtil.encryptBy(JSON.toJSONString(map)))
            .compose(RxHelper.applySchedulers())
            .subscribe(observer)
    }

    /**
     * 点检记录
     */
    fun getPointCheckDescription(
        chkRecId: String,
        observer: BaseObserver<BaseData<PointCheckDescriptionEntity>>
    ) {
        val map: MutableMap<String, Any> = HashMap(1)

        map["chkRecId"] = chkRecId

        deviceApi.doPointCheckDescription(RsaEncryptUtil.encryptBy(JSON.toJSONString(map)))
            .compose(RxHelper.applySchedulers())
            .subscribe(observer)
    }

    /**
     * 查询设备
     */
    fun queryEquipments(observer: BaseObserver<BaseData<List<SearchDeviceEntity>>>) {

        // Takes no parameters, so the result set depends only on the server side.
        deviceApi.queryEquipments()
            .compose(RxHelper.applySchedulers())
            .subscribe(observer)
    }

    /**
     * 获取车辆信息
     */
    fun getCarInfo(
        vehicleCodes: String,
        observer: BaseObserver<BaseData<List<CarInfoEntity>>>
    ) {

        val map: MutableMap<String, Any> = HashMap(1)

        // The codes are passed as one caller-built string, unchanged. queryCarAlarmLevel is the
        // method that joins equipment numbers with commas itself.
        map["vehicleCodes"] = vehicleCodes

        deviceApi.doCarInfo(RsaEncryptUtil.encryptBy(JSON.toJSONString(map)))
            .compose(RxHelper.applySchedulers())
            .subscribe(observer)
    }

    /**
     * 查询工况信息
     */
    fun getCarWorkCondition(
        terminalId: String?,
        vehicleCode: String?,
        observer: BaseObserver<BaseData<CarWorkConditionEntity>>
    ) //终端id /整车编码
    {


        // A request is made only if at least one of terminalId and vehicleCode is non-empty. When
        // both are null or empty, the observer gets an error and nothing is sent.
        if (TextUtils.isEmpty(terminalId) && TextUtils.isEmpty(vehicleCode)) {
            observer.onError("车辆数据号和整车编号至少存在一个")
            return
        }


        val map: MutableMap<String, Any> = HashMap(2)

        // Each id is added when it is non-null, so an empty string that passed the check above is
        // still sent. Example: terminalId "" with vehicleCode "V1" sends both keys, terminalId as
        // "".
        if (terminalId != null) {
            map["terminalId"] = terminalId
        }

        if (vehicleCode != null) {
            map["vehicleCode"] = vehicleCode
        }

        deviceApi.doCarWorkCondition(RsaEncryptUtil.encryptBy(JSON.toJSONString(map)))
            .compose(RxHelper.applySchedulers())
            .subscribe(observer)
    }

    /**
     * 查询车辆使用率
     */
    fun getCarRateWorkCondition(
        vehicleCode: String,
        observer: BaseObserver<BaseData<CarWorkConditionRateEntity>>
    )


    {
        // 时间为一周

        val now = System.currentTimeMillis()

        // 1000L × 60 × 60 × 24 × 7 = 604,800,000 ms, so weekAgo is exactly seven days before now.
        // The multiplication is done in Long.
        val weekAgo = now - 1000L * 60 * 60 * 24 * 7

        // Both ends of the window are formatted with the same pattern from the same now value. The
        // range sent is therefore the seven days leading up to the call.
        val startTime = DateUtils.format(weekAgo, "yyyy-MM-dd HH:mm:ss")

        val endTime = DateUtils.format(now, "yyyy-MM-dd HH:mm:ss")

        val map: MutableMap<String, Any> = HashMap(3)

        map["vehicleCode"] = vehicleCode
        map["startTime"] = startTime  //这是七天前的时间
        map["endTime"] = endTime  //这是现在的时间

        deviceApi.doCarRateWorkCondition(RsaEncryptUtil.encryptBy(JSON.toJSONString(map)))
            .compose(RxHelper.applySchedulers())
            .subscribe(observer)
    }

    /**
     * 获取指定设备的保养计划
     */
    fun listCheckPlans(
        equipmentId: String?,
        searchDate: String?,
        schemaType: Int,
        observer: BaseObserver<BaseData<List<CheckPlanItemEntity>>>
    ) {

        // The map allows null values. With fastjson's default settings, null entries are left out
        // of the JSON, so a null equipmentId or searchDate drops its key. The date is sent under
        // the key SearchDate as written here.
        val map: MutableMap<String, Any?> = HashMap(3)

        map["equipmentId"] = equipmentId
        map["SearchDate"] = searchDate
        map["schemaType"] = schemaType

        deviceApi.doCheckPlanList(RsaEncryptUtil.encryptBy(JSON.toJSONString(map)))
            .compose(RxHelper.applySchedulers())
            .subscribe(observer)
    }

    /**
     * 设备保养提交检查结果
     */
    fun postCheckRecord(
        chkRecId: String,
        checkLoc: String,
        lng: String,
        lat: String,
        observer: BaseObserver<BaseData<Any>>
    ) {

        val map: MutableMap<String, Any> = HashMap(4)

        // Location and coordinates are strings chosen by the caller, and none of them is checked
        // here.
        map["chkRecId"] = chkRecId
        map["checkLoc"] = checkLoc
        map["lng"] = lng
        map["lat"] = lat

        deviceApi.postCheckRecord(RsaEncryptUtil.encryptBy(JSON.toJSONString(map)))
            .compose(RxHelper.applySchedulers())
            .subscribe(observer)

    }

    /**
     * 获取uuid
     */
    fun getUuid(observer: BaseObserver<BaseData<String>>) {

        // Takes no parameters. The server's reply is handed to the observer as a string.
        deviceApi.getUuid()
            .compose(RxHelper.applySchedulers())
            .subscribe(observer)
    }

    /**
     * 车载视频获取
     */
    fun getTerminalVideo(
        terminalId: String,
        simNo: String,
        channel: String,
        beginTime: String,
        endTime: String,
        observer: BaseObserver<BaseData<String>>
    )

    {

        // beginTime and endTime are sent exactly as given. Unlike getCarRateWorkCondition, this
        // method formats no times itself.
        val map: MutableMap<String, Any> = HashMap(6)

        map["terminalId"] = terminalId //通讯标识
        map["simNo"] = simNo
        map["channel"] = channel //通道号
        map["beginTime"] = beginTime //开始时间
        map["endTime"] = endTime //结束时间

        // streamType is fixed to "1" for playback, whereas getCarLiveInfo takes it from the
        // caller.
        map["streamType"] = "1"

        deviceApi.getTerminalVideo(RsaEncryptUtil.encryptBy(JSON.toJSONString(map)))
            .compose(RxHelper.applySchedulers())
            .subscribe(observer)
    }

    /**
     * 车载实时视频获取
     */
    fun getCarLiveInfo(
        terminalId: String,
        simNo: String,
        channel: String,
        streamType: String,
        vehicleCode: String?,
        videoAddrType: Int,
        observer: BaseObserver<BaseData<String>>
    )

    {


        // streamType comes from the caller, unlike getTerminalVideo. A null vehicleCode stays in
        // the map as null and, with fastjson's defaults, is left out of the JSON.
        val map: MutableMap<String, Any?> = HashMap(6)

        map["terminalId"] = terminalId //通讯标识
        map["simNo"] = simNo
        map["channel"] = channel //通道号

        map["streamType"] = streamType

        map["vehicleCode"] = vehicleCode
        map["videoAddrType"] = videoAddrType

        deviceApi.getCarLiveInfo(RsaEncryptUtil.encryptBy(JSON.toJSONString(map)))
            .compose(RxHelper.applySchedulers())
            .subscribe(observer)
    }

    /**
     * 获取指定终端的通道状态
     */
    fun getChannelState(
        terminalId: String,
        observer: BaseObserver<BaseData<List<String>>>
    ) {

        val map: MutableMap<String, Any> = HashMap(1)

        // The only parameter is the terminal id. The result is a list of strings, one per entry
        // returned by the server.
        map["terminalId"] = terminalId

        deviceApi.getChannelState(RsaEncryptUtil.encryptBy(JSON.toJSONString(map)))
            .compose(RxHelper.applySchedulers())
            .subscribe(observer)
    }

    /**
     * 提交录播任务
     */
    fun submitVideoTask(videoArray: String, channel: String, observer: BaseObserver<BaseData<List<Any>>>)

    {


        val map: MutableMap<String, Any> = HashMap(3)

        // videoArray is forwarded as the caller's string without parsing, and eventCode is always
        // sent as an empty string.
        map["videoArray"] = videoArray
        map["eventCode"] = ""
        map["channel"] = channel

        deviceApi.doVideoTaskEntity(RsaEncryptUtil.encryptBy(JSON.toJSONString(map)))
            .compose(RxHelper.applySchedulers())
            .subscribe(observer)

    }

    /**
     * 按报警等级统计报警数量, 未传车辆编号时使用本地保存的车辆
     */
    fun getAlarmNumWithLevel(
        startTime: String,
        endTime: String,

        alaLevel: Int?,
        vehicleCodes: String?,
        observer: BaseObserver<BaseData<AlarmNumWithLevelEntity>>
    ) {

        // When vehicleCodes is null or empty, it falls back to the value saved under
        // Community.LOCAL_SAVE_CARS through SpHelper.getString. The second argument of that call
        // is used when nothing has been saved.
        val vcs = if (vehicleCodes == null || TextUtils.isEmpty(vehicleCodes)) SpHelper.getString(Community.LOCAL_SAVE_CARS,"") else vehicleCodes

        val map: MutableMap<String, Any?> = HashMap(7)

        map["startTime"] = startTime

        map["endTime"] = endTime


        // alaFrom, baseType and warnType are fixed to null, as is alaLevel when the caller passes
        // null. With fastjson's defaults, all of these are left out of the JSON.
        map["alaFrom"] = null

        map["alaLevel"] = alaLevel

        map["vehicleCodes"] = vcs

        map["baseType"] = null

        map["warnType"] = null

        deviceApi.doAlarmNumWithLevel(RsaEncryptUtil.encryptBy(JSON.toJSONString(map)))
            .compose(RxHelper.applySchedulers())
            .subscribe(observer)
    }

    /**
     * 报警列表, 未传车辆编号时使用本地保存的车辆
     */
    fun listAlarms(
        alaLevel: Int?,

        alaFrom: Int?,

        vehicleCodes: String?,

        startTime: String,

        endTime: String,

        pageNum: Int,

        pageSize: Int,

        observer: BaseObserver<BaseData<PageEntity<AlarmItemEntity>>>
    ) {

        // Applies the same fallback to the locally saved vehicle list as getAlarmNumWithLevel.
        val vcs = if (vehicleCodes == null || TextUtils.isEmpty(vehicleCodes)) SpHelper.getString(Community.LOCAL_SAVE_CARS,"") else vehicleCodes


        val map: MutableMap<String, Any?> = HashMap(9)

        // Unlike getAlarmNumWithLevel, alaFrom comes from the caller and is sent as a string, for
        // example 2 becomes "2". A null alaFrom stays null and is dropped from the JSON.
        map["alaFrom"] = alaFrom?.toString()

        map["alaLevel"] = alaLevel

        map["vehicleCodes"] = vcs

        map["baseType"] = null

        map["warnType"] = null

        map["pageNum"] = pageNum

        map["pageSize"] = pageSize

        map["startTime"] = startTime

        map["endTime"] = endTime

        deviceApi.doAlarmList(RsaEncryptUtil.encryptBy(JSON.toJSONString(map)))
            .compose(RxHelper.applySchedulers())
            .subscribe(observer)
    }

    /**
     * 设备的合同历史列表
     */
    fun listContractHistory(
        deviceId: String,
        pageNum: Int,
        pageSize: Int,
        observer: BaseObserver<BaseData<PageEntity<ContractHistoryItemEntity>>>
    )


    {

        // The device id is sent under the key equipmentId.
        val map: MutableMap<String, Any> = HashMap(3)

        map["equipmentId"] = deviceId

        map["pageNum"] = pageNum

        map["pageSize"] = pageSize

        // This is one of only two methods that go through contractApi rather than deviceApi.
        contractApi.doContractHistoryList(RsaEncryptUtil.encryptBy(JSON.toJSONString(map)))
            .compose(RxHelper.applySchedulers())
            .subscribe(observer)
    }

    /**
     * 合同详情
     */
    fun getContractDetails(
        contractId: String,
        observer: BaseObserver<BaseData<ContractDetailsEntity>>
    ) {

        // The contract id is passed straight to the API call, not wrapped in a map or passed
        // through RsaEncryptUtil.
        contractApi.getContractDetails(contractId)
            .compose(RxHelper.applySchedulers())
            .subscribe(observer)
    }

    /**
     * 获取保养设备列表
     */
    fun listCheckDevices(
        pageSize: Int,
        pageNum: Int,
        observer: BaseObserver<BaseData<PageEntity<CheckDeviceItemEntity>>>
    ) {

        // Same pageSize-first parameter order as listFixRecordDevices, which callers must follow.
        val map: MutableMap<String, Any> = HashMap(2)

        map["pageSize"] = pageSize
        map["pageNum"] = pageNum

        deviceApi.doCheckDeviceList(RsaEncryptUtil.encryptBy(JSON.toJSONString(map)))
            .compose(RxHelper.applySchedulers())
            .subscribe(observer)
    }

    /**
     * 获取指定设备的保养列表
     */
    fun listChecks(
        divId: String,
        pageNum: Int,
        pageSize: Int,
        observer: BaseObserver<BaseData<PageEntity<DeviceCheckEntity>>>
    ) {

        val map: MutableMap<String, Any> = HashMap(3)

        map["divId"] = divId
        map["pageNum"] = pageNum
        map["pageSize"] = pageSize

        deviceApi.doCheckList(RsaEncryptUtil.encryptBy(JSON.toJSONString(map)))
            .compose(RxHelper.applySchedulers())
            .subscribe(observer)
    }

    /**
     * 获取设备筛选条件
     */
    fun listDeviceConditions(
        observer: BaseObserver<BaseData<List<DeviceConditionEntity>>>
    ) {

        // dictCodes is null and is dropped from the JSON under fastjson's defaults, so the only
        // entry sent is param with the constant value "param".
        val map: MutableMap<String, Any?> = HashMap(2)

        map["dictCodes"] = null
        map["param"] = "param"

        deviceApi.doDeviceConditionList(RsaEncryptUtil.encryptBy(JSON.toJSONString(map)))
            .compose(RxHelper.applySchedulers())
            .subscribe(observer)
    }

    /**
     * 获取设备基本信息
     */
    fun getDeviceBasicInfo(
        deviceId: String,
        observer: BaseObserver<BaseData<DeviceBasicInfo>>
    ) {


        val map: MutableMap<String, Any> = HashMap(1)

        map["param"] = "param"

        // The device id goes to doDeviceBasicInfo as its own argument. The map string carries only
        // the constant param entry.
        deviceApi.doDeviceBasicInfo(deviceId, RsaEncryptUtil.encryptBy(JSON.toJSONString(map)))
            .compose(RxHelper.applySchedulers())
            .subscribe(observer)
    }

     /**
     * 获取设备报修详情
     */
    fun getDeviceRepairDetail(
        id:String,
        observer: BaseObserver<BaseData<RepairRecordDetailEntity>>
    ) {

        val map: MutableMap<String, Any> = HashMap(1)
        // The repair record id is the only value sent.
        map["id"] = id

        deviceApi.getDeviceRepairDetail(RsaEncryptUtil.encryptBy(JSON.toJSONString(map)))
            .compose(RxHelper.applySchedulers())
            .subscribe(observer)
    }

    /**
     * 删除设备报修附件信息
     */
    fun deleteDeviceRepairFile(
        id:String,
        observer: BaseObserver<BaseData<String>>
    ) {


        // The attachment id is passed directly to the API call, with no map.
        deviceApi.deleteDeviceRepairFile(id)
            .compose(RxHelper.applySchedulers())
            .subscribe(observer)
    }

    /**
     * 获取设备报修附件信息
     */
    fun getDeviceRepairFile(
        fId:String,
        observer: BaseObserver<BaseData<PageEntity<FileUploadResultEntity>>>
    ) {

        val map: MutableMap<String, Any> = HashMap(1)
        // Sends the id under the key fId as written. The result is paged attachment data.
        map["fId"] = fId

        deviceApi.getDeviceRepairFile(RsaEncryptUtil.encryptBy(JSON.toJSONString(map)))
            .compose(RxHelper.applySchedulers())
            .subscribe(observer)
    }

    /**
     * 获取所有设备保修记录
     */
    fun getEquipmentRepairListForAll(
        pageNum: Int,
        pageSize: Int,
        simpleQueryKey: String?,
        equipmentId: String?,
        observer: BaseObserver<BaseData<PageEntity<RepairRecordResponseEntity>>>
    ) {

        val map: MutableMap<String, Any?> = HashMap(4)
        // Values are added only when they carry something: paging only when positive, and text
        // filters only when non-empty. Example: pageNum 1, pageSize 0, simpleQueryKey "" and
        // equipmentId "E1" send {"pageNum":1,"equipmentId":"E1"}.
        if (pageNum > 0) {
            map["pageNum"] = pageNum
        }
        if (pageSize > 0) {
            map["pageSize"] = pageSize
        }
        if (!TextUtils.isEmpty(simpleQueryKey)) {
            map["simpleQueryKey"] = simpleQueryKey
        }
        if (!TextUtils.isEmpty(equipmentId)) {
            map["equipmentId"] = equipmentId
        }
        deviceApi.getEquipmentRepairListForAll(RsaEncryptUtil.encryptBy(JSON.toJSONString(map)))
            .compose(RxHelper.applySchedulers())
            .subscribe(observer)
    }

    /**
     * 获取设备保修记录
     */
    fun getEquipmentRepairList(
        pageNum: Int,
        pageSize: Int,
        simpleQueryKey: String?,
        equipmentId: String?,
        observer: BaseObserver<BaseData<PageEntity<RepairRecordResponseEntity>>>
    ) {

        val map: MutableMap<String, Any?> = HashMap(4)
        // Same inclusion rules as getEquipmentRepairListForAll: only positive paging values and
        // non-empty filters are sent.
        if (pageNum > 0) {
            map["pageNum"] = pageNum
        }
        if (pageSize > 0) {
            map["pageSize"] = pageSize
        }
        if (!TextUtils.isEmpty(simpleQueryKey)) {
            map["simpleQueryKey"] = simpleQueryKey
        }
        if (!TextUtils.isEmpty(equipmentId)) {
            map["equipmentId"] = equipmentId
        }
        deviceApi.getEquipmentRepairList(RsaEncryptUtil.encryptBy(JSON.toJSONString(map)))
            .compose(RxHelper.applySchedulers())
            .subscribe(observer)
    }

    /**
     * 获取设备品牌列表
     */
    fun getEquipmentBrands(
        observer: BaseObserver<BaseData<PageEntity<DeviceBrandEntity>>>
    ) {
        val map: MutableMap<String, Any> = HashMap(2)
        // pageNum and pageSize are both always sent as 0, so the caller cannot page this request.
        map["pageNum"] = 0
        map["pageSize"] = 0
        deviceApi.getEquipmentBrand(RsaEncryptUtil.encryptBy(JSON.toJSONString(map)))
            .compose(RxHelper.applySchedulers())
            .subscribe(observer)
    }

    /**
     * 添加设备保修信息
     */
    fun addDeviceRepair(
        dataEntity: AddDeviceRepairRequestData,
        observer: BaseObserver<BaseData<Void>>
    ) {
        // The request entity is passed to the API as-is, with no map and no RsaEncryptUtil step.
        // editDeviceRepair takes the same type.
        deviceApi.addDeviceRepair(dataEntity)
            .compose(RxHelper.applySchedulers())
            .subscribe(observer)
    }

    /**
     * 申请设备进场
     */
    fun applyDeviceEnter(
        contractId: String,
        location: String,
        inFactoryDate: String,
        id: String?,
        remark: String?,
        leaseType: Int,
        equipmentModel: Int,
        equipmentType: Int,
        observer: BaseObserver<BaseData<Any>>
    ) {

        val map: MutableMap<String, Any?> = HashMap(8)

        // The argument inFactoryDate is sent under the key inFactoryTime. A null id or remark is
        // left out of the JSON under fastjson's defaults.
        map["contractId"] = contractId
        map["location"] = location
        map["inFactoryTime"] = inFactoryDate
        map["id"] = id
        map["remark"] = remark
        map["leaseType"] = leaseType
        map["equipmentModel"] = equipmentModel
        map["equipmentType"] = equipmentType

        deviceApi.applyDeviceEnter(RsaEncryptUtil.encryptBy(JSON.toJSONString(map)))
            .compose(RxHelper.applySchedulers())
            .subscribe(observer)
    }
    /**
     * 更新设备保修信息
     */
    fun editDeviceRepair(
        dataEntity: AddDeviceRepairRequestData,
        observer: BaseObserver<BaseData<Void>>
    ) {
        // Takes the same entity type as addDeviceRepair and likewise passes it directly, but to
        // the edit endpoint.
        deviceApi.editDeviceRepair(dataEntity)
            .compose(RxHelper.applySchedulers())
            .subscribe(observer)
    }

    /**
     * 申请设备离场
     */
    fun applyExit(
        contractId: String,
        equipmentId: String,
        location: String,
        outFactoryDate: String,
        id: String?,
        remark: String?,
        leaseType: Int,
        observer: BaseObserver<BaseData<Any>>
    ) {

        val map: MutableMap<String, Any?> = HashMap(8)

        // The argument outFactoryDate is sent under the key outFactoryTime, and claim is always
        // "0". A null id or remark is dropped from the JSON.
        map["contractId"] = contractId
        map["equipmentId"] = equipmentId
        map["location"] = location
        map["outFactoryTime"] = outFactoryDate
        map["id"] = id
        map["remark"] = remark
        map["leaseType"] = leaseType
        map["claim"] = "0"

        deviceApi.applyExit(RsaEncryptUtil.encryptBy(JSON.toJSONString(map)))
            .compose(RxHelper.applySchedulers())
            .subscribe(observer)
    }

    /**
     * 获取保养记录的部位列表
     */
    fun getCheckPartList(
        chkRecId: String,
        observer: BaseObserver<BaseData<List<CheckPlanPartEntity>>>
    ) {

        val map: MutableMap<String, Any> = HashMap(1)

        // Only the check-record id is sent. The result lists the parts belonging to that record.
        map["chkRecId"] = chkRecId


        deviceApi.doCheckPartList(RsaEncryptUtil.encryptBy(JSON.toJSONString(map)))
            .compose(RxHelper.applySchedulers())
            .subscribe(observer)
    }


    /**
     * 设备保养记录
     */
    fun getCheckDescription(
        chkRecId: String,
        observer: BaseObserver<BaseData<CheckPlanDescriptionEntity>>
    ) {
        val map: MutableMap<String, Any> = HashMap(1)

        // Uses the same single chkRecId map as getCheckPartList, sent to a different endpoint.
        map["chkRecId"] = chkRecId

        deviceApi.doCheckDescription(RsaEncryptUtil.encryptBy(JSON.toJSONString(map)))
            .compose(RxHelper.applySchedulers())
            .subscribe(observer)
    }

    /**
     * 提交保养部位的检查记录
     */
    fun postCheckPartRecord(
        partEntity: CheckPlanPartEntity,
        observer: BaseObserver<BaseData<Any>>
    ) {

        // The part entity is serialized with Gson and then nested as a string under
        // checkItemRecord, the same pattern as questionList in savePointCheckInfo. The JSON is
        // logged before sending.
        val json = Gson().toJson(partEntity)


        LogUtils.log("提交的参数:$json")

        val map: MutableMap<String, Any> = HashMap(1)

        map["checkItemRecord"] = json

        deviceApi.postCheckPartRecord(RsaEncryptUtil.encryptBy(JSON.toJSONString(map)))
            .compose(RxHelper.applySchedulers())
            .subscribe(observer)
    }

    /**
     * 获取保养部位的检查项
     */
    fun getCheckPartItemList(
        partId: String,
        observer: BaseObserver<BaseData<CheckPlanPartEntity>>
    ) {


        // The part id is passed directly to the API. The result is one CheckPlanPartEntity, the
        // same type that postCheckPartRecord sends back.
        deviceApi.getCheckPartItemList(partId)
            .compose(RxHelper.applySchedulers())
            .subscribe(observer)
    }

    /**
     * 获取进场上报选择
     */
    fun getEnterReportChooseData(
        dictCode: String,
        observer: BaseObserver<BaseData<List<ChooseDataEntity>>>
    ) {

        val map: MutableMap<String, Any> = java.util.HashMap(
            1
        )
        // dictCode selects which choice list the server returns. getDictionaryData builds the same
        // one-key map.
        map["dictCode"] = dictCode

        deviceApi.getEnterReportChooseData(RsaEncryptUtil.encryptBy(JSON.toJSONString(map)))
            .compose(RxHelper.applySchedulers())
            .subscribe(observer)
    }

    /**
     * 获取进离场信息
     */
    fun getEnterExitTaskDetails(
        procInstId: String,
        observer: BaseObserver<BaseData<EnterExitDetailsEntity>>
    ) {

        // The process-instance id is passed directly, with no map.
        deviceApi.getEnterExitTaskDetails(procInstId)
            .compose(RxHelper.applySchedulers())
            .subscribe(observer)
    }

    /**
     * 获取字典
     */
    fun getDictionaryData(
        dictCode: String,
        observer: BaseObserver<BaseData<List<DictionaryDataEntity>>>
    ) {

        val map: MutableMap<String, Any> = java.util.HashMap(
            1
        )
        // Same single dictCode map as getEnterReportChooseData, sent to the dictionary endpoint.
        map["dictCode"] = dictCode

        deviceApi.getDictionaryData(RsaEncryptUtil.encryptBy(JSON.toJSONString(map)))
            .compose(RxHelper.applySchedulers())
            .subscribe(observer)
    }

    /**
     * 获取设备通道名称
     */
    fun getDeviceChannelName(
        equipmentNo: String,
        gridName: String,
        observer: BaseObserver<BaseData<ReportDataEntity>>
    ) {

        val map: MutableMap<String, Any> = java.util.HashMap(
            2
        )
        // Both values are required. The result is a single ReportDataEntity.
        map["equipmentNo"] = equipmentNo
        map["gridName"] = gridName

        deviceApi.doDeviceChannelName(RsaEncryptUtil.encryptBy(JSON.toJSONString(map)))
            .compose(RxHelper.applySchedulers())
            .subscribe(observer)


    }

    /**
     * 修改设备通道名称
     */
    fun editDeviceChannelName(
        equipmentNo: String,
        gridName: String,
        fields: String,
        names: String,
        flags: String,
        observer: BaseObserver<BaseData<Any>>
    ) {

        val map: MutableMap<String, Any> = java.util.HashMap(
            5
        )
        // fields, names and flags are forwarded as the caller's strings. This method does not
        // split, count or check them against each other.
        map["equipmentNo"] = equipmentNo
        map["gridName"] = gridName
        map["fields"] = fields
        map["names"] = names
        map["flags"] = flags

        deviceApi.doEditDeviceChannelName(RsaEncryptUtil.encryptBy(JSON.toJSONString(map)))
            .compose(RxHelper.applySchedulers())
            .subscribe(observer)


    }

    /**
     * 通过设备编号查询设备信息
     */
    fun getDeviceInfoByEquipmentNo(
        equipmentNos: List<String>,
        observer: BaseObserver<BaseData<List<DeviceItemEntity>>>
    ) {

        // An empty list gives null, which is reported as an error without a request. Otherwise the
        // JSON text is nested as a string under equipmentSearchVo, so the body holds JSON inside a
        // string.
        val equipmentSearchVo = buildEquipmentNosJson(equipmentNos)

        if (equipmentSearchVo == null) {
            observer.onError("参数为空")
            return
        }

        val map: MutableMap<String, Any> = java.util.HashMap(
            1
        )
        map["equipmentSearchVo"] = equipmentSearchVo

        deviceApi.doDeviceInfoByEquipmentNo(RsaEncryptUtil.encryptBy(JSON.toJSONString(map)))
            .compose(RxHelper.applySchedulers())
            .subscribe(observer)
    }

    /**
     * 获取所有的车辆,需要待办的
     */
    fun getDeviceListWithTodo(
        leaseStatus: String?,
        belongParam: String?,
        observer: BaseObserver<BaseData<PageEntity<DeviceItemEntityWithToDo>>>
    ) {

        val map: MutableMap<String, Any?> = java.util.HashMap(
            3
        )
        // A null leaseStatus or belongParam is dropped from the JSON. pageSize is fixed at 0, and
        // no pageNum key is sent.
        map["leaseStatus"] = leaseStatus
        map["belongParam"] = belongParam
        map["pageSize"] = 0

        deviceApi.getDeviceListWithTodo(RsaEncryptUtil.encryptBy(JSON.toJSONString(map)))
            .compose(RxHelper.applySchedulers())
            .subscribe(observer)

    }


    /**
     * 获取合同可用的结算设备列表
     */
    fun listDevicesWithSettlement(
        contractId: String,
        observer: BaseObserver<BaseData<PageEntity<LeaseSettlementDeviceItemEntity>>>
    ) {

        val map: MutableMap<String, Any> = java.util.HashMap(
            3
        )
        map["contractId"] = contractId
        // pageNum 1 and pageSize 0 are fixed, so contractId is the only value the caller controls.
        map["pageNum"] = 1
        map["pageSize"] = 0

        deviceApi.doDeviceListWithSettlement(RsaEncryptUtil.encryptBy(JSON.toJSONString(map)))
            .compose(RxHelper.applySchedulers())
            .subscribe(observer)
    }
}
