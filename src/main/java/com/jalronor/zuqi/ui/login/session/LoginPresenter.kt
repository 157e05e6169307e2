/*
 * Runs the login screen's sign-in sequence: it checks the input, calls LoginRepository.login, then
 * saves the entered account. It re-downloads the cached city list only when the server's city list
 * version differs from the stored one, and finishes by fetching the device list, whose callback
 * sets uiState. Control passes through a chain of callbacks: performLogin, then either
 * downloadCityList, saveCityJson and loadDeviceList, or loadDeviceList directly. updatePwdFlag is
 * written by the login callback and read in loadDeviceList's error path, so it must be set before
 * the device request starts.
 */
package com.jalronor.zuqi.ui.login.session

import android.text.TextUtils
import com.google.gson.Gson
import com.evreza.baselib.BaseApplication
import com.evreza.baselib.data.BaseData
import com.evreza.baselib.data.PageEntity
import com.evreza.baselib.data.UserLoginEntity
import com.evreza.baselib.net.RxSchedulers
import com.evreza.baselib.util.LogUtils
import com.evreza.baselib.util.PinyinUtils
import com.evreza.baselib.util.SpHelper
import com.evreza.baselib.util.user.UserLoginCache
import com.evreza.baselib.viewmodel.BaseViewModel
import com.jalronor.zuqi.api.DeviceRepository
import com.jalronor.zuqi.data.CityInfoItemEntity
import com.jalronor.zuqi.data.Community
import com.jalronor.zuqi.data.device.DeviceItemEntity
import com.jalronor.zuqi.data.device.DeviceListRequestEntity
import com.jalronor.zuqi.data.login.LoginEntity
import com.jalronor.zuqi.data.login.SystemConfigEntity
import com.jalronor.zuqi.utils.CityHistoryStore
import com.jalronor.zuqi.utils.DeviceSearchHistoryStore
import com.jalronor.zuqi.utils.ViewModelSubscriber
import com.sanycrane.eyes.R
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.io.BufferedWriter
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStreamWriter

class LoginPresenter : BaseViewModel() {

    /**
     * Created lazily on first use; performLogin, downloadCityList and getOldUsers share this one
     * instance.
     */
    private val repository by lazy {
        LoginRepository()
    }

    private val deviceApi by lazy {
        DeviceRepository()
    }

    /**
     * Holds isUpdatePwd from the latest successful login response, or null when that response
     * carries no user; loadDeviceList's error handler checks it for 1.
     */
    var updatePwdFlag: Int? = 0

    fun performLogin(
        account: String,
        password: String,
        cid: String,
        rememberPassword: Boolean
    ) {
        // The account is checked before the password, so with both empty only the account prompt
        // is shown and no request is sent.
        when {
            TextUtils.isEmpty(account) -> showToastResource(R.string.please_enter_account)
            TextUtils.isEmpty(password) -> showToastResource(R.string.please_enter_password)
            else -> {
                showLoading()
                repository.login(
                    account,
                    password,
                    cid,
                    object : ViewModelSubscriber<BaseData<LoginEntity>>(this) {
                        override fun onSuccess(data: BaseData<LoginEntity>) {
                            super.onSuccess(data)
                            // The password is kept only when rememberPassword is true; otherwise
                            // an empty string is stored alongside the account.
                            val loginEntity = UserLoginEntity(
                                account,
                                if (rememberPassword) {
                                    password
                                } else {
                                    ""
                                },
                                rememberPassword
                            )
                            // Read before saveUserLogin below, so it still reflects the previously
                            // cached first user; when another account signs in, that user's city
                            // and device search histories are cleared.
                            val userLoginEntity = getFirstUserLogin()
                            userLoginEntity?.apply {
                                if (!TextUtils.equals(
                                        userLoginEntity.account,
                                        loginEntity.account
                                    )
                                ) {
                                    CityHistoryStore().clearCityHistory()
                                    DeviceSearchHistoryStore().clearDeviceSearchHistory()
                                }
                            }
                            updatePwdFlag = data.data?.user?.isUpdatePwd

                            // save user
                            UserLoginCache.saveUserLogin(loginEntity)
                            // check city json file version
                            val cityTimestamp = checkCityVersion(data.data.sysConfigList)
                            // A non-null timestamp means the stored city version differs from the
                            // server's; the device list then loads only after the city file has
                            // been written.
                            if (cityTimestamp != null) {
                                downloadCityList(cityTimestamp)
                            } else {
                                // load device list (after the city list, once it is saved)
                                loadDeviceList()
                            }
                        }
                    })
            }
        }
    }

    /**
     * Fetches every city, fills each one's pinyin fields, sorts and serializes the list with Gson,
     * and passes cityTime on to saveCityJson so the version is recorded only after the write.
     */
    fun downloadCityList(cityTime: String) {
        repository.getCities2(object : ViewModelSubscriber<BaseData<List<CityInfoItemEntity>>>(this) {
            override fun onSuccess(data: BaseData<List<CityInfoItemEntity>>) {
                super.onSuccess(data)
                // 把服务器返回的数据存储在本地
                processCities(data.data)
                // sorted by their first pinyin letter, as the city popup's letter headers need
                val cityList = data.data.sorted()
                val cityListStr = Gson().toJson(cityList)
                saveCityJson(cityListStr, cityTime)
            }
        })
    }

    /**
     * 获取本地保存的历史登录用户
     */
    fun getOldUsers(showTips: Boolean = true): List<UserLoginEntity>? {
        // Returns null rather than an empty list when nothing is cached, and the toast appears
        // only when showTips is true.
        val userLoginList = repository.getUserLoginList()
        if (userLoginList.isNotEmpty()) {
            return userLoginList
        }
        if (showTips) {
            showToastResource(R.string.error_no_old_user)
        }
        return null
    }

