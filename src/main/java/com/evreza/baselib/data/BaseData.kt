package com.evreza.baselib.data

/**
 * The server's reply to every call: [code] 200 means success, [msg] says why not, [data] is the payload.
 */
class BaseData<T> {
    var code: Int = 0
    var msg: String? = null
    var data: T? = null

    /** The same text as [msg], under the name the upload code reads. */
    val message: String?
        get() = msg
}
