package com.evreza.baselib.data

/**
 * The state of an image upload: [code] -1 failed, 0 done, 1 uploading, 2 compressing; [msg] says so.
 */
class UploadImageResultEntity {
    var code: Int = 0
    var msg: String = ""
}
