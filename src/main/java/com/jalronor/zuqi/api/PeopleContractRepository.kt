/*
 * Forwards people, supplier, client and contract lookups to PeopleManageApi and ContractApi,
 * passing each response to the caller's BaseObserver after applying RxUtils.ioMain(). The two API
 * instances are created lazily and independently, so a repository that only calls contract methods
 * never creates the people manage API. The people manage methods build a HashMap, serialize it
 * with fastjson and send the RsaEncryptUtil.encrypt output, or call with no argument at all.
 * getContractModuleList instead writes its JSON by hand and sends it without that step.
 */
package com.jalronor.zuqi.api

import com.alibaba.fastjson.JSON
import com.evreza.baselib.data.BaseData
import com.evreza.baselib.data.PageEntity
import com.evreza.baselib.data.UserInfoEntity
import com.evreza.baselib.net.BaseObserver
import com.evreza.baselib.net.RxUtils
import com.jalronor.zuqi.data.contract.ContractModuleItemEntity
import com.jalronor.zuqi.data.people_manage.ClientContractItemEntity
import com.jalronor.zuqi.data.people_manage.ClientItemEntity
import com.jalronor.zuqi.data.people_manage.OperateHandDeviceItemEntity
import com.jalronor.zuqi.data.people_manage.OperateHandItemEntity
import com.jalronor.zuqi.data.people_manage.SupplierDeviceItemEntity
import com.jalronor.zuqi.data.people_manage.SupplierItemEntity
import com.jalronor.zuqi.data.people_manage.WorkerItemEntity
import com.jalronor.zuqi.utils.RsaEncryptUtil

class PeopleContractRepository {

    private val peopleManageApi by lazy(PeopleManageApiProvider)
    /**
     * Only getContractModuleList uses this API.
     */
    private val contractApi by lazy(ContractApiProvider)

    fun getAllUsers(o: BaseObserver<BaseData<List<UserInfoEntity>>>) {
        peopleManageApi.getAllUser()
            .compose(RxUtils.ioMain())
            .subscribe(o)
    }

    /**
     * name is put as null, and fastjson leaves null map values out by default, so the request
     * carries only workFlg, pageNum and pageSize; for example workFlg=0, pageNum=1, pageSize=10
     * gives exactly those three keys.
     */
    fun getOperateHandList(workFlg: Int, pageNum: Int, pageSize: Int, o: BaseObserver<BaseData<PageEntity<OperateHandItemEntity>>>) {
        val params = HashMap<String, Any?>(4).apply {
            put("name", null)
            put("workFlg", workFlg)
            put("pageNum", pageNum)
            put("pageSize", pageSize)
        }
        val jsonStr = RsaEncryptUtil.encrypt(JSON.toJSONString(params))
        peopleManageApi.getOperateHandSearch(jsonStr)
            .compose(RxUtils.ioMain())
            .subscribe(o)
    }

    /**
     * Same endpoint as getOperateHandList, but with a name filter and with pageNum and pageSize
     * fixed at 0 rather than taken from the caller.
     */
    fun searchOperateHands(name: String, workFlg: Int, o: BaseObserver<BaseData<PageEntity<OperateHandItemEntity>>>) {
        val params = HashMap<String, Any?>(4).apply {
            put("name", name)
            put("workFlg", workFlg)
            put("pageNum", 0)
            put("pageSize", 0)
        }
        val jsonStr = RsaEncryptUtil.encrypt(JSON.toJSONString(params))
        peopleManageApi.getOperateHandSearch(jsonStr)
            .compose(RxUtils.ioMain())
            .subscribe(o)
    }





    /**
     * equipmentids is sent unchanged as one string under the key equipmentids.
     */
    fun getOperateHandDeviceList(equipmentids: String, o: BaseObserver<BaseData<List<OperateHandDeviceItemEntity>>>) {
        val params = HashMap<String, Any?>(1).apply {
            put("equipmentids", equipmentids)
        }
        val jsonStr = RsaEncryptUtil.encrypt(JSON.toJSONString(params))
        peopleManageApi.doOperateHandDeviceList(jsonStr)
            .compose(RxUtils.ioMain())
            .subscribe(o)
    }

