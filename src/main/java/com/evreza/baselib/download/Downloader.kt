/*
 * Downloads one URL to a file in the app cache and reports progress to an optional listener and to
 * a progress notification. startDownload checks the write permission, picks and creates the
 * folder, and names the file after the last URL segment. It then queues the request on a client
 * whose interceptor wraps each body in ProgressResponseBody. On a 200 reply a new thread copies
 * the stream to disk, and those reads fire onProgress and onPercent. Every event passes through
 * internalCallback, which adds toasts, the notification, cancelling and APK installing around the
 * caller's listener.
 */
package com.evreza.baselib.download

import android.Manifest
import android.content.pm.PackageManager
import android.os.Environment
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.evreza.baselib.BaseApplication
import com.evreza.baselib.net.ApiFactory
import com.evreza.baselib.util.ApkInstaller
import com.evreza.baselib.util.LogUtils
import com.evreza.baselib.util.NotificationHelper
import com.evreza.baselib.util.ToastUtils
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.math.abs

@Suppress("unused")
class Downloader(private val mUrl: String, private val callback: ProgressListener?) {

    /**
     * Target folder. When it is empty at startDownload it is set to an apk folder in the cache dir
     * and kept for later calls.
     */
    private var savePath: String? = null
    /**
     * Last percent posted to the notification. Starting at -1 lets the first update, even 0, get
     * through.
     */
    private var lastProgress = -1

    /**
     * Wraps the caller's listener, so every event comes here first and the side effects happen
     * even with no listener.
     */
    private val internalCallback: ProgressListener = object : ProgressListener {
        // With no listener, the message is shown as a short toast instead.
        override fun onError(message: String) {
            if (null != callback) {
                callback.onError(message)
            } else {
                ToastUtils.showShortText(message)
            }
        }

        override fun onStart() {
            callback?.onStart()
        }

        // Cancels the progress notification before telling the listener; a file ending in .apk is
        // then handed to the installer.
        override fun onComplete(file: File, url: String) {
            getNotifier().cancelNotification()
            callback?.onComplete(file, url)
            if (file.name.endsWith(".apk")) {
                ApkInstaller.install(file, BaseApplication.getInstance())
            }
        }

        override fun onProgress(contentLength: Long, progress: Long) {
            callback?.onProgress(contentLength, progress)
        }

        override fun onPercent(percent: Double) {
            // The fraction becomes an integer percent before the notification update, e.g. 0.427
            // becomes 42.
            updateProgress((100 * percent).toInt())
            callback?.onPercent(percent)
        }
    }

    private val apiHolder by lazy {
        ApiFactory.create(DownloadApi::class.java)
    }

