/*
 * Keeps the main screen's state: it registers a push client id by logging in again with the cached
 * account, checks for an app update and downloads the APK, and builds the four home tabs from the
 * locally stored function config. checkVersion fills versionLiveData, and both hasNewVersion and
 * downloadApk read it, so a download does nothing until a version check has stored non-null data.
 * During a download, the downloader's callbacks feed an Rx Observable, which routes percent values
 * to countLiveData and error text to showRequestError.
 */
package com.jalronor.zuqi.ui.main.viewmodel

import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.evreza.baselib.data.BaseData
import com.evreza.baselib.download.Downloader
import com.evreza.baselib.download.ProgressListener
import com.evreza.baselib.net.RxSchedulers
import com.evreza.baselib.util.user.UserLoginCache
import com.evreza.baselib.util.LogUtils
import com.evreza.baselib.viewmodel.BaseViewModel
import com.jalronor.zuqi.api.CommRepository
import com.jalronor.zuqi.data.Community
import com.jalronor.zuqi.data.LocalFunctionConfigEntity
import com.jalronor.zuqi.data.comm.AppVersionEntity
import com.jalronor.zuqi.data.login.FunctionEntity
import com.jalronor.zuqi.data.login.LoginEntity
import com.jalronor.zuqi.ui.device.map.devicemap.DeviceMapFragment
import com.jalronor.zuqi.ui.login.session.LoginRepository
import com.jalronor.zuqi.ui.main.BlankPageFragment
import com.jalronor.zuqi.ui.mine.MineFragment
import com.jalronor.zuqi.utils.ViewModelSubscriber
import com.jalronor.zuqi.contract.ContractTabsFragment
import com.jalronor.zuqi.message.MessageToDoFragment
import io.reactivex.Observable
import java.io.File

class MainViewModel : BaseViewModel() {

    private val versionApi by lazy { CommRepository() }

    private val loginApi by lazy { LoginRepository() }

    val versionLiveData = MutableLiveData<AppVersionEntity>()

    // Download progress in percent
    val countLiveData = MutableLiveData<Int>()

    /**
     * Logs in again with the first cached account and passes cid as the login's third argument. A
     * success only writes a log line.
     */
    fun setPushId(cid: String) {
        val loginEntities = UserLoginCache.getUserLoginList()
        // If there is no cached login, or either credential is empty, it returns quietly without a
        // request and without showing loading.
        if (loginEntities.isEmpty()) {
            return
        }
        // Only the first cached entry is used, even if more logins are cached.
        val account = loginEntities[0].account
        val password = loginEntities[0].password
        if (TextUtils.isEmpty(account)) {
            return
        }
        if (TextUtils.isEmpty(password)) {
            return
        }
        showLoading()
        loginApi.login(account, password, cid, object : ViewModelSubscriber<BaseData<LoginEntity>>(this@MainViewModel) {

            override fun onSuccess(t: BaseData<LoginEntity>) {
                super.onSuccess(t)
                LogUtils.log("设置推送id成功")
            }
        })
    }

    fun downloadApk() {
        val entity: AppVersionEntity? = versionLiveData.value
        if (entity != null) {
            // Emits the progress percent as Int and error messages as String
            Observable.create<Any> {
                val downloader = Downloader(entity.downloadUrl, object : ProgressListener {
                    override fun onStart() {
                    }

                    override fun onProgress(current: Long, total: Long) {

                    }

                    override fun onPercent(percent: Double) {
                        // Truncates a fraction to a whole percent, for example 0.457 becomes 45
                        // and 0.999 becomes 99.
                        val progress = (percent * 100).toInt()
                        it.onNext(progress)
                    }

                    override fun onError(message: String) {
                        // A failure is sent as a String item rather than through onError, so the
                        // observer below reports it with showRequestError. The stream is not
                        // terminated by it.
                        it.onNext(message)
                    }

                    override fun onComplete(file: File, url: String) {
                        // Only the downloader's completion ends the stream. The downloaded file is
                        // not passed on.
                        it.onComplete()
                    }
                })
                downloader.startDownload()
            }.compose(RxSchedulers.applySchedulers()).subscribe(object : io.reactivex.Observer<Any> {
                override fun onSubscribe(d: io.reactivex.disposables.Disposable) {
                }

                // Dispatches by runtime type, because one Observable carries both progress values
                // (Int) and error messages (String).
                override fun onNext(t: Any) {
                    if (t is String) {
                        showRequestError(t)
                    } else if (t is Int) {
                        countLiveData.value = t
                    }
                }

                override fun onError(e: Throwable) {}

                override fun onComplete() {}
            })
        }
    }

    /**
     * True only when stored data exists, isUpdate equals 1 and the URL is non-empty. For example,
     * isUpdate 1 with an empty downloadUrl gives false.
     */
    val hasNewVersion: Boolean
        get() {
            val entity: AppVersionEntity? = versionLiveData.value
            return entity != null && entity.isUpdate == 1 && !TextUtils.isEmpty(entity.downloadUrl)
        }

    fun checkVersion(appVersion: String) {
        versionApi.checkAppVersion(appVersion, object : ViewModelSubscriber<BaseData<AppVersionEntity>>(this@MainViewModel, false) {
            override fun onSuccess(t: BaseData<AppVersionEntity>) {
                super.onSuccess(t)
                val versionData: AppVersionEntity? = t.data
                // A response with null data stores null, which makes hasNewVersion false and turns
                // downloadApk into a no-op.
                versionLiveData.value = versionData
            }
        })
    }

    /**
     * Always returns four tabs in fixed slots: 0 map, 1 contracts, 2 message to-do and 3 personal
     * center. Each slot starts blank and is filled when its function appears in the config.
     */
    fun getFragments(): MutableList<Fragment> {
        // Tabs without a configured function keep a blank page
        val fragments = mutableListOf<Fragment>(BlankPageFragment(), BlankPageFragment(), BlankPageFragment(), BlankPageFragment())
        val functionList: List<FunctionEntity> = LocalFunctionConfigEntity.get().getFunctionList("首页判断应该显示的Fragment信息")
        // Matches each configured function against the Community constants. A duplicate entry
        // creates a fresh fragment that replaces the earlier one in the same slot.
        for (item in functionList) {
            if (item == Community.FUNCTION_MONITOR_MAP) {
                fragments[0] = DeviceMapFragment()
                continue
            }
            if (item == Community.FUNCTION_CONTRACT_MANAGE) {
                fragments[1] = ContractTabsFragment()
                continue
            }
            if (item == Community.FUNCTION_MESSAGE_TO_DO) {
                fragments[2] = MessageToDoFragment()
                continue
            }
            if (item == Community.FUNCTION_PERSONAL_CENTER) {
                fragments[3] = MineFragment()
            }
        }
        // Only an empty config falls back to the personal center. For example,
        // [FUNCTION_MONITOR_MAP] yields map, blank, blank, blank, while [] yields blank, blank,
        // blank, mine.
        if (functionList.isEmpty()) {
            fragments[3] = MineFragment()
        }
        return fragments
    }

}