    /**
     * 获取第一个历史登录用户
     */
    fun getFirstUserLogin(): UserLoginEntity? {
        // Passes false so that looking up the first user never shows the no-history toast.
        val userLoginList = getOldUsers(false)
        return if (userLoginList != null && userLoginList.isNotEmpty()) {
            userLoginList[0]
        } else {
            null
        }
    }

    /**
     * 更改自动登录状态
     */
    fun disableAutoLogin() {
        // Only the first cached user is changed, and it is saved back through UserLoginCache only
        // when such a user exists.
        val userLoginEntity = getFirstUserLogin()
        userLoginEntity?.autoLogin = false
        if (userLoginEntity != null) {
            UserLoginCache.saveUserLogin(userLoginEntity)
        }
    }

    /**
     * The write runs on the schedulers chosen by RxSchedulers.applySchedulers and replaces the
     * file named LOCAL_CITY_LIST_FILE_NAME in the cache directory.
     */
    fun saveCityJson(json: String, serverTime: String) {
        Observable
            .create<String> {
                val filesDir = BaseApplication.getInstance().cacheDir
                LogUtils.log("本地文件路径")
                val fileName = Community.LOCAL_CITY_LIST_FILE_NAME
                val file = File(filesDir, fileName)
                val pw =
                    BufferedWriter(OutputStreamWriter(FileOutputStream(file)))
                pw.write(json)
                pw.flush()
                pw.close()
                it.onNext(file.name)
                it.onComplete()
            }
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : Observer<String> {
                override fun onComplete() {
                    // The version is stored only after a successful write, so a failed save keeps
                    // the old version, and the next login's checkCityVersion asks for the download
                    // again.
                    SpHelper.putString(Community.SP_CITY_CHANGE_TIME, serverTime)
                    // load device list
                    loadDeviceList()
                }

                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(t: String) {
                    LogUtils.log("文件保存成功:$t")
                }

                // On a write error the version is not stored and loadDeviceList is not called.
                override fun onError(e: Throwable) {
                    showToast("文件保存出错，请重试")
                }

            })
    }

    /**
     * Returns the server's version when it differs from the stored one, else null. Example: stored
     * "3" and server "4" gives "4", while both "4" gives null. With nothing stored (read as "")
     * and no city.list.version entry (also ""), the result is null.
     */
    fun checkCityVersion(entity: List<SystemConfigEntity>): String? {
        val lastChangeTime = SpHelper.getString(Community.SP_CITY_CHANGE_TIME, "")
        val cityVersionCode = getCityListVersion(entity)
        return if (TextUtils.equals(lastChangeTime, cityVersionCode)) {
            null
        } else {
            cityVersionCode
        }
    }

    /**
     * Returns the typeVal of the first entry whose typeName is city.list.version, or an empty
     * string when the list is empty or has no such entry.
     */
    private fun getCityListVersion(sysConfigList: List<SystemConfigEntity>): String {
        if (sysConfigList.isNotEmpty()) {
            for (item in sysConfigList) {
                if (TextUtils.equals(item.typeName, "city.list.version")) {
                    return item.typeVal
                }
            }
        }
        return ""
    }

    /**
     * 生成城市名的拼音首字母
     */
    private fun processCities(cities: List<CityInfoItemEntity>) {
        // Registered before any conversion, so every city name containing this character uses the
        // given reading.
        PinyinUtils.registerPinyin("长", "CHANG")
        for (cityInfo in cities) {
            cityInfo.firstCharPinyin = PinyinUtils.toPinyin(
                cityInfo.name,
                "/"
            )
            // firstPinyinUpper takes the first character of the converted string, and the letter
            // grouping relies on it.
            cityInfo.firstPinyinUpper = cityInfo.firstCharPinyin[0].toString()
        }
    }

    private fun delayRefresh() {
        // Sets uiState to 120, the same value the device-list error path sets when updatePwdFlag
        // is 1.
        uiState.value = 120
    }

    /**
     * load device list.
     */
    fun loadDeviceList() {
        // Requests one page of up to 300 devices with permissionType 2.
        val params = DeviceListRequestEntity()
        params.pageSize = 300
        params.permissionType = 2
        deviceApi.listDevices(params, object : ViewModelSubscriber<BaseData<PageEntity<DeviceItemEntity>>>(this) {
            override fun onSuccess(data: BaseData<PageEntity<DeviceItemEntity>>) {
                super.onSuccess(data)
                val deviceList = data.data
                if (deviceList.rows != null && deviceList.rows.isNotEmpty()) {
                    val idList = StringBuilder()
                    deviceList.rows.forEach {
                        idList.append(it.equipmentNo).append(",")
                    }
                    // Joins the equipment numbers with commas and drops the trailing one: rows A
                    // and B build "A,B," and store "A,B". A null or empty row list leaves
                    // LOCAL_SAVE_CARS untouched.
                    SpHelper.putString(Community.LOCAL_SAVE_CARS, idList.substring(0, idList.length - 1))
                    delayRefresh()
                } else {
                    delayRefresh()
                }
            }

            override fun onError(code: Int, message: String) {
                super.onError(code, message)
                // An error advances uiState only when updatePwdFlag is 1; otherwise uiState is
                // left unchanged here.
                if (updatePwdFlag != null && updatePwdFlag == 1) {
                    uiState.value = 120
                }
            }
        })
    }
}
