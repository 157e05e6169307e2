/*
 * Holds a push notification; title, text and type start with fallback defaults.
 */
package com.jalronor.zuqi.data

class PushEntity {
    var type = -1
    var messageInfo = "您有一条新消息，点击查看"
    var title = "新消息"
    var message: PushMessageEntity? = null
}
