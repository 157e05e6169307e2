/*
 * Each test gets a JDK HttpServer on a free loopback port, and both base URLs in the settings file
 * point at it before the test runs. The handler records every request's path together with its
 * Cookie and useZQBaseUrl headers. It then always sets a JSESSIONID cookie unique to this test
 * instance and answers with the next queued reply, or {"code":200} when the queue is empty. The
 * tests compare the recorded requests and the sequence of observer hooks and uiState values
 * against what the client should produce.
 */
package com.evreza.baselib.net

import android.content.Context
import android.os.Looper
import com.evreza.baselib.BaseApplication
import com.evreza.baselib.data.BaseData
import com.evreza.baselib.viewmodel.BaseViewModel
import com.jalronor.zuqi.data.api.DeviceApi
import com.jalronor.zuqi.data.api.OtherApi
import com.jalronor.zuqi.utils.ViewModelSubscriber
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * The client against a loopback server: base URLs from the settings, the session cookie, the
 * second server for useZQBaseUrl, and how the observers dispatch each kind of reply.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class ApiFactoryTest {

    private lateinit var server: HttpServer
    private val replies = ConcurrentLinkedQueue<String>()
    private val requests = ConcurrentLinkedQueue<String>()
    /**
     * nanoTime makes each test instance's session value distinct, so a cookie left by an earlier
     * test can be told apart from this server's.
     */
    private val session = "s" + System.nanoTime()

    @Before
    fun startServer() {
        // Port 0 lets the system choose a free port, which is read back from server.address below.
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/") { exchange ->
            requests.add(exchange.requestURI.path + " cookie=" + exchange.requestHeaders.getFirst("Cookie") +
                    " zq=" + exchange.requestHeaders.getFirst("useZQBaseUrl"))
            exchange.responseHeaders.add("Set-Cookie", "JSESSIONID=$session; Path=/")
            // Each queued reply is used once, in order.
            val body = (replies.poll() ?: """{"code":200}""").toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        val root = "http://127.0.0.1:${server.address.port}/"
        // commit() writes synchronously, so the URLs are stored before the test creates its first
        // API. The second base URL is the same server under the path /zq.
        BaseApplication.getInstance().getSharedPreferences(NetConfig.SETTINGS_FILE, Context.MODE_PRIVATE).edit()
            .putString(NetConfig.KEY_BASE_URL, root)
            .putString(NetConfig.KEY_ZQ_BASE_URL, root + "zq")
            .commit()
    }

    @After
    fun stopServer() {
        server.stop(0)
    }

    @Test
    fun requestsGoToTheConfiguredServersWithTheSessionCookie() {
        val otherApi = ApiFactory.create(OtherApi::class.java)
        // The first call receives this server's Set-Cookie. The second call and the DeviceApi call
        // show that the cookie is sent back.
        otherApi.refreshCookie().blockingFirst()
        otherApi.refreshCookie().blockingFirst()
        // This request arrives under /zq/, the second base URL, and no useZQBaseUrl header reaches
        // the server.
        ApiFactory.create(DeviceApi::class.java).doDeviceTrackTimeList("").blockingFirst()

        // The first request may carry a cookie of an earlier test; the later ones carry this server's.
        assertEquals(
            listOf("/refreshSession cookie=JSESSIONID=$session zq=null",
                "/zq/rentClud/queryHisTrackTimeList cookie=JSESSIONID=$session zq=null"),
            requests.drop(1)
        )
    }

    @Test
    fun repliesReachTheObserverHooksAndTheViewModel() {
        // Counts calls to the registered unauthorized consumer. Only the 401 reply should raise
        // it.
        var unauthorized = 0
        BaseApplication.getInstance().registerUnauthorizedConsumer(object : BaseApplication.UnauthorizedConsumer {
            override fun onConsume() {
                unauthorized++
            }
        })

        // The number in the untyped data map comes back as a Double, so it prints as 1.0.
        assertEquals(listOf("success {a=1.0}", "end"), refresh("""{"code":200,"msg":"ok","data":{"a":1}}"""))
        // Code 200 without data reaches onDataEmpty instead of onDataSuccess.
        assertEquals(listOf("empty", "end"), refresh("""{"code":200,"msg":"ok"}"""))
        assertEquals(0, unauthorized)
        // Error replies run onError, then onFinish, then onRequestEnd. Successful replies never
        // reach onFinish.
        assertEquals(listOf("error 401 登录已过期", "finish", "end"), refresh("""{"code":401,"msg":"登录已过期"}"""))
        assertEquals(1, unauthorized)
        // The expired session is forgotten: the next request goes without its cookie.
        assertEquals(listOf("error 500 原因", "finish", "end"), refresh("""{"code":500,"msg":"原因"}"""))
        // The last recorded request is the one that got the 500 reply.
        assertEquals("/refreshSession cookie=null zq=null", requests.last())
        // With the server stopped, the next request fails to connect and is reported as code -1
        // with a null message.
        server.stop(0)
        assertEquals(listOf("error -1 null", "finish", "end"), refresh(null))
    }

    @Test
    fun aFailureIsNotShownWhenTheObserverSaysSo() {
        // No request is sent here; onError(message) is called directly on the observer.
        val viewModel = BaseViewModel()
        val shown = mutableListOf<String?>()
        val observer = object : ViewModelSubscriber<BaseData<Any>>(viewModel) {
            // With shouldToastError returning false, onError does not reach onRequestError, so
            // shown must stay empty.
            override fun shouldToastError() = false

            override fun onRequestError(code: Int, message: String?) {
                shown.add(message)
            }
        }
        observer.onError("缺少参数")
        assertTrue(shown.isEmpty())
    }

    /**
     * Sends one request that gets [reply] (null: no server) and returns what the observer saw.
     */
    private fun refresh(reply: String?): List<String> {
        // A null reply queues nothing; the caller passes null only after stopping the server.
        reply?.let { replies.add(it) }
        val events = mutableListOf<String>()
        val viewModel = BaseViewModel()
        val states = mutableListOf<Int>()
        // observeForever records every uiState value for this call's own view model.
        viewModel.uiState.observeForever { states.add(it) }
        ApiFactory.create(OtherApi::class.java).refreshCookie()
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : ViewModelSubscriber<BaseData<Any>>(viewModel) {
                override fun onDataSuccess(data: BaseData<Any>) {
                    events.add("success " + data.data)
                }

                override fun onDataEmpty() {
                    events.add("empty")
                }

                override fun onError(code: Int, message: String?) {
                    super.onError(code, message)
                    events.add("error $code $message")
                }

                override fun onFinish() {
                    events.add("finish")
                }

                override fun onRequestEnd() {
                    super.onRequestEnd()
                    events.add("end")
                }
            })
        // The loop idles the Robolectric main looper every 10 ms so that callbacks posted to it
        // can run. It stops once onRequestEnd has recorded "end", or after ten seconds.
        val deadline = System.currentTimeMillis() + 10_000
        while (!events.contains("end") && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // A last idle runs anything posted after "end", so the final state is included in states.
        shadowOf(Looper.getMainLooper()).idle()
        // Loading shows when the request starts; a reply ends in the idle state, a failure in the
        // failure state, which the screens see instead of an idle state posted after it.
        assertEquals(1, states.first())
        // The last state is 5 exactly when onFinish ran, which covers error replies and connection
        // failures. Otherwise it is 4.
        assertEquals(if ("finish" in events) 5 else 4, states.last())
        return events
    }
}
