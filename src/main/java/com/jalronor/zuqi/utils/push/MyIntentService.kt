/*
 * Receives pass-through push payloads from the push SDK and turns each one into a local
 * notification whose tap opens a device list screen. onReceiveMessageData does the work: it parses
 * the JSON into a PushEntity, picks the target activity from the nested message's type, builds a
 * PendingIntent whose back stack depends on whether the app is running, and hands title, text and
 * intent to a lazily created NotificationHelper. onReceiveClientId forwards the client id to the
 * application. The other callbacks only log.
 */
package com.jalronor.zuqi.utils.push

import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import com.google.gson.Gson
import com.evreza.baselib.BaseApplication
import com.evreza.baselib.util.ApkInstaller
import com.evreza.baselib.util.LogUtils
import com.evreza.baselib.util.NotificationHelper
import com.igexin.sdk.GTIntentService
import com.igexin.sdk.message.GTCmdMessage
import com.igexin.sdk.message.GTNotificationMessage
import com.igexin.sdk.message.GTTransmitMessage
import com.jalronor.zuqi.data.PushEntity
import com.jalronor.zuqi.data.PushMessageEntity
import com.jalronor.zuqi.ui.device.alarm.list.DeviceAlarmLatestListActivity
import com.jalronor.zuqi.ui.device.check.list.CheckListActivity
import com.jalronor.zuqi.ui.device.fix.list.FixPlanListActivity
import com.jalronor.zuqi.ui.device.point_check.list.PointCheckListActivity
import org.json.JSONObject

class MyIntentService : GTIntentService() {

    /**
     * Created on the first notification and reused for the life of the service.
     */
    private val notificationHelper by lazy { NotificationHelper() }

    override fun onReceiveServicePid(context: Context?, pid: Int) = LogUtils.log("onReceiveServicePid:$pid")

    override fun onReceiveMessageData(context: Context?, msg: GTTransmitMessage?) {
        if (msg != null && msg.payload != null) {
            val json = String(msg.payload)
            val pushEntity = PushEntity()
            try {
                val jsonObj = JSONObject(json)
                // Fields are read in order, so a missing or mistyped field stops parsing there.
                // Fields set before it keep their values, and a notification is still shown.
                pushEntity.type = jsonObj.getInt("type")
                pushEntity.title = jsonObj.getString("title")

                // The message may be plain text, which goes to messageInfo, or an object, which
                // Gson maps to PushMessageEntity. Any other type leaves both unset.
                val message = jsonObj["message"]
                if (message is String) {
                    pushEntity.messageInfo = message
                } else if (message is JSONObject) {
                    pushEntity.message = Gson().fromJson(message.toString(), PushMessageEntity::class.java)
                }

            } catch (e: Exception) {
                LogUtils.log("数据解析异常:$e")
            }

            LogUtils.log("获取到消息:${pushEntity.message?.toString()}")
            context?.let {
                // The latest alarm list stays the target whenever message did not parse as an
                // object.
                val intent = Intent().apply { setClass(it, DeviceAlarmLatestListActivity::class.java) }
                val msgType = pushEntity.message
                msgType?.run {
                    // Routing uses the nested message's type, not the top-level type parsed above.
                    // Values 2, 3 and 4 choose their own list screens, and anything else falls
                    // back to the alarm list.
                    when (msgType.type) {
                        2 -> intent.setClass(it, CheckListActivity::class.java)
                        3 -> intent.setClass(it, FixPlanListActivity::class.java)
                        4 -> intent.setClass(it, PointCheckListActivity::class.java)
                        else -> intent.setClass(it, DeviceAlarmLatestListActivity::class.java)

                    }
                }
                // When the app is not running, TaskStackBuilder adds the target's parent
                // activities so Back leads into the app. When it is running, CLEAR_TOP reuses an
                // open instance of the target and closes the activities above it.
                val pendingIntent = if (!ApkInstaller.isAppRunning()) {
                    val taskStackBuilder = TaskStackBuilder.create(context)
                    taskStackBuilder.addNextIntentWithParentStack(intent)//添加后面的一系列activity
                    taskStackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                } else {
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                }
                //显示通知
                val notification =
                    notificationHelper.buildSimpleNotification(pushEntity.title, pushEntity.message?.msgText
                        ?: pushEntity.messageInfo, pendingIntent)

                notificationHelper.showNotification(notification)
            }
        }
    }

    override fun onReceiveOnlineState(context: Context?, online: Boolean) {
        LogUtils.log("cid是否在线:$online")
    }

    override fun onReceiveCommandResult(context: Context?, cmdMessage: GTCmdMessage?) {
        LogUtils.log("onReceiveCommandResult:${cmdMessage?.action}")
    }

    override fun onNotificationMessageArrived(context: Context?, gtNotificationMessage: GTNotificationMessage?) {
        LogUtils.log("个推通知到达:${gtNotificationMessage?.content}")
    }

    override fun onReceiveClientId(context: Context?, clientid: String?) {
        LogUtils.log("onReceiveClientId:$clientid")
        // A null client id is passed on as an empty string, so the listener always receives a
        // non-null value.
        BaseApplication.instance.clientIdListener.invoke(clientid.orEmpty())
    }

    override fun onNotificationMessageClicked(context: Context?, gtNotificationMessage: GTNotificationMessage?) =
        LogUtils.log("个推通知点击:${gtNotificationMessage?.content}")

}
