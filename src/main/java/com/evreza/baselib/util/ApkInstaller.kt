package com.evreza.baselib.util

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import java.io.File

/**
 * 安装包: hands a downloaded APK to the system installer, and tells the app's state around it.
 */
object ApkInstaller {

    /**
     * True once an APK has been handed to the installer; the app then closes its screens.
     */
    private var ready = false

    fun install(file: File, context: Context) {
        val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(uri, "application/vnd.android.package-archive")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(intent)
        ready = true
    }

    fun isReady(): Boolean {
        return ready
    }

    /**
     * Whether any screen of the app is alive.
     */
    fun isAppRunning(): Boolean {
        return ActivityTracker.getInstance().topActivity != null
    }
}
