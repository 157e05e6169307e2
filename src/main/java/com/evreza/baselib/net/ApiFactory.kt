package com.evreza.baselib.net

import com.evreza.baselib.gson.adapter.BooleanDeserializer
import com.evreza.baselib.gson.adapter.DoubleDeserializer
import com.evreza.baselib.gson.adapter.IntegerDeserializer
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * 网络请求: one Retrofit and OkHttp client for every API interface. Requests are built against a
 * placeholder root; an interceptor moves each one to the server NetConfig names at that moment (the
 * second server for requests with the header useZQBaseUrl:true). The session cookie is kept in memory.
 */
object ApiFactory {

    private const val PLACEHOLDER_ROOT = "http://api.placeholder/"
    private const val HEADER_ZQ_BASE_URL = "useZQBaseUrl"

    private val cookieJar = object : CookieJar {
        private val cookies = LinkedHashMap<String, Cookie>()

        @Synchronized
        override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
            for (cookie in cookies) {
                this.cookies[cookie.name] = cookie
            }
        }

        @Synchronized
        override fun loadForRequest(url: HttpUrl): List<Cookie> {
            val now = System.currentTimeMillis()
            this.cookies.values.removeAll { it.expiresAt < now }
            return this.cookies.values.toList()
        }

        @Synchronized
        fun clear() {
            cookies.clear()
        }
    }

    private val baseUrlInterceptor = Interceptor { chain ->
        val request = chain.request()
        val url = request.url.toString()
        if (!url.startsWith(PLACEHOLDER_ROOT)) {
            return@Interceptor chain.proceed(request)
        }
        val useZq = request.header(HEADER_ZQ_BASE_URL) == "true"
        val root = if (useZq) NetConfig.getZqApi() else NetConfig.getApi()
        val newRequest = request.newBuilder()
            .removeHeader(HEADER_ZQ_BASE_URL)
            .url((root + url.substring(PLACEHOLDER_ROOT.length)).toHttpUrl())
            .build()
        chain.proceed(newRequest)
    }

    private val gson: Gson = GsonBuilder()
        .registerTypeAdapter(Int::class.java, IntegerDeserializer())
        .registerTypeAdapter(Int::class.javaObjectType, IntegerDeserializer())
        .registerTypeAdapter(Double::class.java, DoubleDeserializer())
        .registerTypeAdapter(Double::class.javaObjectType, DoubleDeserializer())
        .registerTypeAdapter(Boolean::class.java, BooleanDeserializer())
        .registerTypeAdapter(Boolean::class.javaObjectType, BooleanDeserializer())
        .create()

    private val retrofit: Retrofit by lazy {
        val client = OkHttpClient.Builder()
            .cookieJar(cookieJar)
            .addInterceptor(baseUrlInterceptor)
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build()
        Retrofit.Builder()
            .baseUrl(PLACEHOLDER_ROOT)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }

    /**
     * Forgets the session (logout, or a session the server no longer knows).
     */
    fun clearCookies() {
        cookieJar.clear()
    }

    fun <T> create(service: Class<T>): T {
        return retrofit.create(service)
    }

    /**
     * The main server's address; file paths in the replies are relative to it.
     */
    fun getBaseUrl(): String {
        return NetConfig.getApi()
    }

    fun getApi(): String {
        return getBaseUrl()
    }
}