    fun startDownload() {
        // Without write permission nothing is requested; the error is reported at once.
        if (ContextCompat.checkSelfPermission(
                BaseApplication.getInstance(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            internalCallback.onError("缺少文件权限，请检查权限后重试")
            return
        }
        if (TextUtils.isEmpty(savePath)) {
            if (Environment.getExternalStorageState() != Environment.MEDIA_MOUNTED) {
                internalCallback.onError("存储位置不可用，无法下载")
                return
            }
            // The default folder is the cache dir followed by /apk.
            val dir = BaseApplication.getInstance().cacheDir
            savePath = "${dir.path}/apk"
        }
        val path = File(savePath!!)

        if (!path.exists()) {
            // mkdir makes only the last folder, so its parent must already exist; if it fails, the
            // download stops.
            val flag = path.mkdir()
            if (!flag) {
                LogUtils.log(savePath + " 路径不存在，创建文件夹失败，请检查路径")
                internalCallback.onError("路径不存在，创建文件夹失败，无法下载文件，请检查")
                return
            }
        }
        // The file name runs from the last slash onward, e.g. .../app.apk gives /app.apk; with no
        // slash the name is UnKnow.
        val index = mUrl.lastIndexOf("/")
        val fileName: String = if (index == -1) {
            LogUtils.log("未知文件名及类型")
            "UnKnow"
        } else {
            mUrl.substring(index, mUrl.length)
        }

        val file = File(path, fileName)
        // onStart fires before the request is queued, so it comes before any progress event.
        internalCallback.onStart()
        val api = createApi()
        // A new client is built for each download, and the reply arrives in DownloadCallback.
        api.downloadFile(mUrl).enqueue(DownloadCallback(file))
    }

    /*********************************************进度通知部分*****************************************/
    private val notifierLazy by lazy {
        NotificationHelper()
    }

    private val notificationBuilderLazy by lazy {
        getNotifier().buildProgressNotification("示例应用", "正在下载新版本文件", 100, 0)

    }

    private fun getNotifier() = notifierLazy
    private fun getNotificationBuilder() = notificationBuilderLazy

    /**
     * Posts only when the integer percent changes, e.g. 0.501 and 0.509 both give 50, so the
     * second call is skipped.
     */
    private fun updateProgress(progress: Int) {
        //设置频率，否则提交太多有时可能会无响应
        val different = abs(progress - lastProgress)
        if (different <= 0) {
            return
        }
        lastProgress = progress
        // The builder is made once and reused; only its progress value changes between posts.
        getNotificationBuilder().setProgress(100, progress, false)
        getNotifier().showNotification(getNotificationBuilder())
    }

    private inner class DownloadCallback(private val file: File) : Callback<ResponseBody> {
        override fun onResponse(
            call: Call<ResponseBody>,
            response: Response<ResponseBody>
        ) {
            // Only status 200 counts as success; any other code, even another 2xx, is reported as
            // an error that includes the code.
            if (response.code() == 200) {
                // Copying runs on its own thread, so reading the stream and the progress events it
                // fires stay off the thread that delivered the reply.
                SaveThread(response).start()
            } else {
                internalCallback.onError("无法连接服务器：${response.code()}")
            }
        }

        /**
         * Failures with no HTTP reply arrive here and are logged and reported with the throwable's
         * text.
         */
        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
            LogUtils.log("下载出错:$t")
            internalCallback.onError("下载出错：$t")
        }

        private inner class SaveThread constructor(private val response: Response<ResponseBody>): Thread() {
            override fun run() {
                super.run()
                writeResponse(response, file)
            }
        }
    }

    /**
     * Copies the body to the file in 1024-byte chunks; the reads go through ProgressResponseBody,
     * so each chunk triggers progress events.
     */
    private fun writeResponse(response: Response<ResponseBody>, file: File) {
        val inputStream = response.body()?.byteStream()
        if (null != inputStream) {
            var fos: FileOutputStream? = null
            try {
                fos = FileOutputStream(file)
                val data = ByteArray(1024)
                var total: Int = inputStream.read(data)
                while (total != -1) {
                    fos.write(data, 0, total)
                    total = inputStream.read(data)
                }
                // onComplete fires only after the whole stream is read, before the finally block
                // closes both streams.
                internalCallback.onComplete(file, mUrl)
            } catch (e: IOException) {
                // Any IOException while opening, reading or writing gives the same generic error.
                internalCallback.onError("出现异常")
            } finally {
                inputStream.close()
                fos?.close()
            }
        } else {
            // A null body reports an error without creating the file.
            LogUtils.log("输入流为空，无法下载")
            internalCallback.onError("下载出错，请稍后重试")
        }
    }

    private fun createApi(): DownloadApi {
        val httpClientBuilder = OkHttpClient.Builder()
        httpClientBuilder.addInterceptor(object : Interceptor {
            @Throws(IOException::class)
            override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
                // A null body stays null, so the rebuilt response then has no body.
                val originalResponse = chain.proceed(chain.request())
                return originalResponse.newBuilder()
                    .body(originalResponse.body?.let { ProgressResponseBody(it, internalCallback) }).build()
            }
        })
        val client = httpClientBuilder.build()
        return Retrofit.Builder()
            .baseUrl(ApiFactory.getBaseUrl())
            .client(client)
            .build()
            .create(DownloadApi::class.java)
    }
}