    /**
     * Takes no filter from the caller: workFlg is fixed at 1 and both paging values at 0, and the
     * request goes to getOperatorList.
     */
    fun getWorkerList(o: BaseObserver<BaseData<PageEntity<WorkerItemEntity>>>) {
        val params = HashMap<String, Any?>(3).apply {
            put("workFlg", 1)
            put("pageSize", 0)
            put("pageNum", 0)
        }
        val jsonStr = RsaEncryptUtil.encrypt(JSON.toJSONString(params))
        peopleManageApi.getOperatorList(jsonStr)
            .compose(RxUtils.ioMain())
            .subscribe(o)
    }

    /**
     * A null supplierName is dropped from the JSON, leaving only the paging keys; a non-null one
     * is sent under supplierName.
     */
    fun getSupplierList(pageNum: Int, pageSize: Int, supplierName: String?, o: BaseObserver<BaseData<PageEntity<SupplierItemEntity>>>) {
        val params = HashMap<String, Any?>(3).apply {
            put("pageNum", pageNum)
            put("pageSize", pageSize)
            put("supplierName", supplierName)
        }
        val jsonStr = RsaEncryptUtil.encrypt(JSON.toJSONString(params))
        peopleManageApi.getSupplierList(jsonStr)
            .compose(RxUtils.ioMain())
            .subscribe(o)
    }

    fun getSupplierDeviceList(id: String, o: BaseObserver<BaseData<List<SupplierDeviceItemEntity>>>) {
        val params = HashMap<String, Any?>(1).apply {
            put("id", id)
        }
        val jsonStr = RsaEncryptUtil.encrypt(JSON.toJSONString(params))
        peopleManageApi.doSupplierDeviceList(jsonStr)
            .compose(RxUtils.ioMain())
            .subscribe(o)
    }

    /**
     * The name argument is sent under the key customerName, not name; a null name drops that key
     * from the JSON.
     */
    fun getClientList(
        pageNum: Int,
        pageSize: Int,
        name: String?,
        o: BaseObserver<BaseData<PageEntity<ClientItemEntity>>>,
    ) {
        val params = HashMap<String, Any?>(3).apply {
            put("pageNum", pageNum)
            put("pageSize", pageSize)
            put("customerName",name)
        }
        val jsonStr = RsaEncryptUtil.encrypt(JSON.toJSONString(params))
        peopleManageApi.getClientList(jsonStr)
            .compose(RxUtils.ioMain())
            .subscribe(o)
    }

    /**
     * Same shape as getSupplierDeviceList: one id under the key id, encrypted JSON, and a plain
     * list result without paging.
     */
    fun getClientContractList(
        id: String,
        o: BaseObserver<BaseData<List<ClientContractItemEntity>>>,
    ) {
        val params = HashMap<String, Any?>(1).apply {
            put("id", id)
        }
        val jsonStr = RsaEncryptUtil.encrypt(JSON.toJSONString(params))
        peopleManageApi.doClientContractList(jsonStr)
            .compose(RxUtils.ioMain())
            .subscribe(o)
    }

    fun getContractModuleList(leaseType: Int, clientId: String, pageNum: Int, pageSize: Int,
                              o: BaseObserver<BaseData<PageEntity<ContractModuleItemEntity>>>,) {
        // Every value is quoted, so numbers go out as strings: leaseType=2, clientId=c1,
        // pageNum=1, pageSize=10 gives
        // {"leaseType":"2","customerId":"c1","pageNum":"1","pageSize":"10"}, and this string is
        // not passed through RsaEncryptUtil.encrypt.
        val params = "{\"leaseType\":\"${leaseType}\",\"customerId\":\"${clientId}\",\"pageNum\":\"${pageNum}\",\"pageSize\":\"${pageSize}\"}"
        contractApi.doContractModuleList(params)
            .compose(RxUtils.ioMain())
            .subscribe(o)
    }


}
