/*
 * Installs process-wide hooks when the application starts. It registers a consumer that stores the
 * push client id and passes it to tokenListener, then initializes the push SDK. When the session
 * is reported unauthorized, it sends the user back to LoginActivity. It also routes otherwise
 * unhandled RxJava errors to a log line, configures Umeng analytics and records the AMap privacy
 * consent.
 */
package com.jalronor.zuqi

import android.content.Intent
import com.amap.api.location.AMapLocationClient
import com.evreza.baselib.BaseApplication
import com.evreza.baselib.util.LogUtils
import com.evreza.baselib.util.ToastUtils
import com.igexin.sdk.PushManager
import com.jalronor.zuqi.data.Community
import com.jalronor.zuqi.ui.login.LoginActivity
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import io.reactivex.plugins.RxJavaPlugins

class MyApplication : BaseApplication() {

    // Stores the push client id and forwards it to the registered listener
    private fun onClientIdReceived(clientId: String) {
        setToken(clientId)
        tokenListener?.invoke(clientId)
    }

    override fun onCreate() {
        super.onCreate()

        registerTokenConsumer(this::onClientIdReceived)
        // initialize sdk
        PushManager.getInstance().initialize(this)

        registerUnauthorizedConsumer(object : BaseApplication.UnauthorizedConsumer {
            override fun onConsume() {
                ToastUtils.showShortFormatted("身份已过期，请重新登录")
                val intent = Intent(this@MyApplication, LoginActivity::class.java).apply {
                    // Starting an activity from the Application context needs NEW_TASK, and
                    // CLEAR_TASK drops the existing back stack so the expired screens cannot be
                    // reached again with back.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    putExtra(Community.IS_EXIT_OR_RE_LOGIN, true)
                }
                startActivity(intent)
            }

        })

        /** 网络请求错误 */
        RxJavaPlugins.setErrorHandler { throwable ->
            LogUtils.log("网络请求出错:${throwable?.toString()}")
        }

        /** 友盟初始化参数 */
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "Umeng", UMConfigure.DEVICE_TYPE_PHONE, "")
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.LEGACY_AUTO)
        UMConfigure.setProcessEvent(true)

        /** 高德定位隐私合规: the location client can only be created after both calls */
        AMapLocationClient.updatePrivacyShow(this, true, true)
        AMapLocationClient.updatePrivacyAgree(this, true)
    }

}
