package com.jalronor.zuqi.testing

import android.content.Context
import android.os.Looper
import com.evreza.baselib.data.BaseData
import com.evreza.baselib.net.ApiObserver
import com.evreza.baselib.net.NetConfig
import com.evreza.baselib.util.ClickGuard
import com.jalronor.zuqi.data.login.LoginEntity
import com.jalronor.zuqi.server.stub.StubServer
import com.jalronor.zuqi.ui.login.session.LoginRepository
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.time.Duration

/**
 * Starts the server stand-in on a free loopback port and points the app's settings at it. Every
 * other host goes to a closed port on this machine, so the SDKs (AMap, Umeng) stay off the wire.
 */
class ServerRule : ExternalResource() {
    lateinit var server: StubServer

    override fun before() {
        ProxySelector.setDefault(LoopbackOnly)
        // The last tap of an earlier test must not make this test's first tap a double tap.
        ClickGuard::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        server = StubServer().start(0)
        val root = "http://127.0.0.1:${server.port()}/"
        RuntimeEnvironment.getApplication().getSharedPreferences(NetConfig.SETTINGS_FILE, Context.MODE_PRIVATE).edit()
            .putString(NetConfig.KEY_BASE_URL, root)
            .putString(NetConfig.KEY_ZQ_BASE_URL, root + "zq/")
            .commit()
    }

    override fun after() = server.stop()

    /**
     * Signs in through the app's own login path (LoginRepository.login), which keeps the session
     * cookie, stores the user and fills LocalFunctionConfigEntity; fails with the server's message.
     */
    fun signIn(user: String = "admin", password: String = "Admin@2024"): LoginEntity {
        var reply: BaseData<LoginEntity>? = null
        var failed = false
        LoginRepository().login(user, password, "", object : ApiObserver<BaseData<LoginEntity>>() {
            override fun onNext(t: BaseData<LoginEntity>) { reply = t }
            override fun onRequestError() { failed = true }
        })
        waitFor { reply != null || failed }
        val data = reply?.data
        check(reply?.code == 200 && data != null) { "sign-in of $user failed: ${reply?.msg}" }
        return data!!
    }

    private object LoopbackOnly : ProxySelector() {
        override fun select(uri: URI): List<Proxy> {
            val host = uri.host ?: return listOf(Proxy.NO_PROXY)
            if (host == "127.0.0.1" || host == "localhost") return listOf(Proxy.NO_PROXY)
            val type = if (uri.scheme == "socket") Proxy.Type.SOCKS else Proxy.Type.HTTP
            return listOf(Proxy(type, InetSocketAddress("127.0.0.1", 9)))
        }

        override fun connectFailed(uri: URI, sa: SocketAddress, ioe: IOException) {}
    }
}

/**
 * Runs the main looper (and its clock, in small steps) until [done] holds, so that replies that
 * come back on a background thread and are posted to the main thread get handled. Fails after
 * [timeoutMs] of real time.
 */
fun waitFor(timeoutMs: Long = 10_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out waiting" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        Thread.sleep(10)
    }
    shadowOf(Looper.getMainLooper()).idle()
}
