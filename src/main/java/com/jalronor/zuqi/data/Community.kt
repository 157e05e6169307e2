/*
 * Holds the app's shared constants in one companion object, so other code reads them as
 * Community.X without an instance. The FunctionEntity values are gathered into
 * LOGIN_FUNCTION_LIST. The rest are string keys and integer codes, grouped by module under the
 * Chinese section comments. Nothing here changes at runtime. The const values are inlined where
 * they are used, and each FunctionEntity is a single instance created when the companion is first
 * loaded.
 */
package com.jalronor.zuqi.data

import com.jalronor.zuqi.data.login.FunctionEntity

/**
 * The class has no members of its own, so an instance adds nothing; every value lives in the
 * companion object.
 */
class Community {

    /**
     * Companion properties are initialised top to bottom when the companion is first touched. That
     * is why LOGIN_FUNCTION_LIST has to stay below every FunctionEntity it names; a list moved
     * above them would read them before they were set.
     */
    companion object {
        /**
         * Each FunctionEntity is built from a Chinese label first and a code second, and every
         * code here has the form prefix:name. For example, app:equipment has the prefix app and
         * the name equipment.
         */
        val FUNCTION_MONITOR_MAP = FunctionEntity("监控地图", "app:equipment")
        val FUNCTION_PERSONAL_CENTER = FunctionEntity("个人中心", "app:user")
        val FUNCTION_CONTRACT_MANAGE = FunctionEntity("合同管理", "app:contract")
        val FUNCTION_MESSAGE_TO_DO =
            FunctionEntity("消息待办", "app:remainTask")
        val FUNCTION_PROJECT_CONTRACT = FunctionEntity("工程项目", "app:projectContract")

        //设备相关权限字段
        val FUNCTION_DEVICE_OVERVIEW = FunctionEntity("设备概览", "appEquipment:overview")
        /**
         * This code starts with appOverview, not appEquipment like the entries around it. The
         * string as written is the value used, whatever section it sits in.
         */
        val FUNCTION_DEVICE_DETAILS = FunctionEntity("设备详情", "appOverview:detail")
        val FUNCTION_WORK_CONDITION = FunctionEntity("工况信息", "appEquipment:workCondition")
        val FUNCTION_REVENUE = FunctionEntity("营收信息", "appEquipment:contractRevenue")
        val FUNCTION_MORE = FunctionEntity("更多功能", "appEquipment:more")
        val FUNCTION_HISTORY_CONTRACT = FunctionEntity("历史合同", "appEquipment:historyContract")
        val FUNCTION_FIX_RECORD = FunctionEntity("维保记录", "appEquipment:maintenance")
        /**
         * This shares the suffix inspection with FUNCTION_DEVICE_CHECK, but the prefixes differ
         * (appEquipment against appUser), so the two codes are distinct strings.
         */
        val FUNCTION_CHECK_RECORD = FunctionEntity("巡检记录", "appEquipment:inspection")

        //个人中心各个Term 字段
        val FUNCTION_PEOPLE_MANAGE = FunctionEntity("人员管理", "appUser:personManage")
        val FUNCTION_USUALLY_USE = FunctionEntity("常用", "appUser:normal")
        val FUNCTION_OTHER = FunctionEntity("其它", "appUser:other")

        val FUNCTION_WORK_PEOPLE = FunctionEntity("作业人员", "appUser:workPerson")
        val FUNCTION_CHECK_FIX_PEOPLE = FunctionEntity("巡检维保人员", "appUser:checkPerson")
        val FUNCTION_CLIENT = FunctionEntity("客户", "appUser:customer")
        val FUNCTION_SUPPLIER = FunctionEntity("供应商", "appUser:supplier")

        val FUNCTION_HIGH_DANGER_ALARM = FunctionEntity("高危报警", "appUser:alarm")
        val FUNCTION_VIDEO_MONITOR = FunctionEntity("视频监控", "appUser:video")
        val FUNCTION_HISTORY_TRACK = FunctionEntity("历史轨迹", "appUser:historyTrack")
        val FUNCTION_SCAN_QRCODE = FunctionEntity("扫描二维码", "appUser:qrCode")

        //个人中心"全部"
        val FUNCTION_DEVICE_IN_FACTORY = FunctionEntity("设备进场", "appUser:equipmentIn")
        val FUNCTION_DEVICE_OUT_FACTORY = FunctionEntity("设备退场", "appUser:equipmentOut")
        val FUNCTION_DEVICE_CHECK = FunctionEntity("设备巡检", "appUser:inspection")
        val FUNCTION_DEVICE_FIX = FunctionEntity("设备维保", "appUser:maintenance")
        val FUNCTION_POINT_CHECK = FunctionEntity("设备点检", "appUser:checkPoint")
        val FUNCTION_LEASE_SETTLEMENT = FunctionEntity("租赁结算", "appUser:addClear")
        val FUNCTION_PROJECT_MANAGE = FunctionEntity("项目管理", "appUser:projectManage")
        val FUNCTION_COST_REIMBURSE = FunctionEntity("费用报销", "appUser:reimburse")
        val FUNCTION_PROJECT_SURVEY = FunctionEntity("工程踏勘", "appUser:projectExploration")
        val FUNCTION_PROJECT_DAILY = FunctionEntity("工程日报", "appUser:projectDaily")
        val FUNCTION_CRANE_CONTROL = FunctionEntity("远程控制", "appUser:remoteControl")
        val FUNCTION_DEVICE_REPAIR = FunctionEntity("设备维修", "appUser:repairRecord")


        /**
         * The list names all 36 FunctionEntity constants declared above, once each, in declaration
         * order. listOf does not discover properties, so a newly declared FunctionEntity is absent
         * from this list until it is added by hand.
         */
        val LOGIN_FUNCTION_LIST = listOf(
            FUNCTION_MONITOR_MAP,
            FUNCTION_PERSONAL_CENTER,
            FUNCTION_CONTRACT_MANAGE,
            FUNCTION_MESSAGE_TO_DO,
            FUNCTION_PROJECT_CONTRACT,
            //设备相关权限字段
            FUNCTION_DEVICE_OVERVIEW,
            FUNCTION_DEVICE_DETAILS,
            FUNCTION_WORK_CONDITION,
            FUNCTION_REVENUE,
            FUNCTION_MORE,
            FUNCTION_HISTORY_CONTRACT,
            FUNCTION_FIX_RECORD,
            FUNCTION_CHECK_RECORD,
            //个人中心各个Term 字段
            FUNCTION_PEOPLE_MANAGE,
            FUNCTION_USUALLY_USE,
            FUNCTION_OTHER,

            FUNCTION_WORK_PEOPLE,
            FUNCTION_CHECK_FIX_PEOPLE,
            FUNCTION_CLIENT,
            FUNCTION_SUPPLIER,
            FUNCTION_HIGH_DANGER_ALARM,
            FUNCTION_VIDEO_MONITOR,
            FUNCTION_HISTORY_TRACK,
            FUNCTION_SCAN_QRCODE,
            //个人中心"全部"
            FUNCTION_DEVICE_IN_FACTORY,
            FUNCTION_DEVICE_OUT_FACTORY,
            FUNCTION_DEVICE_CHECK,
            FUNCTION_DEVICE_FIX,
            FUNCTION_POINT_CHECK,
            FUNCTION_LEASE_SETTLEMENT,
            FUNCTION_PROJECT_MANAGE,
            FUNCTION_COST_REIMBURSE,
            FUNCTION_PROJECT_SURVEY,
            FUNCTION_PROJECT_DAILY,
            FUNCTION_CRANE_CONTROL,
            FUNCTION_DEVICE_REPAIR
        )

        const val REFRESH_COOKIE_TASK = "refreshCookieTask"

        /**
         * sp key
         */
        const val IS_WEAK_PASSWORD = "is_weak_password"

        const val IS_EXIT_OR_RE_LOGIN = "isExitOrReLogin"
        const val CLIENT_ID = "clientId"

        // 登录方式
        const val LOGIN_WITH_PHONE_TYPE = 1
        /**
         * Login types are the integers 1 and 2; any stored or compared login type has to use these
         * same numbers.
         */
        const val LOGIN_WITH_APP = 2

        const val USER_BIND_DEVICE_INFO = "userBindDeviceInfo"

        const val CONTRACT_LIST_TYPE = "contractListType"
        const val TO_DO_ITEM_INFO = "toDoItemInfo"
        const val TO_DO_TASK_ITEM_INFO = "toDoTaskItemInfo"
        const val CONTRACT_INFO = "contractInfo"
        const val CONTRACT_INFO_CAR_LIST = "contractInfoCarList"
        const val OPERATE_HAND_ITEM_INFO = "operateHandItemInfo"
        const val CLIENT_ITEM_INFO = "clientItemInfo"
        const val SUPPLIER_ITEM_INFO = "supplierItemInfo"

        /**
         * 关于监控地图 合同搜索页面数据缓存
         */
        const val CACHE_CONTRACT_SEARCH = "cacheContractSearch"

        /**
         * 合同列表类型
         */
        const val CONTRACT_LIST_TYPE_LEASE = 0
        /**
         * Contract list types go 0, 1, then 5, so they are not a contiguous range. The 5 equals
         * CONTRACT_TYPE_PROJECT and TO_DO_TYPE_PROJECT.
         */
        const val CONTRACT_LIST_TYPE_LEASE_SALE = 1
        const val CONTRACT_LIST_TYPE_PROJECT = 5

        /**
         * 设备进场/退场
         */
        const val DEVICE_ENTER_EXIT_LIST_ITEM = "deviceEnterExitListItem"
        const val DEVICE_ENTER_EXIT_PROCESS_ID = "deviceEnterExitProcessId"


        /**
         * 合同状态
         */
        const val CONTRACT_STATUS_SIGNED = 1
        const val CONTRACT_STATUS_DOING = 2
        const val CONTRACT_STATUS_COMPLETED = 3
        const val CONTRACT_STATUS_TERMINATION = 4
        /**
         * Statuses run 1 to 4 and then 6; no constant here has the value 5.
         */
        const val CONTRACT_STATUS_CHECKING = 6

        /**
         * 设备进场/退场模块类型
         */
        const val CONTRACT_MODULE_DEVICE_ENTER = 1
        const val CONTRACT_MODULE_DEVICE_LEAVE = 2

        // 详情页搜索结果类型
        const val SEARCH_TYPE = "searchType"
        /**
         * These three search types are the values paired with the SEARCH_TYPE key above.
         */
        const val SEARCH_TYPE_OPERATE_HAND = 1
        const val SEARCH_TYPE_CLIENT = 2
        const val SEARCH_TYPE_SUPPLIER = 3

        // 供应商 供应商ID
        const val SUPPLIER_ID = "supplierId"


        /**
         * 工作人员 (巡检/维保)
         */
        const val WORK_PEOPLE_TYPE = "workPeopleType"
        const val WORK_PEOPLE_CHECK = 1
        const val WORK_PEOPLE_FIX = 2

        /**
         * 巡检 计划列表
         */
        const val CHECK_PLAN_LIST = 1
        const val FIX_PLAN_LIST = 2
        const val CHECK_LIST_TYPE = "checkListType"
        const val CHECK_IS_FINISH = "checkIsFinish"
        /**
         * The value checkCommitPartId differs from the constant's name, as checkInfoId does for
         * CHECK_ITEM_ID. The string value is what gets matched, so renaming the constant changes
         * nothing, while editing the value changes the key.
         */
        const val CHECK_COMMIT_PART_ITEM_ID = "checkCommitPartId"
        const val CHECK_ITEM_INFO = "checkItemInfo"
        const val CHECK_PART_ITEM_ID = "checkPartItemId"
        const val CHECK_ITEM_ID = "checkInfoId"
        const val POINT_CHECK_ID = "pointCheckId"

        const val CHECK_CHOOSE_ADDRESS_RESULT = "checkChooseAddressResult"

        /**
         * This is the same string as REQUEST_DEVICE_CHANNEL_NAME_801 further down, and
         * CHANNEL_NAME_REPORT_ID_HY equals REQUEST_DEVICE_CHANNEL_NAME_HY. Either name reads or
         * writes the same key, and changing one value alone would split them.
         */
        const val CHANNEL_NAME_REPORT_ID_801 = "videoChannel801"
        const val CHANNEL_NAME_REPORT_ID_HY = "videoChannelHy"
        /**
         * 各模块各个列表item类型
         */
        // 合同列表
        const val CONTRACT_TYPE = "contractType"

        /**
         * Contract types run 1 to 5. The to-do types below reuse these names in a different order
         * (LING_ZU is 1 here but 4 there, LUO_ZU is 3 here but 2 there), so a value from one set
         * cannot stand in for the other.
         */
        const val CONTRACT_TYPE_LING_ZU = 1
        const val CONTRACT_TYPE_BAO_ZU = 2
        const val CONTRACT_TYPE_LUO_ZU = 3
        const val CONTRACT_TYPE_LEASE_WITH_SALE = 4
        const val CONTRACT_TYPE_PROJECT = 5

        // 待办事项
        const val TO_DO_TYPE_LEASE_WITH_SALE = 1
        const val TO_DO_TYPE_LUO_ZU = 2
        const val TO_DO_TYPE_BAO_ZU = 3
        const val TO_DO_TYPE_LING_ZU = 4
        const val TO_DO_TYPE_PROJECT = 5
        const val TO_DO_TYPE_DEVICE_ENTER_EXIT = 6
        /**
         * Values jump from 6 to 9, so 7 and 8 have no to-do constant.
         */
        const val TO_DO_TYPE_DEVICE_POINT_CHECK = 9

        // 消息通知类型
        const val MESSAGE_TYPE = "messageType"

        //设备报警
        const val MESSAGE_TYPE_DEVICE_ALARM = 1

        //催收
        const val MESSAGE_TYPE_CUI_SHOU = 2

        //合同到期
        const val MESSAGE_TYPE_CONTRACT_EXPIRE = 3

        //保险到期
        const val MESSAGE_TYPE_INSURANCE_EXPIRE = 4

        //巡检到期
        const val MESSAGE_TYPE_CHECK_EXPIRE = 5

        //维保到期
        const val MESSAGE_TYPE_FIX_EXPIRE = 6

        //押金到期
        const val MESSAGE_TYPE_DEPOSIT_EXPIRE = 7

        // 报警
        const val ALARM_ITEM_INFO = "alarmItemInfo"
        /**
         * ALARM_FROM_IN_OUT_FENCE is 5, while the fence warn types are 53 and 54. They are
         * separate literals, and neither is computed from the other.
         */
        const val ALARM_FROM_IN_OUT_FENCE = 5
        const val ALARM_WARN_TYPE_IN_FENCE = 53
        const val ALARM_WARN_TYPE_OUT_FENCE = 54

        // 报警级别
        const val ALARM_LEVEL_LOW = 1
        const val ALARM_LEVEL_MIDDLE = 2
        /**
         * Levels rise with the number, from 1 for LOW to 3 for HIGH. A test such as level >=
         * ALARM_LEVEL_MIDDLE therefore picks both middle and high.
         */
        const val ALARM_LEVEL_HIGH = 3


        /**
         * 合同-合同详情 页面 key
         *
         */
        const val CONTRACT_ID = "contractId"
        const val SUB_CONTRACT_ID = "subContractId"
        const val CONTRACT_SEARCH_TYPE = "contractSearchType"
        const val CONTRACT_SEARCH_TYPE_NORMAL = 1
        const val CONTRACT_SEARCH_TYPE_PROJECT_CONTRACT = 2

        /**
         * 合同-结算 页面 key
         */
        const val SETTLEMENT_ID = "settlementId"
        /**
         * There are two independent status sets: the back-money states 1 to 4 here, and the
         * BAO_ZU_LING_ZU settlement states 1 to 3 below. Both start at 1, so a value only has
         * meaning next to the set it came from.
         */
        const val CONTRACT_BACK_MONEY_NO_COMPLETE = 1
        const val CONTRACT_BACK_MONEY_COMPLETE = 2
        const val CONTRACT_BACK_MONEY_DOING = 3
        const val CONTRACT_BACK_MONEY_FINISH = 4

        const val BAO_ZU_LING_ZU_SETTLEMENT_NO_COMPLETE = 1
        const val BAO_ZU_LING_ZU_SETTLEMENT_START = 2
        const val BAO_ZU_LING_ZU_SETTLEMENT_FINISH = 3

        const val SHOW_DATE_DIALOG = "showDateDialog"

        const val CAR_INFO = "carInfo"

        /**
         * 工程项目 key
         */
        const val DAILY_INFO = "dailyInfo"
        const val SURVEY_INFO = "surveyInfo"

        /**
         *  设备详情
         */
        const val CAR_VEHICLE_CODE = "carVehicleCode"
        //工况信息 workConditionEntity
        const val CAR_WORK_CONDITION_ENTITY = "carWorkConditionEntity"
        //设备详情 key
        const val DEVICE_ID = "deviceId"
        const val DEVICE_ITEM_INFO = "deviceItemInfo"
        const val DEVICE_LEASE_RATIO = "deviceLeaseRatio"
        const val DEVICE_INFO = "deviceInfo"
        //设备类型
        const val DEVICE_TYPE = "deviceType"
        const val DEVICE_TYPE_1 = 1
        const val DEVICE_TYPE_2 = 2
        //设备编号
        const val DEVICE_NO = "deviceNo"


        //设备进场 退场审批状态
        const val DEVICE_ENTER_EXIT_BACK = 1
        /**
         * The approval states 1 to 3 overlap DEVICE_ENTER and DEVICE_EXIT (1 and 2) and
         * CONTRACT_MODULE_DEVICE_ENTER and LEAVE (1 and 2). Which set a number belongs to has to
         * be known before comparing it.
         */
        const val DEVICE_ENTER_EXIT_CHECKING = 2
        const val DEVICE_ENTER_EXIT_COMPLETE = 3
        // 进场申请 1退场申请 2
        const val DEVICE_ENTER = 1
        const val DEVICE_EXIT = 2

        //结算模块 key
        const val SETTLEMENT_ITEM_DETAILS = "settlementItemDetails"
        const val SETTLEMENT_RENT_ITEM_DETAILS = "settlementRentItemDetails"

        const val REIMBURSEMENT_ITEM_DETAILS = "reimbursementItemDetails"

        //成功回调值
        const val DATA_COMMIT_SUCCESS = 10000

        //图片选择 REQUEST CODE
        const val REQUEST_IMAGE = 1000

        //跳转webActivity传递path
        const val WEB_PATH = "webPath"

        //跳转videoActivity传递path
        const val VIDEO_PATH = "videoPath"

        const val VIDEO_CHANNEL_LIST_INFO = "videoChannelListInfo"

        //请求视频监控列表
        const val REQUEST_DEVICE_CHANNEL_NAME_801 = "videoChannel801"
        const val REQUEST_DEVICE_CHANNEL_NAME_HY = "videoChannelHy"



        //设备搜索
        const val DEVICE_SEARCH_BACK_DEVICE_ID = "deviceSearchBackDeviceId"
        const val DEVICE_SEARCH_FROM_TYPE = "deviceSearchFromType"
        /**
         * Search origins form one contiguous range, 0 to 8. A new origin that reused one of these
         * numbers could not be told apart from the existing one.
         */
        const val DEVICE_SEARCH_FROM_LIST = 0
        const val DEVICE_SEARCH_FROM_MAP = 1
        const val DEVICE_SEARCH_FROM_TRACK = 2
        const val DEVICE_SEARCH_FROM_VIDEO = 3
        const val DEVICE_SEARCH_FROM_POLLING = 4
        const val DEVICE_SEARCH_FROM_FIX = 5
        const val DEVICE_SEARCH_FROM_CHECK_LIST = 6
        const val DEVICE_SEARCH_FROM_FIX_LIST = 7
        const val DEVICE_SEARCH_FROM_DEVICE_REPAIR = 8
        const val DEVICE_SEARCH_BACK_DEVICE_ENTITY = "deviceSearchBackDeviceEntity"
        const val DEVICE_PRE_LIST = "devicePreList"
        const val DEVICE_PRE_REQUEST = "devicePreRequest"


        const val DEVICE_ENTER_LEAVE_ENTITY = "deviceEnterLeaveEntity"

        const val SP_DEVICE_SEARCH_HISTORY_KEY = "deviceSearchHistory"


        //城市
        const val LOCAL_SAVE_CARS = "localSaveCars"
        /**
         * Unlike the other keys, this value carries a .json extension, so it is a full file name.
         */
        const val LOCAL_CITY_LIST_FILE_NAME = "city_json.json"
        /**
         * This key uses dotted form, while the keys around it are camel case; the exact string is
         * what must match.
         */
        const val SERVER_CITY_LIST_CHANGE_TIME = "city.list.version"
        const val SP_CITY_HISTORY = "cityHistory"
        const val SP_CITY_CHANGE_TIME = "cityChangeTime"
        //PERMISSION

        const val PERMISSION_TYPE_NO = 0
        const val PERMISSION_TYPE_ALL = 1
        /**
         * The three permission types are 0, 1 and 2, with PERMISSION_TYPE_NO at 0.
         */
        const val PERMISSION_TYPE_USE = 2


        //设备维修相关
        const val DEVICE_REPAIR_CHECK_DETAIL = "deviceRepairCheckDetail"
        const val DEVICE_REPAIR_COST_SELECTED = "deviceRepairCostSelected"
        const val DEVICE_REPAIR_COST_TYPE = "deviceRepairCostType"
        const val DEVICE_REPAIR_COST_TYPE_BACK = "deviceRepairCostTypeBack"
        const val DEVICE_REPAIR_RECORD_TYPE = "deviceRepairRecordType"
        const val DEVICE_REPAIR_RECORD_DEVICE_NO = "deviceRepairRecordDeviceNo"



        /**
         * These field types are lowercase literals, with textarea and datetime each written as one
         * word. A type string only matches them if it is spelled exactly the same way.
         */
        const val TO_DO_DETAILS_TYPE_NUMBER = "number"
        const val TO_DO_DETAILS_TYPE_TEXT = "text"
        const val TO_DO_DETAILS_TYPE_TEXT_AREA = "textarea"
        const val TO_DO_DETAILS_TYPE_DATE_TIME = "datetime"
        const val TO_DO_DETAILS_TYPE_IMAGES = "images"
        /**
         * These two names are the Chinese strings 备注 and 附件 themselves, so a field name must carry
         * the same characters to match; a translated name would not match.
         */
        const val TO_DO_DETAILS_FILED_REMARK = "备注"
        const val TO_DO_DETAILS_FILED_ATTACHMENT = "附件"
    }

}
