/*
 * Message record with id, text and type; toString prints only type and text.
 */
package com.jalronor.zuqi.data

/*
        msgId: 消息记录ID，
        msgText：情况说明，
　　*/
class PushMessageEntity {
    var msgId = ""
    var msgText = ""
    var type = -1

    override fun toString(): String {
        return "消息:type:${type},内容:${msgText}"
    }

}
