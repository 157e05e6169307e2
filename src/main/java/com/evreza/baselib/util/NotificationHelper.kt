/*
 * Builds and posts notifications on a single default channel, using the application context.
 * Callers get a builder from buildSimpleNotification or buildProgressNotification, can adjust it,
 * and then hand it to showNotification. showNotification registers the channel and posts under one
 * fixed ID, and cancelNotification removes one notification or all of them. Because every post
 * uses the same ID, a new notification replaces the one shown before, which lets progress updates
 * overwrite themselves.
 */
package com.evreza.baselib.util

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.BitmapFactory
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.evreza.baselib.BaseApplication
import com.evreza.baselib.R

/**
 * @description: 通知栏帮助类
 * 普通通知
 *
 * 进度通知
 */
class NotificationHelper {

    /**
     * Fixed ID shared by every post, and the value to pass to cancelNotification to remove the
     * shown notification.
     */
    private val NOTIFICATION_ID: Int = 10000
    private val NOTIFICATION_CENTER_CHANNEL_ID = "zly"
    private val NOTIFICATION_CENTER_CHANNEL_NAME = "默认通道"
    /**
     * 3 is the platform's default importance level, NotificationManager.IMPORTANCE_DEFAULT.
     */
    private val NOTIFICATION_CENTER_CHANNEL_IMPORTANCE = 3

    /**
     * 创建channel
     */
    private fun createNotificationChannel(
        channelId: String,
        channelName: String,
        channelDescription: String?,
        channelImportance: Int
    ) {
        // Channels exist only from Android 8.0 (API 26). Older versions skip this and fall back on
        // the builder's priority.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(channelId, channelName, channelImportance).apply {
                description = channelDescription
            }
            val notificationManager =
                BaseApplication.getInstance().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }

    /**
     * 创建默认通知栏对应的channel
     */
    private fun createDefaultChannel() {
        createNotificationChannel(
            NOTIFICATION_CENTER_CHANNEL_ID,
            NOTIFICATION_CENTER_CHANNEL_NAME,
            null,
            NOTIFICATION_CENTER_CHANNEL_IMPORTANCE
        )
    }

    /**
     * 创建通知栏
     */
    private fun buildNotification(
        channelId: String,
        smallIcon: Int,
        title: String?,
        contentText: String?,
        largeIcon: Int? = null,
        style: NotificationCompat.Style? = null,
        pendingIntent: PendingIntent? = null
    ): NotificationCompat.Builder {
        val builder = NotificationCompat.Builder(BaseApplication.getInstance(), channelId)
        builder.setSmallIcon(smallIcon)
        builder.setContentTitle(title)
        builder.setContentText(contentText)
        if (largeIcon != null) {
            builder.setLargeIcon(BitmapFactory.decodeResource(BaseApplication.getInstance().resources, largeIcon))
        }
        if (style != null) {
            builder.setStyle(style)
        }
        if (pendingIntent != null) {
            builder.setContentIntent(pendingIntent)
        }
        // Tapping removes the notification, system-suggested contextual actions are turned off,
        // and default priority applies on devices without channels.
        builder.setAutoCancel(true)
        builder.setAllowSystemGeneratedContextualActions(false)
        builder.setPriority(Notification.PRIORITY_DEFAULT)
        return builder
    }

    /**
     * 清除 Id为[notificationId]的通知栏，不传，默认清除所有通知栏
     */
    fun cancelNotification(notificationId: Int? = null) {
        LogUtils.log("清空通知栏")
        val manager =
            BaseApplication.getInstance().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // null clears every notification this app has posted, not only the ones from this helper.
        if (notificationId != null) {
            manager.cancel(notificationId)
        } else {
            manager.cancelAll()
        }
    }

    /**
     * 显示通知
     */
    fun showNotification(builder: NotificationCompat.Builder) {
        // The channel is registered before every post so it exists at the first notify; the
        // platform accepts registering an existing channel ID again.
        createDefaultChannel()
        val notificationManagerCompat = NotificationManagerCompat.from(BaseApplication.getInstance())
        notificationManagerCompat.notify(NOTIFICATION_ID, builder.build())
    }

    /**
     * 创建进度通知
     */
    fun buildProgressNotification(
        title: String,
        content: String,
        max: Int,
        progress: Int
    ): NotificationCompat.Builder {
        val builder = buildSimpleNotification(title, content, null)
        // Determinate bar showing progress out of max; for example, 30 of 100 fills 30%.
        builder.setProgress(max, progress, false)
        // Later updates under the same ID then change the bar without alerting again.
        builder.setOnlyAlertOnce(true)
        return builder
    }

    /**
     * 创建简单通知
     */
    fun buildSimpleNotification(
        title: String,
        content: String,
        intent: PendingIntent?
    ): NotificationCompat.Builder {
        // Uses the default channel and the library's notification icon, with no large icon or
        // style.
        return buildNotification(
            NOTIFICATION_CENTER_CHANNEL_ID,
            R.mipmap.ic_notification,
            title,
            content,
            pendingIntent = intent
        )
    }


}
